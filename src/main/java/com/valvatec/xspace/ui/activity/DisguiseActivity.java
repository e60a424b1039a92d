/*
 * Shows a screen with one toggle that turns the disguise on or off, plus a toolbar back button.
 * The toggle starts from vVVVvvuuVvvu.vuuVuvvu(), and each user change goes to toggleDisguise.
 * Turning it on before vVVVvvuuVvvu.vVvVvuuV() reports true launches DisguiseCalculatorActivity
 * for a result instead. onActivityResult then reads vVVVvvuuVvvu.vuuVuvvu() back into the toggle,
 * and the setFailed flag lets the listener skip the check change that this reset fires, so a
 * cancelled setup does not re-enter toggleDisguise.
 */
package com.valvatec.xspace.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.valvatec.xspace.R;
import com.valvatec.xspace.base.BaseActivity;

import app.core.VVvVVuvVVuVVv;
import app.core.VVvuvuuvVuVvv;
import app.core.vVVVvvuuVvvu;
import app.core.ToastUtils;
import app.core.vvuvuVuVVvvuv;

public class DisguiseActivity extends BaseActivity<vvuvuVuVVvvuv> implements View.OnClickListener {

    /**
     * Tags the calculator setup launched from toggleDisguise; onActivityResult reacts only to
     * results carrying this code.
     */
    public static final int DISGUISE_REQUEST_CODE = 1012;
    public ToggleButton disguiseButton;
    public ImageView navButton;
    public TextView toolbarTitle;

    /**
     * Key of the extra naming the calling page; MAIN_PAGE and SETTING_PAGE are the values defined
     * here for it.
     */
    public static final String FROM_ACTIVITY_EXTRA = "from_activity";
    public static final String TAG = "DisguiseActivity";
    public String fromActivity;

    public static final String MAIN_PAGE = "main_page";
    public static final String SETTING_PAGE = "setting_page";
    // Set when the button is reset after a failed setup, so the resulting check change is ignored once
    public boolean setFailed=false;

    public static void startDisguiseActivity(Activity activity, String fromActivity) {
        Intent intent = new Intent(activity, DisguiseActivity.class);
        intent.putExtra(FROM_ACTIVITY_EXTRA, fromActivity);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        Intent intent = getIntent();
        // Read before super.onCreate, so fromActivity is already set if the base class calls
        // initView during its own onCreate; it is null when the extra is absent.
        fromActivity = intent.getStringExtra(FROM_ACTIVITY_EXTRA);
        super.onCreate(bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_disguise;
    }

    @Override
    public void initView() {
        VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("calculator_disguise_settings", "calculator_disguise_page_show", fromActivity, false);
        disguiseButton = findViewById(R.id.disguise_button);
        navButton = findViewById(R.id.toolbar_nav_button);
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setText(getResources().getString(R.string.txt_setting_disguise));
        // Set before the listener is attached, so this initial state does not trigger
        // toggleDisguise.
        disguiseButton.setChecked(vVVVvvuuVvvu.vuuVuvvu());
        disguiseButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                if(!setFailed){
                    toggleDisguise(checked);
                }
                else{
                    setFailed=false;
                }
            }
        });
        navButton.setOnClickListener(this);
    }

    /**
     * enabled is the toggle's new checked state; only the enabling path can divert to the setup
     * screen.
     */
    private void toggleDisguise(boolean enabled) {
        if (enabled) {
            if (!vVVVvvuuVvvu.vVvVvuuV()) {
                // Disguise has not been set up yet: go through the calculator setup first
                VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("calculator_disguise_settings", "verify_password_page_show", false);
                // The toggle stays checked while setup runs; onActivityResult brings it back in
                // line with vVVVvvuuVvvu.vuuVuvvu() afterwards.
                DisguiseCalculatorActivity.startForResult(this, "from_guide", DISGUISE_REQUEST_CODE);
            } else {
                VVvuvuuvVuVvv.vVvVuvvvVVv().vuVvVuvvvuvuv(1);
                vVVVvvuuVvvu.vVVuuvVuuV(1);
                vVVVvvuuVvvu.vVVVVvVvuVvvV(true);
                VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("calculator_disguise_settings", "calculator_disguise_click_turn_on", fromActivity, false);
                VVvuvuuvVuVvv.vVvVuvvvVVv().vuuVuvvu(false);
            }
        } else {
            // Turning off needs no setup check and takes effect right away.
            vVVVvvuuVvvu.vVVVVvVvuVvvV(false);
            VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("calculator_disguise_settings", "calculator_disguise_click_turn_off", fromActivity, false);
            VVvuvuuvVuVvv.vVvVuvvvVVv().vuuVuvvu(false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == DISGUISE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                setFailed = false;
                // CompoundButton calls the listener only when the checked state actually changes,
                // so this call reaches toggleDisguise only if the stored state differs from the
                // toggle.
                disguiseButton.setChecked(vVVVvvuuVvvu.vuuVuvvu());
            } else {
                if (resultCode == RESULT_CANCELED) {
                    // Arms the listener to swallow the check change that the next line causes when
                    // it resets the toggle, and to clear the flag again.
                    setFailed = true;
                    disguiseButton.setChecked(vVVVvvuuVvvu.vuuVuvvu());
                    // Only a cancelled result shows this toast; any other non-OK code leaves the
                    // toggle unchanged.
                    ToastUtils.showToast(getString(R.string.txt_disguised_set_failed));
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.toolbar_nav_button) {
            // The toolbar back button only closes this screen.
            finish();
        }
    }

    @Override
    public vvuvuVuVVvvuv createPresenter() {
        return null;
    }
}
