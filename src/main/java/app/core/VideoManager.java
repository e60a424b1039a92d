/*
 * Keeps one shared VideoManager, built on BaseVideoManager, plus static helpers that forward back,
 * pause, resume, release and mute events to its current listener. A fullscreen player is detected
 * by looking up the FULL_ID_RES view inside the activity's content view. createFromState builds a
 * second manager that reuses the current instance's shared fields and then applies a saved state.
 * It needs getInstance to have run first because it reads from instance, and its result becomes
 * current only after setInstance.
 */
package app.core;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valvatec.xspace.R;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

public class VideoManager extends BaseVideoManager {
    public static final int SMALL_ID_RES = R.id.small_id;
    public static final int FULL_ID_RES = R.id.full_id;

    public static String TAG = "GSYVideoManager";
    @SuppressLint("StaticFieldLeak")
    public static VideoManager instance;


    public VideoManager() {
        init();
    }

    /**
     * Synchronized on the class, so concurrent first callers create only one instance.
     */
    public static synchronized VideoManager getInstance() {
        if (instance == null) {
            instance = new VideoManager();
        }

        return instance;
    }

    /**
     * 通过状态还原 Manager
     */
    public static synchronized VideoManager createFromState(ManagerState state) {
        // The constructor runs init() first, and the copied fields then overwrite those fields, so
        // both managers share the same handlers, listeners, cache and player objects; restoreState
        // runs last.
        VideoManager manager = new VideoManager();
        manager.context = instance.context;
        manager.mediaHandler = instance.mediaHandler;
        manager.mainThreadHandler = instance.mainThreadHandler;
        manager.listenerReference = instance.listenerReference;
        manager.lastListenerReference = instance.lastListenerReference;
        manager.optionModelList = instance.optionModelList;
        manager.playerManager = instance.playerManager;
        manager.cacheManager = instance.cacheManager;
        manager.playTag = instance.playTag;
        manager.timeOut = instance.timeOut;
        manager.needMute = instance.needMute;
        manager.restoreState(state);
        return manager;
    }

    // 只设置实例
    public static synchronized void setInstance(VideoManager manager) {
        instance = manager;
    }

    /**
     * 处理返回按键的逻辑
     * @return 存在全屏播放器时为 true
     */
    public static boolean handleBackPress(Context context) {
        boolean hadFull = false;
        // findActivity must resolve the context to an Activity; returning true lets the caller
        // treat the back press as handled once fullscreen has been exited.
        ViewGroup vp = (ViewGroup) ActivityHelper.findActivity(context).findViewById(android.R.id.content);
        View oldF = vp.findViewById(FULL_ID_RES);
        if (oldF != null) {
            hadFull = true;
            ActivityHelper.exitFullscreen(context);
            if (VideoManager.getInstance().lastListener() != null) {
                VideoManager.getInstance().lastListener().onBackFullscreen();
            }
        }
        return hadFull;
    }

    /**
     * 释放视频
     */
    public static void releaseVideo() {
        // Each static helper goes through getInstance, so calling one creates the manager if none
        // exists; when there is no listener, the event is dropped.
        if (VideoManager.getInstance().listener() != null) {
            VideoManager.getInstance().listener().onRelease();
        }
    }

    /**
     * 暂停播放视频
     */
    public static void pauseVideo() {
        if (VideoManager.getInstance().listener() != null) {
            VideoManager.getInstance().listener().onPause();
        }
        // The media player is released even when no listener is set.
        VideoManager.getInstance().releaseMediaPlayer();
    }

    /**
     * 设置是否静音
     */
    public static void setMute(boolean mute) {
        if (getInstance().listener() != null) {
            getInstance().listener().onMuteChanged(mute);
        }
    }

    /**
     * 播放器 resume
     */
    public static void resumeVideo() {
        if (VideoManager.getInstance().listener() != null) {
            VideoManager.getInstance().listener().onResume();
        }
    }

    /**
     * 检查是否存在全屏播放器
     * @param activity Activity
     * @return 存在全屏的 GSYVideoPlayer 时为 true
     */
    public static boolean isFullScreenPlaying(Activity activity) {
        ViewGroup vp = (ViewGroup) ActivityHelper.findActivity(activity).findViewById(android.R.id.content);

        // 查找旧视图
        View oldF = vp.findViewById(FULL_ID_RES);
        GSYVideoPlayer gsyVideoPlayer = null;
        if (oldF != null) {
            // A view with FULL_ID_RES that is not a GSYVideoPlayer makes this cast throw
            // ClassCastException.
            gsyVideoPlayer = (GSYVideoPlayer) oldF;
        }
        return gsyVideoPlayer != null;
    }
}
