package app.core;

/**
 * Presenter of the video player screen; the player itself does the work.
 */
public class vVvVuvuvVvvu extends vvuvuVuVVvvuv<vuvuVVVuvvv> {
}
