// Stand-in for the support library's FragmentPagerAdapter, which is not served here: it puts
// each page's fragment into the container that the ViewPager stand-in gives it.
package android.support.v4.app;

import android.app.FragmentManager;
import android.view.ViewGroup;

public abstract class FragmentPagerAdapter {
    private final FragmentManager fragmentManager;

    public FragmentPagerAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public abstract Fragment getItem(int position);

    public abstract int getCount();

    public CharSequence getPageTitle(int position) {
        return null;
    }

    /**
     * This always adds a new fragment; the real adapter reattaches existing pages.
     */
    public void instantiateItem(ViewGroup container, int position) {
        fragmentManager.beginTransaction().add(container.getId(), getItem(position)).commit();
    }
}
