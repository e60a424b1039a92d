/*
 * Base for the verification screen. It reads the lock type, the next target (an Intent or a
 * PendingIntent), the package name and a private-message flag from the intent. It then builds the
 * layout, lets the subclass set up views, and adds a number or pattern fragment in mode 3. A local
 * broadcast receiver lets sendFinishBroadcast close the screen from elsewhere in the process.
 * onResume and onPause start and stop monitoring through VvvVVuuVv and drive the GL animation
 * layout. Subclasses supply initViews, initLayout and showFragment, and may enable fingerprint
 * mode; the background defaults to color 0 with no drawable.
 */
package com.valvatec.xspace.lib.core.ui.activity;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.valvatec.xspace.lib.R;
import com.valvatec.xspace.lib.core.ui.fragment.BasePsdFragment;
import com.valvatec.xspace.lib.core.ui.fragment.GraphicPsdFragment;
import com.valvatec.xspace.lib.core.ui.fragment.NumberPsdFragment;
import com.valvatec.xspace.lib.opengl.GLAnimLayout;

import app.core.VVVuvVVvVvuu;
import app.core.VVvuvuuvVuVvv;
import app.core.VvvVVuuVv;
import app.core.vuVvuvvvVV;
import app.core.FingerprintAuthCallback;
import app.core.vvVVvuuuVvV;
import app.core.vvuVvvvvvuuv;

public abstract class BasePsdVerifyActivity extends BasePsdActivity implements vvuVvvvvvuuv {
    public static final String KEY_LOCK_PWD_TYPE = "key_lock_pwd_type";
    public static final String KEY_NEXT_PAGE_INTENT = "key_next_page_intent";
    public static final String KEY_NEXT_PAGE_PENDING_INTENT = "key_next_page_pending_intent";
    public static final String KEY_APP_PKG_NAME = "key_app_pkg_name";
    public static final String KEY_FROM_PRIVATE_MSG = "key_from_private_msg";
    /**
     * Sent and received only through LocalBroadcastManager, so only senders in this process reach
     * DismissReceiver.
     */
    public static final String ACTION_FINISH = "com.valvatec.xspacelib.core.ui.activity.finish";
    public Intent nextIntent;
    public boolean fromPrivateMsg = false;
    public int lockPwdType;
    public BasePsdFragment fragment;
    public PendingIntent nextPendingIntent;
    public String pkgName;
    public DismissReceiver dismissReceiver = new DismissReceiver();
    /**
     * Set true by the back press and the Home key; nothing here resets it.
     */
    public boolean homePressed = false;


    /**
     * Also run from onNewIntent. Absent extras then overwrite the fields with defaults (false, -1
     * or null), but the attached fragment is not rebuilt.
     */
    private void readIntentExtras() {
        Intent intentData = getIntent();
        if (null == intentData) {
            return;
        }
        fromPrivateMsg = intentData.getBooleanExtra(KEY_FROM_PRIVATE_MSG, false);
        lockPwdType = intentData.getIntExtra(KEY_LOCK_PWD_TYPE, -1);
        nextIntent = intentData.getParcelableExtra(KEY_NEXT_PAGE_INTENT);
        nextPendingIntent = intentData.getParcelableExtra(KEY_NEXT_PAGE_PENDING_INTENT);
        pkgName = intentData.getStringExtra(KEY_APP_PKG_NAME);
    }

    private void attachFragment() {
        // Always adds rather than replaces, since it runs once from onCreate.
        if (lockPwdType == -1) {
            return;
        }
        switch (lockPwdType) {
            case 1:
                fragment = new NumberPsdFragment();
                break;
            case 2:
                fragment = new GraphicPsdFragment();
                break;
            default:
                break;
        }

        if (fragment == null) {
            return;
        }
        fragment.putArguments(3, isShowCloseHint());
        android.app.FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
        beginTransaction.add(R.id.container, fragment);
        beginTransaction.commitAllowingStateLoss();
        // The receiver is registered only once a fragment was added; the early returns skip
        // registration.
        LocalBroadcastManager.getInstance(this).registerReceiver(dismissReceiver, new IntentFilter(ACTION_FINISH));
    }

    public abstract void initViews();

    public abstract void initLayout();


    @Override
    public boolean isShowCloseHint() {
        return false;
    }

    public abstract void showFragment();

    private boolean isLockEnabledForMode() {

        // Chooses which of two VVvuvuuvVuVvv flags gates monitoring. isFingerprintEnabled is false
        // unless a subclass overrides it.
        if (isFingerprintEnabled()) {
            return VVvuvuuvVuVvv.vVvVuvvvVVv().vuuVuuVuu();
        } else {
            return VVvuvuuvVuVvv.vVvVuvvvVVv().VuVuvuuuVuv();
        }
    }

    public boolean isFingerprintEnabled() {
        return false;
    }

