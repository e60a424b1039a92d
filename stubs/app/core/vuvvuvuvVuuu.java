package app.core;

import android.view.Surface;

/**
 * Stand-in for GSYVideoPlayer's render surface listener (the library can't be had): the player
 * view hears through it when the surface it draws the video on comes and goes.
 */
public interface vuvvuvuvVuuu {
    void onSurfaceAvailable(Surface surface);

    void onSurfaceDestroyed(Surface surface);
}
