/*
 * setListener builds a private instance that adds a global layout listener to the activity's decor
 * view. On each layout pass it compares the visible frame height with the last height that
 * counted, reports a large difference as a show or a hide, and then takes the new height as its
 * base.
 */
package io.dcloud.jubatv.widget;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches the visible height of an activity's window and reports the soft keyboard showing or
 * hiding, with the height it takes. A change of less than 200 px is taken as layout noise.
 */
public class SoftKeyBoardListener {

    private final View rootView;
    private int rootViewVisibleHeight;
    private OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener;

    private SoftKeyBoardListener(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int visibleHeight = r.height();
                // The first layout only records the height.
                if (rootViewVisibleHeight == 0) {
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
                // The base moves only when a change passes 200 px, so small shifts neither fire
                // nor move the base. E.g. with a base of 1920 and a visible height of 1100 it
                // reports keyBoardShow(820), and a later return to 1920 reports keyBoardHide(820).
                if (rootViewVisibleHeight - visibleHeight > 200) {
                    if (onSoftKeyBoardChangeListener != null) {
                        onSoftKeyBoardChangeListener.keyBoardShow(rootViewVisibleHeight - visibleHeight);
                    }
                    rootViewVisibleHeight = visibleHeight;
                } else if (visibleHeight - rootViewVisibleHeight > 200) {
                    if (onSoftKeyBoardChangeListener != null) {
                        onSoftKeyBoardChangeListener.keyBoardHide(visibleHeight - rootViewVisibleHeight);
                    }
                    rootViewVisibleHeight = visibleHeight;
                }
            }
        });
    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        // The callback is set only after the constructor has added the layout listener. Layout
        // passes run later on the main thread, and the null checks cover any pass that comes
        // first.
        new SoftKeyBoardListener(activity).onSoftKeyBoardChangeListener = listener;
    }

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }
}
