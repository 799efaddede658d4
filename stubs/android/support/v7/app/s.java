// Stand-in for appcompat's activity base, which is not served here, under the name the code
// calls: a framework Activity. a() gives the delegate, whose a(Toolbar) sets the action bar and
// whose a() gives the action bar, whose b() shows it.
package android.support.v7.app;

import android.app.Activity;
import android.app.FragmentManager;
import android.widget.Toolbar;

public class s extends Activity {
    public FragmentManager getSupportFragmentManager() {
        return getFragmentManager();
    }

    public Delegate a() {
        return new Delegate();
    }

    public class Delegate {
        public void a(Toolbar toolbar) {
            setActionBar(toolbar);
        }

        public Bar a() {
            return new Bar();
        }
    }

    public class Bar {
        public void b() {
            getActionBar().show();
        }
    }
}
