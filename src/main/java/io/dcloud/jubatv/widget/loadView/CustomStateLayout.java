package io.dcloud.jubatv.widget.loadView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Layout that covers its content with a loading, empty or error view. showAllState hides them
 * all so the content shows. A tap on the error view goes to the OnErrorClickListener.
 */
public class CustomStateLayout extends FrameLayout {

    /**
     * The code passed to OnErrorClickListener for a tap on the error view.
     */
    public static final int CODE_LOAD_FAIL = 1;

    private final ProgressBar loadingView;
    private final TextView emptyView, errorView;
    private OnErrorClickListener onErrorClickListener;

    public CustomStateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadingView = new ProgressBar(context);
        emptyView = stateText(context, "暂无数据");
        errorView = stateText(context, "加载失败，点击重试");
        errorView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onErrorClickListener != null) {
                    onErrorClickListener.onClick(CODE_LOAD_FAIL);
                }
            }
        });
        addView(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(emptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(errorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showAllState();
    }

    private static TextView stateText(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        // Opaque and clickable, so the content under it neither shows nor takes taps.
        view.setBackgroundColor(0xffffffff);
        view.setClickable(true);
        return view;
    }

    /**
     * The state views are added first in the constructor; XML children come after them, so the
     * state views are brought to the front whenever one shows.
     */
    private void show(View state) {
        loadingView.setVisibility(state == loadingView ? VISIBLE : GONE);
        emptyView.setVisibility(state == emptyView ? VISIBLE : GONE);
        errorView.setVisibility(state == errorView ? VISIBLE : GONE);
        if (state != null) {
            state.bringToFront();
        }
    }

    public void showLoadIng() {
        show(loadingView);
    }

    public void showLoadEmpty() {
        show(emptyView);
    }

    public void showLoadFail() {
        show(errorView);
    }

    public void showAllState() {
        show(null);
    }

    public void setOnClickErrorListener(OnErrorClickListener listener) {
        onErrorClickListener = listener;
    }

    public interface OnErrorClickListener {
        void onClick(int code);
    }
}
