/*
 * Builds a throwaway ImageView that shows goodsImg's drawable and adds it to parent. Four
 * animators then run together for 600 ms, moving the copy from goodsImg's spot to the centre of
 * cartView and shrinking it to a fifth of its size. Positions start as window coordinates and are
 * made relative to parent. When the set ends the copy is removed first, and only then is the
 * caller's listener told.
 */
package io.dcloud.jubatv.uitls;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * "Add to cart" flight: a copy of an image flies from where it is to a target view, shrinking,
 * and is removed when it lands.
 */
public class AnimatorUtils {

    /**
     * The copy is added to parent (which must cover both views); listener, if any, hears the end.
     */
    public static void doCartAnimator(Activity activity, ImageView goodsImg, View cartView, final ViewGroup parent,
                                      final Animator.AnimatorListener listener) {
        int[] parentLoc = new int[2];
        int[] startLoc = new int[2];
        int[] endLoc = new int[2];
        parent.getLocationInWindow(parentLoc);
        goodsImg.getLocationInWindow(startLoc);
        cartView.getLocationInWindow(endLoc);

        final ImageView flying = new ImageView(activity);
        flying.setImageDrawable(goodsImg.getDrawable());
        parent.addView(flying, new ViewGroup.LayoutParams(goodsImg.getWidth(), goodsImg.getHeight()));

        // Subtracting parent's window position gives offsets inside parent; translation is
        // measured from where parent lays the copy out, so these offsets take that spot to be
        // parent's top-left corner.
        float startX = startLoc[0] - parentLoc[0];
        float startY = startLoc[1] - parentLoc[1];
        // Aligns the copy's centre with the cart's: a cart at x 900 and 60 wide, an image 200 wide
        // and parent at 0 give 900 + 30 - 100 = 830.
        float endX = endLoc[0] - parentLoc[0] + cartView.getWidth() / 2f - goodsImg.getWidth() / 2f;
        float endY = endLoc[1] - parentLoc[1] + cartView.getHeight() / 2f - goodsImg.getHeight() / 2f;

        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(flying, "translationX", startX, endX),
                ObjectAnimator.ofFloat(flying, "translationY", startY, endY),
                ObjectAnimator.ofFloat(flying, "scaleX", 1f, 0.2f),
                ObjectAnimator.ofFloat(flying, "scaleY", 1f, 0.2f));
        set.setDuration(600);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                parent.removeView(flying);
                if (listener != null) {
                    listener.onAnimationEnd(animation);
                }
            }
        });
        set.start();
    }
}
