// Stand-in for GSYVideoPlayer (not served on Maven Central): turns the detail screen to landscape and back; the player goes to window full screen when the turn arrives (GSYBaseActivityDetail.onConfigurationChanged). No sensor here, so setEnable has no effect.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

public class OrientationUtils {
    private final Activity mActivity;
    /**
     * videoPlayer is ignored here; the library's constructor keeps it and starts an orientation
     * sensor listener.
     */
    public OrientationUtils(Activity activity, GSYVideoPlayer videoPlayer) {
        mActivity = activity;
    }

    /** Would switch turning with the device's sensor; there is no sensor here, so it does nothing. */
    public void setEnable(boolean enable) {
    }

    /** The full-screen button: asks for landscape, or back to portrait once landscape was asked. */
    public void resolveByClick() {
        if (mActivity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            backToProtVideo();
        } else {
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    /** Back to portrait. */
    public void backToProtVideo() {
        if (mActivity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }
}
