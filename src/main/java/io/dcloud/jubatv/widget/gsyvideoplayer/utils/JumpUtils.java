/*
 * Starts each player screen with an intent that carries no extras; every screen picks its video
 * from the local history itself.
 */
package io.dcloud.jubatv.widget.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.Intent;

import io.dcloud.jubatv.widget.gsyvideoplayer.DanmkuVideoActivity;
import io.dcloud.jubatv.widget.gsyvideoplayer.switchplay.SwitchListVideoActivity;
import io.dcloud.jubatv.widget.gsyvideoplayer.video.DetailControlActivity;

/**
 * Opens the three player screens.
 */
public class JumpUtils {

    /** The player with danmaku scrolling over its window. */
    public static void goToScrollWindow(Activity activity) {
        // Called with an Activity as context, so the new screen starts in the caller's task
        // without extra flags.
        activity.startActivity(new Intent(activity, DanmkuVideoActivity.class));
    }

    /** The player with a list to switch videos. */
    public static void goToSwitch(Activity activity) {
        activity.startActivity(new Intent(activity, SwitchListVideoActivity.class));
    }

    /** The detail player with all its controls. */
    public static void gotoControl(Activity activity) {
        activity.startActivity(new Intent(activity, DetailControlActivity.class));
    }
}
