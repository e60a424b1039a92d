/*
 * Runs the permission steps for activities built on this class. Each resume checks the required
 * permissions and, if some are missing, shows a dialog whose button leads to all-files access on
 * API 30 and above, or to runtime permission requests below that, and then to
 * notification-listener access. permissionStateFlag records which settings screen was opened last,
 * so the next resume can skip the dialog. Runtime results collect in the shared permissionResults
 * map and go once to the stored PermissionCallback, while settings-screen results reach
 * ActivityResultHelper listeners through onActivityResult.
 */
package com.valvatec.xspace.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.SpannableString;

import com.valvatec.xspace.R;
import com.valvatec.xspace.base.BaseActivity;
import com.valvatec.xspace.notification.NotificationServiceConfigManager;

import java.util.HashMap;
import java.util.Map;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import app.core.ActivityResultHelper;
import app.core.VVuvvvVvVvv;
import app.core.vvvvuvVuvuVVV;
import app.core.GeneralDialog;
import app.core.vvVVuvVvuVv;
import app.core.NotificationAccessHelper;
import app.core.vVvuuvuuvuV;
import app.core.PermissionChecker2;
import app.core.VvuVVVvvvuV;

/**
 * 权限申请基类
 */
public abstract class BasePermissionMgrActivity extends BaseActivity<VVuvvvVvVvv> {

    /**
     * Launches the notification-access screen under code 1018 and registers on resultHandler, so
     * it must run after showPermissionDialog has assigned a helper, as every caller here does.
     */
    private void requestNotificationAccess()
    {
        startActivityForResult(NotificationAccessHelper.createIntent(), REQUEST_CODE_NOTIFICATION_ACCESS);
        wait_notification = true;
        permissionStateFlag = WAIT_NOTIFICATION;
        this.resultHandler.register(new ActivityResultHelper.ResultListener() {
            @Override
            public void onResult(int requestCode) {
                finishActivity(requestCode);
                NotificationServiceConfigManager.setHideAppPrivateMsgEnableManually(true);
                wait_notification = false;
            }

            @Override
            public void onCancel() {
                // 无论申请成功、取消，流程继续
                wait_notification = false;
            }
        }, REQUEST_CODE_NOTIFICATION_ACCESS);
    }

    /**
     * States: 0 before any step, 1 after a settings screen was opened while notification access
     * was off, 2 after notification access was opened, and 3 when notification access was already
     * on at that point.
     */
    public static final int STATE_NONE = 0;
    public static final int WAIT_ALL_FILES = 1;
    public static final int WAIT_NOTIFICATION = 2;
    public static final int REQUEST_PERMISSIONS = 3;
    public int permissionStateFlag = STATE_NONE;
    public boolean wait_notification = false;
    /**
     * REQUEST_PERMISSIONS_LEGACY equals REQUEST_PERMISSIONS, so the requests sent by
     * requestPermissionsIfNeeded reach the same switch case.
     */
    public static final int REQUEST_ALL_FILES_STATUS_CODE = 1017;
    public static final int REQUEST_CODE_NOTIFICATION_ACCESS = 1018;
    public static final int REQUEST_CODE_STORAGE = 1019;
    public static final int REQUEST_PERMISSIONS_LEGACY = 3;

    /**
     * hasRequiredPermissions comes from the base class; this method runs on every resume, so
     * returning from a settings screen checks again.
     */
    public void checkPermissions() {
        if (!hasRequiredPermissions()) {
            showPermissionDialog();
        }
    }

    /**
     * Whether the vault holds every dangerous permission the app asks for, so its clone can use
     * them.
     */
    public boolean checkAppPermission(Activity activity, String pkgName) {
        return VvuVVVvvvuV.missingPermissions(activity, pkgName).length == 0;
    }

