// Stand-in for OpenInstall (not served on Maven Central): install attribution; init reports
// nowhere.
package com.fm.openinstall;

import android.content.Context;

public class OpenInstall {
    public static void init(Context context) {
    }
}
