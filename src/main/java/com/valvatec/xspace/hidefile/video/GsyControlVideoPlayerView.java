/*
 * Extends the GSY standard video player with a lock toggle, previous/next buttons, a mute
 * checkbox, and popup choosers for screen ratio and playback speed. vVVVVvVvuVvvV(Context) looks
 * up the views, inflates two radio groups inside popups, wires their listeners and seeds the mute
 * state. Each overridden state hook then sets which controls show, and several of them pass
 * INVISIBLE for most controls while vVuVVvvvuVu is true. A speed or ratio choice goes from a radio
 * group to the player or to VVuVvVvVVvv, and updateSpeedUi or updateScreenModeUi then re-checks
 * the group in code. Mute state is kept in the static savedVolume plus vVVVvvuuVvvu, so every
 * instance shares it, including the copy built by vuVvVuvvvuvuv(Context, boolean, boolean), which
 * also inherits the listeners.
 */
package com.valvatec.xspace.hidefile.video;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import com.valvatec.xspace.R;
import com.valvatec.xspace.application.XspaceApplication;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import app.core.VVuVvVvVVvv;
import app.core.VVvVVuvVVuVVv;
import app.core.VvuVVvvvVVVvV;
import app.core.vVVVvvuuVvvu;
import app.core.vVuVuvuvvVV;
import app.core.vuuvVvvVVuvvu;
import app.core.vuvVVVvvvuuv;
import app.core.vuvvuvuvVuuu;
import app.core.vvuuuVVVuvvu;

/**
 * The view fields are filled in by vVVVVvVvuVvvV(Context). Methods that touch buttons or popups
 * without null checks need that call to have run first.
 */
public class GsyControlVideoPlayerView extends StandardGSYVideoPlayer implements View.OnClickListener, VvuVVvvvVVVvV, vuvvuvuvVuuu {
    public static final String TAG = "GsyControlVideoPlayerView";
    /**
     * Both listeners are optional and onClick checks each one for null. The copy built by
     * vuVvVuvvvuvuv(Context, boolean, boolean) receives the same references.
     */
    public View.OnClickListener changeScreenListener;
    public PlayControlListener playNextListener;
    public ImageView changeScreenButton;
    public ImageView speedModeButton;
    public ImageView screenModeButton;
    public ImageView lastButton;
    public ImageView nextButton;
    public PopupWindow speedPopup;
    public PopupWindow screenModePopup;
    public RadioGroup speedGroup;
    public RadioGroup screenModeGroup;
    public CheckBox voiceControl;
    public ImageView lockButton;
    /**
     * True while the previous/next buttons are hidden. Only setNextLastVisibility writes it.
     */
    public boolean locked = false;
    /**
     * Static, so all instances share the level restored after unmuting. Zero means no level has
     * been saved yet.
     */
    public static int savedVolume;
    /**
     * Static and read by setNextLastVisibility. While true, the previous/next buttons stay hidden
     * whatever the caller passes.
     */
    public static boolean forceNextLastHide;

    /**
     * Callbacks for the previous and next buttons. playNext also runs from the vuvVVvvVVv hook.
     */
    public interface PlayControlListener {
        void playNext();

        void playLast();
    }

    public GsyControlVideoPlayerView(Context context) {
        super(context);
    }

    public GsyControlVideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void vVvVvuuV(MotionEvent event) {
        event.getAction();
        super.vVvVvuuV(event);
    }

