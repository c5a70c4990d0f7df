// Stand-in for JPush (not served on Maven Central): starting push does nothing here; no push
// server is reached.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }
}
