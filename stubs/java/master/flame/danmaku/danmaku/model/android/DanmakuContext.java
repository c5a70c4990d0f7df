// Stand-in for DanmakuFlameMaster (not served on Maven Central): the danmaku settings; they are
// taken and kept out of the way, since nothing is drawn.
package master.flame.danmaku.danmaku.model.android;

import java.util.Map;

public class DanmakuContext {
    public final DanmakuFactory mDanmakuFactory = new DanmakuFactory();

    public static DanmakuContext create() {
        return new DanmakuContext();
    }

    /**
     * Like each setter here, drops its values, while the library applies each setting to drawing.
     */
    public DanmakuContext setDanmakuStyle(int style, float... values) {
        return this;
    }

    public DanmakuContext setDuplicateMergingEnabled(boolean enabled) {
        return this;
    }

    public DanmakuContext setScrollSpeedFactor(float factor) {
        return this;
    }

    public DanmakuContext setScaleTextSize(float scale) {
        return this;
    }

    public DanmakuContext setCacheStuffer(BaseCacheStuffer stuffer, BaseCacheStuffer.Proxy proxy) {
        return this;
    }

    public DanmakuContext setMaximumLines(Map<Integer, Integer> maxLines) {
        return this;
    }

    public DanmakuContext preventOverlapping(Map<Integer, Boolean> preventPairs) {
        return this;
    }
}
