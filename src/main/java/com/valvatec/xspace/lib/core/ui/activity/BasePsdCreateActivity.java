/*
 * Runs the password-creation screen. It reads the lock type and operation from the launching
 * intent, binds the prompt, switch and reset links, and puts a number or pattern fragment into the
 * container. As entry proceeds, the vvvVVVuvVvv callbacks (step changes, the finger-release hint
 * and error messages) rewrite the prompt text and color. The switch and reset links rebuild the
 * fragment through showFragment, which restarts entry. The switch link can also flip between
 * number and pattern types. The fields written by readIntentExtras and bindViews are shared by
 * every later method, so onCreate must run them before showFragment.
 */
package com.valvatec.xspace.lib.core.ui.activity;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.valvatec.xspace.lib.R;
import com.valvatec.xspace.lib.core.ui.fragment.BasePsdFragment;
import com.valvatec.xspace.lib.core.ui.fragment.GraphicPsdFragment;
import com.valvatec.xspace.lib.core.ui.fragment.NumberPsdFragment;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import app.core.VVVuvVVvVvuu;
import app.core.vvvVVVuvVvv;

public abstract class BasePsdCreateActivity extends BasePsdActivity implements vvvVVVuvVvv, View.OnClickListener {

    public static final String KEY_LOCK_PWD_TYPE = "key_lock_pwd_type";
    public static final String KEY_OPERATION_TYPE = "key_operation_type";
    public static final String KEY_LOCK_OTHER_APP = "key_lock_other_app";
    public static final int PWD_TYPE_NUMBER = 1;
    public static final int PWD_TYPE_GRAPHIC = 2;
    public static final int OPERATION_VERIFY = 3;
    public static final int OPERATION_RESET = 4;
    /**
     * Current entry fragment; showFragment replaces it with a new instance of the type currently
     * in lockPwdType.
     */
    public BasePsdFragment fragment;

    /**
     * Kept only in source; marks the lockType parameters of the start methods.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface LockType {
    }

    /**
     * Becomes -1 when the intent lacks the extra, and showFragment then adds nothing.
     */
    public int lockPwdType;
    /**
     * Only values 1 and 4 (OPERATION_RESET) keep the switch and reset links usable; bindViews and
     * setSwitchLabel both test this.
     */
    public int operationType;
    public boolean lockOtherApp;
    public TextView promptMsgView;
    public TextView switchTypeView;
    public TextView resetView;


    private void readIntentExtras() {
        Intent intentData = getIntent();
        // With no intent the fields keep Java defaults, so lockPwdType stays 0 rather than -1.
        // showFragment then reaches its default branch and, on first show, adds nothing.
        if (null == intentData) {
            return;
        }
        lockPwdType = intentData.getIntExtra(KEY_LOCK_PWD_TYPE, -1);
        operationType = intentData.getIntExtra(KEY_OPERATION_TYPE, -1);
        lockOtherApp = intentData.getBooleanExtra(KEY_LOCK_OTHER_APP, false);
    }

    private void bindViews() {
        promptMsgView = findViewById(R.id.tv_prompt_msg);
        switchTypeView = findViewById(R.id.tv_switch_lock_type);
        resetView = findViewById(R.id.tv_prompt_reset);
        switchTypeView.setOnClickListener(this);
        resetView.setOnClickListener(this);

        // For example, OPERATION_VERIFY (3) hides both links. setSwitchLabel then skips relabeling
        // the hidden switch link.
        if (operationType != 1 && operationType != 4) {
            switchTypeView.setVisibility(View.GONE);
            resetView.setVisibility(View.GONE);
        }
    }

    private void setSwitchLabel(String newName) {
        if (operationType == 1 || operationType == 4) {
            switchTypeView.setText(newName);
        }
    }

    /**
     * 密码输入过程中，当前应该显示的状态
     */
    private void updateUiForStep(int step) {
        // Step 1 asks for a new password and hides reset. Step 2 asks for the same entry again to
        // confirm, shows reset, and gives the switch link the "reset" wording. Any other step
        // changes nothing and is not forwarded.
        switch (step) {
            case 1:
                if (lockPwdType == PWD_TYPE_NUMBER) {
                    promptMsgView.setTextColor(getResources().getColor(R.color.color_white));
                    promptMsgView.setText(getString(R.string.enter_a_new_number_pwd));
                    resetView.setVisibility(View.GONE);
                    setSwitchLabel(getString(R.string.switch_pattern_password));
                } else if (lockPwdType == PWD_TYPE_GRAPHIC) {
                    promptMsgView.setTextColor(getResources().getColor(R.color.color_white));
                    promptMsgView.setText(getString(R.string.draw_a_new_unlock_pattern));
                    resetView.setVisibility(View.GONE);
                    setSwitchLabel(getString(R.string.switch_number_password));
                }
                // Forwards the step only after the prompt and links have been updated for it.
                onStatusChanged(1);
                break;
            case 2:
                if (lockPwdType == PWD_TYPE_NUMBER) {
                    promptMsgView.setTextColor(getResources().getColor(R.color.color_white));
                    promptMsgView.setText(getString(R.string.enter_number_again_to_confirm));
                    resetView.setVisibility(View.VISIBLE);
                    setSwitchLabel(getString(R.string.reset_number_password));

                } else if (lockPwdType == PWD_TYPE_GRAPHIC) {
                    promptMsgView.setTextColor(getResources().getColor(R.color.color_white));
                    promptMsgView.setText(getString(R.string.draw_the_pattern_again_to_confirm));
                    resetView.setVisibility(View.VISIBLE);
                    setSwitchLabel(getString(R.string.reset_pattern_password));
                }
                onStatusChanged(2);
                break;


        }

    }


