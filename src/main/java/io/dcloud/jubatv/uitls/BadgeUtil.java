/*
 * Sends a single broadcast naming this package, its launcher activity and the new count; nothing
 * is returned and no reply from the launcher is awaited.
 */
package io.dcloud.jubatv.uitls;

import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * The number on the app's launcher icon. Launchers that show notification dots count the
 * notification itself; others take the count from the badge broadcast sent here.
 */
public class BadgeUtil {

    /**
     * notification is the one just posted (null when the count is only cleared or reset).
     */
    public static void setBadgeCount(Notification notification, Context context, int count) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ComponentName component = launch == null ? null : launch.getComponent();
        // Without a launcher activity there is no class name to report, so nothing is sent.
        if (component == null) {
            return;
        }
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        // Negative counts are clamped, so -3 is sent as 0.
        intent.putExtra("badge_count", Math.max(count, 0));
        intent.putExtra("badge_count_package_name", context.getPackageName());
        intent.putExtra("badge_count_class_name", component.getClassName());
        context.sendBroadcast(intent);
    }
}
