// Stand-in for DanmakuFlameMaster (not served on Maven Central): makes danmakus of a type.
package master.flame.danmaku.danmaku.model.android;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public class DanmakuFactory {
    /**
     * Any type gets a danmaku here, while the library returns null for a type it doesn't know.
     */
    public BaseDanmaku createDanmaku(int type, DanmakuContext context) {
        return new BaseDanmaku(type);
    }
}
