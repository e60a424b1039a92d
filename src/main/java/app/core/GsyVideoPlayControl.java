package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.widget.ImageView;

import com.valvatec.xspace.hidefile.video.GsyControlVideoPlayerView;
import com.valvatec.xspace.hidefile.video.playerproxy.VideoPlayControl;

import java.util.ArrayList;
import java.util.List;

/**
 * 封装video view逻辑，方便调用
 */
public class GsyVideoPlayControl implements VideoPlayControl {

    static {
        VvVVVvuuvuv.vuVvVuvvvuvuv(VvvvvvuuuvvVu.class);
        VVuVvVvVVvv.vuVvVuvvvuvuv(0);
    }

    public Context context;
    public VideoPlayControl.BackCallback backClickListener;
    public VideoPlayControl.Logger eventListener;
    public boolean started = false;
    public boolean paused = false;
    public GsyControlVideoPlayerView playerView;
    public vuvVVVvvvuuv orientationUtils;
    public List<VideoPlayControl.Video> videoList = new ArrayList<>();
    public int currentIndex;

    /**
     * The context comes from the player view and is cast to Activity here, so a view with a
     * non-Activity context throws ClassCastException.
     */
    public GsyVideoPlayControl(GsyControlVideoPlayerView playerView) {
        this.playerView = playerView;
        context = playerView.getContext();
        orientationUtils = new vuvVVVvvvuuv((Activity) context, playerView);
        // Starts with false; only the callback that also sets started to true passes true.
        orientationUtils.vuuVuvvu(false);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Configuration changes are ignored until playback has started, and while it is paused.
        if (started && !paused) {
            GsyControlVideoPlayerView currentView = getActivePlayerView();
            currentView.handleConfigurationChanged(
                (Activity) context, newConfig, orientationUtils, true, true);
        }
    }

    // 返回当前活跃的播放器视图（全屏模式 vs 普通模式）
    private GsyControlVideoPlayerView getActivePlayerView() {
        // A non-null full window player is the view on screen, so every call goes there and not to
        // the embedded view.
        if (playerView.getFullWindowPlayer() != null) {
            return (GsyControlVideoPlayerView) playerView.getFullWindowPlayer();
        }
        return playerView;
    }

    @Override public void release() {
        // The callback is cleared first, so events raised while resetting and releasing do not
        // reach the handlers set in play().
        getActivePlayerView().setVideoAllCallBack(null);
        getActivePlayerView().resetScreenMode();
        orientationUtils.VuuvuuvVVuVVV();
        getActivePlayerView().releaseVideo();
    }