    @Override
    public int getBackgroundColor() {
        return 0;
    }

    @Nullable
    @Override
    public Drawable getBackgroundDrawable() {
        return null;
    }

    public void pauseMonitoring() {
        // Same two guards as resumeMonitoring, so pause only acts on monitoring that resume could
        // have started.
        if (VVvuvuuvVuVvv.vVvVuvvvVVv().VuVuvvVVvVVvv() && VvvVVuuVv.vvVVvvuVvVuV().vuuVuvvu()) {
            VvvVVuuVv.vvVVvvuVvVuV().vuVvVuvvvuvuv();
        }
    }

    public void resumeMonitoring() {
        if (VVvuvuuvVuVvv.vVvVuvvvVVv().VuVuvvVVvVVvv() && VvvVVuuVv.vvVVvvuVvVuV().vuuVuvvu()) {
            // Each resume passes a new FingerprintAuthCallback bound to this activity.
            if (isLockEnabledForMode()) {
                FingerprintAuthCallback authCallback = new FingerprintAuthCallback(this);
                VvvVVuuVv.vvVVvvuVvVuV().vuVvVuvvvuvuv(authCallback);
            }
        }
    }

    @Override
    public void vVVuuvVuuV(int progress) {

    }

    @Override
    public void vVVVvuVVuu() {

    }


    @Override
    public int getLockType() {
        return lockPwdType;
    }

    @Override
    public void onBackPressed() {
        // Screens opened from a private message skip the vuVvuvvvVV call. In every case
        // homePressed is set before finishing.
        if(!fromPrivateMsg){
            vuVvuvvvVV.vuVvVuvvvuvuv(this);
        }
        homePressed = true;
        finish();

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras come first because setupBackground calls getLockType, which returns lockPwdType.
        // The subclass showFragment runs before attachFragment adds the entry fragment.
        readIntentExtras();
        setContentView(R.layout.activity_lock_verify);
        setupBackground();
        initViews();
        showFragment();
        attachFragment();
        initLayout();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver that attachFragment registered and stops the animation if a
        // subclass created one.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(dismissReceiver);
        if (animLayout != null) {
            animLayout.stopAnimation();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_HOME) {
            homePressed = true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so readIntentExtras and later getIntent calls see the new
        // extras.
        setIntent(intent);
        readIntentExtras();
    }

    @Override
    public void onPause() {
        super.onPause();
        pauseMonitoring();
        if (animLayout != null) {
            animLayout.pauseAnimation();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeMonitoring();
        if (animLayout != null) {
            animLayout.resumeAnimation();
        }
    }

    /**
     * Every lifecycle use checks it for null, since this class never assigns it.
     */
    public GLAnimLayout animLayout;
    public SurfaceView previewSurface;
    public ImageView iconView;
    public View verifyView;
    public ImageView backgroundView;

    /**
     * Sends the PendingIntent but no next Intent, while startWithParams does the reverse.
     */
    public static void startForResultWithParams(Activity act, vvVVvuuuVvV params, int requestCode) {
        Intent intent = new Intent(act, VVVuvVVvVvuu.vVvVvuuV().vuVvVuvvvuvuv().vuuVuvvu.vuVvVuvvvuvuv);
        intent.putExtra(KEY_LOCK_PWD_TYPE, params.vVvVvuuV);
        intent.putExtra(KEY_APP_PKG_NAME, params.vVVuuvVuuV);
        intent.putExtra(KEY_FROM_PRIVATE_MSG, params.vuuVuvvu);
        intent.putExtra(KEY_NEXT_PAGE_PENDING_INTENT, params.vVVVVvVvuVvvV);
        act.startActivityForResult(intent, requestCode);
    }

    public static void startWithParams(Context ctx, vvVVvuuuVvV params) {
        Intent intent = new Intent(ctx, VVVuvVVvVvuu.vVvVvuuV().vuVvVuvvvuvuv().vuuVuvvu.vuVvVuvvvuvuv);
        intent.putExtra(KEY_LOCK_PWD_TYPE, params.vVvVvuuV);
        intent.putExtra(KEY_NEXT_PAGE_INTENT, params.vuVvVuvvvuvuv);
        intent.putExtra(KEY_APP_PKG_NAME, params.vVVuuvVuuV);
        intent.putExtra(KEY_FROM_PRIVATE_MSG, params.vuuVuvvu);
        // Needed because ctx may not be an Activity, and starting an activity from such a context
        // requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ctx.startActivity(intent);
    }

    public static void sendFinishBroadcast(Context ctx) {
        LocalBroadcastManager.getInstance(ctx).sendBroadcast(new Intent(ACTION_FINISH));
    }

    public class DismissReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Finishes only for ACTION_FINISH, even though the receiver is registered with just
            // that action.
            if (ACTION_FINISH.equals(action)) {
                BasePsdVerifyActivity.this.finish();
            }
        }
    }
}
