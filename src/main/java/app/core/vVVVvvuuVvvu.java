/*
 * Gives the app typed reads and writes of persisted settings, each over one key constant, and
 * routes them through vvvuvVuvuvvu's overloads: vVVVVvVvuVvvV for boolean, int and long values,
 * vVvVvuuV for strings, and a map overload of vuVvVuvvvuvuv for the recommend-apps table. Most
 * pairs are a plain setter and getter over the same key. A few setters add a step before writing:
 * clamping the five-star interval, capping two counters at 3, and forwarding the log expiry days
 * to vuvvvVVVvv. The counters are read-modify-write, so each increment reads the stored value and
 * then writes the next one. Besides the persisted keys, a single static field holds a flag for the
 * life of the process, and four generic methods let callers read or set boolean flags under keys
 * of their own.
 */
package app.core;

import android.os.SystemClock;

import java.util.HashMap;

/**
 * Static accessors for stored settings. Each read passes vvvuvVuvuvvu a key plus its own default
 * value, and each write passes a key plus the new value.
 */
public class vVVVvvuuVvvu {
    /**
     * These strings are the stored names, so renaming one leaves values written under the old name
     * unread.
     */
    public static final String KEY_DISGUISE_ENABLE = "preference_disguise_enable";
    /**
     * Kept apart from KEY_DISGUISE_ENABLE: vuVvVuvvvuvuv(boolean) writes this key and the
     * no-argument vVvVvuuV reads it, while vVVVVvVvuVvvV(boolean) and vuuVuvvu() handle the enable
     * key.
     */
    public static final String KEY_DISGUISE_ONCE = "preference_disguise_once";
    public static final String KEY_ENTER_APP_COUNT = "preference_enter_app_count";
    public static final String KEY_FEEDBACK_CONTACT = "preference_feedback_contact";
    public static final String KEY_FIVE_STAR_INTERVAL_DAY = "preference_five_star_interval_day";
    public static final String KEY_FIVE_START_SUMBIT = "preference_five_start_sumbit";
    public static final String KEY_GO_HOME_FLAG = "preference_go_home_flag";
    public static final String KEY_GOOGLE_GAME_IS_SHOW = "preference_google_game_is_show";
    public static final String KEY_GOOGLE_PLAY_IS_SHOW = "preference_google_play_is_show";
    public static final String KEY_HIDER_IS_SHOW = "preference_hider_is_show";
    public static final String KEY_HTTP_REQ_CACHE_TIME = "preference_http_req_cache_time";
    public static final String KEY_IMPORT_PHOTO_COUNT = "preference_import_photo_count";
    public static final String KEY_INSERT_AD_INTERVAL = "preference_insert_ad_interval";
    /**
     * This key and the next have no preference_ prefix, so code that matches stored names by that
     * prefix would not find them.
     */
    public static final String KEY_LAST_DEVICE_BOOT_TIME = "LAST_DEVICE_BOOT_TIME";
    public static final String KEY_LAST_BOOT_COUNT = "LAST_BOOT_COUNT";
    public static final String KEY_LAST_HTTP_REQ_TIME = "preference_last_http_req_time";
    public static final String KEY_LAST_SHOW_FIVE_STAR_TIME = "preference_last_show_five_star_time";
    public static final String KEY_LOCAL_DEL_DISGUISE_APP = "preference_local_del_disguise_app";
    public static final String KEY_LOCAL_DEL_GUIDE_APP = "preference_local_del_guide_app";
    public static final String KEY_LOCAL_DEL_PERMISSION_APP = "preference_local_del_permission_app";
    public static final String KEY_LOCAL_DEL_RECOMMEND_APPS = "preference_local_del_recommend_apps";
    public static final String KEY_LOCAL_FLIP_CONTROL_ENABLE = "preference_local_flip_control_enable";
    public static final String KEY_LOCAL_PASSWORD_TYPE = "preference_local_password_type";
    public static final String KEY_LOCAL_SCREEN_CAPTURE_ENABLE = "preference_local_screen_capture_enable";
    public static final String KEY_LOG_IS_UPLOAD = "preference_log_is_upload";
    public static final String KEY_MAIL_RED_DOT = "preference_mail_red_dot";
    public static final String KEY_MAIN_GUIDE_BOTTOM = "preference_main_guide_bottom";
    public static final String KEY_MAIN_GUIDE_TOP = "preference_main_guide_top";
    public static final String KEY_NEW_USER_AD_AVOID_TIME = "preference_new_user_ad_avoid_time";
    /**
     * Starts with photos_ rather than preference_, unlike most keys here.
     */
    public static final String KEY_PHOTOS_LOGS_EXPIRE_DAY = "photos_preference_logs_expire_day";
    public static final String KEY_REPLACE_APP_ICON_ALIAS = "preference_replace_app_icon_alias";
    public static final String KEY_RETRIEVE_EMAIL = "preference_retrieve_email";
    public static final String KEY_RETRIEVE_EMAIL_CODE = "preference_retrieve_email_code";
    public static final String KEY_STORAGE = "preference_storage";
    public static final String KEY_VIDEO_COLUME_LAST_STATE = "preference_video_colume_last_state";
    // In-memory only, not persisted.
    public static boolean sessionFlag;