    /**
     * Unlike startCreate, this omits KEY_LOCK_OTHER_APP, so the started screen reads false for
     * lockOtherApp.
     */
    public static void startCreateForResult(Activity activity, @LockType int lockType, int operationType, int requestCode) {
        Intent intent = new Intent(activity, VVVuvVVvVvuu.vVvVvuuV().vuVvVuvvvuvuv().vuuVuvvu.vVVVVvVvuVvvV);
        intent.putExtra(KEY_LOCK_PWD_TYPE, lockType);
        intent.putExtra(KEY_OPERATION_TYPE, operationType);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startCreate(Activity activity, @LockType int lockType, int operationType, boolean isLockApp) {
        Intent intent = new Intent(activity, VVVuvVVvVvuu.vVvVvuuV().vuVvVuvvvuvuv().vuuVuvvu.vVVVVvVvuVvvV);
        intent.putExtra(KEY_LOCK_PWD_TYPE, lockType);
        intent.putExtra(KEY_OPERATION_TYPE, operationType);
        intent.putExtra(KEY_LOCK_OTHER_APP, isLockApp);
        activity.startActivity(intent);
    }

    /**
     * 选择锁屏类型
     */
    private void showFragment() {
        // Types other than 1 and 2 create no new fragment; if none exists yet, nothing is shown.
        if (lockPwdType == -1) {
            return;
        }
        switch (lockPwdType) {
            case PWD_TYPE_NUMBER:
                fragment = new NumberPsdFragment();
                break;
            case PWD_TYPE_GRAPHIC:
                fragment = new GraphicPsdFragment();
                break;
            default:
                break;
        }

        if (fragment == null){
            return;
        }

        // Passes 1 as the first argument, where the verify screen passes 3, along with the
        // subclass close-hint flag.
        fragment.putArguments(1, isShowCloseHint());
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
        // Replacing when the container already holds a fragment lets switch and reset swap in a
        // fresh fragment instead of stacking a second one. The first show simply adds.
        if (fragmentManager.findFragmentById(R.id.container) != null) {
            beginTransaction.replace(R.id.container, fragment);
        } else {

            beginTransaction.add(R.id.container, fragment);
        }
        // Commits even if instance state was already saved, accepting that the change may be lost
        // on restore.
        beginTransaction.commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        // Back with a fragment at status 2 rebuilds the same-type fragment to restart entry
        // instead of leaving. With no fragment, or any other status, the screen closes.
        if (fragment == null || fragment.getStatus() != 2) {
            finish();
        }else {
            showFragment();
        }


    }


    @Override
    public void notifyChange(int type, int errorCountLimit, String errorMessage) {
        // Types 1 and 2 both show the given message in red; other types leave the prompt as it is.
        switch (type) {
            case 1:
                promptMsgView.setTextColor(getResources().getColor(R.color.color_FF0000));
                promptMsgView.setText(errorMessage);
                break;
            case 2:
                promptMsgView.setTextColor(getResources().getColor(R.color.color_FF0000));
                promptMsgView.setText(errorMessage);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_switch_lock_type) {
            // At status 2 the switch link only restarts entry with the same type. Otherwise it
            // flips the type: number (1) becomes pattern (2), and showFragment swaps in a
            // GraphicPsdFragment.
            if (fragment.getStatus() == 2) {
                showFragment();
            } else {
                if (lockPwdType == PWD_TYPE_NUMBER) {
                    lockPwdType = PWD_TYPE_GRAPHIC;
                    showFragment();
                } else if (lockPwdType == PWD_TYPE_GRAPHIC) {
                    lockPwdType = PWD_TYPE_NUMBER;
                    showFragment();
                }
            }

        } else if (v.getId() == R.id.tv_prompt_reset) {
            showFragment();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must exist before setupBackground and bindViews look up their ids. Extras
        // must be read before bindViews (visibility depends on operationType) and before
        // showFragment (needs lockPwdType).
        setContentView(R.layout.activity_lock_create);
        setupBackground();
        readIntentExtras();
        bindViews();
        showFragment();
    }


    @Override
    public void vVVVvuVVuu() {
        // Only pattern entry shows the release-finger hint; number entry ignores this callback.
        if (lockPwdType == PWD_TYPE_GRAPHIC) {
            promptMsgView.setTextColor(getResources().getColor(R.color.color_white));
            promptMsgView.setText(getString(R.string.release_finger_when_done));
        }

    }

    @Override
    public void vVVuuvVuuV(int step) {
        updateUiForStep(step);
    }

}
