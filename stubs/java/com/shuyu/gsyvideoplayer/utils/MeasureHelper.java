// Stand-in for GSYVideoPlayer (not served on Maven Central): only the type of the size source a render view may be given (the picture is not rendered, so nothing asks it).
package com.shuyu.gsyvideoplayer.utils;

public class MeasureHelper {
    public interface MeasureFormVideoParamsListener {
    }
}
