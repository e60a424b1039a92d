package app.core;

/**
 * Stand-in for the saved state of GSYVideoPlayer's video manager (the library can't be had): which
 * item of a list was playing.
 */
public class ManagerState {
    public String playTag = "";
    public int playPosition = -22;

    public ManagerState(String playTag, int playPosition) {
        this.playTag = playTag;
        this.playPosition = playPosition;
    }
}