    public boolean shouldShowRationale(Activity activity, final String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    /**
     * resultHandler is replaced first, so listeners on an earlier helper stop receiving results,
     * because onActivityResult forwards only to the current one. Only state 1 skips the dialog.
     * Example: API 30 with both accesses off, so the button opens all-files access and sets state
     * 1; the next resume skips the dialog and opens notification access, setting state 2, so a
     * later resume shows the dialog again.
     */
    private void showPermissionDialog() {
        resultHandler = new ActivityResultHelper();
        if (permissionStateFlag == STATE_NONE || permissionStateFlag == WAIT_NOTIFICATION || permissionStateFlag == REQUEST_PERMISSIONS) {
            permissionDialog = new GeneralDialog.Builder(this)
                    .setCloseVisible(true)
                    .setTitle("缺少的权限")
                    .setDesc(new SpannableString("权限申请"))
                    .setOneButtonText(R.string.txt_i_know_it)
                    .setOneButtonListener(new GeneralDialog.OneButtonListener() {
                        @Override
                        public void onOneButtonClick() {
                            if (Build.VERSION.SDK_INT >= 30) {
                                if (!vvvvuvVuvuVVV.vuVvVuvvvuvuv()) {
                                    //权限申请
                                    requestAllFilesAccess();
                                } else if (!NotificationAccessHelper.isEnabled()) {
                                    requestNotificationAccess();
                                }
                            } else {
                                // The collection is copied into a matching array and kept in
                                // pendingPermissions, which checkStorageAccess then requests.
                                pendingPermissions = vVvuuvuuvuV.VVuVVuuvVuuV.toArray(new String[vVvuuvuuvuV.VVuVVuuvVuuV.size()]);
                                if (!vVvuuvuuvuV.vuVvVuvvvuvuv(pendingPermissions)) {
                                    checkStorageAccess();
                                } else if (!NotificationAccessHelper.isEnabled()) {
                                    requestNotificationAccess();
                                }
                            }
                            // The dialog closes whichever branch ran, including when neither step
                            // was needed.
                            permissionDialog.dismiss();
                        }

                        @Override
                        public void onCloseClick() {
                            permissionDialog.dismiss();
                            // Closing the dialog ends the activity.
                            finish();
                        }//关闭的时候
                    })
                    .build();
            permissionDialog.show();
        } else if (permissionStateFlag == WAIT_ALL_FILES) {
            if (!NotificationAccessHelper.isEnabled()) {
                requestNotificationAccess();
            }
        }
    }

    private void jumpToMain() {
        PermissionChecker2.navigateToMain(this);
    }

    /**
     * Opens the system all-files-access screen for this package, using a package: URI built with
     * getPackageName. The state is set after the launch: 3 if notification access is already on,
     * else 1, which sends the next showPermissionDialog straight to notification access.
     */
    private void requestAllFilesAccess() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
        intent.setData(Uri.parse(vvVVuvVvuVv.vuVvVuvvvuvuv("package:").append(getPackageName()).toString()));
        startActivityForResult(intent, REQUEST_ALL_FILES_STATUS_CODE);
        if (NotificationAccessHelper.isEnabled()) {
            permissionStateFlag = REQUEST_PERMISSIONS;
        } else {
            permissionStateFlag = WAIT_ALL_FILES;
        }
        this.resultHandler.register(new ActivityResultHelper.ResultListener() {
            @Override
            public void onResult(int requestCode) {
                finishActivity(requestCode);
            }

            @Override
            public void onCancel() {
            }
        }, REQUEST_ALL_FILES_STATUS_CODE);
    }

    /**
     * Sets the state as requestAllFilesAccess does, then goes to the main screen when
     * vVvuuvuuvuV.vuVvVuvvvuvuv returns true for the recorded results. Otherwise it requests
     * pendingPermissions, and its callback restarts checkPermissions only when that check is false
     * and notification access is on; in every other case it shows the dialog again.
     */
    private void checkStorageAccess() {
        if (NotificationAccessHelper.isEnabled()) {
            permissionStateFlag = REQUEST_PERMISSIONS;
        } else {
            permissionStateFlag = WAIT_ALL_FILES;
        }
        if (vVvuuvuuvuV.vuVvVuvvvuvuv(permissionResults)) {
            jumpToMain();
            return;
        }
        requestPermissionsWithCallback(pendingPermissions, false, new PermissionCallback() {
            @Override
            public void onResult(Map<String, Integer> results) {
                if (!vVvuuvuuvuV.vuVvVuvvvuvuv(results)) {
                    if (NotificationAccessHelper.isEnabled()) {
                        checkPermissions();
                    } else {
                        showPermissionDialog();
                    }
                } else {
                    showPermissionDialog();
                }
            }
        });
    }

    public GeneralDialog permissionDialog;