    public static void setStorageEnabled(boolean enabled) {
        vvvuvVuvuvvu.vVVVVvVvuVvvV(KEY_STORAGE, enabled);
    }

    public static boolean isStorageEnabled() {
        // Defaults to false, so storage reads as off until setStorageEnabled(true) has been
        // called.
        return vvvuvVuvuvvu.vuVvVuvvvuvuv(KEY_STORAGE, false);
    }

    public static void setLogsExpireDay(int days) {
        vvvuvVuvuvvu.vVVVVvVvuVvvV(KEY_PHOTOS_LOGS_EXPIRE_DAY, days);
        // Also hands the value to vuvvvVVVvv, so writing the key directly would leave that second
        // call out.
        vuvvvVVVvv.vuVvVuvvvuvuv(days);
    }

    public static int VVvuVVVvVvvv() {
        // Reads 30 when nothing is stored. The setter has no range check, so setLogsExpireDay(0)
        // stores 0 and this then returns 0, not 30.
        return vvvuvVuvuvvu.vuVvVuvvvuvuv(KEY_PHOTOS_LOGS_EXPIRE_DAY, 30);
    }

    /**
     * The caller supplies the time, unlike VvVvuuuvvuvVu, which reads the clock itself; the stored
     * unit is whatever the caller passes. Passing an int here widens to long, but passing a
     * boolean picks the other vVVVVvVvuVvvV overload, which writes the disguise-enable key.
     */
    public static void vVVVVvVvuVvvV(long time) {
        vvvuvVuvuvvu.vVVVVvVvuVvvV(KEY_LAST_HTTP_REQ_TIME, time);
    }

    public static long getLastHttpReqTime() {
        // Returns 0 until vVVVVvVvuVvvV(long) has stored a time.
        return vvvuvVuvuvvu.vuVvVuvvvuvuv(KEY_LAST_HTTP_REQ_TIME, 0L);
    }

    public static void setHttpReqCacheTime(int time) {
        vvvuvVuvuvvu.vVVVVvVvuVvvV(KEY_HTTP_REQ_CACHE_TIME, time);
    }

    public static int getHttpReqCacheTime() {
        // Returns 0 until setHttpReqCacheTime has run, and the setter stores negative values
        // unchanged.
        return vvvuvVuvuvvu.vuVvVuvvvuvuv(KEY_HTTP_REQ_CACHE_TIME, 0);
    }

    /**
     * Three methods share the name vVvVvuuV and differ only in their parameters: this String one
     * stores the feedback contact, the boolean one stores the five-star submit flag, and the one
     * with no parameters reads the disguise-once flag.
     */
    public static void vVvVvuuV(String feedbackContact) {
        vvvuvVuvuvvu.vVvVvuuV(KEY_FEEDBACK_CONTACT, feedbackContact);
    }

    /**
     * The no-argument vVVuuvVuuV reads the feedback contact, while vVVuuvVuuV(int) writes the
     * password type.
     */
    public static String vVVuuvVuuV() {
        return vvvuvVuvuvvu.vuVvVuvvvuvuv(KEY_FEEDBACK_CONTACT, "");
    }

