// Stand-in for ShareSDK (not served on Maven Central): the WechatFavorite platform's name.
package cn.sharesdk.wechat.favorite;

public class WechatFavorite {
    public static final String NAME = "WechatFavorite";
}
