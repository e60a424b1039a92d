package app.core;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Build;
import android.view.Surface;

import java.io.IOException;
import java.util.Map;

/**
 * Stand-in for GSYVideoPlayer's system player manager (the library can't be had): plays one video
 * through android.media.MediaPlayer and reports its events to the video manager.
 */
public class VvvvvvuuuvvVu {
    public MediaPlayer mediaPlayer;

    public void initVideoPlayer(Context context, String url, Map<String, String> headers, final BaseVideoManager manager) throws IOException {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnPreparedListener(mp -> manager.onPrepared());
        mediaPlayer.setOnCompletionListener(mp -> manager.onCompletion());
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            manager.onError(what, extra);
            return true;
        });
        mediaPlayer.setOnBufferingUpdateListener((mp, percent) -> manager.onBufferingUpdate(percent));
        mediaPlayer.setOnVideoSizeChangedListener((mp, width, height) -> manager.onVideoSizeChanged(width, height));
        mediaPlayer.setDataSource(context, Uri.parse(url), headers);
        mediaPlayer.prepareAsync();
    }

    public void showDisplay(Surface surface) {
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    public void setNeedMute(boolean mute) {
        if (mediaPlayer != null) {
            float volume = mute ? 0f : 1f;
            mediaPlayer.setVolume(volume, volume);
        }
    }

    public void setSpeed(float speed) {
        if (mediaPlayer != null && Build.VERSION.SDK_INT >= 23) {
            try {
                PlaybackParams params = new PlaybackParams();
                params.setSpeed(speed);
                mediaPlayer.setPlaybackParams(params);
            } catch (Exception e) {
                vVuVuvuvvVV.vVvVvuuV(e.toString());
            }
        }
    }

    public void start() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    public void pause() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }

    public void seekTo(long time) {
        if (mediaPlayer != null) {
            mediaPlayer.seekTo((int) time);
        }
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    public long getCurrentPosition() {
        return mediaPlayer != null ? mediaPlayer.getCurrentPosition() : 0;
    }

    public long getDuration() {
        return mediaPlayer != null ? mediaPlayer.getDuration() : 0;
    }

    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(null);
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