    public static void setRetrieveEmail(String email) {
        vvvuvVuvuvvu.vVvVvuuV(KEY_RETRIEVE_EMAIL, email);
    }

    public static String getRetrieveEmail() {
        return vvvuvVuvuvvu.vuVvVuvvvuvuv(KEY_RETRIEVE_EMAIL, "");
    }

    public static void setRetrieveEmailCode(String email) {
        // Stored under its own key, apart from the address that setRetrieveEmail keeps, so the two
        // values are set and read separately.
        vvvuvVuvuvvu.vVvVvuuV(KEY_RETRIEVE_EMAIL_CODE, email);
    }

    public static String VuvuVuuvvu() {
        return vvvuvVuvuvvu.vuVvVuvvvuvuv(KEY_RETRIEVE_EMAIL_CODE, "");
    }

    public static boolean isMainGuideTop() {
        return vvvuvVuvuvvu.vuVvVuvvvuvuv(KEY_MAIN_GUIDE_TOP, false);
    }

    public static void setMainGuideTop(boolean isShow) {
        vvvuvVuvuvvu.vVVVVvVvuVvvV(KEY_MAIN_GUIDE_TOP, isShow);
    }

    public static boolean isMainGuideBottom() {
        return vvvuvVuvuvvu.vuVvVuvvvuvuv(KEY_MAIN_GUIDE_BOTTOM, false);
    }

    public static void setMainGuideBottom(boolean isShow) {
        vvvuvVuvuvvu.vVVVVvVvuVvvV(KEY_MAIN_GUIDE_BOTTOM, isShow);
    }

    public static void setFiveStarIntervalDay(int days) {
        // Zero or negative values are stored as 1, so -5 becomes 1. The read's default, when
        // nothing was written, is 7.
        if (days <= 0) {
            days = 1;
        }
        vvvuvVuvuvvu.vVVVVvVvuVvvV(KEY_FIVE_STAR_INTERVAL_DAY, days);
    }

    public static int vuvVVvvVVv() {
        // With nothing stored this gives 7, a value setFiveStarIntervalDay could also have
        // written.
        return vvvuvVuvuvvu.vuVvVuvvvuvuv(KEY_FIVE_STAR_INTERVAL_DAY, 7);
    }

    public static void vVvVvuuV(boolean isSubmit) {
        vvvuvVuvuvvu.vVVVVvVvuVvvV(KEY_FIVE_START_SUMBIT, isSubmit);
    }

    public static boolean VuVuvvVVvVVvv() {
        return vvvuvVuvuvvu.vuVvVuvvvuvuv(KEY_FIVE_START_SUMBIT, false);
    }

    public static void VvVvuuuvvuvVu() {
        // Stored in wall-clock milliseconds. Compare it with System.currentTimeMillis, not with an
        // uptime clock, or the gap will be meaningless after a reboot.
        vvvuvVuvuvvu.vVVVVvVvuVvvV(KEY_LAST_SHOW_FIVE_STAR_TIME, System.currentTimeMillis());
    }

    public static long vvuVuuuVvvu() {
        // Returns 0 until VvVvuuuvvuvVu has stamped a time.
        return vvvuvVuvuvvu.vuVvVuvvvuvuv(KEY_LAST_SHOW_FIVE_STAR_TIME, 0L);
    }

    public static void VvvuvuVVVVvVu(boolean isEnable) {
        vvvuvVuvuvvu.vVVVVvVvuVvvV(KEY_LOCAL_SCREEN_CAPTURE_ENABLE, isEnable);
    }

    public static boolean VuVuuvuVvvvv() {
        return vvvuvVuvuvvu.vuVvVuvvvuvuv(KEY_LOCAL_SCREEN_CAPTURE_ENABLE, false);
    }

    public static boolean VuVuvuuuVuv() {
        return vvvuvVuvuvvu.vuVvVuvvvuvuv(KEY_LOCAL_FLIP_CONTROL_ENABLE, false);
    }

