/*
 * Shows one screen for granting camera, file or all-files access, SD card access and notification
 * access, and keeps each button's enabled state and label in step with the current grant status.
 * initView wires the buttons and calls refreshPermissionStatus once with isFirstCreate true, which
 * also reports the "_show" events. Later refreshes come from regaining window focus and from a
 * successful SD card pick. Button taps start runtime requests, settings screens or the SD card
 * dialog. The matching onActivityResult or onRequestPermissionsResult branch then reports an allow
 * or deny event through VVvVVuvVVuVVv.vVvVvuuV(), tagged with the fromActivity value that launch
 * puts in the intent.
 */
package com.valvatec.xspace.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvatec.xspace.R;
import com.valvatec.xspace.base.BaseActivity;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.core.FilePermissionNavigator;
import app.core.VuuvuuvuuuVV;
import app.core.CameraPermissionChecker;
import app.core.DocumentsUtils;
import app.core.HiddenFileUtils;
import app.core.LoadSdPermissionsDialog;
import app.core.MinApi;
import app.core.NotificationAccessHelper;
import app.core.NotificationSettingsHelper;
import app.core.PermissionUtils;
import app.core.vVvuuvuuvuV;
import app.core.VVvVVuvVVuVVv;
import app.core.vVVVvvuuVvvu;
import app.core.vvvvuvVuvuVVV;
import app.core.ToastUtils;

public class PermissionSettingActivity extends BaseActivity<NotificationSettingsHelper> implements View.OnClickListener {

    public static final String FROM_ACTIVITY_EXTRA = "from_activity";

    /**
     * Request codes passed to requestPermissions or startActivityForResult and matched again in
     * the result callbacks; the all-files settings screen uses the literal 117 instead, and the SD
     * card result is handled under 8000.
     */
    public static final int REQUEST_CODE_CAMERA = 1;
    public static final int REQUEST_CODE_SD_CARD = 2;
    public static final int REQUEST_CODE_PERMISSION_PAGE = 3;
    public static final int REQUEST_CODE_STORAGE = 4;
    public static final int REQUEST_CODE_NOTIFICATION_ACCESS = 5;
    public static final String FROM_PERMISSION_SETTINGS_EXTRA = "from_permission_settings";
    public static final String FROM_MAINPAGE_ICON_EXTRA = "from_mainpage_icon";
    public static final String CAMERA_PERMISSION = "android.permission.CAMERA";
    public Context context;
    public ImageButton navButton;
    public Button cameraButton;
    public Button sdCardButton;
    public RelativeLayout sdCardLayout;
    /**
     * Matched as a substring against the picked tree URI in onActivityResult; any URI containing
     * it is rejected.
     */
    public String PRIMARY_VOLUME = "primary";
    public Button notificationButton;
    public Button fileButton;
    public TextView toolbarTitle;
    public LoadSdPermissionsDialog sdCardDialog;
    /**
     * The URL-encoded ':' that the picked tree URI must end with; a URI with any text after it
     * fails the suffix check.
     */
    public String ENCODED_COLON = "%3A";
    public TextView fileContentText;
    public String fromActivity;
    /**
     * Filled from vVvuuvuuvuV.VVuVVuuvVuuV by hasRequiredPermissions on versions below Android 11
     * and by the storage button.
     */
    public String[] pendingPermissions;

    @Override
    public int getLayoutId() {
        return R.layout.activity_permission_setting;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so the value is already present for anything that runs
        // during base-class creation; it is null when the activity is started without the extra.
        fromActivity = getIntent().getStringExtra(FROM_ACTIVITY_EXTRA);
        super.onCreate(savedInstanceState);
        context = this;
    }

    @Override
    public NotificationSettingsHelper createPresenter() {
        return new NotificationSettingsHelper();
    }

