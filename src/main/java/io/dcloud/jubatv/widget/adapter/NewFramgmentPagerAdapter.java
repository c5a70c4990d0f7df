/*
 * Overrides only getItemPosition. Returning POSITION_NONE for every page makes the ViewPager
 * destroy and re-create all current pages on notifyDataSetChanged, even pages whose content did
 * not change.
 */
package io.dcloud.jubatv.widget.adapter;

import androidx.fragment.app.FragmentManager;

import io.dcloud.jubatv.widget.fragmentpage.FragmentPagerItemAdapter;
import io.dcloud.jubatv.widget.fragmentpage.FragmentPagerItems;

/**
 * FragmentPagerItemAdapter for pagers whose tabs are rebuilt from new server data (home
 * categories, details tabs): every page reports POSITION_NONE, so a notify drops the old pages.
 */
public class NewFramgmentPagerAdapter extends FragmentPagerItemAdapter {

    public NewFramgmentPagerAdapter(FragmentManager fm, FragmentPagerItems pages) {
        super(fm, pages);
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