    public static void vuuVuvvu(boolean isEnable) {
        vvvuvVuvuvvu.vVVVVvVvuVvvV(KEY_LOCAL_FLIP_CONTROL_ENABLE, isEnable);
    }

    public static void incrementImportPhotoCount() {
        // Saturates at 3: a stored 0 becomes 1, 2 becomes 3, and 3 stays 3, so this method never
        // pushes the count past 3.
        int count = Math.min(vVvVuvvvVVv() + 1, 3);
        vvvuvVuvuvvu.vVVVVvVvuVvvV(KEY_IMPORT_PHOTO_COUNT, count);
    }

    public static int vVvVuvvvVVv() {
        // Returns 0 on a fresh install, the starting point that incrementImportPhotoCount raises
        // by one per call up to 3.
        return vvvuvVuvuvvu.vuVvVuvvvuvuv(KEY_IMPORT_PHOTO_COUNT, 0);
    }

    public static void vVVuuvVuuV(int type) {
        // The write has no range check; the read below returns 1 when nothing is stored.
        vvvuvVuvuvvu.vVVVVvVvuVvvV(KEY_LOCAL_PASSWORD_TYPE, type);
    }

    public static int VVuuvvvuVuv() {
        return vvvuvVuvuvvu.vuVvVuvvvuvuv(KEY_LOCAL_PASSWORD_TYPE, 1);
    }

    /**
     * The mark methods only ever store true. This class offers no way to clear these three flags.
     */
    public static void vvvvVVvVvuuvV() {
        vvvuvVuvuvvu.vVVVVvVvuVvvV(KEY_LOCAL_DEL_GUIDE_APP, true);
    }

    public static boolean VVuVVuuvVuuV() {
        // Reads false until vvvvVVvVvuuvV has run, then true for good, since none of the three
        // mark methods stores false.
        return vvvuvVuvuvvu.vuVvVuvvvuvuv(KEY_LOCAL_DEL_GUIDE_APP, false);
    }

    public static void vVvuVvVvVuVv() {
        vvvuvVuvuvvu.vVVVVvVvuVvvV(KEY_LOCAL_DEL_DISGUISE_APP, true);
    }

    public static boolean vVVVVvVvuVvvV() {
        return vvvuvVuvuvvu.vuVvVuvvvuvuv(KEY_LOCAL_DEL_DISGUISE_APP, false);
    }

    public static void VuVVVvVVvVuv() {
        vvvuvVuvuvvu.vVVVVvVvuVvvV(KEY_LOCAL_DEL_PERMISSION_APP, true);
    }

    public static boolean VuuVuvuvVvvuv() {
        return vvvuvVuvuvvu.vuVvVuvvvuvuv(KEY_LOCAL_DEL_PERMISSION_APP, false);
    }

    public static void setReplaceAppIconAlias(String alias) {
        // The alias is stored as passed, and the read gives an empty string until it is set.
        vvvuvVuvuvvu.vVvVvuuV(KEY_REPLACE_APP_ICON_ALIAS, alias);
    }

    public static String getReplaceAppIconAlias() {
        return vvvuvVuvuvvu.vuVvVuvvvuvuv(KEY_REPLACE_APP_ICON_ALIAS, "");
    }

    public static void VVuVVuuvVuuV(boolean isShow) {
        vvvuvVuvuvvu.vVVVVvVvuVvvV(KEY_VIDEO_COLUME_LAST_STATE, isShow);
    }

    public static boolean vvuVvvVuVvuVV() {
        return vvvuvVuvuvvu.vuVvVuvvvuvuv(KEY_VIDEO_COLUME_LAST_STATE, false);
    }

    public static boolean vVVvuuvVvVuu() {
        return vvvuvVuvuvvu.vuVvVuvvvuvuv(KEY_GOOGLE_PLAY_IS_SHOW, false);
    }

    public static void setGooglePlayShown(boolean isShow) {
        vvvuvVuvuvvu.vVVVVvVvuVvvV(KEY_GOOGLE_PLAY_IS_SHOW, isShow);
    }

    public static boolean isGoogleGameShown() {
        return vvvuvVuvuvvu.vuVvVuvvvuvuv(KEY_GOOGLE_GAME_IS_SHOW, false);
    }

