// Stand-in for DanmakuFlameMaster (not served on Maven Central): the danmaku clock, in ms.
package master.flame.danmaku.danmaku.model;

public class DanmakuTimer {
    public long currMillisecond;
}
