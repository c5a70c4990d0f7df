/*
 * Draws 27 index letters in equal cells and turns touches into scrolls of the RecyclerView given
 * to setupWithRecycler, putting the first row whose getIndex matches the touched letter at the
 * top. setSelectItem moves the highlight to the letter of a given row. Both paths act only when
 * the list's adapter is a BPAreaAdapter.
 */
package io.dcloud.jubatv.widget.areauitls;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Letter bar beside the area-code list. Touching a letter scrolls the list to the first row of
 * that letter; setSelectItem marks the letter of the row at the top of the list.
 */
public class ZSideBar extends View {

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RecyclerView mRecyclerView;
    /**
     * Index into LETTERS of the highlighted letter; -1 highlights none.
     */
    private int mSelected = -1;

    public ZSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setupWithRecycler(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
    }

    /**
     * Marks the letter of the row at position.
     */
    public void setSelectItem(int position) {
        BPAreaAdapter adapter = adapter();
        if (adapter == null || position < 0 || position >= adapter.getItemCount()) {
            return;
        }
        String index = adapter.getItem(position).getIndex();
        int selected = -1;
        // Letters are unique, so at most one matches; an index outside LETTERS leaves -1 and
        // clears the highlight.
        for (int i = 0; i < LETTERS.length; i++) {
            if (LETTERS[i].equalsIgnoreCase(index)) selected = i;
        }
        if (selected != mSelected) {
            mSelected = selected;
            invalidate();
        }
    }

    private BPAreaAdapter adapter() {
        if (mRecyclerView != null && mRecyclerView.getAdapter() instanceof BPAreaAdapter) {
            return (BPAreaAdapter) mRecyclerView.getAdapter();
        }
        return null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each letter gets height / 27 pixels, and the baseline is shifted by half of ascent plus
        // descent so the glyph is centred vertically in its cell.
        float cell = (float) getHeight() / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            mPaint.setColor(i == mSelected ? Color.parseColor("#ff5a5f") : Color.GRAY);
            canvas.drawText(LETTERS[i], getWidth() / 2f, cell * i + cell / 2 - (mPaint.ascent() + mPaint.descent()) / 2, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE) {
            return true;
        }
        // Maps the touch to a cell: on a 540-pixel bar, y = 100 gives 100 / 540 * 27 = 5, the
        // letter F; a touch below the bar gives 27 or more and is ignored.
        int letter = (int) (event.getY() / getHeight() * LETTERS.length);
        BPAreaAdapter adapter = adapter();
        if (adapter == null || letter < 0 || letter >= LETTERS.length) {
            return true;
        }
        // Rows are scanned in order so the first row of the letter wins; a letter with no rows
        // leaves list and highlight unchanged. The layout manager must be a LinearLayoutManager
        // for the cast below.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (LETTERS[letter].equalsIgnoreCase(adapter.getItem(i).getIndex())) {
                ((LinearLayoutManager) mRecyclerView.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                mSelected = letter;
                invalidate();
                break;
            }
        }
        // True for every action, up and cancel included, so the bar keeps the whole gesture and
        // moves keep arriving here.
        return true;
    }
}
