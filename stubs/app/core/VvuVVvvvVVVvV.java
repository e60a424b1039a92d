package app.core;

/**
 * Stand-in for GSYVideoPlayer's media player listener (the library can't be had; it was shrunk
 * into this package under this name): what the video manager tells the player view that plays
 * through it. vuvVVvvVVv() is the end of the video.
 */
public interface VvuVVvvvVVVvV {
    void onPrepared();

    void vuvVVvvVVv();

    void onError(int what, int extra);

    void onBufferingUpdate(int percent);

    void onVideoSizeChanged();

    void onBackFullscreen();

    void onRelease();

    void onPause();

    void onResume();

    void onMuteChanged(boolean mute);
}
