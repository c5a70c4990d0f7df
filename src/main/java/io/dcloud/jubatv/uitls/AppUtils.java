/*
 * A single eagerly created instance holds one int that any code can read or overwrite; nothing
 * here resets it once it is set.
 */
package io.dcloud.jubatv.uitls;

/**
 * Process-wide start state. -1 until the splash screen runs, so a screen that finds -1 knows the
 * process was started (or restarted by the system) without going through the splash.
 */
public class AppUtils {
    private static final AppUtils instance = new AppUtils();
    /**
     * Starts at -1 in every new process.
     */
    private int appStatus = -1;

    public static AppUtils getInstance() {
        return instance;
    }

    public int getAppStatus() {
        return appStatus;
    }

    public void setAppStatus(int appStatus) {
        this.appStatus = appStatus;
    }
}
