/*
 * Snaps an OverFlyingLayoutManager list to its nearest item once scrolling stops; the snap ends
 * idle with no offset left, so it does not repeat.
 */
package io.dcloud.jubatv.widget.banner.layoutmanager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * When a fling or drag of an OverFlyingLayoutManager list comes to rest between two items, glides
 * on to the nearest one so an item ends up in front.
 */
public class CenterScrollListener extends RecyclerView.OnScrollListener {

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (newState == RecyclerView.SCROLL_STATE_IDLE && layoutManager instanceof OverFlyingLayoutManager) {
            // Offset 420 with interval 300: nearest item 1, delta -120, so the list glides back
            // 120 pixels.
            int delta = ((OverFlyingLayoutManager) layoutManager).getOffsetToCenter();
            if (delta != 0) {
                recyclerView.smoothScrollBy(delta, 0);
            }
        }
    }
}
