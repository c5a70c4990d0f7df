// Stand-in for GSYVideoPlayer (not served on Maven Central): what a player view hears from the media player it listens to.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYMediaPlayerListener {
    void onPrepared();

    void onAutoCompletion();

    void onCompletion();

    void onBufferingUpdate(int percent);

    void onSeekComplete();

    void onError(int what, int extra);

    void onInfo(int what, int extra);

    void onVideoSizeChanged();

    void onBackFullscreen();

    void onVideoResume();

    void onVideoResume(boolean seek);

    void onVideoPause();
}
