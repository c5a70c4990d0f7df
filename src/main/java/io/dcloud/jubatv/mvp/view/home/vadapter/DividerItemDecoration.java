/*
 * Draws the theme's listDivider drawable between RecyclerView children: as a strip below each
 * child in a vertical list, or as a strip to the right of each child in a horizontal one. The
 * constructor reads the drawable once from the context's theme and fixes the orientation.
 * getItemOffsets reserves room after every item, and onDraw paints the divider into that gap on
 * each frame, beneath the children.
 */
package io.dcloud.jubatv.mvp.view.home.vadapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

 //前面的是列表默认自带的，我们来自定义样式

    public static final int HORIZONTAL_LIST = LinearLayoutManager.HORIZONTAL;
    public static final int VERTICAL_LIST = LinearLayoutManager.VERTICAL;
    // 注意这里的 attrs
    private static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };

    private Drawable divider;//是系统提供的分隔符的样式，类型是drawable
    private int mOrientation;//这个值用来保存列表的方向
    public DividerItemDecoration(Context context, int orientation) {
        // Resolves listDivider against the context's current theme. The TypedArray goes back to
        // the shared pool on recycle, so it must be read first.
        TypedArray a = context.obtainStyledAttributes(ATTRS);
        divider = a.getDrawable(0);//参数是 ATTRS 中的索引
        a.recycle();
        setOrientation(orientation);
    }
    //设置方向
    private void setOrientation(int orientation) {
        // Any value other than the two LinearLayoutManager constants is rejected at construction,
        // so onDraw and getItemOffsets only ever see one of those two.
        if (orientation != HORIZONTAL_LIST && orientation != VERTICAL_LIST) {
            throw new IllegalArgumentException("无效参数：orientation");
        }
        this.mOrientation = orientation;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        //就是在这里把divider的样式给画出来
        if (mOrientation == VERTICAL_LIST) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }
    //画水平方向的divider
    private void drawHorizontal(Canvas c, RecyclerView parent) {
        // The strip spans the parent's full height inside its top and bottom padding.
        int top = parent.getPaddingTop();
        int bottom = parent.getHeight() - parent.getPaddingBottom();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);//得到每个子控件
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Starting after the child's right margin places the strip in the gap that
            // getItemOffsets reserved for that child.
            final int left = child.getRight() + params.rightMargin;
            final int right = left + divider.getIntrinsicHeight();
            //intrinsic 固有的，本征的 getIntrinsicHeight() Returns the drawable's intrinsic height
            //画出来（这里确定上下左右的位置，不要让所有的divider都叠在一起了）
            divider.setBounds(left, top, right, bottom);
            //然后给它把图片画上去
            divider.draw(c);
        }
    }
    //画竖直方向的
    private void drawVertical(Canvas c, RecyclerView parent) {
        // The strip spans the parent's width inside its left and right padding.
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            new RecyclerView(parent.getContext());
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // For example, a child bottom of 200, a margin of 8 and a drawable height of 2 give
            // bounds from top 208 to bottom 210.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (mOrientation == VERTICAL_LIST) {
            // Only the bottom edge (vertical) or right edge (horizontal) gets space, so the last
            // item also gets a trailing gap.
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }
}
