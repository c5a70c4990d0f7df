/*
 * Reaches ConnectivityManager through the application context, so it can be called without an
 * activity, and returns false when the service or the active network is missing.
 */
package io.dcloud.jubatv.uitls;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import io.dcloud.jubatv.App;

/**
 * Network state of the device.
 */
public class NetUtil {

    /**
     * True when a network is connected (or connecting).
     */
    public static boolean hasNet() {
        ConnectivityManager manager = (ConnectivityManager) App.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnectedOrConnecting();
    }
}
