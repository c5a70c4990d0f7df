/*
 * Ends every smooth scroll with the target centred, ignoring snapPreference.
 */
package io.dcloud.jubatv.widget.banner;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * Smooth scroller that ends with the target item centred in the list, as the stacked banner
 * shows its front item in the middle.
 */
public class VLinearSmoothScroller extends LinearSmoothScroller {

    public VLinearSmoothScroller(Context context) {
        super(context);
    }

    @Override
    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        // Difference of the two centres: box 0 to 1080 and view 700 to 1000 give 540 - 850 = -310,
        // moving the view 310 pixels left.
        return (boxStart + boxEnd) / 2 - (viewStart + viewEnd) / 2;
    }
}
