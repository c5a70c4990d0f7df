/*
 * A WebView that reports every scroll-position change to one optional listener, so callers can
 * follow the page offset without subclassing it themselves.
 */
package io.dcloud.jubatv.widget.gsyvideoplayer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class ScrollWebView extends WebView {
    public ScrollWebView(Context context) {
        super(context);
    }

    public ScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only one listener is held: a later set replaces the earlier one, and setting null stops the
     * reports.
     */
    private OnScrollListener mOnScrollListener;
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The superclass handles the scroll first; the listener then gets the new offsets (l, t)
        // and the previous ones (oldl, oldt).
        super.onScrollChanged(l, t, oldl, oldt);
        if (null != mOnScrollListener) {
            mOnScrollListener.onScroll(l, t, oldl, oldt);
        }
    }

    public OnScrollListener getOnScrollListener() {
        return mOnScrollListener;
    }

    public void setOnScrollListener(OnScrollListener mOnScrollListener) {
        this.mOnScrollListener = mOnScrollListener;
    }

    public interface OnScrollListener {
        void onScroll(int left, int top, int oldLeft, int oldTop);
    }
}
