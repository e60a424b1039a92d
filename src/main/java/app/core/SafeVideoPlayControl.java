/*
 * Wraps a VideoPlayControl and forwards each call to it unchanged. Most calls run inside a try,
 * and a RuntimeException from the player goes to the logger instead of up to the caller. setLogger
 * stores the logger here and also passes it to the wrapped player.
 */
package app.core;

import android.content.res.Configuration;

import com.valvatec.xspace.hidefile.video.playerproxy.VideoPlayControl;

import java.util.List;

/**
 * Guards a player for its screen: every call goes to the wrapped player, and a failure in the
 * player is reported to the logger instead of closing the screen.
 */
public class SafeVideoPlayControl implements VideoPlayControl {
    public final VideoPlayControl player;
    public VideoPlayControl.Logger logger;

    public SafeVideoPlayControl(VideoPlayControl player) {
        this.player = player;
    }

    /**
     * Passes the call's name and the exception to the logger. When no logger has been set, the
     * failure is dropped without any report.
     */
    private void failed(String call, Throwable e) {
        if (logger != null) {
            logger.logError(TAG, call, e);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        try {
            player.onConfigurationChanged(configuration);
        } catch (RuntimeException e) {
            // Only RuntimeException is caught; checked exceptions cannot arise here, and an Error
            // still propagates to the caller.
            failed("onConfigurationChanged", e);
        }
    }

    @Override
    public void setVideos(List<Video> videos, int position) {
        try {
            player.setVideos(videos, position);
        } catch (RuntimeException e) {
            failed("setVideos", e);
        }
    }

    @Override
    public boolean onBackHandled() {
        try {
            return player.onBackHandled();
        } catch (RuntimeException e) {
            failed("onBackHandled", e);
            // On failure the back press is reported as not handled, so the screen's own back
            // handling runs.
            return false;
        }
    }

    @Override
    public void release() {
        try {
            player.release();
        } catch (RuntimeException e) {
            failed("release", e);
        }
    }

    @Override
    public void play() {
        try {
            player.play();
        } catch (RuntimeException e) {
            failed("play", e);
        }
    }

    @Override
    public void resume() {
        try {
            player.resume();
        } catch (RuntimeException e) {
            failed("resume", e);
        }
    }

    @Override
    public void toggleMute() {
        try {
            player.toggleMute();
        } catch (RuntimeException e) {
            failed("toggleMute", e);
        }
    }

    @Override
    public void pausePlayback() {
        try {
            player.pausePlayback();
        } catch (RuntimeException e) {
            failed("pausePlayback", e);
        }
    }

    @Override
    public void setBackCallback(BackCallback backCallback) {
        // This call is not guarded, so an exception from the player reaches the caller.
        player.setBackCallback(backCallback);
    }

    @Override
    public void setLogger(Logger logger) {
        // The field is what failed() reads. Until this runs, failures are dropped, and the
        // forwarding call on the next line is itself unguarded.
        this.logger = logger;
        player.setLogger(logger);
    }
}
