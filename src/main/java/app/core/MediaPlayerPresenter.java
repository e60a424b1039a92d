package app.core;

/**
 * Presenter of the video player screen; the player itself does the work.
 */
public class MediaPlayerPresenter extends vvuvuVuVVvvuv<vuvuVVVuvvv> {
}
