// Stand-in for GSYVideoPlayer (not served on Maven Central): base of a detail screen with one player: builds the player from getGSYVideoOptionBuilder(), turns the screen on its full-screen button and shows the player in full screen while the screen is landscape, pauses and resumes it with the screen, and releases it at the end.
package com.shuyu.gsyvideoplayer;

import android.content.res.Configuration;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;

import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public abstract class GSYBaseActivityDetail<T extends StandardGSYVideoPlayer> extends AppCompatActivity implements VideoAllCallBack {
    /** True once the player has prepared a video. */
    protected boolean isPlay;
    protected OrientationUtils orientationUtils;

    public abstract T getGSYVideoPlayer();

    public abstract GSYVideoOptionBuilder getGSYVideoOptionBuilder();

    /** Makes orientationUtils and points the player's full-screen button at showFull(). */
    public void initVideo() {
        orientationUtils = new OrientationUtils(this, getGSYVideoPlayer());
        orientationUtils.setEnable(false);
        if (getGSYVideoPlayer().getFullscreenButton() != null) {
            getGSYVideoPlayer().getFullscreenButton().setOnClickListener(v -> showFull());
        }
    }

    public void initVideoBuilderMode() {
        initVideo();
        getGSYVideoOptionBuilder().setVideoAllCallBack(this).build(getGSYVideoPlayer());
    }

    public void showFull() {
        // Here this only turns the screen, and full screen opens later from
        // onConfigurationChanged; the library's showFull also calls startWindowFullscreen itself.
        orientationUtils.resolveByClick();
        clickForFullScreen();
    }

    /** Told after the full-screen button was handled. */
    public void clickForFullScreen() {
    }

    /** Whether turning the screen is allowed once a video is prepared. */
    public boolean getDetailOrientationRotateAuto() {
        return true;
    }

    @Override
    public void onBackPressed() {
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        super.onBackPressed();
    }

    /** Once a video is prepared, full screen follows the turn: landscape opens it, portrait leaves it. */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (isPlay && getGSYVideoPlayer() != null) {
            if (newConfig.orientation != Configuration.ORIENTATION_LANDSCAPE) {
                GSYVideoManager.backFromWindowFull(this);
            } else if (getGSYVideoPlayer().getFullWindowPlayer() == null) {
                getGSYVideoPlayer().startWindowFullscreen(this, true, true);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (getGSYVideoPlayer() != null) {
            getGSYVideoPlayer().getCurrentPlayer().onVideoPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (getGSYVideoPlayer() != null) {
            getGSYVideoPlayer().getCurrentPlayer().onVideoResume(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isPlay && getGSYVideoPlayer() != null) {
            getGSYVideoPlayer().getCurrentPlayer().release();
        }
    }

    @Override
    public void onStartPrepared(String url, Object... objects) {
    }

    @Override
    public void onPrepared(String url, Object... objects) {
        if (orientationUtils != null) {
            orientationUtils.setEnable(getDetailOrientationRotateAuto());
        }
        isPlay = true;
    }

    @Override
    public void onAutoComplete(String url, Object... objects) {
    }

    @Override
    public void onPlayError(String url, Object... objects) {
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
    }

    @Override
    public void onClickSeekbarProgressChanged(SeekBar seekBar, int progress, String seekTime) {
    }
}
