// Stand-in for DanmakuFlameMaster (not served on Maven Central): a View that keeps the danmakus
// given to it (from the parser and addDanmaku) and runs a clock; it draws nothing.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.Collections;
import java.util.List;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

public class DanmakuView extends View implements IDanmakuView {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final DanmakuTimer timer = new DanmakuTimer();
    private DrawHandler.Callback callback;
    private Danmakus danmakus;
    private boolean prepared;
    private boolean started;
    private boolean paused;
    /** Uptime at which the clock last (re)started from timer.currMillisecond. */
    private long startedAt;

    public DanmakuView(Context context) {
        super(context);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DanmakuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Keeps the parser's danmakus and reports prepared() on the main thread, as after loading. */
    @Override
    public void prepare(BaseDanmakuParser parser, DanmakuContext config) {
        // Parses at once on the calling thread, while the library parses on its draw thread.
        danmakus = parser.setConfig(config).getDanmakus();
        handler.post(() -> {
            prepared = true;
            if (callback != null) {
                callback.prepared();
            }
        });
    }

    @Override
    public boolean isPrepared() {
        return prepared;
    }

    @Override
    public void setCallback(DrawHandler.Callback callback) {
        this.callback = callback;
    }

    @Override
    public void start() {
        timer.currMillisecond = 0;
        startedAt = SystemClock.uptimeMillis();
        started = true;
        paused = false;
    }

    @Override
    public void pause() {
        timer.currMillisecond = getCurrentTime();
        paused = true;
    }

    @Override
    public void resume() {
        startedAt = SystemClock.uptimeMillis();
        paused = false;
    }

    @Override
    public boolean isPaused() {
        return paused;
    }

    @Override
    public void seekTo(long ms) {
        timer.currMillisecond = ms;
        startedAt = SystemClock.uptimeMillis();
    }

    @Override
    public long getCurrentTime() {
        if (started && !paused) {
            return timer.currMillisecond + SystemClock.uptimeMillis() - startedAt;
        }
        return timer.currMillisecond;
    }

    @Override
    public void addDanmaku(BaseDanmaku item) {
        // Keeps items even before prepare(), while the library drops them until the view has its
        // draw handler.
        if (danmakus == null) {
            danmakus = new Danmakus();
        }
        danmakus.addItem(item);
    }

    /** The danmakus kept so far, in time order. */
    public List<BaseDanmaku> getDanmakus() {
        return danmakus == null ? Collections.<BaseDanmaku>emptyList() : danmakus.getCollection();
    }

    @Override
    public void show() {
        setVisibility(VISIBLE);
    }

    @Override
    public void hide() {
        setVisibility(INVISIBLE);
    }

    /**
     * Does nothing here, while the library uses the flag to choose cached drawing.
     */
    @Override
    public void enableDanmakuDrawingCache(boolean enable) {
    }

    @Override
    public void release() {
        handler.removeCallbacksAndMessages(null);
        danmakus = null;
        prepared = false;
        started = false;
        paused = false;
        timer.currMillisecond = 0;
    }
}
