// Stand-in for GSYVideoPlayer (not served on Maven Central): only the type of a GL effect a render view may be given; GL rendering is not part of this stand-in.
package com.shuyu.gsyvideoplayer.render.view;

public class GSYVideoGLView {
    public interface ShaderInterface {
    }
}