    /**
     * Runs the superclass version first so the layout exists before findViewById. It then builds
     * the popups and seeds volume state, and finally syncs the ratio and speed widgets to the
     * current values.
     */
    @Override
    public void vVVVVvVvuVvvV(Context context) {
        super.vVVVVvVvuVvvV(context);
        lockButton = (ImageView) findViewById(R.id.lock_screen);
        voiceControl = (CheckBox) findViewById(R.id.voice_control);
        changeScreenButton = (ImageView) findViewById(R.id.change_screen);
        lastButton = (ImageView) findViewById(R.id.video_last);
        nextButton = (ImageView) findViewById(R.id.video_next);
        screenModeButton = (ImageView) findViewById(R.id.screen_mode_view);
        // The popup drops below the button, shifted left by the button's own width. In states
        // other than 2 and 5 the tap is ignored.
        screenModeButton.setOnClickListener(view -> {
            // 仅在播放或暂停状态下响应
            if (VVvuVVVvVvvv != 2 && VVvuVVVvVvvv != 5) {
                return;
            }
            screenModePopup.showAsDropDown(screenModeButton, -screenModeButton.getWidth(), 0);
        });
        LayoutInflater inflater = LayoutInflater.from(getContext());
        screenModeGroup = (RadioGroup) inflater.inflate(R.layout.video_choose_screen_view, null);
        // The check() calls in updateScreenModeUi also fire this listener. Without the pressed
        // test they would re-apply the mode and report a click no user made.
        screenModeGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // 只响应用户点击，忽略代码调用的 check()
            if (!screenModeGroup.findViewById(checkedId).isPressed()) {
                return;
            }
            // Mode codes are 1 for 16:9, 0 for 1:1, 2 for 4:3 and 4 for full. updateScreenModeUi
            // maps the same numbers back.
            if (checkedId == R.id.choice_16_9) {
                vVVVVvVvuVvvV(1);
                VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("player", "click_screen_mode", "16:9", false);
            } else if (checkedId == R.id.choice_1_1) {
                vVVVVvVvuVvvV(0);
                VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("player", "click_screen_mode", "1:1", false);
            } else if (checkedId == R.id.choice_4_3) {
                vVVVVvVvuVvvV(2);
                VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("player", "click_screen_mode", "4:3", false);
            } else if (checkedId == R.id.choice_full) {
                vVVVVvVvuVvvV(4);
                VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("player", "click_screen_mode", "full", false);
            }
            screenModePopup.dismiss();
        });
        speedGroup = (RadioGroup) inflater.inflate(R.layout.video_choose_speed_view, null);
        speedGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // This uses the same 2-or-5 state gate as the buttons, and it is tested before the
            // pressed check.
            if (VVvuVVVvVvvv != 2 && VVvuVVVvVvvv != 5) {
                return;
            }
            if (!speedGroup.findViewById(checkedId).isPressed()) {
                return;
            }
            if (checkedId == R.id.choice_10) {
                vuVvVuvvvuvuv("1.0");
            } else if (checkedId == R.id.choice_15) {
                vuVvVuvvvuvuv("1.5");
            } else if (checkedId == R.id.choice_20) {
                vuVvVuvvvuvuv("2.0");
            } else if (checkedId == R.id.choice_5) {
                vuVvVuvvvuvuv("0.5");
            }
            speedPopup.dismiss();
        });
        // Each popup is created once per initialization and reused. dismissPopups and VvuvVuuuVuVV
        // close them.
        screenModePopup = new PopupWindow(screenModeGroup, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        screenModePopup.setOutsideTouchable(true);
        speedPopup = new PopupWindow(speedGroup, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        speedPopup.setOutsideTouchable(true);
        speedModeButton = (ImageView) findViewById(R.id.speed_mode_view);
        speedModeButton.setOnClickListener(view -> {
            if (VVvuVVVvVvvv != 2 && VVvuVVVvVvvv != 5) {
                return;
            }
            showPopupAbove(speedPopup, speedModeButton);
        });
        changeScreenButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        lastButton.setOnClickListener(this);
        // Checking the box mutes and unchecking restores. The new checked state is passed to
        // vVVVvvuuVvvu.VVuVVuuvVuuV, and the click is reported.
        voiceControl.setOnClickListener(view -> {
            boolean checked = voiceControl.isChecked();
            if (checked) {
                // The level must be saved before zeroing, or the unchecked branch would have
                // nothing to restore.
                GsyControlVideoPlayerView.savedVolume = VVVvVvuvvuvvu.getStreamVolume(AudioManager.STREAM_MUSIC);
                VVVvVvuvvuvvu.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
            } else {
                int volume = GsyControlVideoPlayerView.savedVolume;
                // A saved zero is restored as 1, so unmuting never leaves the stream at 0. For
                // example, muting at volume 0 and then unmuting gives volume 1.
                setVolume(volume == 0 ? 1 : volume);
            }
            vVVVvvuuVvvu.VVuVVuuvVuuV(checked);
            refreshControls();
            VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("player", "click_mute", checked ? "not_sound" : "has_sound", false);
        });
        // savedVolume is seeded before updateMuteState runs. Otherwise, on first use, savedVolume
        // is 0 and updateMuteState would check the box and set the volume to 0. Example: stream at
        // 7 and savedVolume 0 gives savedVolume 7, so the box stays unchecked and the volume is
        // set to 7.
        int streamVolume = VVVvVvuvvuvvu.getStreamVolume(AudioManager.STREAM_MUSIC);
        if (savedVolume == 0 && streamVolume != 0) {
            savedVolume = streamVolume;
        }
        updateMuteState();
        lockButton.setVisibility(View.VISIBLE);
        // Both radio groups must already be inflated. Their listeners are registered, so these
        // check() calls reach them and are filtered out by the pressed tests.
        updateScreenModeUi();
        updateSpeedUi();
    }

    @Override
    public void vuvuvvVvvVVvu() {
        super.vuvuvvVvvVVvu();
        setNextLastVisibility(true);
        changeScreenButton.setVisibility(View.INVISIBLE);
        speedModeButton.setVisibility(View.INVISIBLE);
        voiceControl.setVisibility(View.INVISIBLE);
        vuVvVuvvvuvuv(lockButton, View.INVISIBLE);
    }

    @Override
    public void vuuVuvvVuuvvv() {
        super.vuuVuvvVuuvvv();
        setNextLastVisibility(true);
        changeScreenButton.setVisibility(View.INVISIBLE);
        speedModeButton.setVisibility(View.INVISIBLE);
        voiceControl.setVisibility(View.INVISIBLE);
        vuVvVuvvvuvuv(lockButton, View.INVISIBLE);
    }

    /**
     * A true argument hides: it sets locked and makes both buttons GONE. False shows them unless
     * forceNextLastHide is set. Example: forced true with argument false still hides both.
     */
    public void setNextLastVisibility(boolean visible) {
        if (forceNextLastHide) {
            locked = true;
        } else {
            locked = visible;
        }
        if (locked) {
            lastButton.setVisibility(View.GONE);
            nextButton.setVisibility(View.GONE);
        } else {
            lastButton.setVisibility(View.VISIBLE);
            nextButton.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void vvVvvvvVVu() {
        super.vvVvvvvVVu();
        setNextLastVisibility(true);
        changeScreenButton.setVisibility(View.INVISIBLE);
        speedModeButton.setVisibility(View.INVISIBLE);
        voiceControl.setVisibility(View.INVISIBLE);
        vuVvVuvvvuvuv(lockButton, View.INVISIBLE);

    }

    @Override
    public void vvvuvvvuVvVuv() {
        super.vvvuvvvuVvVuv();
        setNextLastVisibility(false);
        changeScreenButton.setVisibility(View.VISIBLE);
        speedModeButton.setVisibility(View.VISIBLE);
        voiceControl.setVisibility(View.VISIBLE);
        vuVvVuvvvuvuv(lockButton, View.VISIBLE);
        if (vVuVVvvvuVu) {
            vuVvVuvvvuvuv(vuuVVuvvVvV, View.INVISIBLE);
            vuVvVuvvvuvuv(changeScreenButton, View.INVISIBLE);
            vuVvVuvvvuvuv(voiceControl, View.INVISIBLE);
            vuVvVuvvvuvuv(speedModeButton, View.INVISIBLE);
            vuVvVuvvvuvuv(vvuuVvVuvuvV, View.INVISIBLE);
            vuVvVuvvvuvuv(screenModeButton, View.INVISIBLE);

        }
    }

    @Override
    public void vvvuvvvVvuv() {
        super.vvvuvvvVvuv();
        setNextLastVisibility(false);
        changeScreenButton.setVisibility(View.VISIBLE);
        speedModeButton.setVisibility(View.VISIBLE);
        voiceControl.setVisibility(View.VISIBLE);
        vuVvVuvvvuvuv(lockButton, View.VISIBLE);
        if (vVuVVvvvuVu) {
            vuVvVuvvvuvuv(vuuVVuvvVvV, View.INVISIBLE);
            vuVvVuvvvuvuv(changeScreenButton, View.INVISIBLE);
            vuVvVuvvvuvuv(voiceControl, View.INVISIBLE);
            vuVvVuvvvuvuv(speedModeButton, View.INVISIBLE);
            vuVvVuvvvuvuv(screenModeButton, View.INVISIBLE);
        }
        dismissPopups();
    }

    @Override
    public void VVuuvVuuvvV() {
        if (vVuVVvvvuVu) {
            lockButton.setActivated(false);
            vVuVVvvvuVu = false;
        } else {
            lockButton.setActivated(true);
            vVuVVvvvuVu = true;
            VvuvVuuuVuVV();
        }
        // Touch widgets end up enabled exactly when vVuVVvvvuVu ends false.
        setIsTouchWiget(!vVuVVvvvuVu);

        String lockType = vVuVVvvvuVu ? "lock" : "unlock";
        VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("player", "click_lock", lockType, false);
    }

    @Override
    public void vvuuvuuvVVVV() {
        super.vvuuvuuvVVVV();

        changeScreenButton.setVisibility(View.VISIBLE);
        speedModeButton.setVisibility(View.VISIBLE);
        voiceControl.setVisibility(View.VISIBLE);
        setNextLastVisibility(false);
        vuVvVuvvvuvuv(lockButton, View.VISIBLE);
        if (vVuVVvvvuVu) {
            vuVvVuvvvuvuv(vuuVVuvvVvV, View.INVISIBLE);
            vuVvVuvvvuvuv(changeScreenButton, View.INVISIBLE);
            vuVvVuvvvuvuv(voiceControl, View.INVISIBLE);
            vuVvVuvvvuvuv(speedModeButton, View.INVISIBLE);
            vuVvVuvvvuvuv(screenModeButton, View.INVISIBLE);
            vuVvVuvvvuvuv(vvuuVvVuvuvV, View.INVISIBLE);
        } else {
            vuVvVuvvvuvuv(speedModeButton, View.VISIBLE);
            vuVvVuvvvuvuv(screenModeButton, View.VISIBLE);
            vuVvVuvvvuvuv(vvuuVvVuvuvV, View.VISIBLE);
        }
    }

    @Override
    public int getLayoutId() {
        // 对于显示界面布局，可自定义
        return R.layout.gsy_video_player_layout;
    }


    /**
     * Not an override: the hosting activity must call it itself. It forwards to the superclass
     * onConfigurationChanged and then handles the orientation.
     */
    public void handleConfigurationChanged(Activity activity, Configuration newConfig, vuvVVVvvvuuv fullscreenCallback, boolean actionBar, boolean statusBar) {
        super.onConfigurationChanged(newConfig);

        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Landscape calls the three-argument vuVvVuvvvuvuv only when VuuvuvvuVu() is false, so
            // repeated landscape changes do not repeat it.
            if (!VuuvuvvuVu()) {
                vuVvVuvvvuvuv(activity, actionBar, statusBar);
            }
        } else {
            if (VuuvuvvuVu() && !vuVuVvuvvv()) {
                vuVvVuvvvuvuv(activity);
            }
            // The callback gets true on every non-landscape change, including an undefined
            // orientation, whether or not the branch above ran.
            if (fullscreenCallback != null) {
                fullscreenCallback.vuuVuvvu(true);
            }
        }
        // Popups are closed on every configuration change, since their anchors may have moved.
        dismissPopups();
    }

    @Override
    public void vVVVVvVvuVvvV(MotionEvent event) {
        if (vVuVVvvvuVu) {
            vuVvVuvvvuvuv(event);
        } else {
            super.vVVVVvVvuVvvV(event);
        }

    }

    @Override
    public void vuVvVuvvvuvuv(MotionEvent event) {
        super.vuVvVuvvvuvuv(event);
        // Only when all three flags hold is vvVVVuVVvvvV passed VISIBLE. In that case the
        // screen-mode button is removed from layout with GONE rather than made INVISIBLE.
        if (VuuVuvuvVvvuv && vVuVVvvvuVu && VVVvvuvuvVVv) {
            vuVvVuvvvuvuv(vvVVVuVVvvvV, View.VISIBLE);
            vuVvVuvvvuvuv(screenModeButton, View.GONE);
        }
    }

    @Override
    public GSYBaseVideoPlayer vuVvVuvvvuvuv(Context context, boolean fullFlag, boolean showActionBar) {
        // The cast needs super to return an instance of this class; any other type throws
        // ClassCastException.
        GsyControlVideoPlayerView gsyControlVideoPlayer = (GsyControlVideoPlayerView) super.vuVvVuvvvuvuv(context, fullFlag, showActionBar);
        gsyControlVideoPlayer.setChangeScreenListener(changeScreenListener);
        gsyControlVideoPlayer.setPlayNextListener(playNextListener);
        gsyControlVideoPlayer.setForceNextLastHide(forceNextLastHide);
        gsyControlVideoPlayer.updateSpeedUi();
        gsyControlVideoPlayer.updateScreenModeUi();
        // This runs on the original instance, not the copy. savedVolume is static, so both see the
        // same value.
        updateMuteState();
        return gsyControlVideoPlayer;
    }

    @Override
    public void vuVvVuvvvuvuv(View oldView, ViewGroup parent, GSYVideoPlayer gsyVideoPlayer) {
        super.vuVvVuvvvuvuv(oldView, parent, gsyVideoPlayer);
        int currentState = this.getCurrentState();
        if (currentState == 6) {
            this.setStateAndUi(0);
            this.setStateAndUi(currentState);
        }
        updateSpeedUi();
        updateScreenModeUi();
    }

    @Override
    public void vVVVVvVvuVvvV(int screenMode) {
        VVuVvVvVVvv.vVVVVvVvuVvvV(screenMode);
        this.vuuVuuVuu();
        refreshControls();
        updateScreenModeUi();
    }

    public void refreshControls() {
        vuvVvvVVVV();
        VvVuuVuuuu();
    }

    private void updateScreenModeUi() {
        // Codes with no case, such as 3, leave the icon and the radio group as they were.
        int screenMode = VVuVvVvVVvv.vuvVVvvVVv();
        switch (screenMode) {
            case 0:
                screenModeButton.setImageResource(R.drawable.screen_mode_1_1_display);
                screenModeGroup.check(R.id.choice_1_1);
                break;
            case 1:
                screenModeButton.setImageResource(R.drawable.screen_mode_16_9_display);
                screenModeGroup.check(R.id.choice_16_9);
                break;
            case 2:
                screenModeButton.setImageResource(R.drawable.screen_mode_4_3_display);
                screenModeGroup.check(R.id.choice_4_3);
                break;
            case 4:
                screenModeButton.setImageResource(R.drawable.screen_mode_full_display);
                screenModeGroup.check(R.id.choice_full);
                break;
        }
    }

    private void updateSpeedUi() {
        // Matching is on the float's string form. For example, 1.5f gives "1.5" and 1f gives
        // "1.0". A speed such as 1.25f gives "1.25", matches nothing, and leaves the widgets
        // unchanged.
        switch (String.valueOf(getSpeed())) {
            case "0.5":
                speedModeButton.setImageResource(R.drawable.video_5_speed_display);
                speedGroup.check(R.id.choice_5);
                break;
            case "1.0":
                speedModeButton.setImageResource(R.drawable.video_10_speed_display);
                speedGroup.check(R.id.choice_10);
                break;
            case "1.5":
                speedModeButton.setImageResource(R.drawable.video_15_speed_display);
                speedGroup.check(R.id.choice_15);
                break;
            case "2.0":
                speedModeButton.setImageResource(R.drawable.video_20_speed_display);
                speedGroup.check(R.id.choice_20);
                break;

        }


    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The change-screen button is only served when its listener is set and the state is 2 or
        // 5. Otherwise the click falls to the next/last branch, whose id tests do not match it.
        if (changeScreenListener != null && v == changeScreenButton) {
            if (VVvuVVVvVvvv != 2 && VVvuVVVvVvvv != 5) {
                return;
            }
            changeScreenListener.onClick(v);
        } else if (playNextListener != null) {
            if (v.getId() == R.id.video_last) {
                playNextListener.playLast();
            } else if (v.getId() == R.id.video_next) {
                playNextListener.playNext();
            }
        }

    }

    @Override
    public void vuvVVvvVVv() {
        super.vuvVVvvVVv();
        if (playNextListener != null) {
            playNextListener.playNext();
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (VVuvvvVvuuu != null && VVvuVVVvVvvv()) {
            if (VuuvuvvuVu()) {
                vVuVuvuvvVV.vVVVVvVvuVvvV("onClickSeekbarFullscreen");
                VVuvvvVvuuu.vVVvuuvVvVuu(vuvVvvVVVV, vvvuvvvVvuv, this);
            } else {
                vVuVuvuvvVV.vVVVVvVvuVvvV("onClickSeekbar");
                VVuvvvVvuuu.vVVuuvVuuV(vuvVvvVVVV, vvvuvvvVvuv, this);
            }
        }
        if (getGSYVideoManager() != null) {
            try {
                // Progress is a percentage of the duration. Example: progress 40 of a 90000
                // duration gives 36000.
                int time = seekBar.getProgress() * getDuration() / 100;
                // When vvvvVVvVvuuvV is false, the position is stored with setSeekOnStart and
                // vuVvVVVVVuu is called. Otherwise the manager seeks directly.
                if (!vvvvVVvVvuuvV) {
                    setSeekOnStart(time);
                    vuVvVVVVVuu();
                } else {
                    getGSYVideoManager().seekTo(time);
                }
            } catch (Exception e) {
                vVuVuvuvvVV.vVvVvuuV(e.toString());
            }
        }
        // Cleared on every path, including when there is no manager or the seek throws.
        VvVVVvuvVvuu = false;
    }


    @Override
    public void vuVuuvuuv() {
        super.vuVuuvuuv();
        setNextLastVisibility(false);
        changeScreenButton.setVisibility(View.INVISIBLE);
        speedModeButton.setVisibility(View.INVISIBLE);
        voiceControl.setVisibility(View.INVISIBLE);
        vuVvVuvvvuvuv(lockButton, View.INVISIBLE);
    }

    @Override
    public void vuVVuVVvuuu() {
        super.vuVVuVVvuuu();
    }

    @Override
    public void vVvvVvVVuVuV() {
        super.vVvvVvVVuVuV();
        setNextLastVisibility(false);
        changeScreenButton.setVisibility(View.VISIBLE);
        speedModeButton.setVisibility(View.VISIBLE);
        voiceControl.setVisibility(View.VISIBLE);
        vuVvVuvvvuvuv(lockButton, View.VISIBLE);
    }

    @Override
    public void VVvVuvuuvuVu() {
        super.VVvVuvuuvuVu();
        setNextLastVisibility(false);
        changeScreenButton.setVisibility(View.VISIBLE);
        speedModeButton.setVisibility(View.VISIBLE);
        voiceControl.setVisibility(View.VISIBLE);
        vuVvVuvvvuvuv(lockButton, View.VISIBLE);

    }

    @Override
    public void VVuvvvVvuuu() {
        super.VVuvvvVvuuu();
        setNextLastVisibility(true);
        changeScreenButton.setVisibility(View.INVISIBLE);
        speedModeButton.setVisibility(View.INVISIBLE);
        voiceControl.setVisibility(View.INVISIBLE);
        vuVvVuvvvuvuv(lockButton, View.INVISIBLE);
        if (vVuVVvvvuVu) {
            vuVvVuvvvuvuv(vuuVVuvvVvV, View.INVISIBLE);

        }

    }

    @Override
    public void VVvvVvuVVuuvV() {
        super.VVvvVvuVVuuvV();
        setNextLastVisibility(true);
        changeScreenButton.setVisibility(View.INVISIBLE);
        speedModeButton.setVisibility(View.INVISIBLE);
        voiceControl.setVisibility(View.INVISIBLE);
        vuVvVuvvvuvuv(lockButton, View.INVISIBLE);
    }

    @Override
    public void VuvuuvVuuuvvV() {
        super.VuvuuvVuuuvvV();
        changeScreenButton.setVisibility(View.INVISIBLE);
        speedModeButton.setVisibility(View.INVISIBLE);
        voiceControl.setVisibility(View.INVISIBLE);
        setNextLastVisibility(true);
        vuVvVuvvvuvuv(lockButton, View.INVISIBLE);
        if (vVuVVvvvuVu) {
            vuVvVuvvvuvuv(vuuVVuvvVvV, View.INVISIBLE);
        }
        // The field is read once into a local, so the null check and the call use the same
        // reference.
        vvuuuVVVuvvu controller = VvVVVuVuvvVV;
        if (controller != null) {
            controller.vuVvVuvvvuvuv(lockButton, false);
        }

    }

    @Override
    public void VvuvVuuuVuVV() {
        super.VvuvVuuuVuVV();
        changeScreenButton.setVisibility(View.INVISIBLE);
        speedModeButton.setVisibility(View.INVISIBLE);
        voiceControl.setVisibility(View.INVISIBLE);
        screenModePopup.dismiss();
        speedPopup.dismiss();
        setNextLastVisibility(true);
        vuVvVuvvvuvuv(lockButton, View.INVISIBLE);
    }

    public void setChangeScreenListener(OnClickListener changeScreenListener) {
        this.changeScreenListener = changeScreenListener;
    }

    public void setPlayNextListener(PlayControlListener playNextListener) {
        this.playNextListener = playNextListener;
    }

    /**
     * Flags 0 sets the music stream level without showing the system volume panel. No clamping is
     * done here.
     */
    public void setVolume(int i) {
        VVVvVvuvvuvvu.setStreamVolume(AudioManager.STREAM_MUSIC, i, 0);
    }

    /**
     * Only stores mode 0. Unlike vVVVVvVvuVvvV(int), it does not refresh the icon, the radio group
     * or the controls.
     */
    public void resetScreenMode() {
        VVuVvVvVVvv.vVVVVvVvuVvvV(0);
    }

    /**
     * 在锚点上方显示弹出框
     */
    public void showPopupAbove(PopupWindow window, View anchor) {
        // getLocationOnScreen gives the anchor's top-left in screen coordinates, which
        // showAtLocation with NO_GRAVITY uses as-is.
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);

        // 计算 PopupWindow 应该显示的位置
        int x = location[0] - vuuvVvvVVuvvu.vuVvVuvvvuvuv(XspaceApplication.getAppContext(), 22.0F);
        // Both offsets are fixed values from vuuvVvvVVuvvu.vuVvVuvvvuvuv for 22 and 150. The
        // popup's own size is not measured.
        int y = location[1] - vuuvVvvVVuvvu.vuVvVuvvvuvuv(XspaceApplication.getAppContext(), 150.0F); // 在锚点的上方

        // 显示 PopupWindow
        window.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
    }

    @Override
    public void vuVvVuvvvuvuv(String speed) {
        float speedF;
        try {
            // Unparsable text falls back to 1. For example, "fast" plays at 1.0, yet the original
            // string is still what gets reported.
            speedF = Float.parseFloat(speed);
        } catch (Exception e) {
            speedF = 1;
            e.printStackTrace();
        }
        setSpeed(speedF);
        try {
            // A failure here is only printed. The widgets, the state and the report below still
            // run.
            getGSYVideoManager().start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        updateSpeedUi();
        setStateAndUi(2);
        VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("player", "click_speed", speed, false);
    }

    /**
     * Writes the static field, so the choice applies to every instance. The copy made by
     * vuVvVuvvvuvuv(Context, boolean, boolean) gets the same value.
     */
    public void setForceNextLastHide(boolean forceNextLastHide) {
        GsyControlVideoPlayerView.forceNextLastHide = forceNextLastHide;
    }

    /**
     * The null checks let it run before vVVVVvVvuVvvV(Context) has built the popups.
     */
    private void dismissPopups() {
        if (speedPopup != null && speedPopup.isShowing()) {
            speedPopup.dismiss();
        }
        if (screenModePopup != null && screenModePopup.isShowing()) {
            screenModePopup.dismiss();
        }
    }

    /**
     * When vVVVvvuuVvvu.vvuVvvVuVvuVV() is true, this forces mute at volume 0. Otherwise it checks
     * the box only if savedVolume is 0 or less and applies savedVolume. Example: savedVolume 0
     * gives a checked box and volume 0.
     */
    public void updateMuteState() {
        boolean hadSavedVolume = vVVVvvuuVvvu.vvuVvvVuVvuVV();
        if (hadSavedVolume) {
            voiceControl.setChecked(true);
            setVolume(0);
        } else {
            voiceControl.setChecked(savedVolume <= 0);
            int useVal = savedVolume;
            setVolume(useVal);
        }
    }

    /**
     * Does not change the stream level. It only aligns the checkbox, savedVolume and vVVVvvuuVvvu
     * with the current level. While checked, a level above 0 unchecks the box. While unchecked,
     * the level is always saved and a level of 0 checks the box. Example: unchecked with the level
     * dropped to 0 gives savedVolume 0 and a checked box.
     */
    public void toggleMute() {
        int currentVolume = VVVvVvuvvuvvu.getStreamVolume(AudioManager.STREAM_MUSIC);

        if (voiceControl.isChecked()) {
            if (currentVolume > 0) {
                savedVolume = currentVolume;
                voiceControl.setChecked(false);
                VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("player", "click_mute", "has_sound", false);
                vVVVvvuuVvvu.VVuVVuuvVuuV(false);
            }
        } else {
            savedVolume = currentVolume;
            if (currentVolume <= 0) {
                voiceControl.setChecked(true);
                VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("player", "click_mute", "not_sound", false);
                vVVVvvuuVvvu.VVuVVuuvVuuV(true);
            }
        }
    }

    public void setDefaultVolume() {
        AudioManager audioManager = VVVvVvuvvuvvu;
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Truncates 30 percent of the maximum. Example: a maximum of 15 gives 4.5, so the level is
        // set to 4.
        int targetVolume = (int) (maxVolume * 0.3f);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, targetVolume, 0);
    }
}
