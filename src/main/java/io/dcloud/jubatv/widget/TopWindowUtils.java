/*
 * Uses the application context, so it can be called without an activity, and pins a long Toast to
 * the top centre with no offset.
 */
package io.dcloud.jubatv.widget;

import android.view.Gravity;
import android.widget.Toast;

import io.dcloud.jubatv.App;

/**
 * Shows a short notice at the top of the screen, over whatever window is in front.
 */
public class TopWindowUtils {

    public static void show(String msg) {
        Toast toast = Toast.makeText(App.getAppContext(), msg, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
        toast.show();
    }
}
