// Stand-in for ShareSDK (not served on Maven Central): a share or sign-in platform. Nothing leaves
// the device: a share, or a sign-in as a fixed stand-in user, reports onComplete to the listener
// set at that time, posted to the main thread as when the person comes back from the platform.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class Platform {
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private volatile PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public PlatformDb getDb() {
        return db;
    }

    /**
     * This stub ignores removeCookie and only clears the stored account, while ShareSDK's
     * removeAccount(true) also clears the platform's cookies.
     */
    public void removeAccount(boolean removeCookie) {
        db.set(null, null, null);
    }

    public void SSOSetting(boolean disabled) {
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void share(ShareParams params) {
        report(ACTION_SHARE, new HashMap<>());
    }

    /** Signs in as this platform's stand-in user and reports its profile. */
    public void showUser(String account) {
        // The account argument is ignored here; ShareSDK's showUser fetches that account's
        // profile, or the authorized user's when it is null.
        db.set(name.toLowerCase() + "_standin_user", name + " user", "");
        HashMap<String, Object> info = new HashMap<>();
        info.put("id", db.getUserId());
        info.put("nickname", db.getUserName());
        report(ACTION_USER_INFOR, info);
    }

    private void report(int action, HashMap<String, Object> result) {
        new Handler(Looper.getMainLooper()).post(() -> {
            PlatformActionListener l = listener;
            if (l != null) {
                l.onComplete(this, action, result);
            }
        });
    }

    /** What to share; kept as given. */
    public static class ShareParams {
        private int shareType;
        private String title;
        private String text;
        private String url;
        private String titleUrl;
        private String imageUrl;
        private String imagePath;

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }
    }
}