    public String[] pendingPermissions;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The helper gets the code first, so its listeners fire before code 1018 clears the wait
        // and, if notification access is now on, sets the manual flag.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultHandler != null) {
            resultHandler.onActivityResult(requestCode, resultCode);
        }
        if (requestCode == REQUEST_CODE_NOTIFICATION_ACCESS) {
            wait_notification = false;
            if (NotificationAccessHelper.isEnabled()) {
                NotificationServiceConfigManager.setHideAppPrivateMsgEnableManually(true);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (permissionDialog != null) {
            permissionDialog.dismiss();
        }
        permissionDialog = null;
    }

    public ActivityResultHelper resultHandler;

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            @NonNull String[] permissions,
            @NonNull int[] grantResults
    ) {
        super.onRequestPermissionsResult(requestCode,permissions,grantResults);
        // Both codes come from this class's own requests. isRequesting is cleared before the
        // callback runs, so the callback can start another requestPermissionsIfNeeded. Other codes
        // are ignored.
        switch (requestCode) {
            case REQUEST_PERMISSIONS_LEGACY:
            case REQUEST_CODE_STORAGE:
                isRequesting = false;
                handlePermissionResults(this,
                        permissions, grantResults);
                invokePendingCallback();
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        checkPermissions();
    }

    /**
     * Always uses code 1019, so the results reach the storage case of onRequestPermissionsResult.
     */
    public void requestRuntimePermissions(final String[] permissions) {
        ActivityCompat.requestPermissions(this,
                permissions, REQUEST_CODE_STORAGE);
    }

    // 上一次调用的回调
    public PermissionCallback permissionCallback;

    public interface PermissionCallback {
        void onResult(Map<String, Integer> results);
    }

    /**
     * The map is created only if absent, so entries from earlier calls remain. On API 23 and up,
     * checkAllGranted records each status and a system request is made only when something is
     * missing; otherwise the callback fires at once, as it does below API 23, where this call adds
     * no entries.
     */
    public void requestPermissionsWithCallback(
            final String[] permissions,
            final boolean showRationale,
            PermissionCallback callback
    ) {
        if (permissionResults == null) {
            permissionResults = new HashMap<>(permissions.length);
        }
        permissionCallback = callback;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!checkAllGranted(permissions)) {
                requestRuntimePermissions(permissions);
            } else {
                invokePendingCallback();
            }
        } else {
            invokePendingCallback();
        }
    }

    /**
     * 请求运行时权限
     *
     * @param permissions    未授权权限。
     */
    public void requestPermissionsIfNeeded(
            final String[] permissions,
            final String packageName,
            PermissionCallback callback
    ) {
        // 如果已经在检查权限，或者不需要申请权限，直接返回。
        if (isRequesting || permissions == null || permissions.length == 0) {
            // A request already running, or a null or empty list, returns without calling the
            // callback.
            return;
        }

        isRequesting = true;
        permissionCallback = callback;
        // A new map each time, unlike requestPermissionsWithCallback, so only this request's
        // results are reported.
        permissionResults = new HashMap<>(permissions.length);

        ActivityCompat.requestPermissions(
                this,
                permissions,
                REQUEST_PERMISSIONS
        );
    }

    public void invokePendingCallback() {
        if (permissionCallback == null) {
            return;
        }
        PermissionCallback callback = permissionCallback;
        // The callback is cleared before it fires, so each request reports only once.
        permissionCallback = null;
        // The callback receives the shared map itself, so later requests keep writing into the
        // same object unless requestPermissionsIfNeeded replaces it.
        callback.onResult(permissionResults);
    }

    /**
     * 将权限请求结果追加到权限列表中。
     *
     * @param permissions 权限列表。
     * @return 是否全部已授权。
     */
    public boolean checkAllGranted(final String[] permissions) {
        // Needs permissionResults to be non-null. Every permission is recorded even after one
        // fails, and an empty array returns true.
        boolean allGranted = true;
        for (String permission : permissions) {
            int result;
            if (PermissionChecker2.isGranted(permission)) {
                result = PackageManager.PERMISSION_GRANTED;
            } else {
                allGranted = false;
                result = PackageManager.PERMISSION_DENIED;
            }
            permissionResults.put(permission, result);
        }
        return allGranted;
    }

    public Map<String, Integer> permissionResults;

    public boolean isRequesting;

    /**
     * 处理权限请求结果
     *
     * @param activity     {@link Activity}
     * @param permissions  权限列表
     * @param grantResults 授权结果
     * @return 所有权限已授权，返回 true
     */
    public boolean handlePermissionResults(
            final Activity activity,
            @NonNull final String[] permissions,
            @NonNull final int[] grantResults
    ) {
        // Stores 0 for granted, -1 (equal to PERMISSION_DENIED) for denied, and -2 for denied with
        // no rationale. Example: one permission denied with rationale false is stored as -2, and
        // the method returns false. The loop follows permissions.length and reads grantResults at
        // the same index.
        boolean allGranted = true;

        for (int i = 0, length = permissions.length; i < length; ++i) {
            final String permission = permissions[i];
            final int grantResult = grantResults[i];

            int result;
            if (grantResult == PackageManager.PERMISSION_GRANTED) {
                result = PackageManager.PERMISSION_GRANTED;
            } else {
                // 被拒绝，可能允许再次申请。
                result = -1;
                // 被拒绝, 不允许再次申请，需要引导到设置页面。
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    result = -2;
                }
                allGranted = false;
            }
            permissionResults.put(permission, result);
        }
        return allGranted;
    }
}
