/*
 * The pager fills the layout and a LinearLayout of dot ImageViews sits over its bottom centre. The
 * dots are rebuilt when the pages or the dot drawables change, and a page listener repaints them
 * on each selection. Auto-turning is a self-reposting Runnable started by startTurning and removed
 * when the view leaves its window.
 */
package io.dcloud.jubatv.widget.convenientbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner: a ViewPager of pages made by a CBViewHolderCreator, a row of page dots over its bottom
 * edge, and optional turning to the next page (back to the first after the last) at a fixed
 * interval. The setters return the banner so calls can be chained.
 */
public class ConvenientBanner<T> extends RelativeLayout {

    public enum PageIndicatorAlign {
        ALIGN_PARENT_RIGHT
    }

    public enum Transformer {
        /**
         * The pager's own slide, with no page transform.
         */
        DefaultTransformer
    }

    private final ViewPager viewPager;
    private final LinearLayout indicatorLayout;
    private final List<ImageView> dots = new ArrayList<>();
    private int[] indicatorIds;
    private long turningTime;

    /**
     * Reposts itself even with fewer than two pages, so a later setPages starts turning without a
     * new call. With 4 pages, page 3 goes to (3 + 1) % 4 = 0.
     */
    private final Runnable turning = new Runnable() {
        @Override
        public void run() {
            int count = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
            if (count > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count);
            }
            postDelayed(this, turningTime);
        }
    };

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        // Views save and restore their state only when they have an id, so the pager gets a
        // generated one.
        viewPager.setId(generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorLayout = new LinearLayout(context);
        indicatorLayout.setGravity(Gravity.CENTER_VERTICAL);
        // 8 dp of padding around the dots, converted to pixels with the screen density.
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        indicatorLayout.setPadding(pad, pad, pad, pad);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.addRule(CENTER_HORIZONTAL);
        addView(indicatorLayout, lp);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateDots(position);
            }
        });
    }

    public ConvenientBanner setPages(CBViewHolderCreator holderCreator, List<T> datas) {
        // Each call builds a fresh adapter, then the dots are rebuilt for the new page count.
        viewPager.setAdapter(new CBPageAdapter<T>(holderCreator, datas));
        buildDots();
        return this;
    }

    /**
     * ids[0] is the dot of the other pages, ids[1] the dot of the page shown.
     */
    public ConvenientBanner setPageIndicator(int[] ids) {
        indicatorIds = ids;
        buildDots();
        return this;
    }

    public ConvenientBanner setPageIndicatorAlign(PageIndicatorAlign align) {
        LayoutParams lp = (LayoutParams) indicatorLayout.getLayoutParams();
        // The align argument is not read; the dots always move from the centre to the right edge.
        lp.removeRule(CENTER_HORIZONTAL);
        lp.addRule(ALIGN_PARENT_RIGHT);
        indicatorLayout.setLayoutParams(lp);
        return this;
    }

    public ConvenientBanner setPageTransformer(Transformer transformer) {
        // null clears any transformer whatever is passed, leaving the pager's plain slide.
        viewPager.setPageTransformer(true, null);
        return this;
    }

    /**
     * Turns to the next page every time ms; a new call replaces the previous interval.
     */
    public ConvenientBanner startTurning(long time) {
        turningTime = time;
        // Removing first keeps a single chain running, so repeated calls do not make the pages
        // turn faster.
        removeCallbacks(turning);
        postDelayed(turning, time);
        return this;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the chain; nothing restarts it on reattach, so startTurning must be called again.
        removeCallbacks(turning);
        super.onDetachedFromWindow();
    }

    private void buildDots() {
        indicatorLayout.removeAllViews();
        dots.clear();
        int count = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        // Dots need both drawables and at least two pages; setPages and setPageIndicator both call
        // this, so their order does not matter.
        if (indicatorIds == null || count < 2) {
            return;
        }
        int margin = (int) (3 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            ImageView dot = new ImageView(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.setMargins(margin, 0, margin, 0);
            indicatorLayout.addView(dot, lp);
            dots.add(dot);
        }
        updateDots(viewPager.getCurrentItem());
    }

    private void updateDots(int position) {
        for (int i = 0; i < dots.size(); i++) {
            // Dot i stands for page i: the shown page gets ids[1], every other page ids[0].
            dots.get(i).setImageResource(indicatorIds[i == position ? 1 : 0]);
        }
    }
}
