package app.core;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

/**
 * Stand-in for GSYVideoPlayer's sample callback (the library can't be had): a VideoAllCallBack that
 * does nothing, for callers to override the events they want.
 */
public class vVuvvVuuvu implements VideoAllCallBack {
    @Override
    public void vVVVVvVvuVvvV(String url, Object... objects) {
    }

    @Override
    public void VuvuVvuVuvVuu(String url, Object... objects) {
    }

    @Override
    public void VuuvuvvuVu(String url, Object... objects) {
    }

    @Override
    public void vvuVuuvuuvVVv(String url, Object... objects) {
    }

    @Override
    public void VuuvuvvvVuuuV(String url, Object... objects) {
    }

    @Override
    public void vuvVVvvVVv(String url, Object... objects) {
    }

    @Override
    public void vuVvVuvvvuvuv(String url, Object... objects) {
    }

    @Override
    public void VVuuuvuvuvu(String url, Object... objects) {
    }

    @Override
    public void VVuVVuuvVuuV(String url, Object... objects) {
    }

    @Override
    public void vVVuuvVuuV(String url, Object... objects) {
    }

    @Override
    public void vVVvuuvVvVuu(String url, Object... objects) {
    }
}
