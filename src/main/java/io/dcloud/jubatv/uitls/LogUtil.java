/*
 * Thin wrapper over android.util.Log. Callers fetch the one shared instance through gaorLog and
 * call d or i, and both read the static logFlag on every call, so changing the flag at runtime
 * takes effect at once.
 */
package io.dcloud.jubatv.uitls;

import android.util.Log;

/**
 * The app's debug log, written under one tag while logFlag is on (off by default: request and
 * response bodies, tokens among them, stay out of the log).
 */
public class LogUtil {
    /**
     * Also decides whether the HTTP client logs whole requests and responses.
     */
    public static boolean logFlag = false;
    private static final String TAG = "gaor";
    private static final LogUtil gaor = new LogUtil();

    public static LogUtil gaorLog() {
        return gaor;
    }

    public void d(String msg) {
        if (logFlag) {
            // String.valueOf turns a null message into the text "null".
            Log.d(TAG, String.valueOf(msg));
        }
    }

    public void i(String msg) {
        if (logFlag) {
            Log.i(TAG, String.valueOf(msg));
        }
    }
}
