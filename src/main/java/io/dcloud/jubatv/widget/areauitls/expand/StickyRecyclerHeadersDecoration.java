/*
 * Groups are runs of rows with equal getHeaderId. getItemOffsets reserves a header's height above
 * the first row of each group, and onDrawOver draws headers into that space plus a pinned one for
 * the topmost visible row. Both go through getHeaderView, whose cache creates, binds and lays out
 * one view per id, so the reserved height and the drawn header agree; after the data changes
 * invalidateHeaders must be called or old headers are drawn.
 */
package io.dcloud.jubatv.widget.areauitls.expand;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.LongSparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.jubatv.widget.areauitls.BPAreaAdapter;

/**
 * Draws a letter header above the first row of each group of a BPAreaAdapter, and keeps the
 * header of the top group pinned to the top of the list until the next group's header pushes it
 * up. Header views are made once per group and reused until invalidateHeaders.
 */
public class StickyRecyclerHeadersDecoration extends RecyclerView.ItemDecoration {

    private final BPAreaAdapter mAdapter;
    private final LongSparseArray<View> mHeaderViews = new LongSparseArray<>();

    public StickyRecyclerHeadersDecoration(BPAreaAdapter adapter) {
        mAdapter = adapter;
    }

    public void invalidateHeaders() {
        mHeaderViews.clear();
    }

    /**
     * The measured and laid-out header view of the group of the row at position.
     */
    public View getHeaderView(RecyclerView parent, int position) {
        long id = mAdapter.getHeaderId(position);
        View header = mHeaderViews.get(id);
        if (header == null) {
            header = mAdapter.onCreateHeaderView(parent);
            // Bound with the first position asked for this id; later rows of the same group reuse
            // this view unchanged.
            mAdapter.onBindHeaderView(header, position);
            int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
            ViewGroup.LayoutParams lp = header.getLayoutParams();
            // A fixed positive layout height is imposed exactly; wrap or match heights are
            // measured unbounded so the header takes its content height.
            int heightSpec = lp != null && lp.height > 0
                    ? View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY)
                    : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            header.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), heightSpec);
            // Laid out at the origin because onDrawOver places it by translating the canvas, not
            // by its own position.
            header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
            mHeaderViews.put(id, header);
        }
        return header;
    }

    private boolean isFirstOfGroup(int position) {
        // A row starts a group when its id differs from the previous row's; row 0 always does.
        return position == 0 || mAdapter.getHeaderId(position) != mAdapter.getHeaderId(position - 1);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION && position < mAdapter.getItemCount() && isFirstOfGroup(position)) {
            outRect.top = getHeaderView(parent, position).getHeight();
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position >= mAdapter.getItemCount()) {
                continue;
            }
            boolean top = i == 0;
            if (!top && !isFirstOfGroup(position)) {
                continue;
            }
            View header = getHeaderView(parent, position);
            // The header sits in the space getItemOffsets reserved directly above the child's top.
            int y = child.getTop() - header.getHeight();
            if (top) {
                // The pinned header stays at the top, pushed up by the next group's header.
                y = Math.max(0, y);
                if (i + 1 < parent.getChildCount()) {
                    View next = parent.getChildAt(i + 1);
                    int nextPosition = parent.getChildAdapterPosition(next);
                    if (nextPosition != RecyclerView.NO_POSITION && nextPosition < mAdapter.getItemCount() && isFirstOfGroup(nextPosition)) {
                        // Keeps the pinned header's bottom at or above where the next header
                        // starts: with a 40-pixel header and the next group's row at top 100, that
                        // header spans 60 to 100, so y is at most 20.
                        y = Math.min(y, next.getTop() - 2 * header.getHeight());
                    }
                }
            }
            c.save();
            c.translate(parent.getPaddingLeft(), y);
            header.draw(c);
            c.restore();
        }
    }
}
