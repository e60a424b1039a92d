package app.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for GSYVideoPlayer's video manager base (the library can't be had): one player at a
 * time, created through the player factory, whose events go on the main thread to the listener
 * (the player view on screen); lastListener is the view to go back to from full screen.
 */
public class BaseVideoManager {
    public Context context;
    public Handler mediaHandler;
    public Handler mainThreadHandler;
    public WeakReference<VvuVVvvvVVVvV> listenerReference;
    public WeakReference<VvuVVvvvVVVvV> lastListenerReference;
    /** Player options; the system player takes none. */
    public List<Object> optionModelList = new ArrayList<>();
    public VvvvvvuuuvvVu playerManager;
    /** No cache in this stand-in. */
    public Object cacheManager;
    public String playTag = "";
    public int playPosition = -22;
    public int timeOut = 8000;
    public boolean needMute = false;
    public int currentVideoWidth;
    public int currentVideoHeight;

    public void init() {
        mainThreadHandler = new Handler(Looper.getMainLooper());
        // Media calls share the main thread's handler, whereas GSYVideoPlayer runs them on a
        // handler thread of its own.
        mediaHandler = mainThreadHandler;
    }

    public VvuVVvvvVVVvV listener() {
        return listenerReference == null ? null : listenerReference.get();
    }

    public VvuVVvvvVVVvV lastListener() {
        return lastListenerReference == null ? null : lastListenerReference.get();
    }

    public void setListener(VvuVVvvvVVVvV listener) {
        listenerReference = listener == null ? null : new WeakReference<>(listener);
    }

    public void setLastListener(VvuVVvvvVVVvV listener) {
        lastListenerReference = listener == null ? null : new WeakReference<>(listener);
    }

    public void restoreState(ManagerState state) {
        playTag = state.playTag;
        playPosition = state.playPosition;
    }

    /** Drops the player in use and prepares a new one for url; onPrepared follows. */
    public void prepare(Context context, String url, Map<String, String> headers, float speed) {
        this.context = context.getApplicationContext();
        // The old player is released and the new one set up at once on the caller's thread,
        // whereas GSYVideoPlayer sends these steps as messages to its media thread.
        releaseMediaPlayer();
        currentVideoWidth = 0;
        currentVideoHeight = 0;
        playerManager = VvVVVvuuvuv.getPlayManager();
        try {
            playerManager.initVideoPlayer(this.context, url, headers, this);
            playerManager.setNeedMute(needMute);
            if (speed != 1f) {
                playerManager.setSpeed(speed);
            }
        } catch (Exception e) {
            vVuVuvuvvVV.vVvVvuuV(e.toString());
            onError(-1, 0);
        }
    }

    public void setDisplay(Surface surface) {
        if (playerManager != null) {
            playerManager.showDisplay(surface);
        }
    }

    public void start() {
        if (playerManager != null) {
            playerManager.start();
        }
    }

    public void pause() {
        if (playerManager != null) {
            playerManager.pause();
        }
    }

    public void seekTo(long time) {
        if (playerManager != null) {
            playerManager.seekTo(time);
        }
    }

    public void setSpeed(float speed) {
        if (playerManager != null) {
            playerManager.setSpeed(speed);
        }
    }

    public void setNeedMute(boolean mute) {
        needMute = mute;
        if (playerManager != null) {
            playerManager.setNeedMute(mute);
        }
    }

    public boolean isPlaying() {
        return playerManager != null && playerManager.isPlaying();
    }

    public long getCurrentPosition() {
        return playerManager != null ? playerManager.getCurrentPosition() : 0;
    }

    public long getDuration() {
        return playerManager != null ? playerManager.getDuration() : 0;
    }

    public void releaseMediaPlayer() {
        if (playerManager != null) {
            playerManager.release();
            playerManager = null;
        }
    }

    void onPrepared() {
        post(listener -> listener.onPrepared());
    }

    void onCompletion() {
        post(listener -> listener.vuvVVvvVVv());
    }

    void onError(int what, int extra) {
        post(listener -> listener.onError(what, extra));
    }

    void onBufferingUpdate(int percent) {
        post(listener -> listener.onBufferingUpdate(percent));
    }

    void onVideoSizeChanged(int width, int height) {
        currentVideoWidth = width;
        currentVideoHeight = height;
        post(listener -> listener.onVideoSizeChanged());
    }

    private interface Event {
        void send(VvuVVvvvVVVvV listener);
    }

    private void post(Event event) {
        mainThreadHandler.post(() -> {
            VvuVVvvvVVVvV listener = listener();
            if (listener != null) {
                event.send(listener);
            }
        });
    }
}
