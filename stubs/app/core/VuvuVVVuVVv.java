package app.core;

import android.view.Surface;
import android.view.SurfaceHolder;

/**
 * Stand-in for ijkplayer's media player proxy (the library can't be had): passes every call to the
 * player it wraps, for subclasses to change some of them.
 */
public class VuvuVVVuVVv implements vuvuuVuvuVVu {
    public final vuvuuVuvuVVu internalPlayer;

    public VuvuVVVuVVv(vuvuuVuvuVVu internalPlayer) {
        this.internalPlayer = internalPlayer;
    }

    @Override
    public void setPreviewDisplay(SurfaceHolder holder) {
        internalPlayer.setPreviewDisplay(holder);
    }

    @Override
    public void setSurface(Surface surface) {
        internalPlayer.setSurface(surface);
    }

    @Override
    public void reset() {
        internalPlayer.reset();
    }

    @Override
    public void release() {
        internalPlayer.release();
    }
}