    @Override public void play() {

        // Each call to play() installs a new thumbnail view.
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        playerView.setThumbImageView(imageView);

        playerView.setIsTouchWiget(true);

        //不需要锁定
        playerView.setLockLand(false);
        //不适配
        playerView.setAutoFullWithSize(false);
        //不开启动画
        playerView.setShowFullAnimation(false);
        //需要锁定屏幕按键
        playerView.setNeedLockFull(true);

        playerView.setRotateViewAuto(false);
        playerView.setShowPauseCover(true);

        // In full screen the same button leaves through onBackHandled(). Otherwise the orientation
        // step runs before the full window opens.
        playerView.setChangeScreenListener((View v) -> {
            if (playerView.VuuvuvvuVu()) {
                VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("player", "click_spin", "vertical", false);
                onBackHandled();
            } else {
                orientationUtils.vVvVuvvvVVv();
                playerView.vuVvVuvvvuvuv(context, true, true);
                VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("player", "click_spin", "horizontal", false);
            }
        });
        playerView.setLockClickListener((itemView, lock) -> orientationUtils.vVVuuvVuuV(lock));

        playerView.setPlayNextListener(new GsyControlVideoPlayerView.PlayControlListener() {
            @Override public void playLast() {
                // This does nothing at the first index, so currentIndex never goes below zero.
                if (currentIndex <= 0) {
                    return;
                }
                currentIndex--;
                playVideo(videoList.get(currentIndex));
            }

            @Override public void playNext() {
                // This does nothing at the last index. With an empty list, size - 1 is -1 and any
                // index returns here.
                if (currentIndex >= videoList.size() -1) {
                    return;
                }
                currentIndex++;
                playVideo(videoList.get(currentIndex));
            }
        });

        playerView.getBackButton().setOnClickListener(itemView -> {
            // With no back callback set, clicking the back button does nothing.
            if (backClickListener != null) {
                backClickListener.onBackRequested();
            }
        });

        // Video CallBack
        playerView.setVideoAllCallBack(new vVuvvVuuvu() {
            @Override
            public void VVuVVuuvVuuV(String url, Object... objects) {
                super.VVuVVuuvVuuV(url, objects);
                orientationUtils.vuVvVuvvvuvuv();
            }

            @Override
            public void VVuuuvuvuvu(String url, Object... objects) {
                super.VVuuuvuvuvu(url, objects);
            }

            @Override
            public void VuuvuvvuVu(String url, Object... objects) {
                super.VuuvuvvuVu(url, objects);
                VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("player", "click_play", false);

            }

            @Override
            public void VuuvuvvvVuuuV(String url, Object... objects) {
                super.VuuvuvvvVuuuV(url, objects);
                VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("player", "click_pause", false);

            }

            @Override
            public void VuvuVvuVuvVuu(String url, Object... objects) {
                super.VuvuVvuVuvVuu(url, objects);
                started = true;
                VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("player", "click_play", false);
            }

            @Override
            public void vVVVVvVvuVvvV(String url, Object... objects) {
                super.vVVVVvVvuVvvV(url, objects);
                started = true;
                orientationUtils.vuuVuvvu(true);
                if (eventListener != null) {
                    eventListener.logInfo(url, objects);
                }
            }

            @Override
            public void vuVvVuvvvuvuv(String url, Object... objects) {
                super.vuVvVuvvvuvuv(url, objects);
                if (eventListener != null) {
                    eventListener.logError(url, objects);
                }
            }

            @Override
            public void vuvVVvvVVv(String url, Object... objects) {
                super.vuvVVvvVVv(url, objects);
                // Cleared after playback ends, so later configuration changes are ignored until
                // playback starts again.
                started = false;
                if (eventListener != null) {
                    eventListener.logDebug(url, objects);
                }
            }

            @Override
            public void vvuVuuvuuvVVv(String s, Object... objects) {
                // Cleared before calling super, unlike the other handlers, which call super first.
                started = false;
                super.vvuVuuvuuvVVv(s, objects);
                VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("player", "click_pause", false);

            }
        });
    }

    @Override
    public void resume() {
        if (started) {
            getActivePlayerView().onVideoResume();
        }
        paused = false;
    }

    @Override
    public boolean onBackHandled() {
        orientationUtils.vuVvVuvvvuvuv();
        return VideoManager.handleBackPress(context);
    }

    @Override
    public void pausePlayback() {
        getActivePlayerView().onVideoPause();
        paused = true;
    }

    @Override
    public void setLogger(VideoPlayControl.Logger listener) {
        this.eventListener = listener;
    }

    @Override
    public void setBackCallback(VideoPlayControl.BackCallback listener) {
        this.backClickListener = listener;
    }

    @Override
    public void toggleMute() {
        getActivePlayerView().toggleMute();
    }

    @Override
    public void setVideos(List<VideoPlayControl.Video> videos, int position) {
        // A null or empty list is ignored, and the previous list and index stay in place.
        if (videos == null || videos.isEmpty()) {
            return;
        }
        // Next and previous are hidden when there is at most one video.
        boolean noOtherVideos = videos.size() <= 1;
        playerView.setForceNextLastHide(noOtherVideos);

        videos.size();
        this.videoList.clear();
        this.videoList.addAll(videos);
        currentIndex = position;
        // A position past the end is clamped to the last item. For example, position 5 with 3
        // videos plays index 2.
        if (currentIndex >= videoList.size()) {
            currentIndex = videoList.size() -1;
        }
        playVideo(videoList.get(currentIndex));
    }

    private void playVideo(VideoPlayControl.Video video) {
        String path = video.getPath();
        getActivePlayerView().setUp(video.getPath(), false, video.getName());
        // Headers are set only when extras has entries; otherwise the view keeps whatever it had.
        if (video.getExtras() != null && !video.getExtras().isEmpty()) {
            getActivePlayerView().setMapHeadData(video.getExtras());
        }
        getActivePlayerView().startPlayLogic();
    }
}
