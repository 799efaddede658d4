// Stand-in for appcompat's AppCompatActivity, which is not served here: a framework Activity.
// getDelegate() gives the delegate, whose setSupportActionBar sets the toolbar as the action bar
// and whose getSupportActionBar gives the action bar.
package android.support.v7.app;

import android.app.Activity;
import android.app.FragmentManager;
import android.widget.Toolbar;

public class AppCompatActivity extends Activity {
    public FragmentManager getSupportFragmentManager() {
        return getFragmentManager();
    }

    /**
     * This makes a new delegate each call; appcompat reuses one.
     */
    public AppCompatDelegate getDelegate() {
        return new AppCompatDelegate();
    }

    public class AppCompatDelegate {
        public void setSupportActionBar(Toolbar toolbar) {
            setActionBar(toolbar);
        }

        public ActionBar getSupportActionBar() {
            return new ActionBar();
        }
    }

    public class ActionBar {
        public void show() {
            getActionBar().show();
        }
    }
}
