// Stand-in for GSYVideoPlayer (not served on Maven Central): owns the one media player that plays, and the player view (listener) that hears its events.
package com.shuyu.gsyvideoplayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.google.android.exoplayer2.ui.SubtitleView;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.player.SystemPlayerManager;
import com.shuyu.gsyvideoplayer.utils.Debuger;

import java.io.File;
import java.util.Map;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

public class GSYVideoBaseManager {
    protected Context context;
    protected SystemPlayerManager mPlayer;
    /**
     * This stub holds listener and lastListener as strong references; GSYVideoPlayer keeps both in
     * weak references, so a player view it no longer references can be collected.
     */
    private GSYMediaPlayerListener listener;
    private GSYMediaPlayerListener lastListener;
    private String playTag = "";
    private int playPosition = -22;

    public void initContext(Context context) {
        this.context = context.getApplicationContext();
    }

    public GSYMediaPlayerListener listener() {
        return listener;
    }

    public GSYMediaPlayerListener lastListener() {
        return lastListener;
    }

    public void setListener(GSYMediaPlayerListener listener) {
        this.listener = listener;
    }

    public void setLastListener(GSYMediaPlayerListener lastListener) {
        this.lastListener = lastListener;
    }

    public void setPlayTag(String playTag) {
        this.playTag = playTag;
    }

    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    /**
     * Replaces the playing media player with a new one for url. The cache arguments are accepted
     * and not used (nothing is cached while playing). A url that cannot be opened is reported to
     * the listener as an error after this call returns.
     */
    public void prepare(String url, String subTitle, SubtitleView subtitleView, Map<String, String> mapHeadData, boolean loop,
                        float speed, boolean cache, File cachePath, String overrideExtension) {
        releaseMediaPlayer();
        mPlayer = PlayerFactory.getPlayManager();
        if (subtitleView != null && mPlayer instanceof Exo2PlayerManager) {
            ((Exo2PlayerManager) mPlayer).addTextOutputPlaying(subtitleView);
        }
        // This stub calls initVideoPlayer on the calling thread, while GSYVideoPlayer hands the
        // prepare to its own background handler thread.
        try {
            mPlayer.initVideoPlayer(context, url, mapHeadData, loop, speed, this);
        } catch (Exception e) {
            Debuger.printfError("prepare failed: " + url + " " + e);
            final SystemPlayerManager failed = mPlayer;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (mPlayer == failed && listener != null) listener.onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
            });
        }
    }

    public void prepare(String url, Map<String, String> mapHeadData, boolean loop, float speed, boolean cache,
                        File cachePath, String overrideExtension) {
        prepare(url, null, null, mapHeadData, loop, speed, cache, cachePath, overrideExtension);
    }

    public SystemPlayerManager getPlayer() {
        return mPlayer;
    }

    public void start() {
        if (mPlayer != null) mPlayer.start();
    }

    public void pause() {
        if (mPlayer != null) mPlayer.pause();
    }

    public void seekTo(long time) {
        if (mPlayer != null) mPlayer.seekTo(time);
    }

    public void setSpeed(float speed) {
        if (mPlayer != null) mPlayer.setSpeed(speed);
    }

    public long getCurrentPosition() {
        return mPlayer == null ? 0 : mPlayer.getCurrentPosition();
    }

    public long getDuration() {
        return mPlayer == null ? 0 : mPlayer.getDuration();
    }

    public boolean isPlaying() {
        return mPlayer != null && mPlayer.isPlaying();
    }

    public void setDisplay(Surface surface) {
        if (mPlayer != null) mPlayer.setSurface(surface);
    }

    public void releaseMediaPlayer() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }
}
