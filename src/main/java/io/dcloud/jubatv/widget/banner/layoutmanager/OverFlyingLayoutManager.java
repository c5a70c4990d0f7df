/*
 * Keeps one float offset, the pixels scrolled, and centres item p when offset equals p times
 * interval. Every layout pass and every scroll step detaches all views, lays out again only the
 * items within reach of the current one, scaled by distance, and recycles the rest.
 * scrollToPosition defers its jump to the next onLayoutChildren through pendingPosition, and
 * onScrollStateChanged compares the resting item with selectedPosition to report page changes.
 */
package io.dcloud.jubatv.widget.banner.layoutmanager;

import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal stack of overlapping items: the current item sits in the middle at full size, its
 * neighbours half an item width (plus itemSpace) apart and shrinking towards minScale, the nearer
 * ones drawn on top. Scrolling moves through the items; when a scroll comes to rest on a new
 * item, OnPageChangeListener.onPageSelected reports it.
 */
public class OverFlyingLayoutManager extends RecyclerView.LayoutManager implements RecyclerView.SmoothScroller.ScrollVectorProvider {

    private final float minScale;
    private final int itemSpace;
    private int maxVisibleItemCount = 3;
    /**
     * Pixels scrolled from item 0, kept between 0 and (itemCount - 1) * interval.
     */
    private float offset;
    private int interval;
    private int itemWidth, itemHeight;
    private int pendingPosition = RecyclerView.NO_POSITION;
    private int selectedPosition;
    private OnPageChangeListener onPageChangeListener;

    /**
     * orientation: only horizontal (0) is laid out.
     */
    public OverFlyingLayoutManager(float minScale, int itemSpace, int orientation) {
        this.minScale = minScale;
        this.itemSpace = itemSpace;
    }

    public void setMaxVisibleItemCount(int count) {
        maxVisibleItemCount = Math.max(1, count);
        requestLayout();
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        onPageChangeListener = listener;
    }

    public int getCurrentPosition() {
        if (interval == 0 || getItemCount() == 0) {
            return 0;
        }
        // Nearest item to the offset, clamped to the valid range: interval 220 and offset 330 give
        // round(1.5) = 2.
        return Math.min(getItemCount() - 1, Math.max(0, Math.round(offset / interval)));
    }

    /**
     * Pixels to scroll so the current item is exactly in the middle.
     */
    int getOffsetToCenter() {
        // Negative when the list has gone past the current item: offset 240 with interval 220
        // gives 220 - 240 = -20.
        return Math.round(getCurrentPosition() * interval - offset);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            offset = 0;
            return;
        }
        detachAndScrapAttachedViews(recycler);
        View first = recycler.getViewForPosition(0);
        measureChildWithMargins(first, 0, 0);
        itemWidth = getDecoratedMeasuredWidth(first);
        itemHeight = getDecoratedMeasuredHeight(first);
        recycler.recycleView(first);
        // At least 1 so offset / interval never divides by zero; a 400-pixel item with itemSpace
        // 20 gives 220.
        interval = Math.max(1, itemWidth / 2 + itemSpace);
        if (pendingPosition != RecyclerView.NO_POSITION) {
            offset = pendingPosition * interval;
            pendingPosition = RecyclerView.NO_POSITION;
        }
        // Clamps the offset after a jump or a smaller item count, so the current item is always a
        // valid position.
        offset = Math.max(0, Math.min(offset, (state.getItemCount() - 1) * interval));
        layoutItems(recycler);
    }

    private void layoutItems(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        int current = getCurrentPosition();
        // With the default of 3, reach is 2 and items current - 2 to current + 2 are placed.
        int reach = maxVisibleItemCount / 2 + 1;
        // Far items are added first so the nearer ones are drawn over them.
        for (int distance = reach; distance >= 0; distance--) {
            for (int position : new int[]{current - distance, current + distance}) {
                if (position < 0 || position >= getItemCount() || (distance == 0 && position != current)) {
                    continue;
                }
                View view = recycler.getViewForPosition(position);
                addView(view);
                measureChildWithMargins(view, 0, 0);
                float x = position * interval - offset;
                int left = (getWidth() - itemWidth) / 2 + Math.round(x);
                int top = (getHeight() - itemHeight) / 2;
                layoutDecorated(view, left, top, left + itemWidth, top + itemHeight);
                // Scale falls linearly from 1 at the centre to minScale at reach intervals away:
                // minScale 0.8, interval 220 and reach 2 give 0.9 at x = 220 and 0.8 from 440 on.
                float scale = 1 - (1 - minScale) * Math.min(1f, Math.abs(x) / (interval * reach));
                view.setScaleX(scale);
                view.setScaleY(scale);
                // At distance 0 both candidates are the current item; stopping here adds it once
                // and last, so it is drawn over its neighbours.
                if (distance == 0) {
                    break;
                }
            }
        }
        // Views still in scrap were not re-added this pass; the list is copied because removing
        // them changes the scrap list while iterating.
        List<RecyclerView.ViewHolder> scrap = new ArrayList<>(recycler.getScrapList());
        for (RecyclerView.ViewHolder holder : scrap) {
            removeAndRecycleView(holder.itemView, recycler);
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() == 0 || interval == 0) {
            return 0;
        }
        // Clamped so scrolling stops at the ends, and returning less than dx tells RecyclerView an
        // edge was hit: offset 400, end 440 and dx 100 consume only 40.
        float target = Math.max(0, Math.min(offset + dx, (getItemCount() - 1) * interval));
        int consumed = Math.round(target - offset);
        offset = target;
        layoutItems(recycler);
        return consumed;
    }

    @Override
    public void scrollToPosition(int position) {
        // Applied and clamped on the next layout pass; setting selectedPosition here keeps a jump
        // made by code from being reported by onPageSelected.
        pendingPosition = position;
        selectedPosition = position;
        requestLayout();
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        return new PointF(targetPosition * interval < offset ? -1 : 1, 0);
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (onPageChangeListener == null) {
            return;
        }
        onPageChangeListener.onPageScrollStateChanged(state);
        // Only a resting state reports a page, and only when the item differs from the last one
        // reported or jumped to.
        if (state == RecyclerView.SCROLL_STATE_IDLE && getCurrentPosition() != selectedPosition) {
            selectedPosition = getCurrentPosition();
            onPageChangeListener.onPageSelected(selectedPosition);
        }
    }

    public interface OnPageChangeListener {
        void onPageScrollStateChanged(int state);

        void onPageSelected(int position);
    }
}
