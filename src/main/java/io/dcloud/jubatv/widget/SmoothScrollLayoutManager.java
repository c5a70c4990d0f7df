/*
 * Overrides only smoothScrollToPosition: each call builds a new LinearSmoothScroller with its own
 * speed and starts it. Layout itself is the stock vertical, non-reversed LinearLayoutManager.
 */
package io.dcloud.jubatv.widget;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical LinearLayoutManager whose smoothScrollToPosition glides at a slower, even speed, so a
 * jump to the newest chat message stays visible as a scroll.
 */
public class SmoothScrollLayoutManager extends LinearLayoutManager {

    public SmoothScrollLayoutManager(Context context) {
        super(context, VERTICAL, false);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // 0.2 ms per pixel of screen density, e.g. about 0.07 ms per px at 3x density.
                return 0.2f / displayMetrics.density;
            }
        };
        // LinearLayoutManager acts as the scroller's ScrollVectorProvider, so the scroller finds
        // the direction toward position by itself.
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
