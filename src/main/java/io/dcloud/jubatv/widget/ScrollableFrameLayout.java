/*
 * Works in dispatchTouchEvent, before any child sees the event, by switching
 * requestDisallowInterceptTouchEvent on its parent. Every event is then passed on unchanged to the
 * normal dispatch.
 */
package io.dcloud.jubatv.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * FrameLayout for a banner inside a scrolling page: while a touch moves more sideways than up or
 * down, the parents are asked not to take it, so the banner can be swiped.
 */
public class ScrollableFrameLayout extends FrameLayout {

    private float mDownX, mDownY;

    public ScrollableFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                // Claiming the gesture at ACTION_DOWN stops a parent from intercepting before the
                // direction is known.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Ties count as sideways, so a move of 10 px across and 10 px down keeps the
                // banner's hold.
                boolean sideways = Math.abs(ev.getX() - mDownX) >= Math.abs(ev.getY() - mDownY);
                getParent().requestDisallowInterceptTouchEvent(sideways);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
