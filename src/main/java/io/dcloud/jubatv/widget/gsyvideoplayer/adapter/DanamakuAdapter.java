/*
 * Gives the danmaku cache a proxy whose two per-item hooks have empty bodies, so no item gets
 * extra setup before drawing or extra cleanup after.
 */
package io.dcloud.jubatv.widget.gsyvideoplayer.adapter;

import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.android.BaseCacheStuffer;

/**
 * The proxy SampleControlVideo hands to the danmaku context with its SpannedCacheStuffer, for
 * mixed image and text danmaku; it keeps the view it serves.
 */
public class DanamakuAdapter extends BaseCacheStuffer.Proxy {

    private IDanmakuView mDanmakuView;

    public DanamakuAdapter(IDanmakuView danmakuView) {
        this.mDanmakuView = danmakuView;
    }

    @Override
    public void prepareDrawing(BaseDanmaku danmaku, boolean fromWorkerThread) {
        // The danmaku content is supplied ready to draw; nothing to prepare here.
    }

    @Override
    public void releaseResource(BaseDanmaku danmaku) {
        // No extra resources are held per danmaku.
    }
}
