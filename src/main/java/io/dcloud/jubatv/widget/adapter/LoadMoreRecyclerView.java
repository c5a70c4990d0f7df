/*
 * Checks only when the scroll state turns idle, so a fling fires at most once, when it settles. It
 * needs a LinearLayoutManager; with any other layout manager it never calls onLoad.
 */
package io.dcloud.jubatv.widget.adapter;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that calls OnLoadMore.onLoad when a scroll comes to rest with the last item in
 * view. The load-more status is only kept for the callers: they set -1 on the last page and
 * check it in onLoad.
 */
public class LoadMoreRecyclerView extends RecyclerView {

    private OnLoadMore mOnLoadMore;
    /**
     * An int with no meaning given here; it starts at 0.
     */
    private int loadMoreStatus;

    public LoadMoreRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || mOnLoadMore == null || !(getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager manager = (LinearLayoutManager) getLayoutManager();
        // The item-count guard keeps an empty list from matching: with 0 items,
        // findLastVisibleItemPosition gives -1, which equals 0 - 1.
        if (manager.getItemCount() > 0 && manager.findLastVisibleItemPosition() == manager.getItemCount() - 1) {
            mOnLoadMore.onLoad();
        }
    }

    public void setOnLoadMore(OnLoadMore onLoadMore) {
        mOnLoadMore = onLoadMore;
    }

    public void setLoadMoreStatus(int status) {
        loadMoreStatus = status;
    }

    public int getLoadMoreStatus() {
        return loadMoreStatus;
    }

    public interface OnLoadMore {
        void onLoad();
    }
}
