/*
 * Handles a screen for creating a lock password on top of BasePsdCreateActivity, which supplies
 * lockPwdType, operationType, fragment and resetView. It decides per window whether screen capture
 * is blocked. When operationType is 1 it sends named events in the "newusers_first_guide" category
 * through VVvVVuvVVuVVv.vVvVvuuV() at the steps of the flow. On completion stage 2 it stores the
 * type, returns a result and finishes.
 */
package com.valvatec.xspace.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.valvatec.xspace.R;
import com.valvatec.xspace.lib.core.ui.activity.BasePsdCreateActivity;
import com.valvatec.xspace.ui.main.MainActivity;

import app.core.VVvVVuvVVuVVv;
import app.core.VVvuvuuvVuVvv;
import androidx.core.content.res.ResourcesCompat;
import app.core.vVVVvvuuVvvu;
import app.core.ToastUtils;

public class XspaceLockCreateActivity extends BasePsdCreateActivity {

    @Override
    public int getLockType() {
        return lockPwdType;
    }

    @Override
    public void onBackPressed() {
        // Sends the reset-click event only when leaving with the fragment in status 2 during
        // operationType 1; back navigation always goes ahead afterwards.
        if (fragment != null && fragment.getStatus() == 2 && operationType == 1) {
            VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("newusers_first_guide", "newusers_setpwd_reset_click", false);
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        // Base handling runs first; the tv_prompt_reset view also sends the same reset-click event
        // as back navigation when operationType is 1.
        super.onClick(view);
        if (view.getId() == R.id.tv_prompt_reset) {
            if (operationType == 1) {
                VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("newusers_first_guide", "newusers_setpwd_reset_click", false);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // if enable screen capture mode
        if (vVVVvvuuVvvu.VuVuuvuVvvvv()) {
            // A true result leaves the window capturable; otherwise FLAG_SECURE blocks screenshots
            // and display of the window on non-secure screens.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }

        // Sends the show event each time the screen is created with operationType 1.
        if (operationType == 1) {
            VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("newusers_first_guide", "newusers_setpwd_show", false);
        }
    }

    @Override
    public void vVVuuvVuuV(int stat) {
        // The first-done event needs stat 2 while resetView is hidden, and it is sent before the
        // base class handles the new stat.
        if (operationType == 1 && stat == 2 && resetView.getVisibility() == View.GONE) {
            VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("newusers_first_guide", "newusers_setpwd_first_done", false);
        }
        super.vVVuuvVuuV(stat);
    }

    @Override
    public int getBackgroundColor() {
        return ResourcesCompat.getColor(getResources(), R.color.color_272727, null);
    }

    @Override
    public void notifyChange(int waitType, int status, String msg) {
        super.notifyChange(waitType, status, msg);

        if (operationType == 1) {
            // Detects a mismatch by comparing the message text with the
            // txt_number_password_do_not_match string, so the event depends on the base class
            // passing exactly that string.
            if (TextUtils.equals(msg, getResources().getString(R.string.txt_number_password_do_not_match))) {
                VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("newusers_first_guide", "newusers_setpwd_no_match_show", false);
            }
        }
    }

    @Override
    public void notifyChange(int stage, int status) {
        // Only stage 2 does work. Example: stage 2 with lockPwdType 2 shows the pattern-saved
        // toast, with 1 the PIN-saved toast, and with any other type no toast.
        if (stage == 2) {
            if (2 == lockPwdType) {
                ToastUtils.showToast(getString(R.string.txt_pattern_saved));
            } else if (1 == lockPwdType) {
                ToastUtils.showToast(getString(R.string.txt_pin_saved));
            }

            // When operationType is 3 the type is not stored through VVvuvuuvVuVvv or
            // vVVVvvuuVvvu, though the result is still returned.
            if (operationType != 3) {
                VVvuvuuvVuVvv.vVvVuvvvVVv().vuVvVuvvvuvuv(lockPwdType);
                vVVVvvuuVvvu.vVVuuvVuuV(lockPwdType);
            }

            // For operationType 4 with lockOtherApp false, MainActivity is started before this
            // screen finishes.
            if (operationType == 4 && !lockOtherApp) {
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
            }
            VVvuvuuvVuVvv.vVvVuvvvVVv().vuuVuvvu(false);
            Intent intent = new Intent();
            intent.putExtra("key_lock_pwd_type", lockPwdType);
            intent.putExtra("key_operation_type", operationType);
            // The caller gets the lock type and operation type as extras with RESULT_OK.
            setResult(RESULT_OK, intent);

            if (operationType == 4) {
                VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("lock", "forgot_password_reset_success", false);
            }

            if (operationType == 1) {
                VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("newusers_first_guide", "newusers_setpwd_second_done", false);
            }

            finish();
        }
    }

    @Override
    public boolean isShowCloseHint() {
        return false;
    }

    @Nullable
    @Override
    public Drawable getBackgroundDrawable() {
        return null;
    }

    /**
     * Status changes are ignored here.
     */
    @Override
    public void onStatusChanged(int stat) {

    }

    @Override
    public void onResume() {
        // Same call as on completion, made before super.onResume.
        VVvuvuuvVuVvv.vVvVuvvvVVv().vuuVuvvu(false);
        super.onResume();
    }
}
