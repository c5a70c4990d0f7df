/*
 * Creates the player's TextureView and puts it at the bottom of the given container. It forwards
 * each SurfaceTexture callback to the player's surface listener, using one Surface that is made
 * when the texture becomes available.
 */
package io.dcloud.jubatv.widget.gsyvideoplayer.view;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.render.view.listener.IGSYSurfaceListener;
import com.shuyu.gsyvideoplayer.utils.MeasureHelper;

/**
 * The TextureView that CustomRenderView shows the picture in. It reports its surface to the
 * player; the size listener is not used, the view simply fills the container.
 */
public class CustomTextureSurface extends TextureView implements TextureView.SurfaceTextureListener {
    private final IGSYSurfaceListener mSurfaceListener;
    /**
     * Created when the texture becomes available and passed unchanged to the size and destroy
     * callbacks.
     */
    private Surface mSurface;

    public CustomTextureSurface(Context context, IGSYSurfaceListener surfaceListener) {
        super(context);
        mSurfaceListener = surfaceListener;
        setSurfaceTextureListener(this);
    }

    /**
     * rotate is applied as the view's rotation in degrees.
     */
    public static CustomTextureSurface addSurfaceView(Context context, ViewGroup textureViewContainer, int rotate,
                                                      IGSYSurfaceListener gsySurfaceListener,
                                                      MeasureHelper.MeasureFormVideoParamsListener videoParamsListener) {
        CustomTextureSurface view = new CustomTextureSurface(context, gsySurfaceListener);
        view.setRotation(rotate);
        // Index 0 places the view under any other children of the container, and MATCH_PARENT
        // makes it fill the container.
        textureViewContainer.addView(view, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        // The Surface wraps the texture so the player can render into it.
        mSurface = new Surface(surfaceTexture);
        mSurfaceListener.onSurfaceAvailable(mSurface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        mSurfaceListener.onSurfaceSizeChanged(mSurface, width, height);
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // The listener's answer decides who releases the SurfaceTexture: true lets the TextureView
        // release it, false leaves it to the listener.
        return mSurfaceListener.onSurfaceDestroyed(mSurface);
    }

    /**
     * Called on every new frame; nothing needs doing here.
     */
    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
