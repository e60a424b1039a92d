/*
 * Shows a rating dialog in an activity that has no layout of its own (getLayoutId returns 0) and
 * no presenter. The static shouldShowRateDialog decides whether to show it, and launch starts the
 * activity. onCreate registers a receiver for close-system-dialogs broadcasts and then builds and
 * shows the dialog. The dialog's buttons, the back key and a home or recent-apps broadcast all
 * dismiss it and finish the activity. onDestroy unregisters the receiver and sets back to false
 * the flag that showRateDialog set to true.
 */
package com.valvatec.xspace.ui.activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.valvatec.xspace.R;
import com.valvatec.xspace.application.XspaceApplication;
import com.valvatec.xspace.base.BaseActivity;
import com.valvatec.xspace.hidefile.ui.activity.SubHiddenFileActivity;
import com.valvatec.xspace.ui.main.MainActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.core.VVvVVuvVVuVVv;
import app.core.vVVVvvuuVvvu;
import app.core.vVVuVVvuv;
import app.core.vVvVuvuvuVuVv;
import app.core.vVvuuVvvuVu;
import app.core.vvuvuVuVVvvuv;
import app.core.vvvuvvVVuvuVv;

public class RateStarActivity extends BaseActivity<vvuvuVuVVvvuv> {

    /**
     * shouldShowRateDialog stops only while both counters are below 3, so one counter reaching 3
     * is enough to pass that check.
     */
    public static final int RATE_THRESHOLD = 3;
    /**
     * Assigned in showRateDialog during onCreate and read through getRateDialog by the listeners
     * and the receiver; it is null until then.
     */
    public vVvVuvuvuVuVv rateDialog;
    /**
     * The same instance is registered in onCreate and unregistered in onDestroy, so it must not be
     * replaced in between.
     */
    public HomeWatcherReceiver homeWatcher = new HomeWatcherReceiver();

