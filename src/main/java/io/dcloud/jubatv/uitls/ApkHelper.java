/*
 * Reads this package's details through the PackageManager and derives a stable device identifier.
 * getVersion and getVersionCode both use getPackageInfo, which turns a missing package into null
 * so each can fall back to "" or 0.
 */
package io.dcloud.jubatv.uitls;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import io.dcloud.jubatv.App;

import java.nio.charset.Charset;
import java.util.UUID;

/**
 * The app's own package facts (version name and code), the device id every request carries as
 * "uuid", and whether another app is installed.
 */
public class ApkHelper {

    /**
     * Same value on every call on one device: a UUID made from the ANDROID_ID (from the build
     * fingerprint and model where there is none).
     */
    public static String getPhoneUuid() {
        // ANDROID_ID may be null or empty; the fallback is built from the build fingerprint and
        // model, so it is the same for every device of that build, and those devices share one
        // uuid.
        String androidId = Settings.Secure.getString(App.getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        if (androidId == null || androidId.isEmpty()) {
            androidId = Build.FINGERPRINT + Build.MODEL;
        }
        // nameUUIDFromBytes makes an MD5-based, name-derived UUID, so the same input string always
        // yields the same 36-character id.
        return UUID.nameUUIDFromBytes(androidId.getBytes(Charset.forName("UTF-8"))).toString();
    }

    /**
     * Version name, e.g. "1.0.3"; "" when the package cannot be read.
     */
    public static String getVersion(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /**
     * Version code; 0 when the package cannot be read.
     */
    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    /**
     * True when the app with packageName is installed.
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // Flags 0 asks for no extra details; all that matters is whether the lookup throws.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
