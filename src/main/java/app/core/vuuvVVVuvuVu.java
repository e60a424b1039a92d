package app.core;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.valvatec.xspace.application.XspaceApplication;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自我更新帮助类
 */
public class vuuvVVVuvuVu {
    public static final String TAG = "UpdateHelper";

    public static final String FROM_XSPACE = "from_xspace";
    public static final String FROM_SELF_UPDATE = "from_self_update";

    public static final int TYPE_XSPACE_UPDATE_FLAG = 1001;
    public static final int TYPE_SELF_UPDATE = 1002;
    public static final int TYPE_CLEAR_APK = 1003;

    public static final String UPGRADE_FILE_NAME = "upgrade_file.cfg";
    public static final String KEY_SELF_UPDATE_CONFIG = "key_self_update_config";
    public static final String KEY_SELF_UPDATE_APK_PATH = "key_self_update_apk_path";
    public static final String KEY_LAST_POP_UPDATE_TIME = "key_last_pop_update_time";
    public static final String KEY_UPDATE_SHOWN_RED = "key_update_shown_red";

    public static UpdateInfo cachedUpdateInfo;

    /**
     * Requests update info with empty parameters.
     */
    public static class GetUpdateRequest implements UploadTask {
        // 获取更新信息
        public static final String API_METHOD_GET_UPDATE = "getUpdate";

        public GetUpdateRequest() {
        }

        @Override
        public JSONObject buildBody() {
            JSONObject jsonObject = new JSONObject();
            return jsonObject;
        }

        @Override
        public boolean onResponse(boolean success, JSONObject json) {
            if (success && json != null && json.optInt("errno") == 0) {
                try {
                    // Runs before the new config is saved, so the cleanup checks the previously
                    // stored config.
                    cleanupAfterUpdate();
                    JSONObject jsonObject = json.optJSONObject("data");
                    if (jsonObject != null && jsonObject.length() > 0) {
                        saveUpdateConfig(jsonObject);
                    }
                } catch (Throwable e) {
                }
            }
            return true;
        }

        @Override
        public String getName() {
            return API_METHOD_GET_UPDATE;
        }

    }

