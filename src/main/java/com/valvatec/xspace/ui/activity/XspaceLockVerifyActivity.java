/*
 * Lock screen that verifies a PIN, pattern or fingerprint before opening the app itself, another
 * app named by pkgName, or the notification list. Setup runs in onCreate and initViews, which
 * wires the GL layout, the more-menu button and the fingerprint icon. The two notifyChange
 * overloads receive verification results. Success resets both failure counters and then picks one
 * exit route. Failure updates counters that drive the forget-password dialog and the fingerprint
 * lockout. The popup window is created once and reused by the menu callbacks.
 */
package com.valvatec.xspace.ui.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;

import com.valvatec.xspace.R;
import com.valvatec.xspace.lib.core.ui.activity.BasePsdVerifyActivity;
import com.valvatec.xspace.lib.opengl.GLAnimLayout;
import com.valvatec.xspace.notification.NotificationListActivity;

import app.core.VVVuvVVvVvuu;
import app.core.VVvVVuvVVuVVv;
import app.core.VVvuvuuvVuVvv;
import androidx.core.content.res.ResourcesCompat;
import app.core.VvvVVuuVv;
import app.core.vVVVvvuuVvvu;
import app.core.vVVuVVvuv;
import app.core.ToastUtils;
import app.core.vVvuvvVvvu;
import app.core.vuuvVvvVVuvvu;
import app.core.PopupMenuView;
import app.core.HiddenFileUtils;
import app.core.GeneralDialog;
import app.core.ShatterAnimListener;
import app.core.StorageUtils;
import app.core.vvvuvvVVuvuVv;

public class XspaceLockVerifyActivity extends BasePsdVerifyActivity implements PopupMenuView.MenuListener, ShatterAnimListener {
    public static final int MAX_FINGERPRINT_FAILURES = 4;
    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes; after a successful unlock, a lower free size on the
     * hidden-file storage ends the activity with a toast.
     */
    public static final long MIN_FREE_SPACE_BYTES = 10 * 1024 * 1024;
    public GeneralDialog forgetPasswordDialog;
    public View imageDot;
    public ImageView moreButton;
    public PopupWindow popupWindow;
    public boolean pendingFinish;
    /**
     * Counts fingerprint failures since the last success; it is only reset by a successful unlock.
     */
    public int fingerprintFailCount;
    /**
     * Counts failed entries toward the forget-password dialog threshold, and is reset after each
     * dialog and on success.
     */
    public int wrongPasswordCount;
    public Handler handler = new Handler();

    /**
     * Static accessors let anonymous inner classes, such as the delayed Runnable below, reach
     * private state and methods.
     */
    public static ImageView getFingerprintIcon(XspaceLockVerifyActivity a) {
        return a.iconView;
    }

    public static GeneralDialog getForgetPasswordDialog(XspaceLockVerifyActivity a) {
        return a.forgetPasswordDialog;
    }

    public static void showMorePopupFor(XspaceLockVerifyActivity a) {
        a.showMorePopup();
    }

    public static void launchFindPasswordFromDialog(XspaceLockVerifyActivity a) {
        a.openFindPasswordPage();
    }

    @Override
    public void onForgetPwdClick() {
        dismissMorePopup();
        // Passes "menu_click" as the source, where the wrong-password route passes
        // "wrong_password", so the two ways into the find-password page stay distinguishable.
        FindPasswordActivity.start(this, "menu_click");
        VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("lock", "forgot_password_show", "menu_click", false);
    }

    @Override
    public void resumeMonitoring() {
        super.resumeMonitoring();
    }

    @Override
    public void VuuVuvuvVvvuv() {
        // GONE also takes the GL layout out of the layout pass, not just out of view.
        animLayout.setVisibility(View.GONE);
    }

    @Override
    public void onDismiss() {
        dismissMorePopup();
    }

    private boolean hasTargetPackage() {
        // True only for a non-empty package other than this app's own, so an empty pkgName counts
        // as unlocking the app itself.
        return !TextUtils.isEmpty(pkgName) && !TextUtils.equals(pkgName, "com.valvatec.xspace");
    }

    private void showForgetPasswordDialog() {
        // A new dialog replaces the field each time, and the listener reads the field when
        // clicked, so it dismisses the most recent dialog.
        forgetPasswordDialog = new GeneralDialog.Builder(this)
                .setCloseVisible(false)
                .setFirstButtonText(R.string.txt_later)
                .setFirstButtonBackground(R.drawable.bg_button_confirm_new)
                .setFirstButtonTextColor(R.color.color_FFE8AB)
                .setSecondButtonText(R.string.txt_reset)
                .setSecondButtonBackground(R.drawable.bg_dialog_button)
                .setSecondButtonTextColor(R.color.color_272727)
                .setTitle(R.string.txt_forget_password_dialog_title)
                .setDesc(R.string.txt_forget_password_dialog_desc)
                .setTwoButtonListener(new GeneralDialog.TwoButtonListener() {
                    @Override
                    public void onFirstButtonClick() {
                        forgetPasswordDialog.dismiss();
                    }

                    @Override
                    public void onSecondButtonClick() {
                        // The page is started before dismissing so the dialog stays up until the
                        // next screen is launched.
                        openFindPasswordPage();
                        forgetPasswordDialog.dismiss();
                    }
                }).build();
        forgetPasswordDialog.show();
    }

