package app.core;

import android.graphics.SurfaceTexture;

/**
 * Stand-in for ijkplayer's surface texture host (the library can't be had): takes back a
 * SurfaceTexture that a player no longer uses.
 */
public interface VvuuuvVvVvuuv {
    void onRelease(SurfaceTexture surfaceTexture);
}
