package app.core;

import android.view.View;

/**
 * Stand-in for GSYVideoPlayer's lock click listener (the library can't be had): told when the
 * lock button of the player locks or unlocks the controls.
 */
public interface vvuuuVVVuvvu {
    void vuVvVuvvvuvuv(View view, boolean lock);
}
