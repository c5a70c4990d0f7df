/*
 * Replaces the player's default render view with a custom texture surface: when the player asks
 * for a display view, addView builds it with CustomTextureSurface.addSurfaceView and stores it in
 * the inherited mShowView.
 */
package io.dcloud.jubatv.widget.gsyvideoplayer.view;

import android.content.Context;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.render.GSYRenderView;
import com.shuyu.gsyvideoplayer.render.glrender.GSYVideoGLViewBaseRender;
import com.shuyu.gsyvideoplayer.render.view.GSYVideoGLView;
import com.shuyu.gsyvideoplayer.render.view.listener.IGSYSurfaceListener;
import com.shuyu.gsyvideoplayer.utils.MeasureHelper;

public class CustomRenderView extends GSYRenderView {
    @Override
    public void addView(Context context, ViewGroup textureViewContainer, int rotate, IGSYSurfaceListener gsySurfaceListener, MeasureHelper.MeasureFormVideoParamsListener mulSize, GSYVideoGLView.ShaderInterface effectFilter, float[] backUpTextureMatrix, GSYVideoGLViewBaseRender customRenderer, int customGLRenderMode) {
        // The effect filter, backup texture matrix, custom GL renderer and GL render mode are
        // ignored; only rotation, the surface listener and the size listener reach the surface.
        mShowView = CustomTextureSurface.addSurfaceView(context, textureViewContainer, rotate, gsySurfaceListener, mulSize);
    }
}
