/*
 * Runs the settings screen. initView binds the views of activity_setting and makes this activity
 * the click handler for the nav button and every row. It also wires two toggles whose state is
 * read from and written to vVVVvvuuVvvu. onClick sends a ("settings", label) pair to VVvVVuvVVuVVv
 * and then opens the matching screen or runs the update check. The password dot is refreshed in
 * initView and in each onResume. The upgrade dot is set only in initView, by refreshUpgradeRedDot,
 * which also creates updateChecker, so checkForUpdate depends on initView having run.
 */
package com.valvatec.xspace.ui.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.valvatec.xspace.R;
import com.valvatec.xspace.application.XspaceApplication;
import com.valvatec.xspace.base.BaseActivity;

import app.core.UpdateInfo;
import app.core.UpdateDialog;
import app.core.VVvVVuvVVuVVv;
import app.core.vVVVvvuuVvvu;
import app.core.vVVuVVvuv;
import app.core.vVvuuVvvuVu;
import app.core.vuuvVVVuvuVu;
import app.core.vvVVvvuVVvuuv;
import app.core.vvuvuVuVVvvuv;
import app.core.UpdateDialogHelper;

public class SettingActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Clickable rows; each view id matches a case in onClick.
     */
    public LinearLayout layoutDisguise, layoutPassword, layoutNotification, layoutGuide, layoutPermission, layoutFeedback, layoutFiveStar;
    public LinearLayout layoutFlipScreen;
    public ToggleButton screenshotToggle, flipScreenToggle;
    /**
     * Null until initView binds it, which is why refreshPasswordDot checks it first.
     */
    public ImageView passwordRedDot;
    /**
     * Assigned in refreshUpgradeRedDot; checkForUpdate uses it without a null check.
     */
    public UpdateDialogHelper updateChecker;
    /**
     * The last dialog returned by checkForUpdate; onBackPressed sends the back press to it while
     * it is showing.
     */
    public UpdateDialog updateDialog;
    public LinearLayout layoutPrivacy, layoutTerms, layoutUpgrade;
    public ImageView upgradeRedDot;
    public TextView titleView3;
    public ImageView navButton;

    private void setupToggles() {
        // The stored state is applied before the listener is attached, so restoring it does not
        // fire the listener's event or write the setting back.
        screenshotToggle.setChecked(vVVVvvuuVvvu.VuVuuvuVvvvv());
        screenshotToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked allows screenshots by clearing FLAG_SECURE; unchecked adds it, which
                // blocks screenshots and recents previews. Either way the flag changes only on
                // this activity's window, and the choice is stored through VvvuvuVVVVvVu.
                if (isChecked) {
                    VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("settings", "screenshot_click", "turn_on", false);
                    vVVVvvuuVvvu.VvvuvuVVVVvVu(true);
                    SettingActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
                } else {
                    VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("settings", "screenshot_click", "turn_off", false);
                    vVVVvvuuVvvu.VvvuvuVVVVvVu(false);
                    SettingActivity.this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
                }
            }
        });

        flipScreenToggle.setChecked(vVVVvvuuVvvu.VuVuvuuuVuv());
        flipScreenToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each state calls a different method on the object that vvVVvvuVVvuuv returns for
                // the context from vVVuVVvuv, then stores the choice through vuuVuvvu.
                if (isChecked) {
                    VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("settings", "exit_when_flipping_screen_click", "turn_on", false);
                    vvVVvvuVVvuuv.vuVvVuvvvuvuv(vVVuVVvuv.vVVVVvVvuVvvV()).vuVvVuvvvuvuv();
                    vVVVvvuuVvvu.vuuVuvvu(true);
                } else {
                    VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("settings", "exit_when_flipping_screen_click", "turn_off", false);
                    vvVVvvuVVvuuv.vuVvVuvvvuvuv(vVVuVVvuv.vVVVVvVvuVvvV()).vVvVvuuV();
                    vVVVvvuuVvvu.vuuVuvvu(false);
                }
            }
        });

    }

    /**
     * Hides the dot when VuvuVvuVuvVuu is false or VVuuvvvuVuv equals 3. For example, true with 2
     * shows the dot, and true with 3 hides it.
     */
    private void refreshPasswordDot() {
        if (passwordRedDot == null) {
            return;
        }
        if (!vVVVvvuuVvvu.VuvuVvuVuvVuu() || vVVVvvuuVvvu.VVuuvvvuVuv() == 3) {
            passwordRedDot.setVisibility(View.GONE);
        } else {
            passwordRedDot.setVisibility(View.VISIBLE);
        }
    }

    private void checkForUpdate() {
        // When the check passes, the dialog is built from the current UpdateInfo and kept in
        // updateDialog. The upgrade dot is hidden at once, even if no dialog was returned, because
        // refreshUpgradeRedDot does not run again here. Otherwise a toast reports that no update
        // is needed, using the application context.
        if (updateChecker.vVVVVvVvuVvvV()) {
            updateChecker.vuVvVuvvvuvuv("setting_click");
            UpdateInfo hasNewUpgrade = vuuvVVVuvuVu.vVVuuvVuuV();
            DialogInterface.OnShowListener showListener = new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {

                }
            };
            updateDialog = updateChecker.vuVvVuvvvuvuv(hasNewUpgrade, true, showListener);
            if (updateDialog != null) {
                updateDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                    }
                });
            }
            vuuvVVVuvuVu.vuVvVuvvvuvuv(true);
            upgradeRedDot.setVisibility(View.GONE);
        } else {
            Toast.makeText(XspaceApplication.getInstance(), getString(R.string.txt_label_no_need_update), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Starts from the caller's activity with no flags, so the screen joins that task.
     */
    public static void start(Activity context) {
        Intent i = new Intent(context, SettingActivity.class);
        context.startActivity(i);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public vvuvuVuVVvvuv createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("settings", "settings_page_show", false);
        navButton = findViewById(R.id.toolbar_nav_button);
        titleView3 = findViewById(R.id.toolbar_title);
        titleView3.setText(getResources().getString(R.string.txt_setting));

        layoutDisguise = findViewById(R.id.ic_disguise);
        layoutPassword = findViewById(R.id.password_setting);
        layoutNotification = findViewById(R.id.notification_setting);
        layoutGuide = findViewById(R.id.guide_setting);
        layoutPermission = findViewById(R.id.permission_setting);
        layoutFeedback = findViewById(R.id.feedback_setting);
        layoutFiveStar = findViewById(R.id.five_star_setting);
        layoutPrivacy = findViewById(R.id.privacy_setting);
        layoutTerms = findViewById(R.id.terms_setting);
        layoutUpgrade = findViewById(R.id.upgrade_setting);
        layoutFlipScreen = findViewById(R.id.Ll_flip_setting);
        // The flip row is hidden when this check is false. Its toggle is still wired in
        // setupToggles.
        if (!vvVVvvuVVvuuv.vuVvVuvvvuvuv(vVVuVVvuv.vVVVVvVvuVvvV()).vVVVVvVvuVvvV()) {
            layoutFlipScreen.setVisibility(View.GONE);
        }

        screenshotToggle = findViewById(R.id.capture_setting);
        flipScreenToggle = findViewById(R.id.flip_setting);
        upgradeRedDot = findViewById(R.id.red_dot_upgrade);

        passwordRedDot = findViewById(R.id.password_setting_dot);
        refreshPasswordDot();

        navButton.setOnClickListener(this);
        layoutDisguise.setOnClickListener(this);
        layoutPassword.setOnClickListener(this);
        layoutNotification.setOnClickListener(this);
        layoutGuide.setOnClickListener(this);
        layoutPermission.setOnClickListener(this);
        layoutFeedback.setOnClickListener(this);
        layoutFiveStar.setOnClickListener(this);
        layoutPrivacy.setOnClickListener(this);
        layoutTerms.setOnClickListener(this);
        layoutUpgrade.setOnClickListener(this);

        setupToggles();
        refreshUpgradeRedDot();
    }

    @Override
    public void onBackPressed() {
        // While the update dialog is showing, a back press goes to its vVvVvuuV call instead of
        // closing the screen.
        if (updateDialog != null && updateDialog.isShowing()) {
            updateDialog.vVvVvuuV();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        // The nav button finishes the screen. The five-star row makes the same vVvuuVvvuVu call as
        // the rating dialog, and the privacy and terms rows open WebsiteActivity with true and
        // false. Unknown ids are ignored.
        switch (v.getId()) {
            case R.id.toolbar_nav_button:
                SettingActivity.this.finish();
                break;

            case R.id.ic_disguise:
                VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("settings", "calculator_disguise_click", false);
                DisguiseActivity.startDisguiseActivity(this, "setting_page");
                break;
            case R.id.password_setting:
                VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("settings", "password_settings_click", false);
                UserPasswdSettingActivity.start((Activity) this);
                break;
            case R.id.notification_setting:
                VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("settings", "notification_setting_click", false);
                NotificationConfigActivity.launch((Activity) this);
                break;
            case R.id.guide_setting:
                VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("settings", "how_to_hide_click", false);
                GuideActivity.start((Activity) this);
                break;
            case R.id.permission_setting:
                VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("settings", "permissions_management_click", false);
                PermissionSettingActivity.launch(SettingActivity.this, "from_permission_settings");
                break;

            case R.id.feedback_setting:
                VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("settings", "feedback_click", false);
                UserFeedbackActivity.start((Activity) SettingActivity.this);
                break;

            case R.id.five_star_setting:
                VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("settings", "five_star_praise_click", false);
                vVvuuVvvuVu.vuVvVuvvvuvuv(this, "com.valvatec.xspace", "google", false);
                break;

            case R.id.privacy_setting:
                VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("settings", "privacy_policy_click", false);
                WebsiteActivity.start(this, true);
                break;

            case R.id.terms_setting:
                VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("settings", "terms_of_service_click", false);
                WebsiteActivity.start(this, false);
                break;

            case R.id.upgrade_setting:
                VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("settings", "update_click", false);
                checkForUpdate();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        // Recomputes the password dot each time the screen returns, for example after
        // UserPasswdSettingActivity. The upgrade dot is not refreshed here.
        refreshPasswordDot();

        super.onResume();
    }

    private void refreshUpgradeRedDot() {
        // The dot shows only when vuVvVuvvvuvuv returns true for the current UpdateInfo and
        // vuvVVvvVVv is false.
        if (vuuvVVVuvuVu.vuVvVuvvvuvuv(vuuvVVVuvuVu.vVVuuvVuuV(), true) && !vuuvVVVuvuVu.vuvVVvvVVv()) {
            upgradeRedDot.setVisibility(View.VISIBLE);
        } else {
            upgradeRedDot.setVisibility(View.GONE);
        }
        // Creating updateChecker here is a side effect that the upgrade row needs: checkForUpdate
        // uses the object set by this line.
        updateChecker = UpdateDialogHelper.vuVvVuvvvuvuv(this);
    }
}