    /**
     * Deletes the saved APK only when the stored config names "com.valvatec.xspace", neither
     * version is above 1 and the type is TYPE_CLEAR_APK.
     */
    public static void deleteUpdatedApk() {
        UpdateInfo updateInfoNow = vVVuuvVuuV();
        if (updateInfoNow == null) {
            return;
        }
        if (!TextUtils.equals(updateInfoNow.pkgName, "com.valvatec.xspace")) {
            return;
        }
        if (updateInfoNow.appVersion > 1 || updateInfoNow.appVersionSetting > 1) {
            return;
        }
        if (updateInfoNow.updateType != TYPE_CLEAR_APK) {
            return;
        }
        String apkPath = readApkPath();
        if (TextUtils.isEmpty(apkPath)) {
            return;
        }
        File file = new File(apkPath);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Shares the class lock with vVVuuvVuuV() because both replace cachedUpdateInfo. A null or
     * empty object leaves both the cache and the stored config unchanged.
     */
    public static synchronized void parseAndSaveUpdateInfo(JSONObject jsonObject) {
        UpdateInfo newUpdateInfo = new UpdateInfo();
        try {
            if (jsonObject != null && jsonObject.length() > 0) {
                newUpdateInfo.switchEnabled = jsonObject.optBoolean(UpdateJsonKeys.KEY_SWITCH);
                newUpdateInfo.forceUpdateSwitch = jsonObject.optBoolean(UpdateJsonKeys.KEY_FORCE_UPDATE_SWITCH);
                newUpdateInfo.intervalTimeMinute = jsonObject.optInt(UpdateJsonKeys.KEY_INTERVAL_TIME_MINUTE);
                newUpdateInfo.updateType = jsonObject.optInt(UpdateJsonKeys.KEY_UPDATE_TYPE);
                newUpdateInfo.appVersion = jsonObject.optInt(UpdateJsonKeys.KEY_APP_VERSION);
                newUpdateInfo.jumpUrl = jsonObject.optString(UpdateJsonKeys.KEY_JUMP_URL);
                newUpdateInfo.pkgName = jsonObject.optString(UpdateJsonKeys.KEY_PKG_NAME);
                newUpdateInfo.appVersionSetting = jsonObject.optInt(UpdateJsonKeys.KEY_APP_VERSION_SETTING);
                JSONArray updateTxtArray = jsonObject.optJSONArray(UpdateJsonKeys.KEY_UPDATE_TXT);
                newUpdateInfo.updateTxt = updateTxtArray != null ? updateTxtArray.toString() : "";
                // The cache is set before the raw JSON is stored, so the parsed fields and the
                // saved text come from the same object.
                cachedUpdateInfo = newUpdateInfo;
                saveUpdateConfigJson(jsonObject.toString());
                jsonObject.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void saveUpdateConfigJson(String string) {
        vvvuvVuvuvvu.vVvVvuuV(KEY_SELF_UPDATE_CONFIG, string, UPGRADE_FILE_NAME);
    }

    public interface UpdateJsonKeys {
        String KEY_SWITCH = "switch";
        String KEY_FORCE_UPDATE_SWITCH = "force_update_switch";
        String KEY_INTERVAL_TIME_MINUTE = "interval_time_minute";
        String KEY_UPDATE_TYPE = "update_type";
        String KEY_APP_VERSION = "app_version";
        String KEY_JUMP_URL = "jump_url";
        String KEY_PKG_NAME = "pkg_name";
        String KEY_APP_VERSION_SETTING = "app_version_setting";
        String KEY_UPDATE_TXT = "update_txt";
    }

    /**
     * Resets the cache on every call, so an empty or unparsable stored config yields default field
     * values rather than the earlier cache.
     */
    public static synchronized UpdateInfo vVVuuvVuuV() {
        UpdateInfo tempInfo = new UpdateInfo();
        cachedUpdateInfo = tempInfo;
        JSONObject jsonObject = readUpdateConfigJson();
        if (jsonObject != null && jsonObject.length() > 0) {
            tempInfo.switchEnabled = jsonObject.optBoolean(UpdateJsonKeys.KEY_SWITCH);
            tempInfo.forceUpdateSwitch = jsonObject.optBoolean(UpdateJsonKeys.KEY_FORCE_UPDATE_SWITCH);
            tempInfo.intervalTimeMinute = jsonObject.optInt(UpdateJsonKeys.KEY_INTERVAL_TIME_MINUTE);
            tempInfo.updateType = jsonObject.optInt(UpdateJsonKeys.KEY_UPDATE_TYPE);
            tempInfo.appVersion = jsonObject.optInt(UpdateJsonKeys.KEY_APP_VERSION);
            tempInfo.jumpUrl = jsonObject.optString(UpdateJsonKeys.KEY_JUMP_URL);
            tempInfo.pkgName = jsonObject.optString(UpdateJsonKeys.KEY_PKG_NAME);
            tempInfo.appVersionSetting = jsonObject.optInt(UpdateJsonKeys.KEY_APP_VERSION_SETTING);
            JSONArray updateTxtArray = jsonObject.optJSONArray(UpdateJsonKeys.KEY_UPDATE_TXT);
            tempInfo.updateTxt = updateTxtArray != null ? updateTxtArray.toString() : "";
        }
        // Hands out the result of clone() instead of the shared cached object.
        return cachedUpdateInfo.clone();
    }

    public static String readUpdateConfigString() {
        String string = vvvuvVuvuvvu.vuVvVuvvvuvuv(KEY_SELF_UPDATE_CONFIG, "", UPGRADE_FILE_NAME);
        return string;
    }

    public static void saveApkPath(String apkPath) {
        vvvuvVuvuvvu.vVvVvuuV(KEY_SELF_UPDATE_APK_PATH, apkPath, UPGRADE_FILE_NAME);
    }

    /**
     * 判断当前应用是否需要更新提示
     */
    public static boolean vuVvVuvvvuvuv(UpdateInfo updateInfo) {
        return vuVvVuvvvuvuv(updateInfo, false);
    }

    /**
     * 判断当前应用是否需要更新提示
     */
    public static boolean vuVvVuvvvuvuv(UpdateInfo updateInfo, boolean fromSetting) {
        if (updateInfo == null) {
            return false;
        }

        if (!updateInfo.switchEnabled) {
            return false;
        }

        // Treated as the installed version. With app_version 2 the prompt can show, with 1 it
        // cannot.
        int appVersion = 1;
        int newAppVersion = fromSetting ? updateInfo.appVersionSetting : updateInfo.appVersion;
        if (appVersion >= newAppVersion) {
            return false;
        }

        // "[]", the text of an empty JSON array, has length 2, so at least one entry is required.
        if (TextUtils.isEmpty(updateInfo.updateTxt) || (updateInfo.updateTxt.length() <= 2)) {
            return false;
        }

        if (TextUtils.isEmpty(updateInfo.pkgName)) {
            return false;
        }

        // A forced update or a settings request ignores the time since the last prompt.
        if (updateInfo.forceUpdateSwitch || fromSetting) {
            return true;
        }

        long lastPopTime = getLastPopTime();
        int minuteCount = updateInfo.intervalTimeMinute;
        // With interval 60 and the last prompt 30 minutes ago, nothing is shown. The default last
        // time of 0 lets the first prompt through.
        if (System.currentTimeMillis() - lastPopTime < TimeUnit.MINUTES.toMillis(minuteCount)) {
            return false;
        }
        return true;
    }

    /**
     * 根据更新类型开始更新
     */
    public static void vuVvVuvvvuvuv(Context context, int updateType, String jumpUrl) {
        if (updateType == TYPE_XSPACE_UPDATE_FLAG) {
            vVvuuVvvuVu.vuVvVuvvvuvuv(context, "com.valvatec.xspace", FROM_SELF_UPDATE, false);
        } else if (updateType == TYPE_SELF_UPDATE) {
            if (TextUtils.isEmpty(jumpUrl)) return;
            vVvuuVvvuVu.vuVvVuvvvuvuv(context, jumpUrl, FROM_XSPACE, false);
            return;
        }
    }

    public static void cleanupAfterUpdate() {
        deleteUpdatedApk();
    }

    /**
     * Deletes the saved APK only when the stored config names the same package.
     */
    public static void vVVVVvVvuVvvV(String pkgName) {
        UpdateInfo updateInfoNow = vVVuuvVuuV();
        if (TextUtils.equals(updateInfoNow.pkgName, pkgName)) {
            String apkPath = readApkPath();
            if (TextUtils.isEmpty(apkPath)) {
                return;
            }
            File file = new File(apkPath);
            if (file.exists()) {
                file.delete();
            }

        }
    }

    /**
     * From settings, only a forced update counts. TYPE_XSPACE_UPDATE_FLAG and the package
     * "com.valvatec.xspace" never count.
     */
    public static boolean vVVVVvVvuVvvV(UpdateInfo updateInfoNow, boolean fromSetting) {
        if (fromSetting && !updateInfoNow.forceUpdateSwitch) {
            return false;
        }
        if (updateInfoNow.updateType == TYPE_XSPACE_UPDATE_FLAG) {
            return false;
        }
        return !TextUtils.equals("com.valvatec.xspace", updateInfoNow.pkgName);
    }

    /**
     * Returns false when the package is not installed or has no launch intent.
     */
    public static boolean vuVvVuvvvuvuv(Context context, String packageName) {
        if (vvvuvvVVuvuVv.vVVVVvVvuVvvV(packageName)) {
            Intent startIntent = XspaceApplication.getInstance().getPackageManager().getLaunchIntentForPackage(packageName);
            if (startIntent != null) {
                context.startActivity(startIntent);
                return true;
            }
        }
        return false;
    }

    /**
     * Joins the array entries with newlines and adds none at the end. ["a","b"] gives "a\nb". Text
     * that is not a JSON array gives "".
     */
    public static String vuVvVuvvvuvuv(String string) {
        String str = "";
        try {
            JSONArray jsonArray = new JSONArray(string);

            for (int index = 0; index < jsonArray.length(); index++) {
                if (index == jsonArray.length() - 1) {
                    str += jsonArray.getString(index);
                } else {
                    str += jsonArray.getString(index) + "\n";
                }

            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        return str;
    }

    public static String readApkPath() {
        String string = vvvuvVuvuvvu.vuVvVuvvvuvuv(KEY_SELF_UPDATE_APK_PATH, "", UPGRADE_FILE_NAME);
        return string;
    }

    public static void vuVvVuvvvuvuv(boolean shown) {
        vvvuvVuvuvvu.vVVVVvVvuVvvV(KEY_UPDATE_SHOWN_RED, shown, UPGRADE_FILE_NAME);
    }

    public static boolean vuvVVvvVVv() {
        return vvvuvVuvuvvu.vuVvVuvvvuvuv(KEY_UPDATE_SHOWN_RED, false, UPGRADE_FILE_NAME);
    }

    public static void VuVuvuuuVuv() {
        vvvuvVuvuvvu.vVVVVvVvuVvvV(KEY_LAST_POP_UPDATE_TIME, System.currentTimeMillis(), UPGRADE_FILE_NAME);
    }

    public static long getLastPopTime() {
        return vvvuvVuvuvvu.vuVvVuvvvuvuv(KEY_LAST_POP_UPDATE_TIME, 0L, UPGRADE_FILE_NAME);
    }

    public static void saveUpdateConfig(JSONObject updateConfig) {
        parseAndSaveUpdateInfo(updateConfig);
    }

    public static JSONObject readUpdateConfigJson() {
        String updateConfigString = readUpdateConfigString();
        if (TextUtils.isEmpty(updateConfigString)) {
            return null;
        }
        try {
            JSONObject jsonObject = new JSONObject(updateConfigString);
            return jsonObject;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
}
