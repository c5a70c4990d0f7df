// Stand-in for DanmakuFlameMaster (not served on Maven Central): text styles.
package master.flame.danmaku.danmaku.model;

public interface IDisplayer {
    int DANMAKU_STYLE_STROKEN = 1;
}
