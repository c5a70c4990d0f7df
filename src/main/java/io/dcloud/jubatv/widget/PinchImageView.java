/*
 * Draws the image through its own Matrix in MATRIX scale type. fit() sets the base scale and
 * centring whenever a drawable or a new size arrives. The ScaleGestureDetector then
 * post-multiplies zoom steps about the pinch focus, and mScale keeps the zoom relative to that
 * fit.
 */
package io.dcloud.jubatv.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView for a full-screen picture: the image starts fitted to the view and can be pinched to
 * zoom between 1x and 4x of that fit. Taps still reach the click listener.
 */
public class PinchImageView extends AppCompatImageView {

    private final Matrix mMatrix = new Matrix();
    private final ScaleGestureDetector mScaleDetector;
    private float mScale = 1f;

    public PinchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The wanted total zoom is clamped to 1..4, then divided by the current total to
                // give the step actually applied; e.g. at 3.5x a pinch factor of 1.5 asks for
                // 5.25, which clamps to 4, so the step is 4/3.5 ≈ 1.14.
                float factor = Math.max(1f, Math.min(4f, mScale * detector.getScaleFactor())) / mScale;
                mScale *= factor;
                mMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                setImageMatrix(mMatrix);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        // The detector sees every event first. While a pinch runs the event is consumed; otherwise
        // ImageView's own handling runs, which lets clicks through.
        return mScaleDetector.isInProgress() || super.onTouchEvent(event);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fit();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit();
    }

    /**
     * Centres the image and scales it to fit the view; a new image or size resets any zoom.
     */
    private void fit() {
        Drawable d = getDrawable();
        // Before layout the width is 0, and drawables with no intrinsic size, such as plain
        // colours, report -1, so fitting waits for onSizeChanged or a real picture.
        if (d == null || getWidth() == 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return;
        }
        float s = Math.min((float) getWidth() / d.getIntrinsicWidth(), (float) getHeight() / d.getIntrinsicHeight());
        mMatrix.setScale(s, s);
        mMatrix.postTranslate((getWidth() - d.getIntrinsicWidth() * s) / 2, (getHeight() - d.getIntrinsicHeight() * s) / 2);
        mScale = 1f;
        setImageMatrix(mMatrix);
    }
}
