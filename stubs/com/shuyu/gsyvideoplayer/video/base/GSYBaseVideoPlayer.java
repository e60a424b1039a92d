/*
 * Plays one url through the shared VideoManager singleton, which reports back only to the view set
 * as its listener, so setDisplay, setSpeed, seeking and release first check that this view holds
 * that slot. Taps, the start button and the seek bar move the state integer through setStateAndUi,
 * which redraws the widgets and starts main-thread timers: progress every 300 ms while playing,
 * and hiding the controls after 2500 ms. Going full screen hands the listener to a new instance of
 * the same class and copies the settings and state across; coming back reclaims the listener and
 * copies them back.
 */
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.valvatec.xspace.R;

import java.util.HashMap;
import java.util.Map;

import app.core.ActivityHelper;
import app.core.VVuVvVvVVvv;
import app.core.VideoManager;
import app.core.VvuVVvvvVVVvV;
import app.core.vVuVuvuvvVV;
import app.core.vuvvuvuvVuuu;
import app.core.vvuuuVVVuvvu;

/**
 * Stand-in for GSYVideoPlayer's player view (the library can't be had; the app's subclass
 * overrides it under the shrunk library's member names). It inflates getLayoutId() (ids start,
 * surface_container, thumb, layout_top, layout_bottom, back, title, current, total, progress,
 * loading, lock_screen; title shows setUp's title), draws the video on a TextureView and plays
 * through the app's VideoManager, which plays through android.media.MediaPlayer. Full screen is a
 * second view of the same class added over the activity's content with id VideoManager.FULL_ID_RES.
 * <p>
 * States (VVvuVVVvVvvv): 0 normal, 1 preparing, 2 playing, 3 buffering, 5 paused, 6 complete,
 * 7 error. setStateAndUi shows each state through vuvuvvVvvVVvu, vuuVuvvVuuvvv, vvvuvvvuVvVuv,
 * vvVvvvvVVu, vvvuvvvVvuv, vuVuuvuuv and VVuvvvVvuuu. A tap on the picture shows the controls
 * (vvuuvuuvVVVV playing, vVvvVvVVuVuV paused, VVvVuvuuvuVu complete) or clears them
 * (VvuvVuuuVuVV, VVvvVvuVVuuvV buffering, VuvuuvVuuuvvV complete, vuVVuVVvuuu preparing); the
 * controls clear themselves a while after they were shown during playback.
 */
