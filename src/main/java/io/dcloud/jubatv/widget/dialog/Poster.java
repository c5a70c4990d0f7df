/*
 * Gives one shared Handler bound to the main looper, so work posted from any thread runs on the UI
 * thread.
 */
package io.dcloud.jubatv.widget.dialog;

import android.os.Handler;
import android.os.Looper;

/**
 * Posts work to the main thread, so a toast asked for on a worker thread shows on the UI thread.
 */
public class Poster extends Handler {

    private static Poster instance;

    private Poster() {
        super(Looper.getMainLooper());
    }

    /**
     * Synchronized so two threads calling at once cannot create two instances.
     */
    public static synchronized Poster getInstance() {
        if (instance == null) {
            instance = new Poster();
        }
        return instance;
    }
}
