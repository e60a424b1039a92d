/*
 * Lets a SurfaceTexture be attached on top of the superclass's surface handling: setSurfaceTexture
 * wraps the texture in a new Surface and passes it to super.setSurface. While a texture is held,
 * outside setSurface and setPreviewDisplay calls are ignored. reset and release run the superclass
 * first, then drop the texture.
 */
package app.core;

import android.annotation.TargetApi;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;

@TargetApi(14)
public class vvVvuvuuVvVV extends VuvuVVVuVVv implements vuvuuVuvuVVu, vVvVuuvVuvVvV {
    public SurfaceTexture surfaceTexture;
    public VvuuuvVvVvuuv releaseListener;

    public vvVvuvuuVvVV(vuvuuVuvuVVu internalDelegate) {
        super(internalDelegate);
    }

    @Override
    public void reset()
    {
        super.reset();
        releaseSurfaceTexture();
    }

    @Override
    public SurfaceTexture getSurfaceTexture() {
        return surfaceTexture;
    }

    public void releaseSurfaceTexture() {
        if (null == surfaceTexture) {
            return;
        }

        // A set listener takes the texture instead of this class releasing it; either way the
        // field is cleared, so a repeat call returns early.
        if (null != releaseListener) {
            this.releaseListener.onRelease(surfaceTexture);
        } else {
            surfaceTexture.release();
        }
        surfaceTexture = null;
    }

    @Override
    public void release()
    {
        super.release();
        releaseSurfaceTexture();
    }

    @Override
    public void setPreviewDisplay(SurfaceHolder sh) {
        // Ignored while a texture is attached, so the Surface built from it is not replaced.
        if (this.surfaceTexture == null) {
            super.setPreviewDisplay(sh);
        }
    }

    @Override
    public void setSurface(Surface surface) {
        if (this.surfaceTexture == null) {
            super.setSurface(surface);
        }
    }

    @Override
    public void setSurfaceTexture(SurfaceTexture surfaceTexture) {
        // Without this early return, passing the held texture again would release it and then keep
        // the released texture.
        if (this.surfaceTexture == surfaceTexture) {
            return;
        }

        releaseSurfaceTexture();

        this.surfaceTexture = surfaceTexture;
        if (surfaceTexture == null) {
            // Null detaches: the superclass gets a null surface.
            super.setSurface(null);
        } else {
            super.setSurface(new Surface(surfaceTexture));
        }
    }

    @Override
    public void setReleaseListener(VvuuuvVvVvuuv listener) {
        this.releaseListener = listener;
    }
}