    public static void setGoogleGameShown(boolean isShow) {
        vvvuvVuvuvvu.vVVVVvVvuVvvV(KEY_GOOGLE_GAME_IS_SHOW, isShow);
    }

    /**
     * This vuVvVuvvvuvuv(boolean) writes the disguise-once key, while vuVvVuvvvuvuv(long) writes
     * the boot time. An int argument widens to long, so it reaches the boot-time overload and not
     * this one.
     */
    public static void vuVvVuvvvuvuv(boolean isSet) {
        vvvuvVuvuvvu.vVVVVvVvuVvvV(KEY_DISGUISE_ONCE, isSet);
    }

    public static boolean vVvVvuuV() {
        return vvvuvVuvuvvu.vuVvVuvvvuvuv(KEY_DISGUISE_ONCE, false);
    }

    /**
     * vuuVuvvu() reads the disguise-enable flag, while vuuVuvvu(boolean) writes the flip-control
     * key, a separate setting.
     */
    public static boolean vuuVuvvu() {
        return vvvuvVuvuvvu.vuVvVuvvvuvuv(KEY_DISGUISE_ENABLE, false);
    }

    public static void vVVVVvVvuVvvV(boolean isEnable) {
        vvvuvVuvuvvu.vVVVVvVvuVvvV(KEY_DISGUISE_ENABLE, isEnable);
    }

    public static void incrementEnterAppCount() {
        int enterAppCount = vvVVvvuVvVuV();
        // Same cap of 3 as the photo count, written as a branch: 2 becomes 3 and 3 stays 3.
        if (enterAppCount + 1 > 3) {
            enterAppCount = 3;
        } else {
            enterAppCount++;
        }
        // Writes even when the count was already 3, storing 3 again.
        vvvuvVuvuvvu.vVVVVvVvuVvvV(KEY_ENTER_APP_COUNT, enterAppCount);
    }

    public static int vvVVvvuVvVuV() {
        // Returns 0 until incrementEnterAppCount has run at least once.
        return vvvuvVuvuvvu.vuVvVuvvvuvuv(KEY_ENTER_APP_COUNT, 0);
    }

    /**
     * A plain static field, so it starts false in every new process and is lost when the process
     * ends.
     */
    public static boolean VuuVvVVuVuvu() {
        return sessionFlag;
    }

    public static void VuuvuvvvVuuuV(boolean flag) {
        sessionFlag = flag;
    }

    public static boolean isLogUploaded() {
        // False until setLogUploaded(true) is called; the value stays until something writes it
        // again.
        return vvvuvVuvuvvu.vuVvVuvvvuvuv(KEY_LOG_IS_UPLOAD, false);
    }

    public static void setLogUploaded(boolean isUpload) {
        vvvuvVuvuvvu.vVVVVvVvuVvvV(KEY_LOG_IS_UPLOAD, isUpload);
    }

    public static boolean isHiderShow() {
        return vvvuvVuvuvvu.vuVvVuvvvuvuv(KEY_HIDER_IS_SHOW, false);
    }

    public static void setHiderShow(boolean hiderShow) {
        vvvuvVuvuvvu.vVVVVvVvuVvvV(KEY_HIDER_IS_SHOW, hiderShow);
    }

    public static boolean VuvuVvuVuvVuu() {
        // Defaults to true, so the dot counts as shown until clearMailRedDot stores false. Nothing
        // in this class stores true again.
        return vvvuvVuvuvvu.vuVvVuvvvuvuv(KEY_MAIL_RED_DOT, true);
    }

    public static void VVVvVvuvvuvvu() {
        // The only write to the red-dot key in this class, and it always stores false.
        vvvuvVuvuvvu.vVVVVvVvuVvvV(KEY_MAIL_RED_DOT, false);
    }

    public static void vuVvVuvvvuvuv(long time) {
        // Any long is stored unchanged. Until this runs, vvuVuuvuuvVVv falls back to the boot
        // moment it computes on each call.
        vvvuvVuvuvvu.vVVVVvVvuVvvV(KEY_LAST_DEVICE_BOOT_TIME, time);
    }