    // Asks the hidden ActivityInfo helper whether the window style is translucent or floating
    private boolean isWindowTranslucent() {
        boolean result = false;
        try {
            // Any failure along this reflective chain, such as a missing class, field or method,
            // is caught, and the method returns false, so the caller treats the window as opaque.
            Class<?> styleableClass = Class.forName("com.android.internal.R$styleable");
            Field windowStyleField = styleableClass.getField("Window");
            int[] windowStyle = (int[]) windowStyleField.get(null);
            final TypedArray array = obtainStyledAttributes(windowStyle);
            String methodName = "isTranslucentOrFloating";
            Method method = null;
            method = ActivityInfo.class.getMethod(methodName, TypedArray.class);
            method.setAccessible(true);
            // The receiver passed to invoke is null, so the method is called as a static method
            // with the styled attributes of this activity's window.
            result = (Boolean) method.invoke(null, array);
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * The flag lets startActivity work when the context from vVVuVVvuv is not an activity. That
     * context is fetched twice: once to build the Intent and once to start it.
     */
    public static void launch() {
        Context context = vVVuVVvuv.vVVVVvVvuVvvV();
        Intent intent = new Intent(context, RateStarActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        vVVuVVvuv.vVVVVvVvuVvvV().startActivity(intent);
    }

    /**
     * Each check returns false as soon as it fails, in this order: top activity, a flag, the two
     * counters, elapsed time, the package check, and a second flag. For example, counters of 2 and
     * 3 pass the counter check because 3 is not below 3.
     */
    public static boolean shouldShowRateDialog() {
        if (!isTopActivityMain()) {
            return false;
        }
        if (vVVVvvuuVvvu.VuuVvVVuVuvu()) {
            return false;
        }
        vVVVvvuuVvvu.vvVVvvuVvVuV();
        vVVVvvuuVvvu.vVvVuvvvVVv();
        if (vVVVvvuuVvvu.vvVVvvuVvVuV() < RATE_THRESHOLD && vVVVvvuuVvvu.vVvVuvvvVVv() < RATE_THRESHOLD) {
            return false;
        }

        long lastTime = vVVVvvuuVvvu.vvuVuuuVvvu();
        int intervalDay = vVVVvvuuVvvu.vuvVVvvVVv();

        // The interval is in days. With intervalDay 7, at least 604800000 ms must have passed
        // since lastTime.
        if (System.currentTimeMillis() - lastTime < TimeUnit.DAYS.toMillis(intervalDay)) {
            return false;
        }

        // The dialog is offered only when this check on the Google Play Store package name returns
        // true.
        if (!vvvuvvVVuvuVv.vVVVVvVvuVvvV("com.android.vending")) {
            return false;
        }
        if (vVVVvvuuVvvu.VuVuvvVVvVVvv()) {
            return false;
        }
        return true;
    }

    /**
     * getRunningTasks(1) returns at most the top task. Its top activity's class name is compared
     * without regard to case against two screens. A null ActivityManager or an empty list gives
     * false. Since API 21 the call only reports the caller's own tasks.
     */
    public static boolean isTopActivityMain() {
        ActivityManager am = (ActivityManager) XspaceApplication.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        List<ActivityManager.RunningTaskInfo> info = am.getRunningTasks(1);
        if (info != null && info.size() > 0) {
            String className = info.get(0).topActivity.getClassName().toLowerCase();
            className = info.get(0).topActivity.getClassName().toLowerCase();
            if (TextUtils.equals(className, MainActivity.class.getName().toLowerCase())
                    || TextUtils.equals(className, SubHiddenFileActivity.class.getName().toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the private mActivityInfo of this activity to an unspecified orientation through
     * reflection. It returns true on success, and returns false if the field cannot be read or
     * written.
     */
    private boolean unlockOrientation() {
        boolean result = false;
        try {
            Field activityInfoField = Activity.class.getDeclaredField("mActivityInfo");
            activityInfoField.setAccessible(true);
            ActivityInfo info = (ActivityInfo) activityInfoField.get(this);
            info.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            activityInfoField.setAccessible(false);
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * The system sends this broadcast when the user presses home, opens recent apps or locks the
     * screen. The reason extra tells which of these happened.
     */
    private void registerHomeWatcher() {
        IntentFilter filter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        registerReceiver(homeWatcher, filter);
    }

    /**
     * An inner class so that it can reach the enclosing activity's dialog and finish.
     */
    public class HomeWatcherReceiver extends BroadcastReceiver {

        public static final String EXTRA_REASON = "reason";
        public static final String REASON_RECENT_APPS = "recentapps";
        public static final String REASON_HOME_KEY = "homekey";
        public static final String REASON_LOCK = "lock";

        /**
         * Milliseconds to wait after a home or recent-apps broadcast before dismissing and
         * finishing.
         */
        public static final int DELAY_MS = 200;

        public static final String RECEIVER_NAME = "HomeWatcherReceiver";

        private void finishDelayed() {
            // Posting to the main looper runs the dismiss and finish on the UI thread. By then
            // rateDialog is set, because onCreate shows the dialog before returning.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getRateDialog(RateStarActivity.this).dismiss();
                    finish();
                }
            }, DELAY_MS);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Home and recent-apps reasons both close the screen. A lock reason, any other reason
            // or a missing extra leaves the dialog up, since equalsIgnoreCase returns false for
            // null.
            if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(action)) {
                final String reason = intent.getStringExtra(EXTRA_REASON);
                if (REASON_HOME_KEY.equalsIgnoreCase(reason)) {
                    finishDelayed();
                } else if (REASON_RECENT_APPS.equalsIgnoreCase(reason)) {
                    finishDelayed();
                } else if (REASON_LOCK.equalsIgnoreCase(reason)) {
                }
            }
        }
    }

    /**
     * Returns 0 because no layout resource is used; the dialog is the only UI, so createPresenter
     * and initView have nothing to set up.
     */
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public vvuvuVuVVvvuv createPresenter() {
        return null;
    }

    @Override
    public void initView() {

    }

    /**
     * Wires both dialog buttons and the back key so that each one dismisses the dialog and
     * finishes the activity. It then passes a show event to VVvVVuvVVuVVv, calls two vVVVvvuuVvvu
     * setters and shows the dialog.
     */
    public void showRateDialog() {
        rateDialog = new vVvVuvuvuVuVv(this);
        rateDialog.vVVVVvVvuVvvV(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The choice rests on the clicked view's text, so the view must be a TextView.
                // Text equal to txt_five_star_rate sets a flag and calls vVvuuVvvuVu with the
                // app's package and "google"; any other text opens UserFeedbackActivity.
                TextView tv = (TextView) v;
                if (TextUtils.equals(tv.getText(), getString(R.string.txt_five_star_rate))) {
                    vVVVvvuuVvvu.vVvVvuuV(true);

                    VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("five_star_praise", "five_star_submit", false);
                    vVvuuVvvuVu.vuVvVuvvvuvuv(RateStarActivity.this, "com.valvatec.xspace", "google", false);
                } else {
                    VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("five_star_praise", "five_star_feedback", false);
                    UserFeedbackActivity.start((Activity) RateStarActivity.this);
                }
                getRateDialog(RateStarActivity.this).dismiss();
                RateStarActivity.this.finish();
            }
        });
        rateDialog.vuVvVuvvvuvuv(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("five_star_praise", "five_star_close", false);
                getRateDialog(RateStarActivity.this).dismiss();
                RateStarActivity.this.finish();
            }
        });
        // Touches outside do not cancel the dialog, so the only exits are the buttons, the back
        // key and the home watcher.
        rateDialog.setCanceledOnTouchOutside(false);
        rateDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Checking for a repeat count of 0 handles only the first event of a held back
                // key. Other keys return false and go on to default handling.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("five_star_praise", "five_star_close", false);
                    getRateDialog(RateStarActivity.this).dismiss();
                    RateStarActivity.this.finish();
                    return true;
                }
                return false;
            }
        });
        VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("five_star_praise", "five_star_praise_show", false);
        vVVVvvuuVvvu.VvVvuuuvvuvVu();
        // Set to true here and back to false in onDestroy.
        vVVVvvuuVvvu.VuuvuvvvVuuuV(true);
        rateDialog.show();
    }

    /**
     * A static accessor used by the anonymous listeners and the receiver to reach the current
     * dialog.
     */
    public static vVvVuvuvuVuVv getRateDialog(RateStarActivity activity) {
        return activity.rateDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // On API 26 a translucent activity gets its fixed screen orientation cleared before creation
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            // The orientation must be cleared before super.onCreate, and the receiver registered
            // before the dialog is shown. On API 26 the platform throws when a translucent or
            // floating activity asks for a fixed orientation.
            if (isWindowTranslucent()) {
                unlockOrientation();
            }
        }
        super.onCreate(savedInstanceState);
        registerHomeWatcher();
        showRateDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver registered in onCreate; Context.unregisterReceiver throws if
        // that receiver was never registered.
        unregisterReceiver(homeWatcher);
        vVVVvvuuVvvu.VuuvuvvvVuuuV(false);
    }
}
