/*
 * Keeps page views that the pager removes in a scrap list and hands the most recently removed one
 * back to getView when a new page is built. Scrolling then reuses views instead of creating new
 * ones.
 */
package io.dcloud.jubatv.widget.convenientbanner.salvage;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * PagerAdapter that works like a list adapter: page views removed by the pager are kept and
 * handed back to getView as convertView for the next page.
 */
public abstract class RecyclingPagerAdapter extends PagerAdapter {

    /**
     * Grows by one each time a page is destroyed and shrinks by one each time a page reuses a
     * view.
     */
    private final List<View> mScrap = new ArrayList<>();

    /**
     * convertView may last have shown any other position, so an implementation must rebind all of
     * its content.
     */
    public abstract View getView(int position, View convertView, ViewGroup container);

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Takes from the end, so the view detached last is reused first; when the pool is empty,
        // convertView is null.
        View convertView = mScrap.isEmpty() ? null : mScrap.remove(mScrap.size() - 1);
        View view = getView(position, convertView, container);
        container.addView(view);
        // The view itself is the page key, which is why isViewFromObject compares by identity.
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        View view = (View) object;
        container.removeView(view);
        mScrap.add(view);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
