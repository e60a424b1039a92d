/*
 * Drives a lock settings screen that shows the active type, coded 1, 2 or 3, and lets the user
 * pick another type through a VuVVuvvuuuuuv dialog, flip a fingerprint toggle, open mail settings
 * or start a reset. The type is stored in vVVVvvuuVvvu and, for types 1 and 2, also in
 * VVvuvuuvVuVvv. The views are refreshed in onActivityResult and each time the window regains
 * focus, when onWindowFocusChanged re-reads the type, mail dot and toggle state. Choosing type 2
 * or 3 is refused while vVVVvvuuVvvu.vuuVuvvu() is true. Type 2 also needs a non-empty string from
 * VVvuvuuvVuVvv, otherwise a dialog offers to create one through an activity that returns a
 * result.
 */
package com.valvatec.xspace.ui.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.valvatec.xspace.R;
import com.valvatec.xspace.base.BaseActivity;

import app.core.GeneralDialog;
import app.core.VVVuvVVvVvuu;
import app.core.VVvVVuvVVuVVv;
import app.core.VVvuvuuvVuVvv;
import app.core.VuVVuvvuuuuuv;
import app.core.VvvVVuuVv;
import app.core.vVVVvvuuVvvu;
import app.core.vuuuuvvuuuvV;
import app.core.vuuvVvvVVuvvu;

/**
 * Acts both as the click listener for the toolbar button and three rows and as the selection
 * callback for VuVVuvvuuuuuv, so these interactions all land in this one instance.
 */
public class UserPasswdSettingActivity extends BaseActivity<vuuuuvvuuuvV> implements View.OnClickListener, VuVVuvvuuuuuv.vVVVVvVvuVvvV {
    public LinearLayout fingerprintLayout;
    public LinearLayout mailLayout;
    public LinearLayout resetLayout;
    public LinearLayout passwordTypeLayout;

    public ImageView navButton;

    public TextView passwordTypeText;

    public ImageView passwordSettingImage;
    public ImageView mailDot;

    public ToggleButton fingerprintToggle;
    public TextView toolbarTitle;

    /**
     * Request code for the activity started by launchVerify; onActivityResult re-reads the type
     * after it, whatever the result code.
     */
    public final static int REQUEST_CREATE_PASSWORD = 1001;
    /**
     * Request code for the reset flow started from the reset row; only a RESULT_OK answer is
     * reported.
     */
    public final static int REQUEST_RESET_PASSWORD = 1002;

    public final static String PASSWORD_TYPE_PATTERN = "pattern";
    public final static String PASSWORD_TYPE_PIN = "PIN";
    public final static String PASSWORD_TYPE_NONE = "no_password";

    /**
     * Replaced on every showTypeDialog call.
     */
    public VuVVuvvuuuuuv typeDialog;

