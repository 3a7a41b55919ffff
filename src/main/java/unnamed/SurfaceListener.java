/*
 * Bridges surface lifecycle callbacks to PlayerControls. Each new or lost surface goes to
 * setSurface, every size change goes to onSurfaceSize, and destruction reports a size of 0 by 0.
 * The SurfaceHolder callbacks set the surface only while view.ready is true. The TextureView
 * callbacks always set it and also store the wrapping Surface in view.surface.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;

/**
 * Surface callbacks for both SurfaceHolder and TextureView; forwards surface
 * and size changes to the player view.
 */
public final class SurfaceListener implements SurfaceHolder.Callback, TextureView.SurfaceTextureListener {
    public final PlayerWrapper view;

    public SurfaceListener(PlayerWrapper view) {
        super();
        this.view = view;
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        // No size is reported here because surfaceChanged follows with the dimensions.
        if (view.ready) view.setSurface(holder.getSurface());
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        view.onSurfaceSize(width, height);
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        if (view.ready) view.setSurface(null);
        // The size reset runs even when the view is not ready.
        view.onSurfaceSize(0, 0);
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        Surface surface = new Surface(texture);
        view.setSurface(surface);
        view.surface = surface;
        view.onSurfaceSize(width, height);
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
        view.onSurfaceSize(width, height);
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        view.setSurface(null);
        view.onSurfaceSize(0, 0);
        // Returning true tells TextureView that the SurfaceTexture may be released, so nothing
        // should render into it afterwards.
        return true;
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
