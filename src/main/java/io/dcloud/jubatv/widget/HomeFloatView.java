/*
 * Built in code from an activity, a link and a picture address, the view loads the picture into
 * itself with Glide and handles its own clicks. show() then adds it to the activity's
 * android.R.id.content frame the first time it is called.
 */
package io.dcloud.jubatv.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

import io.dcloud.jubatv.mvp.view.me.WebDetailsActivity;

/**
 * Floating ad picture over the bottom right of an activity's content. A tap opens its link in
 * WebDetailsActivity.
 */
public class HomeFloatView extends AppCompatImageView implements View.OnClickListener {

    private String mUrl;

    /**
     * The XML constructor leaves the link unset, so a tap on such a view does nothing.
     */
    public HomeFloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
    }

    public HomeFloatView(Activity activity, String url, String pic) {
        super(activity);
        mUrl = url;
        setOnClickListener(this);
        Glide.with(activity).load(pic).into(this);
    }

    /**
     * Adds the view to the activity's content the first time and makes it visible.
     */
    public void show() {
        // The parent check keeps repeated show calls from adding the view twice. A view whose
        // context is not an Activity is only made visible.
        if (getParent() == null && getContext() instanceof Activity) {
            ViewGroup content = ((Activity) getContext()).findViewById(android.R.id.content);
            int size = (int) (80 * getResources().getDisplayMetrics().density);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(size, size, Gravity.END | Gravity.BOTTOM);
            // The view is an 80 dp square raised by 1.5 times its size; e.g. at density 3 that is
            // 240 px with a 360 px bottom margin.
            lp.bottomMargin = size * 3 / 2;
            content.addView(this, lp);
        }
        setVisibility(VISIBLE);
    }

    @Override
    public void onClick(View v) {
        if (mUrl == null || mUrl.isEmpty()) {
            return;
        }
        Intent intent = new Intent(getContext(), WebDetailsActivity.class);
        intent.putExtra("webUrl", mUrl);
        intent.putExtra("title", "");
        getContext().startActivity(intent);
    }
}
