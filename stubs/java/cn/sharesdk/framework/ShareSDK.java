// Stand-in for ShareSDK (not served on Maven Central): one Platform per name, so the account a
// sign-in stored is read back from a later getPlatform.
package cn.sharesdk.framework;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class ShareSDK {
    private static final Map<String, Platform> PLATFORMS = new HashMap<>();

    public static synchronized Platform getPlatform(String name) {
        Platform platform = PLATFORMS.get(name);
        if (platform == null) {
            platform = new Platform(name);
            PLATFORMS.put(name, platform);
        }
        return platform;
    }

    public static void setActivity(Activity activity) {
    }
}
