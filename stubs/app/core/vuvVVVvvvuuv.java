package app.core;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * Stand-in for GSYVideoPlayer's orientation helper (the library can't be had): turns the screen to
 * landscape for full screen and back, and, while enabled and not locked, follows the device when it
 * is turned on its side or back upright.
 */
public class vuvVVVvvvuuv {
    public final Activity activity;
    public final GSYBaseVideoPlayer player;
    public boolean enable = true;
    public boolean locked = false;
    public boolean land = false;
    public OrientationEventListener orientationListener;

    public vuvVVVvvvuuv(Activity activity, GSYBaseVideoPlayer player) {
        this.activity = activity;
        this.player = player;
        orientationListener = new OrientationEventListener(activity.getApplicationContext()) {
            @Override
            public void onOrientationChanged(int degrees) {
                if (!enable || locked || degrees == ORIENTATION_UNKNOWN) {
                    return;
                }
                if ((degrees >= 0 && degrees <= 30) || degrees >= 330) {
                    if (land) {
                        vuVvVuvvvuvuv();
                    }
                } else if ((degrees >= 60 && degrees <= 120) || (degrees >= 240 && degrees <= 300)) {
                    if (!land) {
                        vVvVuvvvVVv();
                    }
                }
            }
        };
        orientationListener.enable();
    }

    /** Turns following the device on or off. */
    public void vuuVuvvu(boolean enable) {
        this.enable = enable;
    }

    /** Keeps the current orientation while the player's controls are locked. */
    public void vVVuuvVuuV(boolean locked) {
        this.locked = locked;
    }

    /** Turns the screen to landscape. */
    public void vVvVuvvvVVv() {
        land = true;
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    /** Turns the screen back upright; returns how long to wait for the turn (0 if it was upright). */
    public int vuVvVuvvvuvuv() {
        if (!land) {
            return 0;
        }
        land = false;
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        return 500;
    }

    /** Stops following the device. */
    public void VuuvuuvVVuVVV() {
        orientationListener.disable();
    }
}
