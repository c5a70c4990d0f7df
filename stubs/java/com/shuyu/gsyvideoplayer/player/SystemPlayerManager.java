// Stand-in for GSYVideoPlayer (not served on Maven Central): plays one url on android.media.MediaPlayer and reports its events to the manager's current listener.
package com.shuyu.gsyvideoplayer.player;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;

import com.shuyu.gsyvideoplayer.GSYVideoBaseManager;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;

import java.io.IOException;
import java.util.Map;

public class SystemPlayerManager {
    protected MediaPlayer mediaPlayer;
    private boolean prepared;
    private float speed = 1;

    public void initVideoPlayer(Context context, String url, Map<String, String> headers, boolean looping, float speed,
                                final GSYVideoBaseManager manager) throws IOException {
        this.speed = speed;
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setLooping(looping);
        // This stub forwards each event straight from the media player callback to the manager's
        // listener; GSYVideoPlayer passes it to the manager, which posts it to the main thread.
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            GSYMediaPlayerListener l = manager.listener();
            if (l != null) l.onPrepared();
        });
        mediaPlayer.setOnCompletionListener(mp -> {
            GSYMediaPlayerListener l = manager.listener();
            if (l != null) l.onAutoCompletion();
        });
        mediaPlayer.setOnBufferingUpdateListener((mp, percent) -> {
            GSYMediaPlayerListener l = manager.listener();
            if (l != null) l.onBufferingUpdate(percent);
        });
        mediaPlayer.setOnSeekCompleteListener(mp -> {
            GSYMediaPlayerListener l = manager.listener();
            if (l != null) l.onSeekComplete();
        });
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            GSYMediaPlayerListener l = manager.listener();
            if (l != null) l.onError(what, extra);
            return true;
        });
        mediaPlayer.setOnInfoListener((mp, what, extra) -> {
            GSYMediaPlayerListener l = manager.listener();
            if (l != null) l.onInfo(what, extra);
            return false;
        });
        mediaPlayer.setOnVideoSizeChangedListener((mp, width, height) -> {
            GSYMediaPlayerListener l = manager.listener();
            if (l != null) l.onVideoSizeChanged();
        });
        mediaPlayer.setDataSource(context, Uri.parse(url), headers);
        mediaPlayer.prepareAsync();
    }

    public void start() {
        if (!prepared) return;
        mediaPlayer.start();
        if (speed != 1) setSpeed(speed);
    }

    public void pause() {
        if (prepared) mediaPlayer.pause();
    }

    public void seekTo(long time) {
        if (prepared) mediaPlayer.seekTo((int) time);
    }

    public long getCurrentPosition() {
        return prepared ? mediaPlayer.getCurrentPosition() : 0;
    }

    public long getDuration() {
        return prepared ? mediaPlayer.getDuration() : 0;
    }

    public boolean isPlaying() {
        return prepared && mediaPlayer.isPlaying();
    }

    public void setSurface(Surface surface) {
        mediaPlayer.setSurface(surface);
    }

    /** Only takes effect while playing; a speed given before that is applied at start. */
    public void setSpeed(float speed) {
        this.speed = speed;
        if (prepared && mediaPlayer.isPlaying()) {
            try {
                mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams().setSpeed(speed));
            } catch (RuntimeException e) {
                // the media player refuses this speed; playback goes on at the old one
            }
        }
    }

    public void release() {
        prepared = false;
        mediaPlayer.release();
    }
}
