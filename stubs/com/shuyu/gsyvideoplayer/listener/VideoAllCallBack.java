package com.shuyu.gsyvideoplayer.listener;

/**
 * Stand-in for GSYVideoPlayer's playback callback (the library can't be had; its methods keep the
 * shrunk names the app overrides). Each gets the url, the title and the player view:
 * vVVVVvVvuVvvV prepared, VuvuVvuVuvVuu start clicked, VuuvuvvuVu resume clicked, vvuVuuvuuvVVv
 * pause clicked, VuuvuvvvVuuuV pause clicked in full screen, vuvVVvvVVv played to the end,
 * vuVvVuvvvuvuv playback error, VVuuuvuvuvu entered full screen, VVuVVuuvVuuV left full screen,
 * vVVuuvVuuV seek bar moved, vVVvuuvVvVuu seek bar moved in full screen.
 */
public interface VideoAllCallBack {
    void vVVVVvVvuVvvV(String url, Object... objects);

    void VuvuVvuVuvVuu(String url, Object... objects);

    void VuuvuvvuVu(String url, Object... objects);

    void vvuVuuvuuvVVv(String url, Object... objects);

    void VuuvuvvvVuuuV(String url, Object... objects);

    void vuvVVvvVVv(String url, Object... objects);

    void vuVvVuvvvuvuv(String url, Object... objects);

    void VVuuuvuvuvu(String url, Object... objects);

    void VVuVVuuvVuuV(String url, Object... objects);

    void vVVuuvVuuV(String url, Object... objects);

    void vVVvuuvVvVuu(String url, Object... objects);
}
