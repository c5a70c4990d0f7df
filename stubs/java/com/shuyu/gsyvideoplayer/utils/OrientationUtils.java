// Stand-in for GSYVideoPlayer (not served on Maven Central): turns the detail screen to landscape with the player in window full screen and back (no sensor here, so setEnable has no effect).
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

public class OrientationUtils {
    private final Activity mActivity;
    private final GSYVideoPlayer mVideoPlayer;
    public OrientationUtils(Activity activity, GSYVideoPlayer videoPlayer) {
        mActivity = activity;
        mVideoPlayer = videoPlayer;
    }

    /** Would switch turning with the device's sensor; there is no sensor here, so it does nothing. */
    public void setEnable(boolean enable) {
    }

    /** The full-screen button: into landscape full screen, or back out of it. */
    public void resolveByClick() {
        if (GSYVideoManager.backFromWindowFull(mActivity)) {
            backToProtVideo();
        } else {
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            mVideoPlayer.startWindowFullscreen(mActivity, true, true);
        }
    }

    /** Back to portrait. */
    public void backToProtVideo() {
        if (mActivity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }
}