public abstract class GSYBaseVideoPlayer extends FrameLayout implements View.OnClickListener,
        SeekBar.OnSeekBarChangeListener, VvuVVvvvVVVvV, vuvvuvuvVuuu {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;
    public static final long DISMISS_CONTROL_TIME = 2500;

    /** Current state. */
    public int VVvuVVVvVvvv = -1;
    /** Controls locked. */
    public boolean vVuVVvvvuVu;
    /** This view is the full-screen one. */
    public boolean VuuVuvuvVvvuv;
    /** The lock button is offered in full screen. */
    public boolean VVVvvuvuvVVv;
    /** Playback was prepared once for the current url. */
    public boolean vvvvVVvVvuuvV;
    /** The seek bar is being dragged. */
    public boolean VvVVVvuvVvuu;
    /** Url and title of the video. */
    public String vuvVvvVVVV = "";
    public String vvvuvvvVvuv = "";
    public AudioManager VVVvVvuvvuvvu;
    public VideoAllCallBack VVuvvvVvuuu;
    public vvuuuVVVuvvu VvVVVuVuvvVV;
    /** Bottom bar, start button and lock button. */
    public View vuuVVuvvVvV;
    public View vvuuVvVuvuvV;
    public View vvVVVuVVvvvV;

    public ViewGroup surfaceContainer;
    public ViewGroup thumbContainer;
    public View topContainer;
    public View loadingView;
    public ImageView backButton;
    public TextView titleTextView;
    public TextView currentTimeView;
    public TextView totalTimeView;
    public SeekBar progressBar;
    public TextureView textureView;
    public Surface surface;
    public View thumbImageView;
    public Map<String, String> mapHeadData = new HashMap<>();
    public float speed = 1f;
    public long seekOnStart = -1;
    public boolean touchWidget = true;
    public boolean lockLand;
    public boolean autoFullWithSize;
    public boolean showFullAnimation;
    public boolean rotateViewAuto;
    public boolean showPauseCover;
    public boolean controlsShown = true;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable dismissControls = () -> {
        if (VVvuVVVvVvvv == CURRENT_STATE_PLAYING && !VvVVVvuvVvuu) {
            clearControls();
        }
    };
    public final Runnable progressUpdate = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            if (VVvuVVVvVvvv == CURRENT_STATE_PLAYING) {
                handler.postDelayed(this, 300);
            }
        }
    };

    public GSYBaseVideoPlayer(Context context) {
        super(context);
        vVVVVvVvuVvvV(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        vVVVVvVvuVvvV(context);
    }

    public abstract int getLayoutId();

    /** Builds the view: the layout, the surface and the control listeners. */
    public void vVVVVvVvuVvvV(Context context) {
        View.inflate(context, getLayoutId(), this);
        VVVvVvuvvuvvu = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        surfaceContainer = findViewById(R.id.surface_container);
        thumbContainer = findViewById(R.id.thumb);
        topContainer = findViewById(R.id.layout_top);
        vuuVVuvvVvV = findViewById(R.id.layout_bottom);
        vvuuVvVuvuvV = findViewById(R.id.start);
        vvVVVuVVvvvV = findViewById(R.id.lock_screen);
        loadingView = findViewById(R.id.loading);
        backButton = findViewById(R.id.back);
        titleTextView = findViewById(R.id.title);
        currentTimeView = findViewById(R.id.current);
        totalTimeView = findViewById(R.id.total);
        progressBar = findViewById(R.id.progress);
        if (vvuuVvVuvuvV != null) {
            vvuuVvVuvuvV.setOnClickListener(this);
        }
        if (vvVVVuVVvvvV != null) {
            vvVVVuVVvvvV.setOnClickListener(v -> {
                VVuuvVuuvvV();
                if (VvVVVuVuvvVV != null) {
                    VvVVVuVuvvVV.vuVvVuvvvuvuv(v, vVuVVvvvuVu);
                }
            });
        }
        if (progressBar != null) {
            progressBar.setOnSeekBarChangeListener(this);
        }
        // Only single and double taps are handled in this stub; GSYVideoPlayer's view also turns
        // swipes on the picture into seeking and volume or brightness changes.
        final GestureDetector gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                vVVVVvVvuVvvV(e);
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                vVvVvuuV(e);
                return true;
            }
        });
        if (surfaceContainer != null) {
            surfaceContainer.setOnTouchListener((v, event) -> touchWidget && gestures.onTouchEvent(event));
            addTextureView();
        }
    }

    public void addTextureView() {
        if (textureView != null && textureView.getParent() != null) {
            ((ViewGroup) textureView.getParent()).removeView(textureView);
        }
        textureView = new TextureView(getContext());
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                onSurfaceAvailable(new Surface(texture));
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                onSurfaceDestroyed(surface);
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture texture) {
            }
        });
        surfaceContainer.addView(textureView, 0, centered(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        vuuVuuVuu();
    }

    @Override
    public void onSurfaceAvailable(Surface surface) {
        this.surface = surface;
        if (VVvuVVVvVvvv()) {
            getGSYVideoManager().setDisplay(surface);
        }
    }

    @Override
    public void onSurfaceDestroyed(Surface surface) {
        if (VVvuVVVvVvvv()) {
            getGSYVideoManager().setDisplay(null);
        }
        if (surface != null) {
            surface.release();
        }
        this.surface = null;
    }

    public VideoManager getGSYVideoManager() {
        return VideoManager.getInstance();
    }

    /** Whether the video manager plays for this view. */
    public boolean VVvuVVVvVvvv() {
        return getGSYVideoManager().listener() == this;
    }

    /**
     * cacheWithPlay is ignored in this stub, unlike GSYVideoPlayer, where it chooses whether the
     * video is cached while it plays; here setUp only stores the url and title and resets the
     * state to normal.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        vuvVvvVVVV = url;
        vvvuvvvVvuv = title;
        if (titleTextView != null) {
            titleTextView.setText(title);
        }
        vvvvVVvVvuuvV = false;
        setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    public void setMapHeadData(Map<String, String> headers) {
        mapHeadData = headers;
    }

    public void startPlayLogic() {
        vuVvVVVVVuu();
    }

    /** Prepares the url in the video manager for this view; playing starts when it is prepared. */
    public void vuVvVVVVVuu() {
        VideoManager manager = getGSYVideoManager();
        manager.setListener(this);
        setStateAndUi(CURRENT_STATE_PREPAREING);
        manager.prepare(getContext(), vuvVvvVVVV, mapHeadData, speed);
        if (surface != null) {
            manager.setDisplay(surface);
        }
    }

    public void setSeekOnStart(long seekOnStart) {
        this.seekOnStart = seekOnStart;
    }

    public int getCurrentState() {
        return VVvuVVVvVvvv;
    }

    public int getDuration() {
        return (int) getGSYVideoManager().getDuration();
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
        if (VVvuVVVvVvvv()) {
            getGSYVideoManager().setSpeed(speed);
        }
    }

    /** Sets the speed given as text ("1.5"). */
    public void vuVvVuvvvuvuv(String speed) {
        setSpeed(Float.parseFloat(speed));
    }

    public void setStateAndUi(int state) {
        VVvuVVVvVvvv = state;
        controlsShown = true;
        switch (state) {
            case CURRENT_STATE_NORMAL:
                vuvuvvVvvVVvu();
                break;
            case CURRENT_STATE_PREPAREING:
                vuuVuvvVuuvvv();
                break;
            case CURRENT_STATE_PLAYING:
                vvvuvvvuVvVuv();
                handler.removeCallbacks(progressUpdate);
                handler.post(progressUpdate);
                VvVuuVuuuu();
                break;
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                vvVvvvvVVu();
                break;
            case CURRENT_STATE_PAUSE:
                vvvuvvvVvuv();
                vuvVvvVVVV();
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                vuVuuvuuv();
                vuvVvvVVVV();
                updateProgress();
                break;
            case CURRENT_STATE_ERROR:
                VVuvvvVvuuu();
                break;
            default:
                break;
        }
    }

    public void vuVvVuvvvuvuv(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    private void showWidgets(int top, int bottom, int start, int loading, int thumb) {
        vuVvVuvvvuvuv(topContainer, top);
        vuVvVuvvvuvuv(vuuVVuvvVvV, bottom);
        vuVvVuvvvuvuv(vvuuVvVuvuvV, start);
        vuVvVuvvvuvuv(loadingView, loading);
        vuVvVuvvvuvuv(thumbContainer, thumb);
        vuVvVuvvvuvuv(vvVVVuVVvvvV, VuuVuvuvVvvuv && VVVvvuvuvVVv ? top : GONE);
        if (vvuuVvVuvuvV instanceof ImageView) {
            ((ImageView) vvuuVvVuvuvV).setImageLevel(VVvuVVVvVvvv == CURRENT_STATE_PLAYING ? 1 : 0);
            vvuuVvVuvuvV.setActivated(VVvuVVVvVvvv == CURRENT_STATE_PLAYING);
        }
    }

    /** Normal. */
    public void vuvuvvVvvVVvu() {
        showWidgets(VISIBLE, VISIBLE, VISIBLE, INVISIBLE, VISIBLE);
    }

    /** Preparing. */
    public void vuuVuvvVuuvvv() {
        showWidgets(VISIBLE, VISIBLE, INVISIBLE, VISIBLE, VISIBLE);
    }

    /** Playing. */
    public void vvvuvvvuVvVuv() {
        showWidgets(VISIBLE, VISIBLE, VISIBLE, INVISIBLE, INVISIBLE);
    }

    /** Buffering. */
    public void vvVvvvvVVu() {
        showWidgets(VISIBLE, VISIBLE, INVISIBLE, VISIBLE, INVISIBLE);
    }

    /** Paused. */
    public void vvvuvvvVvuv() {
        showWidgets(VISIBLE, VISIBLE, VISIBLE, INVISIBLE, showPauseCover ? VISIBLE : INVISIBLE);
    }

    /** Complete. */
    public void vuVuuvuuv() {
        showWidgets(VISIBLE, VISIBLE, VISIBLE, INVISIBLE, VISIBLE);
    }

    /** Error. */
    public void VVuvvvVvuuu() {
        showWidgets(VISIBLE, INVISIBLE, VISIBLE, INVISIBLE, INVISIBLE);
    }

    /** Controls shown again while playing. */
    public void vvuuvuuvVVVV() {
        showWidgets(VISIBLE, VISIBLE, VISIBLE, INVISIBLE, INVISIBLE);
    }

    /** Controls shown again while paused. */
    public void vVvvVvVVuVuV() {
        vvvuvvvVvuv();
    }

    /** Controls shown again when complete. */
    public void VVvVuvuuvuVu() {
        vuVuuvuuv();
    }

    /** Controls cleared while preparing. */
    public void vuVVuVVvuuu() {
        showWidgets(INVISIBLE, INVISIBLE, INVISIBLE, VISIBLE, VISIBLE);
    }

    /** Controls cleared while buffering. */
    public void VVvvVvuVVuuvV() {
        showWidgets(INVISIBLE, INVISIBLE, INVISIBLE, VISIBLE, INVISIBLE);
    }

    /** Controls cleared when complete. */
    public void VuvuuvVuuuvvV() {
        showWidgets(INVISIBLE, INVISIBLE, VISIBLE, INVISIBLE, VISIBLE);
    }

    /** All controls hidden. */
    public void VvuvVuuuVuVV() {
        showWidgets(INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
    }

    private void showControls() {
        controlsShown = true;
        switch (VVvuVVVvVvvv) {
            case CURRENT_STATE_PREPAREING:
                vuuVuvvVuuvvv();
                break;
            case CURRENT_STATE_PLAYING:
                vvuuvuuvVVVV();
                VvVuuVuuuu();
                break;
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                vvVvvvvVVu();
                break;
            case CURRENT_STATE_PAUSE:
                vVvvVvVVuVuV();
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                VVvVuvuuvuVu();
                break;
            default:
                setStateAndUi(VVvuVVVvVvvv);
                break;
        }
    }

    private void clearControls() {
        controlsShown = false;
        switch (VVvuVVVvVvvv) {
            case CURRENT_STATE_PREPAREING:
                vuVVuVVvuuu();
                break;
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                VVvvVvuVVuuvV();
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                VuvuuvVuuuvvV();
                break;
            case CURRENT_STATE_PLAYING:
            case CURRENT_STATE_PAUSE:
                VvuvVuuuVuVV();
                break;
            default:
                break;
        }
    }

    /** Stops the timer that clears the controls. */
    public void vuvVvvVVVV() {
        handler.removeCallbacks(dismissControls);
    }

    /** Clears the controls a while from now if playback goes on. */
    public void VvVuuVuuuu() {
        handler.removeCallbacks(dismissControls);
        handler.postDelayed(dismissControls, DISMISS_CONTROL_TIME);
    }

    /** A tap on the picture. */
    public void vVVVVvVvuVvvV(MotionEvent event) {
        vuVvVuvvvuvuv(event);
    }

    /** Shows or clears the controls; while locked only the lock button comes and goes. */
    public void vuVvVuvvvuvuv(MotionEvent event) {
        if (vVuVVvvvuVu) {
            vuVvVuvvvuvuv(vvVVVuVVvvvV, vvVVVuVVvvvV != null && vvVVVuVVvvvV.getVisibility() == VISIBLE ? INVISIBLE : VISIBLE);
            return;
        }
        if (controlsShown) {
            clearControls();
        } else {
            showControls();
        }
    }

    /** A double tap on the picture plays or pauses. */
    public void vVvVvuuV(MotionEvent event) {
        if (!vVuVVvvvuVu) {
            clickStart();
        }
    }

    /** Locks or unlocks the controls. */
    public void VVuuvVuuvvV() {
        vVuVVvvvuVu = !vVuVVvvvuVu;
        if (vVuVVvvvuVu) {
            VvuvVuuuVuVV();
            vuVvVuvvvuvuv(vvVVVuVVvvvV, VISIBLE);
        } else {
            showControls();
        }
    }

    public void setIsTouchWiget(boolean touchWidget) {
        this.touchWidget = touchWidget;
    }

    @Override
    public void onClick(View v) {
        if (v == vvuuVvVuvuvV) {
            clickStart();
        }
    }

    private void clickStart() {
        VideoManager manager = getGSYVideoManager();
        switch (VVvuVVVvVvvv) {
            case CURRENT_STATE_PLAYING:
                manager.pause();
                setStateAndUi(CURRENT_STATE_PAUSE);
                if (VVuvvvVvuuu != null) {
                    if (VuuVuvuvVvvuv) {
                        VVuvvvVvuuu.VuuvuvvvVuuuV(vuvVvvVVVV, vvvuvvvVvuv, this);
                    } else {
                        VVuvvvVvuuu.vvuVuuvuuvVVv(vuvVvvVVVV, vvvuvvvVvuv, this);
                    }
                }
                break;
            case CURRENT_STATE_PAUSE:
                manager.start();
                setStateAndUi(CURRENT_STATE_PLAYING);
                if (VVuvvvVvuuu != null) {
                    VVuvvvVvuuu.VuuvuvvuVu(vuvVvvVVVV, vvvuvvvVvuv, this);
                }
                break;
            case CURRENT_STATE_PREPAREING:
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                break;
            default:
                if (VVuvvvVvuuu != null) {
                    VVuvvvVvuuu.VuvuVvuVuvVuu(vuvVvvVVVV, vvvuvvvVvuv, this);
                }
                vuVvVVVVVuu();
                break;
        }
    }

    public void onVideoPause() {
        if (VVvuVVVvVvvv == CURRENT_STATE_PLAYING && VVvuVVVvVvvv()) {
            getGSYVideoManager().pause();
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    public void onVideoResume() {
        if (VVvuVVVvVvvv == CURRENT_STATE_PAUSE && VVvuVVVvVvvv()) {
            getGSYVideoManager().start();
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    /** Stops playback and lets the player go. */
    public void releaseVideo() {
        if (VVvuVVVvVvvv()) {
            getGSYVideoManager().releaseMediaPlayer();
            getGSYVideoManager().setListener(null);
        }
        handler.removeCallbacks(progressUpdate);
        vuvVvvVVVV();
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    @Override
    public void onPrepared() {
        if (VVvuVVVvVvvv != CURRENT_STATE_PREPAREING) {
            return;
        }
        VideoManager manager = getGSYVideoManager();
        manager.start();
        if (seekOnStart > 0) {
            manager.seekTo(seekOnStart);
            seekOnStart = 0;
        }
        vvvvVVvVvuuvV = true;
        setStateAndUi(CURRENT_STATE_PLAYING);
        if (VVuvvvVvuuu != null) {
            VVuvvvVvuuu.vVVVVvVvuVvvV(vuvVvvVVVV, vvvuvvvVvuv, this);
        }
    }

    /** Played to the end. */
    @Override
    public void vuvVVvvVVv() {
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
        if (VVuvvvVvuuu != null) {
            VVuvvvVvuuu.vuvVVvvVVv(vuvVvvVVVV, vvvuvvvVvuv, this);
        }
    }

    @Override
    public void onError(int what, int extra) {
        vVuVuvuvvVV.vVvVvuuV("play error " + what + " " + extra + " " + vuvVvvVVVV);
        setStateAndUi(CURRENT_STATE_ERROR);
        if (VVuvvvVvuuu != null) {
            VVuvvvVvuuu.vuVvVuvvvuvuv(vuvVvvVVVV, vvvuvvvVvuv, this);
        }
    }

    @Override
    public void onBufferingUpdate(int percent) {
        if (progressBar != null && percent > 0) {
            progressBar.setSecondaryProgress(percent);
        }
    }

    @Override
    public void onVideoSizeChanged() {
        vuuVuuVuu();
    }

    @Override
    public void onBackFullscreen() {
        Activity activity = ActivityHelper.findActivity(getContext());
        if (activity == null) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        View full = content.findViewById(VideoManager.FULL_ID_RES);
        vuVvVuvvvuvuv(full, content, full instanceof GSYVideoPlayer ? (GSYVideoPlayer) full : null);
    }

    @Override
    public void onRelease() {
        releaseVideo();
    }

    @Override
    public void onPause() {
        onVideoPause();
    }

    @Override
    public void onResume() {
        onVideoResume();
    }

    @Override
    public void onMuteChanged(boolean mute) {
        getGSYVideoManager().setNeedMute(mute);
    }

    /** Fits the picture into the view by the video type's ratio. */
    public void vuuVuuVuu() {
        if (textureView == null) {
            return;
        }
        int videoWidth = getGSYVideoManager().currentVideoWidth;
        int videoHeight = getGSYVideoManager().currentVideoHeight;
        int width = surfaceContainer.getWidth();
        int height = surfaceContainer.getHeight();
        int viewWidth = ViewGroup.LayoutParams.MATCH_PARENT;
        int viewHeight = ViewGroup.LayoutParams.MATCH_PARENT;
        float ratio;
        switch (VVuVvVvVVvv.vuvVVvvVVv()) {
            case VVuVvVvVVvv.SCREEN_TYPE_16_9:
                ratio = 16f / 9f;
                break;
            case VVuVvVvVVvv.SCREEN_TYPE_4_3:
                ratio = 4f / 3f;
                break;
            case VVuVvVvVVvv.SCREEN_TYPE_FULL:
                ratio = 0f;
                break;
            default:
                ratio = videoWidth > 0 && videoHeight > 0 ? (float) videoWidth / videoHeight : 0f;
                break;
        }
        if (ratio > 0 && width > 0 && height > 0) {
            if (width / (float) height > ratio) {
                viewWidth = Math.round(height * ratio);
                viewHeight = height;
            } else {
                viewWidth = width;
                viewHeight = Math.round(width / ratio);
            }
        }
        textureView.setLayoutParams(centered(viewWidth, viewHeight));
    }

    private ViewGroup.LayoutParams centered(int width, int height) {
        if (surfaceContainer instanceof RelativeLayout) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            return params;
        }
        return new FrameLayout.LayoutParams(width, height, Gravity.CENTER);
    }

    /** Sets how the picture is fitted (see VVuVvVvVVvv). */
    public void vVVVVvVvuVvvV(int screenMode) {
        VVuVvVvVVvv.vVVVVvVvuVvvV(screenMode);
        vuuVuuVuu();
    }

    /** Whether a portrait video should stay upright in full screen. */
    public boolean vuVuVvuvvv() {
        VideoManager manager = getGSYVideoManager();
        return autoFullWithSize && manager.currentVideoHeight > manager.currentVideoWidth;
    }

    public boolean VuuvuvvuVu() {
        return VuuVuvuvVvvuv;
    }

    /** Opens a full-screen copy of this view over the activity and plays there. */
    public GSYBaseVideoPlayer vuVvVuvvvuvuv(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = ActivityHelper.findActivity(context);
        ViewGroup content = activity.findViewById(android.R.id.content);
        View old = content.findViewById(VideoManager.FULL_ID_RES);
        if (old != null) {
            content.removeView(old);
        }
        ActivityHelper.enterFullscreen(activity, actionBar, statusBar);
        GSYBaseVideoPlayer full;
        try {
            full = getClass().getConstructor(Context.class).newInstance(activity);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        full.setId(VideoManager.FULL_ID_RES);
        full.VuuVuvuvVvvuv = true;
        copySettings(this, full);
        VideoManager manager = getGSYVideoManager();
        manager.setLastListener(this);
        manager.setListener(full);
        content.addView(full, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        full.setStateAndUi(VVvuVVVvVvvv);
        if (VVuvvvVvuuu != null) {
            VVuvvvVvuuu.VVuuuvuvuvu(vuvVvvVVVV, vvvuvvvVvuv, full);
        }
        return full;
    }

    /** Leaves full screen (on the full-screen view). */
    public void vuVvVuvvvuvuv(Context context) {
        VideoManager.handleBackPress(context);
    }

    /** Back from full screen: removes the full-screen view and plays here again. */
    public void vuVvVuvvvuvuv(View oldView, ViewGroup parent, GSYVideoPlayer fullPlayer) {
        if (oldView != null && parent != null) {
            parent.removeView(oldView);
        }
        VideoManager manager = getGSYVideoManager();
        manager.setListener(this);
        manager.setLastListener(null);
        if (fullPlayer != null) {
            copySettings(fullPlayer, this);
            VVvuVVVvVvvv = fullPlayer.VVvuVVVvVvvv;
        }
        if (surface != null) {
            manager.setDisplay(surface);
        }
        setStateAndUi(VVvuVVVvVvvv);
        if (VVuvvvVvuuu != null) {
            VVuvvvVvuuu.VVuVVuuvVuuV(vuvVvvVVVV, vvvuvvvVvuv, this);
        }
    }

    private static void copySettings(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        to.vuvVvvVVVV = from.vuvVvvVVVV;
        to.vvvuvvvVvuv = from.vvvuvvvVvuv;
        if (to.titleTextView != null) {
            to.titleTextView.setText(from.vvvuvvvVvuv);
        }
        to.mapHeadData = from.mapHeadData;
        to.speed = from.speed;
        to.vvvvVVvVvuuvV = from.vvvvVVvVvuuvV;
        to.VVuvvvVvuuu = from.VVuvvvVvuuu;
        to.VvVVVuVuvvVV = from.VvVVVuVuvvVV;
        to.VVVvvuvuvVVv = from.VVVvvuvuvVVv;
        to.autoFullWithSize = from.autoFullWithSize;
        to.showPauseCover = from.showPauseCover;
        to.touchWidget = from.touchWidget;
        to.VVvuVVVvVvvv = from.VVvuVVVvVvvv;
    }

    public GSYVideoPlayer getFullWindowPlayer() {
        Activity activity = ActivityHelper.findActivity(getContext());
        if (activity == null) {
            return null;
        }
        View full = activity.findViewById(VideoManager.FULL_ID_RES);
        return full instanceof GSYVideoPlayer ? (GSYVideoPlayer) full : null;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        VVuvvvVvuuu = callBack;
    }

    public void setLockClickListener(vvuuuVVVuvvu listener) {
        VvVVVuVuvvVV = listener;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public void setThumbImageView(View view) {
        if (thumbContainer != null) {
            thumbContainer.removeAllViews();
            thumbContainer.addView(view, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        thumbImageView = view;
    }

    /**
     * setLockLand, setShowFullAnimation and setRotateViewAuto only store their flag in this stub
     * and nothing in this class reads them, whereas in GSYVideoPlayer they steer screen
     * orientation and the full-screen animation.
     */
    public void setLockLand(boolean lockLand) {
        this.lockLand = lockLand;
    }

    public void setAutoFullWithSize(boolean autoFullWithSize) {
        this.autoFullWithSize = autoFullWithSize;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        this.showFullAnimation = showFullAnimation;
    }

    public void setNeedLockFull(boolean needLockFull) {
        VVVvvuvuvVVv = needLockFull;
    }

    public void setRotateViewAuto(boolean rotateViewAuto) {
        this.rotateViewAuto = rotateViewAuto;
    }

    public void setShowPauseCover(boolean showPauseCover) {
        this.showPauseCover = showPauseCover;
    }

    private void updateProgress() {
        VideoManager manager = getGSYVideoManager();
        if (!VVvuVVVvVvvv()) {
            return;
        }
        long position = manager.getCurrentPosition();
        long duration = manager.getDuration();
        if (progressBar != null && !VvVVVvuvVvuu && duration > 0) {
            progressBar.setProgress((int) (position * 100 / duration));
        }
        if (currentTimeView != null) {
            currentTimeView.setText(DateUtils.formatElapsedTime(position / 1000));
        }
        if (totalTimeView != null) {
            totalTimeView.setText(DateUtils.formatElapsedTime(duration / 1000));
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser && currentTimeView != null) {
            currentTimeView.setText(DateUtils.formatElapsedTime(progress * (long) getDuration() / 100 / 1000));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        VvVVVvuvVvuu = true;
        vuvVvvVVVV();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (vvvvVVvVvuuvV && VVvuVVVvVvvv()) {
            getGSYVideoManager().seekTo((long) seekBar.getProgress() * getDuration() / 100);
        }
        VvVVVvuvVvuu = false;
        VvVuuVuuuu();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(progressUpdate);
        handler.removeCallbacks(dismissControls);
    }
}
