// Stand-in for GSYVideoPlayer (not served on Maven Central): puts a TextureView into the player's surface container and reports its surface; rotation and transform go to that view.
package com.shuyu.gsyvideoplayer.render;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.render.glrender.GSYVideoGLViewBaseRender;
import com.shuyu.gsyvideoplayer.render.view.GSYVideoGLView;
import com.shuyu.gsyvideoplayer.render.view.listener.IGSYSurfaceListener;
import com.shuyu.gsyvideoplayer.utils.MeasureHelper;

public class GSYRenderView {
    protected TextureView mShowView;

    /** The GL arguments are accepted for subclasses; this one ignores them. */
    public void addView(Context context, ViewGroup textureViewContainer, int rotate, final IGSYSurfaceListener gsySurfaceListener,
                        MeasureHelper.MeasureFormVideoParamsListener mulSize, GSYVideoGLView.ShaderInterface effectFilter,
                        float[] backUpTextureMatrix, GSYVideoGLViewBaseRender customRenderer, int customGLRenderMode) {
        // Always a TextureView in this stub; the library's GSYRenderView picks a TextureView, a
        // SurfaceView or a GL view from GSYVideoType's render type.
        TextureView view = new TextureView(context);
        view.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            private Surface surface;

            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                surface = new Surface(texture);
                gsySurfaceListener.onSurfaceAvailable(surface);
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
                gsySurfaceListener.onSurfaceSizeChanged(surface, width, height);
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                return gsySurfaceListener.onSurfaceDestroyed(surface);
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture texture) {
            }
        });
        view.setRotation(rotate);
        textureViewContainer.addView(view, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mShowView = view;
    }

    public float getRotation() {
        return mShowView.getRotation();
    }

    public void setRotation(float rotation) {
        mShowView.setRotation(rotation);
    }

    public void setTransform(Matrix transform) {
        mShowView.setTransform(transform);
    }

    public int getWidth() {
        return mShowView.getWidth();
    }

    public int getHeight() {
        return mShowView.getHeight();
    }

    public void invalidate() {
        mShowView.invalidate();
    }

    public void requestLayout() {
        mShowView.requestLayout();
    }
}
