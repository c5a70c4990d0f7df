/*
 * Extends the detail player screen by giving its player an empty danmaku stream once playback is
 * prepared.
 */
package io.dcloud.jubatv.widget.gsyvideoplayer;

import io.dcloud.jubatv.mvp.module.home.entity.DanmuBean;
import io.dcloud.jubatv.widget.gsyvideoplayer.video.DetailControlActivity;
import io.dcloud.jubatv.widget.gsyvideoplayer.video.SampleControlVideo;

import java.util.ArrayList;

/**
 * The detail player with its danmaku layer made ready once the video is prepared, so danmaku sent
 * from the player scroll over the picture. No danmaku list is loaded.
 */
public class DanmkuVideoActivity extends DetailControlActivity {

    @Override
    public void onPrepared(String url, Object... objects) {
        // The parent's preparation runs first; the empty list only makes the danmaku layer ready,
        // with no items in it.
        super.onPrepared(url, objects);
        ((SampleControlVideo) detailPlayer.getCurrentPlayer()).setDanmaKuStream(new ArrayList<DanmuBean>());
    }
}
