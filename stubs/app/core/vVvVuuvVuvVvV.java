package app.core;

import android.graphics.SurfaceTexture;

/**
 * Stand-in for ijkplayer's surface texture holder (the library can't be had): a player that draws
 * on a SurfaceTexture it keeps, and hands it to a release listener when it lets it go.
 */
public interface vVvVuuvVuvVvV {
    void setSurfaceTexture(SurfaceTexture surfaceTexture);

    SurfaceTexture getSurfaceTexture();

    void setReleaseListener(VvuuuvVvVvuuv listener);
}
