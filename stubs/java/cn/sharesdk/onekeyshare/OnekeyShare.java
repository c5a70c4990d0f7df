// Stand-in for ShareSDK's one-key share (not served on Maven Central): no picker is shown; the
// share goes to the platform set, or else to the first one not hidden, as if the person chose it.
package cn.sharesdk.onekeyshare;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.favorite.WechatFavorite;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

public class OnekeyShare {
    private final List<String> platforms = new ArrayList<>(
            Arrays.asList(Wechat.NAME, WechatMoments.NAME, WechatFavorite.NAME, QQ.NAME, SinaWeibo.NAME));
    private String platform;
    private ShareContentCustomizeCallback customizeCallback;
    private PlatformActionListener callback;

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    /**
     * Does nothing in this stub; in ShareSDK it makes authorization use the web page instead of
     * the platform's app.
     */
    public void disableSSOWhenAuthorize() {
    }

    public void addHiddenPlatform(String name) {
        platforms.remove(name);
    }

    public void setShareContentCustomizeCallback(ShareContentCustomizeCallback callback) {
        this.customizeCallback = callback;
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    public void show(Context context) {
        Platform target = ShareSDK.getPlatform(platform != null ? platform : platforms.get(0));
        Platform.ShareParams params = new Platform.ShareParams();
        if (customizeCallback != null) {
            customizeCallback.onShare(target, params);
        }
        target.setPlatformActionListener(callback);
        target.share(params);
    }
}