    /**
     * Shared by showPatternNotSetDialog and showDisguiseOffDialog; each call replaces it, and both
     * dialogs' button handlers dismiss through this field, so they act on whichever dialog was
     * built last.
     */
    public GeneralDialog passwordDialog;
    public GeneralDialog fingerprintDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_password_setting;
    }

    @Override
    public vuuuuvvuuuvV createPresenter() {
        return new vuuuuvvuuuvV();
    }

    /**
     * Starts the screen with no extras, since it reads its whole state from the stores when its
     * window gains focus.
     */
    public static void start(Activity context) {
        Intent starter = new Intent(context, UserPasswdSettingActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void initView() {
        // Sends the page-show event name once per view setup.
        VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("password_settings", "password_settings_page_show", false);
        passwordTypeText = findViewById(R.id.password_type_text);

        navButton = findViewById(R.id.toolbar_nav_button);
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setText(getResources().getString(R.string.txt_password_settings_title));

        passwordTypeLayout = findViewById(R.id.password_type);
        mailLayout = findViewById(R.id.password_mail);
        resetLayout = findViewById(R.id.password_reset);
        fingerprintLayout = findViewById(R.id.Ll_password_fingerprint);

        // The fingerprint row is shown only when VvvVVuuVv.vvVVvvuVvVuV().vVvVvuuV() is true.
        // Otherwise it is hidden, and the mail row gets a fixed height from
        // vuuvVvvVVuvvu.vuVvVuvvvuvuv(68f) and a different background.
        if (VvvVVuuVv.vvVVvvuVvVuV().vVvVvuuV()) {
            VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("password_settings", "fingerprint_lock_show", false);
            fingerprintLayout.setVisibility(View.VISIBLE);
        } else {
            fingerprintLayout.setVisibility(View.GONE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mailLayout.getLayoutParams();
            layoutParams.height = vuuvVvvVVuvvu.vuVvVuvvvuvuv(68f);
            mailLayout.setLayoutParams(layoutParams);
            mailLayout.setBackground(getResources().getDrawable(R.drawable.bg_1e1e1e_19_0dp));
        }

        fingerprintToggle = findViewById(R.id.password_fingerprint);
        passwordSettingImage = findViewById(R.id.password_setting_img);
        mailDot = findViewById(R.id.password_mail_dot);
        // The dot is set here from the stores and set again on every focus gain, because the type
        // can change while the screen is open.
        updateMailDot();

        navButton.setOnClickListener(this);
        passwordTypeLayout.setOnClickListener(this);
        mailLayout.setOnClickListener(this);
        resetLayout.setOnClickListener(this);

        // The listener fires for user taps and also for setChecked calls from onWindowFocusChanged
        // that change the state, so each such sync also runs setFingerprintLock.
        fingerprintToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                applyFingerprintLock(UserPasswdSettingActivity.this, isChecked);
            }
        });


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Only a focus gain triggers the refresh; this covers returning from other activities and
        // closing any dialog shown over this window.
        if (hasFocus) {
            updateMailDot();
            final int passwordType = vVVVvvuuVvvu.VVuuvvvuVuv();
            updateTypeViews(passwordType);
            // The toggle mirrors VVvuvuuvVuVvv.vVvVuvvvVVv().VuVuvvVVvVVvv() only when
            // VvvVVuuVv.vvVVvvuVvVuV().vuuVuvvu() is true; otherwise it is forced off.
            // CompoundButton notifies only on a change, so an unchanged value never reaches
            // setFingerprintLock.
            if (VvvVVuuVv.vvVVvvuVvVuV().vuuVuvvu()) {
                fingerprintToggle.setChecked(VVvuvuuvVuVvv.vVvVuvvvVVv().VuVuvvVVvVVvv());
            } else {
                fingerprintToggle.setChecked(false);
            }
        }
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CREATE_PASSWORD) {
            // Runs for any result code, cancel included, so the stored type is re-read from
            // the lock-password store either way.
            vVVVvvuuVvvu.vVVuuvVuuV(VVvuvuuvVuVvv.vVvVuvvvVVv().vuVvVuvvvuvuv());
            updateTypeViews(VVvuvuuvVuVvv.vVvVuvvvVVv().vuVvVuvvvuvuv());
        } else if (requestCode == REQUEST_RESET_PASSWORD) {
            // A cancelled reset reports nothing; a successful one reports the current type label,
            // and type 3 reports nothing either.
            if (resultCode == Activity.RESULT_OK) {
                if (vVVVvvuuVvvu.VVuuvvvuVuv() == 1) {
                    VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("password_settings", "reset_password_success", "PIN", false);
                } else if (vVVVvvuuVvvu.VVuuvvvuVuv() == 2) {
                    VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("password_settings", "reset_password_success", "pattern", false);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.password_type) {
            showTypeDialog();
        } else if (i == R.id.password_mail) {
            VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("password_settings", "security_mail_click", false);
            EmailSettingActivity.start((Activity) this);
        } else if (i == R.id.password_reset) {
            // The click event carries a type label only for types 1 and 2, but the reset activity
            // is launched for any type, answering under REQUEST_RESET_PASSWORD.
            if (vVVVvvuuVvvu.VVuuvvvuVuv() == 1) {
                VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("password_settings", "reset_password_click", "PIN", false);
            } else if (vVVVvvuuVvvu.VVuuvvvuVuv() == 2) {
                VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("password_settings", "reset_password_click", "pattern", false);
            }
            VVVuvVVvVvuu.vVvVvuuV().vuVvVuvvvuvuv(this, REQUEST_RESET_PASSWORD);
        } else if (i == R.id.toolbar_nav_button) {
            finish();
        }
    }

    @Override
    public void vVVVVvVvuVvvV(int type) {
        onPasswordTypeSelected(type);
    }

    private void showTypeDialog() {
        // A new dialog is built on each click, with the type read from vVVVvvuuVvvu at that
        // moment.
        typeDialog = new VuVVuvvuuuuuv(this, this, vVVVvvuuVvvu.VVuuvvvuVuv());
        typeDialog.vuVvVuvvvuvuv(this);
        typeDialog.show();
    }

    // 1 = PIN, 2 = pattern, 3 = no password
    private void onPasswordTypeSelected(int type) {
        // Type 1 is accepted with no checks and written to both stores.
        if (type == 1) {
            VVvuvuuvVuVvv.vVvVuvvvVVv().vuVvVuvvvuvuv(type);
            vVVVvvuuVvvu.vVVuuvVuuV(type);
        } else if (type == 2) {
            // Types 2 and 3 are blocked while vVVVvvuuVvvu.vuuVuvvu() is true. The early return
            // skips every write, including the reset on the last line, and showDisguiseOffDialog
            // opens instead.
            if (vVVVvvuuVvvu.vuuVuvvu()) {
                showDisguiseOffDialog();
                return;
            }
            String patternPassword = VVvuvuuvVuVvv.vVvVuvvvVVv().vVvVvuuV();
            // With null or empty text no type is written and the user is offered to create one;
            // that flow ends in onActivityResult under REQUEST_CREATE_PASSWORD.
            if (TextUtils.isEmpty(patternPassword)) {
                showPatternNotSetDialog();
            } else {
                VVvuvuuvVuVvv.vVvVuvvvVVv().vuVvVuvvvuvuv(type);
                vVVVvvuuVvvu.vVVuuvVuuV(type);
            }
        } else if (type == 3) {
            if (vVVVvvuuVvvu.vuuVuvvu()) {
                showDisguiseOffDialog();
                return;
            }
            // Type 3 is written only to vVVVvvuuVvvu, so the type held in VVvuvuuvVuVvv stays as
            // it was.
            vVVVvvuuVvvu.vVVuuvVuuV(type);
        }
        // Runs after every path that does not return early, including the pattern-not-set case and
        // any type outside 1 to 3. No view is updated here; onWindowFocusChanged refreshes the
        // views from the stored type.
        VVvuvuuvVuVvv.vVvVuvvvVVv().vuuVuvvu(false);
    }

    private void updateTypeViews(int type) {
        // First pass: type 3 disables the mail, reset and fingerprint rows, and any other type
        // enables them.
        if (type == 3) {
            mailLayout.setEnabled(false);
            resetLayout.setEnabled(false);
            fingerprintLayout.setEnabled(false);
            fingerprintToggle.setClickable(false);
        } else {
            mailLayout.setEnabled(true);
            resetLayout.setEnabled(true);
            fingerprintLayout.setEnabled(true);
            fingerprintToggle.setClickable(true);
        }
        // The second pass overrides only the fingerprint row, so its final state depends on this
        // test alone. For example, type 1 with vuuVuvvu() true leaves mail and reset enabled but
        // the fingerprint row disabled.
        if (vVVVvvuuVvvu.vuuVuvvu() || type == 3) {
            fingerprintLayout.setEnabled(false);
            fingerprintToggle.setClickable(false);
        } else {
            fingerprintLayout.setEnabled(true);
            fingerprintToggle.setClickable(true);
        }

        // A value outside 1 to 3 leaves the text and the image as they were.
        switch (type) {
            case 1:
                passwordTypeText.setText(R.string.txt_password_type_number);
                // Type 1 picks between two images using the same vuuVuvvu() flag that blocks types
                // 2 and 3.
                if (vVVVvvuuVvvu.vuuVuvvu()) {
                    passwordSettingImage.setImageDrawable(getResources().getDrawable(R.drawable.password_setting_img_disguise));
                } else {
                    passwordSettingImage.setImageDrawable(getResources().getDrawable(R.drawable.password_setting_img));
                }
                break;
            case 2:
                passwordTypeText.setText(R.string.txt_password_type_pattern);
                passwordSettingImage.setImageDrawable(getResources().getDrawable(R.drawable.password_setting_img_pattern));
                break;
            case 3:
                passwordTypeText.setText(R.string.txt_password_type_none);
                passwordSettingImage.setImageDrawable(getResources().getDrawable(R.drawable.password_setting_img_none));
                break;
        }
    }

    private void launchVerify(int mode) {
        // The result comes back under REQUEST_CREATE_PASSWORD whatever mode is passed.
        VVVuvVVvVvuu.vVvVvuuV().vVVVVvVvuVvvV(this, mode, REQUEST_CREATE_PASSWORD);
    }

    /**
     * Static wrapper so the anonymous dialog listener can reach the private launcher; the only
     * mode this class passes is 2.
     */
    public static void startVerify(UserPasswdSettingActivity activity, int mode) {
        activity.launchVerify(mode);
    }

    private void showFingerprintDialog() {
        fingerprintDialog = new GeneralDialog.Builder(this)
                .setIcon(R.drawable.icon_fingerprint_create)
                .setDesc(R.string.txt_finger_print_go_setting)
                .setTitle(R.string.txt_finger_print_title)
                .setCloseVisible(false)
                .setFirstButtonText(R.string.txt_later)
                .setFirstButtonBackground(R.drawable.bg_button_confirm_new)
                .setFirstButtonTextColor(R.color.color_FFE8AB)
                .setSecondButtonText(R.string.set)
                .setSecondButtonBackground(R.drawable.bg_dialog_button)
                .setSecondButtonTextColor(R.color.color_272727)
                .setTwoButtonListener(new GeneralDialog.TwoButtonListener() {
                    @Override
                    public void onSecondButtonClick() {
                        VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("password_settings", "no_fingerprint_dialog_click_set", false);
                        // This action string is the platform's general settings screen,
                        // Settings.ACTION_SETTINGS.
                        Intent intent = new Intent("android.settings.SETTINGS");
                        startActivity(intent);
                        fingerprintDialog.dismiss();
                    }

                    @Override
                    public void onFirstButtonClick() {
                        VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("password_settings", "no_fingerprint_dialog_click_close", false);
                        fingerprintDialog.dismiss();
                    }
                })
                .build();

        // Covers cancelling, for example with the back key, and logs the same close event as the
        // first button. dismiss() in the button handlers does not fire this listener, so a button
        // close is not counted twice.
        fingerprintDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("password_settings", "no_fingerprint_dialog_click_close", false);

            }
        });
        VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("password_settings", "no_fingerprint_dialog_show", false);
        fingerprintDialog.show();
    }

    private void updateMailDot() {
        // Returns early if the lookup in initView found no view.
        if (mailDot == null) {
            return;
        }

        // The dot is visible only when VuvuVvuVuvVuu() is true and the stored type is not 3; for
        // type 3 the mail row is disabled as well.
        if (vVVVvvuuVvvu.VuvuVvuVuvVuu() && vVVVvvuuVvvu.VVuuvvvuVuv() != 3) {
            mailDot.setVisibility(View.VISIBLE);
        } else {
            mailDot.setVisibility(View.GONE);
        }
    }

    private void setFingerprintLock(boolean isChecked) {
        // Turning the toggle on while VvvVVuuVv.vvVVvvuVvVuV().vVVVVvVvuVvvV() is false opens the
        // fingerprint dialog and writes nothing. The toggle stays checked until the window regains
        // focus and onWindowFocusChanged resets it.
        if (!VvvVVuuVv.vvVVvvuVvVuV().vVVVVvVvuVvvV() && isChecked) {
            showFingerprintDialog();
            return;
        }
        // The three writes below happen only when vuuVuvvu() is true; otherwise the toggle change
        // is not stored anywhere.
        if (VvvVVuuVv.vvVVvvuVvVuV().vuuVuvvu()) {
            // When isChecked differs from the stored value, one of the two is already true, so the
            // event fires exactly on a change. Stored true with isChecked false reports turn_off,
            // while equal values report nothing; the writes below still run each time.
            if ((isChecked || VVvuvuuvVuVvv.vVvVuvvvVVv().VuVuvvVVvVVvv()) && isChecked != VVvuvuuvVuVvv.vVvVuvvvVVv().VuVuvvVVvVVvv()) {
                VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("password_settings", "fingerprint_lock_click", isChecked ? "turn_on" : "turn_off", false);
            }
            VVvuvuuvVuVvv.vVvVuvvvVVv().vuVvVuvvvuvuv(isChecked);
            VVvuvuuvVuVvv.vVvVuvvvVVv().vVvVvuuV(isChecked);
            VVvuvuuvVuVvv.vVvVuvvvVVv().vVVVVvVvuVvvV(isChecked);
        }
    }

    public void showPatternNotSetDialog() {
        passwordDialog = null;
        passwordDialog = new GeneralDialog.Builder(this)
                .setTitle(R.string.txt_passworde_open_pattern_title)
                .setDesc(R.string.txt_passworde_change_open_pattern)
                .setFirstButtonText(R.string.txt_dialog_cancel)
                .setFirstButtonBackground(R.drawable.bg_button_confirm_new)
                .setFirstButtonTextColor(R.color.color_FFE8AB)
                .setSecondButtonText(R.string.set)
                .setSecondButtonBackground(R.drawable.bg_dialog_button)
                .setSecondButtonTextColor(R.color.color_272727)
                .setCloseVisible(false)
                .setTwoButtonListener(new GeneralDialog.TwoButtonListener() {
                    @Override
                    public void onSecondButtonClick() {
                        // The verify activity is started before this dialog is dismissed, and its
                        // result makes onActivityResult re-read the type.
                        startVerify(UserPasswdSettingActivity.this, 2);
                        VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("password_settings", "pattern_not_set_dialog_click_set", false);
                        passwordDialog.dismiss();
                    }

                    @Override
                    public void onFirstButtonClick() {
                        passwordDialog.dismiss();
                        VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("password_settings", "pattern_not_set_dialog_close", false);

                    }
                })
                .build();

        passwordDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("password_settings", "pattern_not_set_dialog_close", false);

            }
        });
        VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("password_settings", "pattern_not_set_dialog_show", false);
        passwordDialog.show();
    }


    public void showDisguiseOffDialog() {
        passwordDialog = null;
        passwordDialog = new GeneralDialog.Builder(this)
                .setTitle(R.string.txt_password_close_disguise_title)
                .setDesc(R.string.txt_password_change_close_disguise)
                .setFirstButtonText(R.string.txt_dialog_cancel)
                .setFirstButtonBackground(R.drawable.bg_button_confirm_new)
                .setFirstButtonTextColor(R.color.color_FFE8AB)
                .setSecondButtonText(R.string.txt_turn_off)
                .setSecondButtonBackground(R.drawable.bg_dialog_button)
                .setSecondButtonTextColor(R.color.color_272727)
                .setCloseVisible(false)
                .setTwoButtonListener(new GeneralDialog.TwoButtonListener() {
                    @Override
                    public void onSecondButtonClick() {
                        VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("password_settings", "turn_off_disguise_mode_dialog_click_off", false);
                        // Hands off to DisguiseActivity with a source label; no type is written
                        // here, so after returning the user must choose again.
                        DisguiseActivity.startDisguiseActivity(UserPasswdSettingActivity.this, "setting_page");
                        passwordDialog.dismiss();
                    }

                    @Override
                    public void onFirstButtonClick() {
                        VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("password_settings", "turn_off_disguise_mode_dialog_close", false);
                        passwordDialog.dismiss();

                    }
                })
                .build();

        passwordDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("password_settings", "turn_off_disguise_mode_dialog_close", false);

            }
        });
        VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("password_settings", "turn_off_disguise_mode_dialog_show", false);
        passwordDialog.show();
    }

    /**
     * Static entry used by the toggle listener; it runs setFingerprintLock on the given activity.
     */
    public static void applyFingerprintLock(UserPasswdSettingActivity activity, boolean isChecked) {
        activity.setFingerprintLock(isChecked);
    }


}