    public static void setLastBootCount(int count) {
        vvvuvVuvuvvu.vVVVVvVvuVvvV(KEY_LAST_BOOT_COUNT, count);
    }

    public static int getLastBootCount(int defValue) {
        // The caller picks the fallback, so getLastBootCount(-1) returns -1 until setLastBootCount
        // has run.
        return vvvuvVuvuvvu.vuVvVuvvvuvuv(KEY_LAST_BOOT_COUNT, defValue);
    }

    public static long vvuVuuvuuvVVv() {
        // The default is the wall-clock moment of boot. With currentTimeMillis at 1,000,000 and
        // elapsedRealtime at 400,000 it gives 600,000. It is computed anew on every call, so it
        // can shift by a few milliseconds between reads.
        return vvvuvVuvuvvu.vuVvVuvvvuvuv(KEY_LAST_DEVICE_BOOT_TIME, System.currentTimeMillis() - SystemClock.elapsedRealtime());
    }

    public static void setInsertAdInterval(int interval) {
        vvvuvVuvuvvu.vVVVVvVvuVvvV(KEY_INSERT_AD_INTERVAL, interval);
    }

    public static int getInsertAdInterval() {
        // Gives 5 when nothing is stored; setInsertAdInterval stores any int unchanged, including
        // 0 or negative values.
        return vvvuvVuvuvvu.vuVvVuvvvuvuv(KEY_INSERT_AD_INTERVAL, 5);
    }

    public static void setNewUserAdAvoidTime(int time) {
        vvvuvVuvuvvu.vVVVVvVvuVvvV(KEY_NEW_USER_AD_AVOID_TIME, time);
    }

    /**
     * The caller picks the default here, unlike the other reads in this class.
     */
    public static int getNewUserAdAvoidTime(int defValue) {
        return vvvuvVuvuvvu.vuVvVuvvvuvuv(KEY_NEW_USER_AD_AVOID_TIME, defValue);
    }

    public static boolean isFlagEnabled(String key) {
        // Takes any key, so a flag written by setFlagForKey or setFlagForKeyCopy reads back true
        // here, and a key never written reads false.
        return vvvuvVuvuvvu.vuVvVuvvvuvuv(key, false);
    }

    /**
     * Same write as setFlagForKey: both store true under the caller's key.
     */
    public static void setFlagForKeyCopy(String key) {
        vvvuvVuvuvvu.vVVVVvVvuVvvV(key, true);
    }

    public static void setFlagForKey(String key) {
        vvvuvVuvuvvu.vVVVVvVvuVvvV(key, true);
    }

    /**
     * Same read as isFlagEnabled, with false as the default.
     */
    public static boolean isFlagSet(String key) {
        return vvvuvVuvuvvu.vuVvVuvvvuvuv(key, false);
    }

    /**
     * Writes through the map overload of vuVvVuvvvuvuv, not vVVVVvVvuVvvV as the other setters do.
     */
    public static void setLocalDelRecommendApps(HashMap<String, String> apps) {
        // The whole map is passed in one call, so a later write under this key replaces the
        // earlier one.
        vvvuvVuvuvvu.vuVvVuvvvuvuv(KEY_LOCAL_DEL_RECOMMEND_APPS, apps);
    }

    public static HashMap<String, String> getLocalDelRecommendApps() {
        // No default is passed, so the result for an unset key comes only from vvvuvVuvuvvu.
        return vvvuvVuvuvvu.vuVvVuvvvuvuv(KEY_LOCAL_DEL_RECOMMEND_APPS);
    }

    public static boolean isGoHomeFlag() {
        return vvvuvVuvuvvu.vuVvVuvvvuvuv(KEY_GO_HOME_FLAG, false);
    }

    /**
     * This vvVVvvuVvVuV(boolean) writes the go-home flag, while vvVVvvuVvVuV() with no parameters
     * reads the enter-app count, a separate key.
     */
    public static void vvVVvvuVvVuV(boolean flag) {
        vvvuvVuvuvvu.vVVVVvVvuVvvV(KEY_GO_HOME_FLAG, flag);
    }
}
