/*
 * While isSlide is set, both the intercept and touch handlers return false without calling
 * RecyclerView's handling, so the list neither scrolls nor claims a gesture. The footer flag is
 * only stored for callers.
 */
package io.dcloud.jubatv.widget.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Paging list of the short-video screen. setSlide(true), while a child panel such as the comment
 * list is open, stops the list from taking touches, so the child can scroll. The footer flag
 * records whether more pages remain.
 */
public class NestRecyclerView extends RecyclerView {

    private boolean isSlide;
    private boolean showFooterMore;

    public NestRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSlide(boolean slide) {
        isSlide = slide;
    }

    public void setShowFooterMore(boolean show) {
        showFooterMore = show;
    }

    public boolean getFooterMore() {
        return showFooterMore;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // The order matters: with isSlide true the super call is skipped, so RecyclerView's own
        // touch tracking sees none of these events.
        return !isSlide && super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return !isSlide && super.onTouchEvent(e);
    }
}