    @MinApi(api = 26)
    @Override
    public void initView() {
        // Reports the page-shown event, tagged with the caller passed in the extra.
        VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("permission_management_settings", "permission_management_page_show", fromActivity, false);
        navButton = findViewById(R.id.toolbar_nav_button);
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setText(getResources().getString(R.string.txt_setting_permissions));
        cameraButton = findViewById(R.id.per_camera_bt);
        sdCardButton = findViewById(R.id.per_sd_bt);
        fileButton = findViewById(R.id.per_file_bt);
        notificationButton = findViewById(R.id.per_notification_bt);
        sdCardLayout = findViewById(R.id.sd_card_Rl);
        fileContentText = findViewById(R.id.per_file_content_text);
        navButton.setOnClickListener(this);
        cameraButton.setOnClickListener(this);
        sdCardButton.setOnClickListener(this);
        fileButton.setOnClickListener(this);
        notificationButton.setOnClickListener(this);

        // true marks the first refresh, the only one that reports the per-button "_show" events.
        refreshPermissionStatus(true);
    }

    @Override
    public boolean hasRequiredPermissions() {
        if (VuuvuuvuuuVV.isAtLeastAndroid11()) {
            return vvvvuvVuvuVVV.vuVvVuvvvuvuv();
        }
        List<String> permissions = vVvuuvuuvuV.VVuVVuuvVuuV;
        pendingPermissions = permissions.toArray(new String[permissions.size()]);
        return vVvuuvuuvuV.vuVvVuvvvuvuv(pendingPermissions);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        switch (requestCode) {
            // The SD card result: a missing intent or missing data means nothing was picked and is
            // reported as a deny.
            case 8000:
                if (intent == null || intent.getData() == null) {
                    VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("permission_open_rate", "sd_card_permission_deny", fromActivity, false);
                }
                if (intent != null && intent.getData() != null) {
                    // Example: a URI ending ".../tree/1234-ABCD%3A" passes and is persisted for
                    // the path from HiddenFileUtils.VuvuuvVVVvvuv.vVVVVvVvuVvvV(false);
                    // ".../tree/primary%3A" fails on the substring check and
                    // ".../tree/1234-ABCD%3ADCIM" fails on the suffix check, and both show the
                    // failure toast.
                    Uri fullUri = intent.getData();
                    String fullUriString = fullUri.toString();
                    // Only the root of a removable volume is accepted, never the primary storage.
                    if (!fullUri.toString().endsWith(ENCODED_COLON) || fullUri.toString().contains(PRIMARY_VOLUME)) {
                        ToastUtils.postToastOnMainThread(getResources().getString(R.string.txt_sd_authorization_failed));
                        VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("permission_open_rate", "sd_card_permission_deny", fromActivity, false);
                    } else {
                        DocumentsUtils.INSTANCE.persistUriPermission(this, HiddenFileUtils.VuvuuvVVVvvuv.vVVVVvVvuVvvV(false), fullUri);
                        // RESULT_OK tells the caller that SD access was granted; the refresh
                        // passes false so the "_show" events are not reported again.
                        setResult(Activity.RESULT_OK);
                        refreshPermissionStatus(false);
                        VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("permission_open_rate", "sd_card_permission_allow", fromActivity, false);
                    }
                }
                break;
            default:
                break;
        }

        // 117 is the code launchAllFilesAccessSettings uses; resultCode is ignored and the outcome
        // is read back from hasRequiredPermissions().
        if (117 == requestCode) {
            if (hasRequiredPermissions()) {
                VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("permission_open_rate", "all_file_access_permission_allow", fromActivity, false);
            } else {
                VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("permission_open_rate", "all_file_access_permission_deny", fromActivity, false);
            }
        }
        // The notification outcome is likewise read from NotificationAccessHelper.isEnabled(), not
        // from resultCode.
        if (REQUEST_CODE_NOTIFICATION_ACCESS == requestCode) {
            if (NotificationAccessHelper.isEnabled()) {
                VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("permission_open_rate", "notification_access_permission_allow", fromActivity, false);
            } else {
                VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("permission_open_rate", "notification_access_permission_deny", fromActivity, false);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_nav_button:
                finish();
                break;
            case R.id.per_camera_bt:
                // A set flag means the permission was requested before, so if it is still not
                // granted the permission page opens instead. Otherwise the flag is set first and
                // CameraPermissionChecker requests with REQUEST_CODE_CAMERA, so a tap after a deny
                // goes to the page.
                if (!PermissionUtils.isGranted(this, CAMERA_PERMISSION) && vVVVvvuuVvvu.isFlagEnabled(CAMERA_PERMISSION)) {
                    requestCameraPermission();
                    VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("permission_open_rate", "camera_permission_request", fromActivity, false);
                } else {
                    vVVVvvuuVvvu.setFlagForKeyCopy(CAMERA_PERMISSION);
                    VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("permission_open_rate", "camera_permission_request", fromActivity, false);
                    CameraPermissionChecker.cameraChecker.request(this, REQUEST_CODE_CAMERA);
                }
                break;
            case R.id.per_sd_bt:
                // A dialog that is still showing is left alone so taps do not stack dialogs; once
                // it is dismissed, the next tap builds a new one.
                if (sdCardDialog == null || !sdCardDialog.isShowing()) {
                    sdCardDialog =
                            new LoadSdPermissionsDialog(this, "setting", new Function0<Unit>() {
                                @Override
                                public Unit invoke() {
                                    VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("permission_open_rate", "sd_card_permission_request", fromActivity, false);
                                    return null;
                                }
                            });
                    VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("permission_open_rate", "sd_card_permission_dialog_show", fromActivity, false);
                    sdCardDialog.show();
                }
                break;
            case R.id.per_file_bt:
                // Android 11 and later use the all-files settings screen; older versions use
                // runtime storage permissions.
                if (VuuvuuvuuuVV.isAtLeastAndroid11()) {
                    VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("permission_open_rate", "all_file_access_permission_request", new String[]{fromActivity});
                    launchAllFilesAccessSettings();
                } else {
                    VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("permission_open_rate", "storage_permission_request", new String[]{fromActivity});
                    pendingPermissions = vVvuuvuuvuV.VVuVVuuvVuuV.toArray(new String[vVvuuvuuvuV.VVuVVuuvVuuV.size()]);
                    // The first missing permission that was requested before sends the user to the
                    // permission page and ends the click there. For example, with two permissions
                    // where the second was denied earlier, the page opens and no runtime request
                    // is made. If none qualify, all of them are flagged and requested together
                    // under REQUEST_CODE_STORAGE.
                    for (int i = 0; i < pendingPermissions.length; i++) {
                        if (!PermissionUtils.isGranted(this, pendingPermissions[i])) {
                            if (vVVVvvuuVvvu.isFlagEnabled(pendingPermissions[i])) {
                                requestCameraPermission();
                                return;
                            }
                        }
                    }
                    markAndRequestPermissions(pendingPermissions, REQUEST_CODE_STORAGE);
                }
                break;
            case R.id.per_notification_bt:
                VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("permission_open_rate", "notification_access_permission_request", new String[]{fromActivity});
                // The outcome is handled under REQUEST_CODE_NOTIFICATION_ACCESS in
                // onActivityResult.
                startActivityForResult(NotificationAccessHelper.createIntent(), REQUEST_CODE_NOTIFICATION_ACCESS);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_CODE_CAMERA:
                // Any non-granted entry counts as a deny, and so does an empty grantResults array.
                if (hasDeniedResult(grantResults)) {
                    VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("permission_open_rate", "camera_permission_deny", fromActivity, false);
                } else {
                    VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("permission_open_rate", "camera_permission_allow", fromActivity, false);
                }
                break;
            case REQUEST_CODE_STORAGE:
                // Same deny rule as the camera case, including an empty grantResults array.
                if (hasDeniedResult(grantResults)) {
                    VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("permission_open_rate", "storage_permission_deny", fromActivity, false);
                } else {
                    VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("permission_open_rate", "storage_permission_allow", fromActivity, false);
                }
                break;
            // Any other request code is ignored.
            default:
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus comes back after a dialog, a system permission prompt or a settings screen closes,
        // so each regain re-reads every status and updates the buttons.
        if (hasFocus) {
            refreshPermissionStatus(false);
        }
    }


    /**
     * Starts this screen from another activity, passing from as the FROM_ACTIVITY_EXTRA value that
     * tags every event.
     */
    public static void launch(Activity activity, String from) {
        Intent intent = new Intent(activity, PermissionSettingActivity.class);
        intent.putExtra(FROM_ACTIVITY_EXTRA, from);
        activity.startActivity(intent);
    }

    /**
     * A button stays enabled only while its permission is missing, so the same call serves both
     * first display and later updates; hasRequiredPermissions may run up to twice per call.
     */
    private void refreshPermissionStatus(boolean isFirstCreate) {
        if (VuuvuuvuuuVV.isAtLeastAndroid11()) {
            if (isFirstCreate && !hasRequiredPermissions()) {
                VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("permission_management_settings", "all_file_access_enable_button_show", fromActivity, false);
            }
            // The two branches differ only in which event is reported and which description text
            // is shown.
            fileContentText.setText(R.string.txt_permission_content_all_file);
        } else {
            if (isFirstCreate && !hasRequiredPermissions()) {
                VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("permission_management_settings", "storage_enable_button_show", fromActivity, false);
            }
            fileContentText.setText(R.string.txt_permission_content_file);
        }
        setButtonEnabled(fileButton, !hasRequiredPermissions());

        // The SD row is hidden when VuuvuuvuuuVV.isSupported() is false, on Android 11 and later,
        // or when the path from HiddenFileUtils.VuvuuvVVVvvuv.vVVVVvVvuVvvV(false) is null or
        // empty; otherwise its button is enabled while needsStorageAccess returns true.
        if (!VuuvuuvuuuVV.isSupported() || VuuvuuvuuuVV.isAtLeastAndroid11() || TextUtils.isEmpty(HiddenFileUtils.VuvuuvVVVvvuv.vVVVVvVvuVvvV(false))) {
            sdCardLayout.setVisibility(View.GONE);
        } else {
            sdCardLayout.setVisibility(View.VISIBLE);
            if (isFirstCreate && DocumentsUtils.INSTANCE.needsStorageAccess(this)) {
                VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("permission_management_settings", "sd_card_enable_button_show", fromActivity, false);
            }
            setButtonEnabled(sdCardButton, DocumentsUtils.INSTANCE.needsStorageAccess(this));
        }
        // These events are reported only on the first refresh, and only for buttons that start
        // enabled.
        if (isFirstCreate) {
            if (!CameraPermissionChecker.cameraChecker.isGranted(this)) {
                VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("permission_management_settings", "camera_enable_button_show", fromActivity, false);
            }
            if (!NotificationAccessHelper.isEnabled()) {
                VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("permission_management_settings", "notification_access_enable_button_show", fromActivity, false);
            }
        }
        setButtonEnabled(cameraButton, !CameraPermissionChecker.cameraChecker.isGranted(this));
        setButtonEnabled(notificationButton, !NotificationAccessHelper.isEnabled());
    }

    /**
     * true means the permission is still missing, so the button stays clickable with the "open"
     * label; false disables it and shows the "opened" label.
     */
    private void setButtonEnabled(Button button, boolean enabled) {
        if (enabled) {
            button.setEnabled(true);
            button.setText(R.string.txt_necessary_permission_open);
        } else {
            button.setEnabled(false);
            button.setText(R.string.txt_necessary_permission_opened);
        }
    }

    private void openUnknownAppSourcesSettings() {
        String packageName = "package:" + getPackageName();
        Uri uri = Uri.parse(packageName);
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Opens the system all-files access screen for this package; its result comes back to
     * onActivityResult as request code 117.
     */
    private void launchAllFilesAccessSettings() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
        Uri uri = Uri.parse("package:" + getPackageName());
        intent.setData(uri);
        PermissionSettingActivity.this.startActivityForResult(
                intent,
                117);
    }

    /**
     * Returns true if any entry is not PERMISSION_GRANTED, and for an empty array.
     */
    private boolean hasDeniedResult(int[] grantResults) {
        if (grantResults.length == 0) {
            return true;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    /**
     * Flags every permission before requesting, so a later tap on the camera or storage button
     * sees isFlagEnabled true and, while the permission is still not granted, opens the permission
     * page instead of requesting again.
     */
    public void markAndRequestPermissions(String[] permissions, int requestCode) {
        for (int i = 0; i < permissions.length; i++) {
            vVVVvvuuVvvu.setFlagForKeyCopy(permissions[i]);
        }
        ActivityCompat.requestPermissions(this, permissions, requestCode);
    }

    /**
     * Opens the page from FilePermissionNavigator.openPermissionPage instead of showing a runtime
     * dialog; both the camera and storage buttons use it.
     */
    private void requestCameraPermission() {
        FilePermissionNavigator.openPermissionPage(this);
    }
}
