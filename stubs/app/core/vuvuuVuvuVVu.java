package app.core;

import android.view.Surface;
import android.view.SurfaceHolder;

/**
 * Stand-in for ijkplayer's media player interface (the library can't be had): the calls its
 * texture player wrapper passes on.
 */
public interface vuvuuVuvuVVu {
    void setPreviewDisplay(SurfaceHolder holder);

    void setSurface(Surface surface);

    void reset();

    void release();
}
