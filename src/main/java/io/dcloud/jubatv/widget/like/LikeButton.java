package io.dcloud.jubatv.widget.like;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import io.dcloud.jubatv.R;

/**
 * Like toggle: shows the like_drawable or unlike_drawable icon from the XML attributes (the
 * platform's star icons when they are not given). A click on an enabled button flips the state
 * and tells the OnLikeListener. setLikeText puts a short text over the icon (the points of a
 * sign-in day).
 */
public class LikeButton extends FrameLayout implements View.OnClickListener {

    private final ImageView icon;
    private final TextView likeText;
    private final Drawable likeDrawable, unLikeDrawable;
    private boolean isLiked;
    private OnLikeListener likeListener;

    public LikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LikeButton);
        Drawable like = a.getDrawable(R.styleable.LikeButton_like_drawable);
        Drawable unLike = a.getDrawable(R.styleable.LikeButton_unlike_drawable);
        a.recycle();
        // Without the attributes the platform's star icons are shown.
        likeDrawable = like != null ? like : context.getResources().getDrawable(android.R.drawable.btn_star_big_on);
        unLikeDrawable = unLike != null ? unLike : context.getResources().getDrawable(android.R.drawable.btn_star_big_off);
        icon = new ImageView(context);
        addView(icon, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        likeText = new TextView(context);
        likeText.setTextSize(10);
        addView(likeText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setOnClickListener(this);
        setLiked(false);
    }

    @Override
    public void onClick(View v) {
        if (!isEnabled()) {
            return;
        }
        setLiked(!isLiked);
        if (likeListener != null) {
            if (isLiked) {
                likeListener.liked(this);
            } else {
                likeListener.unLiked(this);
            }
        }
    }

    public void setLiked(boolean liked) {
        isLiked = liked;
        icon.setImageDrawable(liked ? likeDrawable : unLikeDrawable);
    }

    public void setLikeText(String text) {
        likeText.setText(text);
    }

    public void setOnLikeListener(OnLikeListener listener) {
        likeListener = listener;
    }
}
