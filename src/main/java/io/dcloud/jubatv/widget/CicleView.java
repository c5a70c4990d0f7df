/*
 * Reads its colour once in the constructor, so changing the colour needs a new view. setclick
 * stores the flag and invalidates the view, and onDraw sizes the ring and the fill from half the
 * view's shorter side.
 */
package io.dcloud.jubatv.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import io.dcloud.jubatv.R;

/**
 * Round colour swatch of the danmu colour pickers. The fill comes from the cicle_color XML
 * attribute; setclick(true) draws a ring around it to mark the chosen colour.
 */
public class CicleView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mColor;
    private boolean isClick;

    public CicleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CicleView);
        // Without the attribute, the swatch is opaque white.
        mColor = a.getColor(R.styleable.CicleView_cicle_color, 0xffffffff);
        a.recycle();
    }

    public void setclick(boolean click) {
        isClick = click;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float radius = Math.min(cx, cy);
        // Every size follows from the radius. In a 60 px square, the radius is 30 and the ring is
        // 5 px wide, stroked at 27.5 so that it spans 25 to 30; the fill has radius 20, which
        // leaves a 5 px gap.
        float ring = radius / 6f;
        mPaint.setColor(mColor);
        if (isClick) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(ring);
            canvas.drawCircle(cx, cy, radius - ring / 2, mPaint);
        }
        // The fill leaves a gap inside the ring, so a chosen swatch reads as a ringed dot.
        mPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(cx, cy, radius - 2 * ring, mPaint);
    }
}
