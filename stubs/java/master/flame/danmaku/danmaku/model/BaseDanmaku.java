// Stand-in for DanmakuFlameMaster (not served on Maven Central): one danmaku and its looks.
package master.flame.danmaku.danmaku.model;

public class BaseDanmaku {
    public static final int TYPE_SCROLL_RL = 1;
    public static final int TYPE_FIX_BOTTOM = 4;
    public static final int TYPE_FIX_TOP = 5;

    public CharSequence text;
    public float textSize;
    public int textColor;
    public int padding;
    public int priority;
    public boolean isLive;
    private final int type;
    private long time;

    /**
     * This stub builds a danmaku directly with its type; in DanmakuFlameMaster BaseDanmaku is
     * abstract, and danmakus come from the context's factory.
     */
    public BaseDanmaku(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
