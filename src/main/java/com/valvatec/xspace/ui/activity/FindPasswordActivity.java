/*
 * Hosts the password-recovery flow: initView sets the toolbar and places an EmailInputFragment in
 * the container. The launch extra under FORGET_PASSWORD_KEY is read in onCreate and returned by
 * getForgetPassword. Both the system back action and the toolbar button finish the screen when the
 * fragment back stack is empty. Otherwise they ask for confirmation in a dialog whose exit button
 * pops one back-stack entry instead of closing the activity.
 */
package com.valvatec.xspace.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.valvatec.xspace.R;
import com.valvatec.xspace.base.BaseActivity;

import app.core.GeneralDialog;
import app.core.vvuvuVuVVvvuv;
import app.core.EmailInputFragment;

public class FindPasswordActivity extends BaseActivity
        implements
        View.OnClickListener {

    /**
     * Intent extra key, written by start and read in onCreate.
     */
    public static final String FORGET_PASSWORD_KEY = "ForgetPassword";
    public static final String CALCULATOR = "calculator";
    public static final String WRONG_PASSWORD = "wrong_password";
    public static final String MENU_CLICK = "menu_click";

    public TextView titleText;
    public ImageView navButton;

    public String forgetPassword;

    public GeneralDialog exitDialog;

    public static void start(final Activity activity, String forgetPassword) {

        final Intent intent = new Intent(activity, FindPasswordActivity.class);
        intent.putExtra(FORGET_PASSWORD_KEY, forgetPassword);
        activity.startActivity(intent);
    }

    /**
     * Adds no extra, so forgetPassword is null when the screen is launched this way.
     */
    public static void startForResult(Activity activity, int requestCode) {

        Intent intent = new Intent(activity, FindPasswordActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getLayoutId() {

        return R.layout.activity_forget_password;
    }

    /**
     * This screen has no presenter.
     */
    @Override
    public vvuvuVuVVvvuv createPresenter() {

        return null;
    }

    @Override
    public void initView() {

        this.navButton = findViewById(R.id.toolbar_nav_button);
        this.titleText = findViewById(R.id.toolbar_title);
        this.titleText.setText(getResources().getString(R.string.txt_forget_password_title));
        this.navButton.setOnClickListener(this);

        showContentFragment();
    }

    /**
     * Returns early when the container already holds a fragment, as after recreation when the
     * fragment manager restores it, so a second copy is not stacked. The first fragment is not
     * added to the back stack, so it never counts toward getBackStackEntryCount.
     */
    private void showContentFragment() {
        if (getSupportFragmentManager().findFragmentById(R.id.container) != null) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, new EmailInputFragment());
        transaction.commit();
    }

    @Override
    public void onBackPressed() {
        // While the back stack has entries, leaving goes through the confirmation dialog instead
        // of the default back handling.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            showExitDialog();
        } else {
            finish();
        }
    }

    @Override
    public void onClick(final View view) {

        switch (view.getId()) {

            case R.id.toolbar_nav_button: {
                // Same rule as onBackPressed, so the toolbar button and system back behave alike.
                if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                    showExitDialog();
                } else {
                    finish();
                }
            }
            break;

            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Read before super.onCreate so the value is already set during the base class's setup and
        // any fragment restore it triggers.
        forgetPassword = getIntent().getStringExtra(FORGET_PASSWORD_KEY);
        super.onCreate(savedInstanceState);
    }

    /**
     * A new dialog is built on each call and kept in exitDialog so that the button callbacks can
     * dismiss it.
     */
    private void showExitDialog() {
        exitDialog = new GeneralDialog.Builder(this)
                .setTitle(R.string.txt_warning_title)
                .setDesc(R.string.txt_verify_code_exit_prompt_msg)
                .setCloseVisible(false)
                .setFirstButtonText(R.string.txt_dialog_cancel)
                .setFirstButtonBackground(R.drawable.bg_button_confirm_new)
                .setFirstButtonTextColor(R.color.color_FFE8AB)
                .setSecondButtonText(R.string.txt_exit)
                .setSecondButtonBackground(R.drawable.bg_dialog_button)
                .setSecondButtonTextColor(R.color.color_272727)
                .setTwoButtonListener(new GeneralDialog.TwoButtonListener() {
                    @Override
                    public void onFirstButtonClick() {
                        exitDialog.dismiss();
                    }

                    @Override
                    public void onSecondButtonClick() {
                        // popBackStack is asynchronous, so the entry is removed after this
                        // callback returns; the activity stays open either way.
                        FragmentManager manager = getSupportFragmentManager();
                        if (manager.getBackStackEntryCount() > 0) {
                            manager.popBackStack();
                        }
                        exitDialog.dismiss();
                    }
                })
                .build();
        exitDialog.show();

    }

    public String getForgetPassword() {
        return forgetPassword;
    }
}
