// Stand-in for GSYVideoPlayer (not served on Maven Central): the global picture aspect setting (kept only; the picture is not rendered).
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {
    public static final int SCREEN_TYPE_DEFAULT = 0;
    public static final int SCREEN_TYPE_16_9 = 1;
    public static final int SCREEN_TYPE_4_3 = 2;
    public static final int SCREEN_TYPE_FULL = 4;
    public static final int SCREEN_MATCH_FULL = -4;

    private static int sShowType = SCREEN_TYPE_DEFAULT;

    /**
     * Unlike the library, no getShowType() reads this back.
     */
    public static void setShowType(int type) {
        sShowType = type;
    }
}
