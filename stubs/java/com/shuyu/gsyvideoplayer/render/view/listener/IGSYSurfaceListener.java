// Stand-in for GSYVideoPlayer (not served on Maven Central): told when the render view's surface comes, changes size and goes.
package com.shuyu.gsyvideoplayer.render.view.listener;

import android.view.Surface;

/**
 * The library's version also declares onSurfaceUpdated.
 */
public interface IGSYSurfaceListener {
    void onSurfaceAvailable(Surface surface);

    void onSurfaceSizeChanged(Surface surface, int width, int height);

    boolean onSurfaceDestroyed(Surface surface);
}
