// Stand-in for GSYVideoPlayer (not served on Maven Central): playback progress (percent and ms) while playing and while the seek bar is dragged.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYVideoProgressListener {
    void onProgress(int progress, int secProgress, int currentPosition, int duration);

    void onSeekProgress(int progress, int secProgress, int currentPosition, int duration);
}
