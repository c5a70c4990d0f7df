// Stand-in for GSYVideoPlayer (not served on Maven Central): the player's events as the host screen hears them; objects[0] is the title, objects[1] the player.
package com.shuyu.gsyvideoplayer.listener;

import android.widget.SeekBar;

public interface VideoAllCallBack {
    void onStartPrepared(String url, Object... objects);

    void onPrepared(String url, Object... objects);

    void onAutoComplete(String url, Object... objects);

    void onPlayError(String url, Object... objects);

    void onQuitFullscreen(String url, Object... objects);

    void onClickSeekbarProgressChanged(SeekBar seekBar, int progress, String seekTime);
}
