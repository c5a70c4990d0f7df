// Stand-in for DanmakuFlameMaster (not served on Maven Central): the danmaku view's calls.
package master.flame.danmaku.controller;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

public interface IDanmakuView {
    void prepare(BaseDanmakuParser parser, DanmakuContext config);

    boolean isPrepared();

    void setCallback(DrawHandler.Callback callback);

    void start();

    void pause();

    void resume();

    boolean isPaused();

    /**
     * This stub takes a primitive long; DanmakuFlameMaster declares seekTo(Long).
     */
    void seekTo(long ms);

    long getCurrentTime();

    void addDanmaku(BaseDanmaku item);

    void show();

    void hide();

    boolean isShown();

    void enableDanmakuDrawingCache(boolean enable);

    void release();
}
