/*
 * Decides whether an app package needs a storage-related permission and drives one reusable
 * PermissionDialog around the request. requestPermission picks the permission, switching to
 * WRITE_EXTERNAL_STORAGE for packages targeting API 33 or later when storage is neither granted
 * nor covered by all-files access. It then builds a result callback and rewires the dialog before
 * deciding anything. A granted or empty permission is reported as granted at once; otherwise the
 * request goes straight to the listener or the dialog is shown first. The single dialog field is
 * shared by the back, dismiss and showing checks and by every button handler, and request results
 * update its retry and denied texts.
 */
package app.core;

import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvatec.xspace.model.CheckStateBean;
import com.valvatec.xspace.ui.main.BasePermissionMgrActivity;

import java.util.Map;

public class StoragePermissionDialog extends BasePermissionHandler {
    public String[] permissions = { android.Manifest.permission.WRITE_EXTERNAL_STORAGE };
    /**
     * Created by setupDialog on the first requestPermission call and reused afterwards; it is null
     * before that, which is why the other methods check it.
     */
    public PermissionDialog dialog;

    public StoragePermissionDialog(@NonNull CheckStateBean permissionType) {
        super(permissionType);
    }

    @Override
    public boolean onBackPressed() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            return true;
        }
        return false;
    }

    @Override
    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean hasAllFilesAccess() {
        // True on Android 11 or later when external storage is mounted and all-files access has
        // been granted.
        if (BuildVersionUtil.isAtLeastAndroid11() && ExternalStorageAccess.isExternalStorageMounted()
                && Environment.isExternalStorageManager()) {
            return true;
        }
        return false;
    }

    @Override
    public void onPermissionIgnored(@NonNull AppItemController.AppItemListener listener) {
    }

    @Override
    public boolean requestPermission(@NonNull AppItemController.AppItemListener listener) {
        // May be empty, which is treated below as having nothing to request.
        String permission = PermissionCheckUtils.getPermissionFor(pkgName);
        // 存储权限未全部授予且无法访问所有文件时，目标版本 >= 33 的应用改为申请存储权限
        if (!PermissionCheckUtils.isAllGranted(permissions) && !hasAllFilesAccess() && isTargetAtLeastT(pkgName)) {
            permission = android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
        }

        BasePermissionMgrActivity.PermissionCallback callback = createPermissionCallback(listener, permission);
        // Runs before the early returns so dialog is non-null for getDialogKey in the
        // direct-request branch, and its handlers capture this call's permission and callback.
        setupDialog(listener, permission, callback);
        if (TextUtils.isEmpty(permission)) {
            notifyGranted(listener);
            // false means nothing is pending; the final true means the outcome arrives later
            // through the dialog or the callback.
            return false;
        }

        if (PermissionCheckUtils.isAllGranted(new String[] { permission })) {
            notifyGranted(listener);
            return false;
        }

        // Excluded packages, and storage once an earlier grant click has set the preference, skip
        // the explanation and request directly.
        if (PermissionCheckUtils.isPackageExcluded(pkgName)
                || (TextUtils.equals(permission, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) && AppPreferences.isStorageEnabled())) {
            listener.onPermissionRequest(new String[] { permission }, dialog.getDialogKey(), pkgName, callback);
        } else {
            if (TextUtils.equals(permission, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // Storage uses the shared all_pkg key instead of this package's name.
                dialog.setPermissionText(permissionType, "all_pkg");
            } else {
                dialog.setPermissionText(permissionType, pkgName);
            }
            dialog.show();
            // The listener's onDismiss is called right after show, not when the dialog closes.
            listener.onDismiss();
        }
        return true;
    }

    public boolean isTargetAtLeastT(String pkgName) {
        try {
            PackageInfo packageInfo = PackageInfoLoader.getPackageManager().getPackageInfo(pkgName, 0, 0);
            // 33 is the Android 13 API level; any exception from the lookup counts as not
            // targeting it.
            if (packageInfo.applicationInfo.targetSdkVersion >= 33) {
                return true;
            }
        } catch(Exception e) {
            e.printStackTrace();
            return false;
        }
        return false;
    }

    @Override
    public boolean isDialogShowing() {
        return dialog != null && dialog.isShowing();
    }

    private void setupDialog(@NonNull AppItemController.AppItemListener listener, @Nullable String permission, @NonNull BasePermissionMgrActivity.PermissionCallback callback) {
        if (dialog == null) {
            dialog = new PermissionDialog(activity, message);
        } else {
            dialog.setMessage(message);
        }
        // Handlers are replaced on every call because the dialog is reused and each closure must
        // capture the current listener, permission and callback.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                listener.onRefresh();
            }
        });
        dialog.setOnGrantListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPermissionRequest(new String[]{permission}, dialog.getDialogKey(), pkgName, callback);

                // Granting storage sets the preference that lets later storage requests bypass
                // this dialog; other permissions call hidePackage for this package instead.
                if (!TextUtils.equals(permission, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    PermissionCheckUtils.hidePackage(pkgName);
                } else {
                    AppPreferences.setStorageEnabled(true);
                }
            }
        });
        dialog.setOnSkipListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCancel();
                dialog.dismiss();
            }
        });
        dialog.setOnActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A blank permission counts as granted; otherwise onCheckPermission chooses
                // between opening settings and requesting again.
                if (StringUtils.isBlank(permission)) {
                    dialog.dismiss();
                    notifyGranted(listener);
                } else if (listener.onCheckPermission(activity, permission)) {
                    StringUtils.openSettings(activity);
                    dialog.dismiss();
                    listener.onMainAction();
                } else {
                    listener.onPermissionRequest(new String[]{permission}, dialog.getDialogKey(), pkgName, callback);
                }
            }
        });
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                listener.onReset();
            }
        });
    }

    private BasePermissionMgrActivity.PermissionCallback createPermissionCallback(@NonNull AppItemController.AppItemListener listener, @Nullable String permission) {
        return new BasePermissionMgrActivity.PermissionCallback() {
            @Override
            public void onResult(Map<String, Integer> results) {
                // Any denial keeps the dialog up with retry or denied text chosen by
                // onCheckPermission; show is skipped when the dialog is already visible.
                if (!PermissionCheckUtils.hasDenied(results)) {
                    VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("vapp_permissions", "success", new String[]{permission, pkgName});
                    dialog.dismiss();
                } else if (listener.onCheckPermission(activity, permission)) {
                    VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("vapp_permissions", "fail", new String[]{permission, pkgName});

                    if (TextUtils.equals(permission, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        dialog.setRetryText(permissionType, "all_pkg");
                    } else {
                        dialog.setRetryText(permissionType, pkgName);
                    }
                    if (!dialog.isShowing()) {
                        dialog.show();
                    }
                } else {
                    VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("vapp_permissions", "fail", new String[]{permission, pkgName});

                    if (TextUtils.equals(permission, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        dialog.setDeniedText(permissionType, "all_pkg");
                    } else {
                        dialog.setDeniedText(permissionType, pkgName);
                    }
                    if (!dialog.isShowing()) {
                        dialog.show();
                    }
                }
            }
        };
    }
}
