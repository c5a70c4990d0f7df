/*
 * Two static helpers that set an activity's window flags, system UI visibility and status bar
 * colour. Each call replaces the decor view's whole system UI visibility value, so whichever call
 * runs later wins.
 */
package io.dcloud.jubatv.uitls;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

/**
 * Status bar looks: see-through over the screen's own header, or a colour with dark or light
 * icons.
 */
public class FitStateUI {

    /**
     * The screen is laid out under a transparent status bar (white icons).
     */
    public static void setImmersionStateMode(Activity activity) {
        Window window = activity.getWindow();
        // A translucent-status flag would override the colour set below, so it is cleared, and the
        // window draws the bar background itself.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(android.graphics.Color.TRANSPARENT);
    }

    /**
     * Status bar in the colour colorRes, with dark icons when dark is true (API 23 and up).
     */
    public static void setStatusBarMode(Activity activity, boolean dark, int colorRes) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(activity, colorRes));
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            // Passing 0 clears every system UI flag, including the layout flags set by
            // setImmersionStateMode.
            window.getDecorView().setSystemUiVisibility(dark ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : 0);
        }
    }
}
