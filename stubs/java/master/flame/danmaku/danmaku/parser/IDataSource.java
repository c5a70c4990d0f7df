// Stand-in for DanmakuFlameMaster (not served on Maven Central): the data a loader read.
package master.flame.danmaku.danmaku.parser;

/**
 * Lacks the library's release() method.
 */
public interface IDataSource<T> {
    T data();
}