    private void openFindPasswordPage() {
        FindPasswordActivity.start(this, "wrong_password");
        VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("lock", "forgot_password_show", "wrong_password", false);
    }

    @Override
    public void initViews() {
        animLayout = (GLAnimLayout) findViewById(R.id.root_layout);
        animLayout.setShatterAnimListener(this);
        moreButton = findViewById(R.id.iv_more);
        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMorePopupFor(XspaceLockVerifyActivity.this);
            }
        });
        imageDot = findViewById(R.id.imageDot);
        iconView = findViewById(R.id.iv_fingerprint);
        backgroundView = findViewById(R.id.iv_app_icon);
        verifyView = findViewById(R.id.ad_container);

        // The icon view is still assigned above so later failure handling can change or hide it
        // even when it starts hidden.
        if (!isFingerprintUnlockEnabled()) {
            iconView.setVisibility(View.GONE);
        }

        // A non-empty package other than "com.valvatec.xspace.lib" gets its icon from
        // vvvuvvVVuvuVv; any other value falls back to the launcher mipmap. A null result leaves
        // the view's existing image in place.
        Drawable icon = !TextUtils.isEmpty(pkgName) && !TextUtils.equals(pkgName, "com.valvatec.xspace.lib")
                ? vvvuvvVVuvuVv.vuVvVuvvvuvuv(pkgName)
                : ResourcesCompat.getDrawable(getResources(), R.mipmap.ic_launcher, null);
        if (icon != null) {
            backgroundView.setImageDrawable(icon);
        }
    }

    @Override
    public void initLayout() {
    }

    @Override
    public boolean isFingerprintEnabled() {
        // Matches only this app's own package, the one value hasTargetPackage excludes.
        return "com.valvatec.xspace".equals(pkgName);
    }

    private boolean isFingerprintUnlockEnabled() {
        // The first check gates everything. If it fails, neither of the per-case flags below is
        // consulted.
        if (!VvvVVuuVv.vvVVvvuVvVuV().vuuVuvvu()) {
            return false;
        }
        // A target app uses the VuVuvuuuVuv flag, while the app itself or an empty package uses
        // vuuVuuVuu.
        if (hasTargetPackage() && VVvuvuuvVuVvv.vVvVuvvvVVv().VuVuvuuuVuv()) {
            return true;
        }
        return !hasTargetPackage() && VVvuvuuvVuVvv.vVvVuvvvVVv().vuuVuuVuu();
    }

    private void waitBeforeFinish() {
        if (!isFingerprintEnabled()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                }
            }, 300L);
        }
    }

    private void showMorePopup() {
        // Built lazily once. -2 is WRAP_CONTENT for both sizes, and true makes the window
        // focusable so outside touches can dismiss it.
        if (popupWindow == null) {
            PopupMenuView menuView = new PopupMenuView(this);
            menuView.setListener(this);
            popupWindow = new PopupWindow(menuView, -2, -2, true);
            // Without a target package the extra menu options are hidden. This is decided only at
            // creation, so it assumes pkgName does not change afterwards.
            if (!hasTargetPackage()) {
                menuView.hideOptions();
            }
            popupWindow.setOutsideTouchable(true);
        }
        // Stops a second tap from re-showing an already visible popup.
        if (popupWindow.isShowing()) {
            return;
        }
        // The x offset moves the popup left by the button width plus the value returned for 120.
        // For a 48 px button that is -48 minus that value, so the menu opens to the left of the
        // button.
        popupWindow.showAsDropDown(moreButton, -moreButton.getWidth() - vuuvVvvVVuvvu.vuVvVuvvvuvuv(120.0F), 0);
    }

    private void dismissMorePopup() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any lockPwdType other than 2 is reported as "PIN".
        if (lockPwdType == 2) {
            VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("lock", "main_unlock_show", "pattern", false);
        } else {
            VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("lock", "main_unlock_show", "PIN", false);
        }
        vVvuvvVvvu.vVVVVvVvuVvvV();
    }

    @Override
    public void onDestroy() {
        // Drops pending callbacks on the shared handler so none run after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with resumeAnimation in onResume so the GL animation only runs while the screen
        // is in the foreground.
        animLayout.pauseAnimation();
    }

    @Override
    public void onResume() {
        super.onResume();
        vVVVvvuuVvvu.vvVVvvuVvVuV(false);
        // 8192 is FLAG_SECURE: screenshots are blocked unless the setting allows them
        if (vVVVvvuuVvvu.VuVuuvuVvvvv()) {
            getWindow().clearFlags(8192);
        } else {
            getWindow().addFlags(8192);
        }
        animLayout.resumeAnimation();
    }

    @Override
    public int getBackgroundColor() {
        return ResourcesCompat.getColor(getResources(), R.color.color_272727, null);
    }

    @Override
    @Nullable
    public Drawable getBackgroundDrawable() {
        return null;
    }

    @Override
    public void onSettingsClick() {
        dismissMorePopup();
    }

    @Override
    public void vvuVuuuVvvu() {
        finish();
        // The flag is cleared after use, so a second call only finishes and does not repeat the
        // extra step.
        if (pendingFinish) {
            waitBeforeFinish();
            pendingFinish = false;
        }
    }

    @Override
    public boolean isShowCloseHint() {
        return true;
    }

    @Override
    public void showFragment() {
    }

    @Override
    public void notifyChange(int enterType, int verifyType) {
        // Any verifyType other than 1, 2 or 4 is unlocked without a success event.
        if (verifyType == 2) {
            VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("lock", "main_unlock_success", "pattern", false);
        } else if (verifyType == 1) {
            VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("lock", "main_unlock_success", "PIN", false);
        } else if (verifyType == 4) {
            VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("lock", "main_unlock_success", "fingerprint", false);
        }
        VVvuvuuvVuVvv.vVvVuvvvVVv().vuuVuvvu(false);
        wrongPasswordCount = 0;
        fingerprintFailCount = 0;

        // The storage check runs before any navigation, so low space ends the activity even when
        // fromPrivateMsg is set or a nextIntent is waiting.
        if (StorageUtils.getAvailableSize(HiddenFileUtils.VuvuuvVVVvvuv.vVVuuvVuuV()) < MIN_FREE_SPACE_BYTES) {
            ToastUtils.showToast(getString(R.string.txt_main_file_space));
            finish();
            return;
        }
        if (fromPrivateMsg) {
            startActivity(new Intent(this, NotificationListActivity.class));
            finish();
            return;
        }
        // Only enterType 3 leaves the screen here. For other values the activity stays open after
        // a success.
        if (enterType == 3) {
            // The app itself forwards to nextIntent when one exists and always finishes. Other
            // packages go through vvuVuuuVvvu, which finishes and handles pendingFinish.
            if ("com.valvatec.xspace".equals(pkgName)) {
                if (nextIntent != null) {
                    startActivity(nextIntent);
                }
                finish();
            } else {
                vvuVuuuVvvu();
            }
        }
    }

    @Override
    public void notifyChange(int enterType, int verifyType, String input) {
        // Failures are only counted for enterType 3, and every verifyType, fingerprint included,
        // adds to wrongPasswordCount.
        if (enterType == 3) {
            wrongPasswordCount++;
            // Resetting after the dialog makes it reappear every N failures. With a threshold of 5
            // it shows on the 5th and again on the 10th.
            if (wrongPasswordCount >= VVVuvVVvVvuu.vVvVvuuV().vuVvVuvvvuvuv().vVvVvuuV) {
                showForgetPasswordDialog();
                wrongPasswordCount = 0;
            }

            if (verifyType == 4) {
                fingerprintFailCount++;
                // The 4th fingerprint failure hides the icon and stops monitoring. Failures 1 to 3
                // show the error state instead.
                if (fingerprintFailCount >= 4) {
                    iconView.setVisibility(View.GONE);
                    pauseMonitoring();
                } else {
                    iconView.setImageDrawable(ResourcesCompat.getDrawable(
                            getResources(), R.drawable.icon_fingerprint_verify_error, null));
                    // Restores the normal fingerprint icon 1000 ms after the error image. This
                    // goes through the static accessor because the Runnable is an anonymous class.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ImageView icon = getFingerprintIcon(XspaceLockVerifyActivity.this);
                            icon.setImageDrawable(ResourcesCompat.getDrawable(
                                    getResources(), R.drawable.icon_fingerprint_verify, null));
                        }
                    }, 1000L);
                    // 11 keyframes give 10 segments of 80 ms over the 800 ms duration, shaking the
                    // icon 50 px right three times and left twice before it returns to 0.
                    ObjectAnimator animator = ObjectAnimator.ofFloat(iconView,
                            "translationX", 0.0F, 50.0F, 0.0F, -50.0F, 0.0F, 50.0F, 0.0F, -50.0F, 0.0F, 50.0F, 0.0F);
                    animator.setDuration(800L);
                    animator.start();
                }
            }

            // The pattern-mismatch toast appears only when vuvVVvvVVv() is true. It is independent
            // of the counters above.
            if (verifyType == 2 && VVvuvuuvVuVvv.vVvVuvvvVVv().vuvVVvvVVv()) {
                ToastUtils.showToast(vVVuVVvuv.vVVVVvVvuVvvV().getString(R.string.txt_pattern_do_not_match));
            }
        }
    }
}
