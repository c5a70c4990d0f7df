// Stand-in for DanmakuFlameMaster (not served on Maven Central): the stuffer for spanned text.
package master.flame.danmaku.danmaku.model.android;

public class SpannedCacheStuffer extends BaseCacheStuffer {
}
