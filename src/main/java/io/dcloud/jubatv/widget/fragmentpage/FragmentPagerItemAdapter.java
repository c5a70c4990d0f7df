/*
 * Connects FragmentPagerItems to the pager: the page count and titles come straight from the list,
 * and each page's fragment is created from its stored class and arguments.
 */
package io.dcloud.jubatv.widget.fragmentpage;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Pager adapter over FragmentPagerItems; the page titles feed a TabLayout set up with the pager.
 */
public class FragmentPagerItemAdapter extends FragmentPagerAdapter {

    private final FragmentPagerItems pages;

    public FragmentPagerItemAdapter(FragmentManager fm, FragmentPagerItems pages) {
        super(fm);
        // Kept as given; the adapter reads it on every call.
        this.pages = pages;
    }

    @Override
    public Fragment getItem(int position) {
        // Called only when the fragment manager has no fragment for this page yet, and builds a
        // new instance each time.
        return pages.instantiate(position);
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pages.get(position).title;
    }
}
