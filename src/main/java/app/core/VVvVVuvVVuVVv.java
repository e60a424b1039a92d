package app.core;

import android.os.Build;
import android.text.TextUtils;

import com.elrozo.virtual.client.core.VirtualCore;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Singleton queue of pending BooleanCheck items drained on one background thread. Each run() drops
 * the items whose matches() is true, then schedules another flush through BackgroundExecutor. That
 * flush comes soon if everything was dropped, otherwise after a growing backoff.
 */
public class VVvVVuvVVuVVv implements Runnable {

    public static VVvVVuvVVuVVv instance;

    /**
     * A single thread means runs queued by flush() never overlap one another.
     */
    public ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Copy-on-write, so the loop in pruneCompleted walks a snapshot and removing during it does
     * not throw. Items added meanwhile are seen only on a later pass.
     */
    public CopyOnWriteArrayList<BooleanCheck> pendingItems = new CopyOnWriteArrayList<>();

    public static final String TAG = "Statistics";

    /**
     * True only while run() executes; flush() reads it to avoid submitting another run during that
     * span.
     */
    public volatile boolean running = false;

    /**
     * Starts at zero and grows by 300,000 per nextBackoff() call; resetBackoff() returns it to
     * zero.
     */
    public long retryDelay;

    /**
     * Created on first call; synchronized so concurrent first calls receive the same instance.
     */
    public static synchronized VVvVVuvVVuVVv vVvVvuuV() {
        if (instance == null) {
            instance = new VVvVVuvVVuVVv();
        }
        return instance;
    }

    // Grows the retry delay by five minutes on each call, capped at two hours.
    private long nextBackoff() {
        retryDelay += 5 * 60000;
        // retryDelay keeps growing past the cap; only the returned value stops. It reaches
        // 7,200,000 on the 24th call since a reset (24 × 300,000).
        if (retryDelay < 120 * 60000) {
            return retryDelay;
        }
        return 120 * 60000;
    }

    /**
     * After this, the next run that leaves items unmatched waits 300,000 again.
     */
    private void resetBackoff() {
        retryDelay = 0;
    }

    @Override
    public void run() {
        long tid = Thread.currentThread().getId();
        int existPendingTasks = pendingItems.size();

        // While this is true, flush() submits nothing. Calls made before run() starts can still
        // queue extra runs, which the single thread executes in turn.
        running = true;

        // True only when every item in the snapshot matched and was removed.
        boolean isPendingResult = pruneCompleted();

        // A second pass catches items added after the first pass took its snapshot. It runs only
        // if the first pass cleared everything it saw.
        if (isPendingResult && !pendingItems.isEmpty()) {
            isPendingResult = pruneCompleted();
        }

        // Any item still unmatched leaves the backoff growing.
        if (isPendingResult) {
            resetBackoff();
        }

        // The delay is 5 after a full clear, else nextBackoff(): 300,000, then 600,000, and so on
        // across successive runs that leave items behind. The task goes through flush(), so it
        // submits nothing if the list is empty or a run is under way.
        running = false;
        BackgroundExecutor.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!pendingItems.isEmpty()) {
                    flush();
                }
            }
        }, isPendingResult ? 5 : nextBackoff());

        tid = Thread.currentThread().getId();
        existPendingTasks = pendingItems.size();
    }

    /**
     * Drops the event when any argument is empty, or when an identical type/extraList/extra triple
     * is already pending. It still flushes, so queued items keep draining.
     */
    public void recordEvent(String extraList, String type, String extra, boolean forceUpload) {
        if(TextUtils.isEmpty(type) ||
                TextUtils.isEmpty(extraList) ||
                TextUtils.isEmpty(extra) ||
               !hasNoDuplicate(type, extraList, extra)) {
            flush();
            return;
        }

        // Items reach pendingItems here only as UsageReporter; hasNoDuplicate casts every pending
        // item to that type.
        VvuvVuVvVuvv reporter = new VvuvVuVvVuvv(type, extraList, extra,forceUpload);
        addItem(reporter);
    }

    /**
     * Takes the extra before the type, the reverse of the UsageReporter constructor order. There
     * is no duplicate check, and empty input is dropped without a flush.
     */
    public void vuVvVuvvvuvuv(String eventExtra, String eventType,boolean forceUpload) {
        if(TextUtils.isEmpty(eventType) ||
                TextUtils.isEmpty(eventExtra)) {
            return;
        }

        VvuvVuVvVuvv reporter = new VvuvVuVvVuvv(eventType, eventExtra,forceUpload);
        addItem(reporter);
    }

    /**
     * Same argument order as recordSimpleEvent, plus an attribute that must also be non-empty.
     */
    public void vuVvVuvvvuvuv(String eventExtra, String eventType,String eventAttr,boolean forceUpload) {
        if(TextUtils.isEmpty(eventType) ||
                TextUtils.isEmpty(eventExtra)||
                TextUtils.isEmpty(eventAttr)) {
            return;
        }

        VvuvVuVvVuvv reporter = new VvuvVuVvVuvv(eventType, eventExtra,eventAttr,forceUpload);
        addItem(reporter);
    }
    /**
     * Returns true when no pending item is left unmatched, including when the list starts empty.
     */
    private boolean pruneCompleted() {
        boolean allCompleted = true;
        for (BooleanCheck check : pendingItems) {
            if (check.matches()) {
                pendingItems.remove(check);
            } else {
                allCompleted = false;
            }
        }
        return allCompleted;
    }

    /**
     * Needs non-empty extra1 and type and at least one value. The whole values array goes to the
     * reporter, and forceUpload is always false here.
     */
    public void vuVvVuvvvuvuv(String extra1, String type, String... value) {
        if(TextUtils.isEmpty(extra1) ||
                TextUtils.isEmpty(type)) {
            return;
        }

        if(value == null || value.length <= 0) {
            return;
        }

        String extra2 = null;
        String extra3 = null;
        if(value.length == 2) {
            extra2 = value[0];
            extra3 = value[1];
        } else {
            extra2 = value[0];
        }

        VvuvVuVvVuvv reporter = new VvuvVuVvVuvv(type,extra1, value,false);
        addItem(reporter);
    }

    public void collectObbStatus(String pkg,int appUid) {

        // Continues only on API level 29 (Android 10) and below.
        if(Build.VERSION.SDK_INT > 29) {
            return;
        }

        boolean installed = VirtualCore.VVuvvvVvuuu().vvVVvvuVvVuV(pkg,appUid);

        // Records only when the VirtualCore check returns true and appUid is 0; pkg is passed as
        // the single value.
        if(installed) {
            if(appUid == 0) {
                vVvVvuuV().vuVvVuvvvuvuv(
                        ObbEvents.OBB_COLLECT,
                        ObbEvents.PKGNAME,
                        pkg);
            }
        }
    }

    /**
     * An item matches only when type, extraList and extra are all equal. extra must be non-null,
     * since equals is called on it.
     */
    private boolean hasNoDuplicate(String type, String extraList, String extra) {
        for (BooleanCheck item : pendingItems) {
            VvuvVuVvVuvv existItem = (VvuvVuVvVuvv) item;
            if (existItem.getAction().equals(type) &&
                    existItem.getType().equals(extraList) &&
                    extra.equals(existItem.getExtra())) {
                return false;
            }
        }
        return true;
    }

    private void addItem(VvuvVuVvVuvv item) {
        pendingItems.add(item);
        flush();
    }

    /**
     * Submits a run only when not running and items are pending. While a run executes this does
     * nothing; the delayed flush that run schedules can pick up what remains.
     */
    public void flush() {
        if (!running) {
            if (!pendingItems.isEmpty()) {
                executor.execute(this);
            }
        } else {
            pendingItems.size();
        }
    }

    /**
     * Event name constants passed as type and extra strings. Some values repeat across groups,
     * such as "show" and "main_page", so a string alone does not identify its group.
     */
    public interface AppLifecycleEvents {
        String APP_NEW_INSTALL = "app_new_install";
        String APP_UPDATE = "app_update";
        String APP_OPEN= "app_open";
        String APP_ENV = "app_env";
    }

    public interface ServiceEvents {
        String SERVICE =  "service";
        String SERVICE_ALIVE =  "service_alive";
    }

    public interface AppReferrerInfo {
        String APP_NEW_INSTALL_REFERRER = "app_new_install_referrer";
        String APP_NEW_INSTALL_PKGNAME =  "app_new_install_pkgname";
        String XSPACE_APP_INFO =  "xspace_app_info";
        String APP_NEW_INSTALL_SIGNATURE = "app_new_install_signature";
    }

    public interface InstallReferrerEvents {
        String NEW_INSTALL_REFERRER = "new_install_referrer";
        String NEW_INSTALL_CHANNEL = "new_install_channel";
        String INSTALL_REFERRER = "install_referrer";
    }

    public interface UpdateEvents {
        String MAIN_PAGE = "main_page";
        String SETTING_CLICK = "setting_click";
        String UPDATE = "update";
        String DIRECT_START_OTHER_APP = "direct_start_other_app";
        String DIALOG_SHOW = "dialog_show";
        String DIALOG_CLICK_CANCEL = "dialog_click_cancel";
        String DIALOG_CLICK_UPDATE = "dialog_click_update";
        String DIALOG_START_OTHER_APP = "dialog_start_other_app";
    }

    public interface InstallSourceEvents {
        String INSTALL_VAPP = "install_vapp";
        String LOCAL = "local";
        String GOOGLEPLAY = "googleplay";
    }

    public interface VappPermissionEvents {
        String VAPP_PERMISSIONS = "vapp_permissions";
        String REQUEST = "request";
        String SUCCESS = "success";
        String FAIL = "fail";
    }

    public interface LaunchEvents {
        String LAUNCH_VAPP = "launch_vapp";
        String LAUNCH_32BIT_PLUGIN = "launch_32bit_plugin";
        String BIT32 = "32bit";
        String BIT64 = "64bit";
    }

    /**
     * PLUGIN_32 and BIT32_PLUGIN are distinct values: "32_plugin" versus "32bit_plugin".
     */
    public interface PluginInstallEvents {
        String PLUGIN_32 = "32_plugin";

        String INSTALL_DIALOG_SHOW = "install_dialog_show";
        String INSTALL_DIALOG_CLICK_INSTALL = "install_dialog_click_install";
        String INSTALL_DIALOG_CLOSE = "install_dialog_close";

        String LAUNCH_FAILURE = "launch_failure";
        String LAUNCH_SUCCESS = "launch_success";

        String BIT32_PLUGIN = "32bit_plugin";
    }

    public interface FeedbackEvents {
        String FEEDBACK_PAGE = "feedback_page";
        String SELF_FEEDBACK_CLICK = "self_feedback_click";
        String FEEDBACK_BY_EMAIL = "feedback_by_email";
        String FEEDBACK_SUBMIT  = "feedback_submit";

        String FEEDBACK_PAGE_SHOW  = "feedback_page_show";
    }

    public interface FiveStarEvents {
        String FIVE_STAR_PRAISE = "five_star_praise";
        String FIVE_STAR_FEEDBACK = "five_star_feedback";
        String FIVE_STAR_CLICK = "five_star_click";
        String FIVE_STAR_CLOSE = "five_star_close";
        String FIVE_STAR_SUBMIT = "five_star_submit";

        String FIVE_STAR_PRAISE_SHOW  = "five_star_praise_show";
    }

    public interface HideItemEvents {
        String CLICK_HIDE = "click_hide";
        String LONG_PRESS_MENU = "long_press_menu";
        String CLICK_ADD = "click_add";
        String CLICK_DELETE = "click_delete";
        String CLICK_RENAME = "click_rename";
        String DELETE_SUCCESS = "delete_success";

        String SHOW = "show";
        String HIDE_DIALOG_CLICK_UNINSTALL = "hide_dialog_click_uninstall";
        String HIDE_DIALOG_CLOSE = "hide_dialog_close";
    }

    public interface MainPageEvents {
        String MAIN_PAGE = "main_page";
        String MAIN_PAGE_SHOW = "main_page_show";

        String ADD_BUTTON_CLICK = "add_button_click";
        String PRIVACY_ALBUM_CLICK = "privacy_album_click";
        String HOW_TO_HIDE_CLICK = "how_to_hide_click";
        String GOOGLEPLAY_CLICK = "googleplay_click";
        String GOOGLEPLAY_SHOW = "googleplay_show";
        String GOOGLEPLAY_NOT_SHOW = "googleplay_not_show";
        String SETTING_CLICK = "setting_click";
        String PERMISSION_MANAGEMENT_CLICK = "permission_management_click";
        String CALCULATOR_DISGUISE_CLICK = "calculator_disguise_click";
    }

    public interface SettingsEvents {
        String SETTINGS = "settings";
        String SETTINGS_PAGE_SHOW= "settings_page_show";

        String NOTIFICATION_SETTING_CLICK = "notification_setting_click";
        String PASSWORD_SETTINGS_CLICK = "password_settings_click";
        String EXIT_WHEN_FLIPPING_SCREEN_CLICK = "exit_when_flipping_screen_click";
        String SCREENSHOT_CLICK = "screenshot_click";
        String CALCULATOR_DISGUISE_CLICK = "calculator_disguise_click";
        String PERMISSIONS_MANAGEMENT_CLICK = "permissions_management_click";
        String FEEDBACK_CLICK = "feedback_click";
        String HOW_TO_HIDE_CLICK = "how_to_hide_click";
        String FIVE_STAR_PRAISE_CLICK = "five_star_praise_click";
        String PRIVACY_POLICY_CLICK = "privacy_policy_click";
        String TERMS_OF_SERVICE_CLICK = "terms_of_service_click";
        String UPDATE_CLICK = "update_click";
    }

    public interface CalculatorDisguiseEvents {
        String CALCULATOR_DISGUISE_SETTINGS = "calculator_disguise_settings";
        String CALCULATOR_DISGUISE_CLICK_TURN_ON = "calculator_disguise_click_turn_on";
        String CALCULATOR_DISGUISE_CLICK_TURN_OFF = "calculator_disguise_click_turn_off";
        String VERIFY_PASSWORD_SUCCESS = "verify_password_success";

        String CALCULATOR_DISGUISE_PAGE_SHOW = "calculator_disguise_page_show";
        String VERIFY_PASSWORD_PAGE_SHOW = "verify_password_page_show";
    }

    public interface AppEntranceEvents {
        String APP_CLICK = "app_click";
        String SEARCH_BUTTON_CLICK = "search_button_click";
        String HIDE_BUTTON_CLICK = "hide_button_click";
        String CLONE_PAGE = "clone_page";
        String GP_ENTRANCE_CLICK = "gp_entrance_click";

        String BIT32_NOT_SUPPORT_DIALOG_SHOW = "32bit_not_support_dialog_show";
        String GP_ENTRANCE_SHOW = "gp_entrance_show";
        String SHOW = "show";
    }

    public interface PasswordSettingsEvents {
        String PASSWORD_SETTINGS = "password_settings";
        String FINGERPRINT_LOCK_CLICK = "fingerprint_lock_click";
        String NO_FINGERPRINT_DIALOG_CLICK_SET = "no_fingerprint_dialog_click_set";
        String NO_FINGERPRINT_DIALOG_CLICK_CLOSE = "no_fingerprint_dialog_click_close";
        String PATTERN_NOT_SET_DIALOG_CLICK_SET = "pattern_not_set_dialog_click_set";
        String PATTERN_NOT_SET_DIALOG_CLOSE = "pattern_not_set_dialog_close";
        String RESET_PASSWORD_CLICK = "reset_password_click";
        String RESET_PASSWORD_SUCCESS  = "reset_password_success";
        String SECURITY_MAIL_CLICK = "security_mail_click";
        String SECURITY_MAIL_SET_SUCCESS  = "security_mail_set_success";
        String PASSWORD_TYPE_CHOOSE = "password_type_choose";
        String TURN_OFF_DISGUISE_MODE_DIALOG_CLICK_OFF = "turn_off_disguise_mode_dialog_click_off";
        String TURN_OFF_DISGUISE_MODE_DIALOG_CLOSE = "turn_off_disguise_mode_dialog_close";

        String PASSWORD_SETTINGS_PAGE_SHOW = "password_settings_page_show";
        String FINGERPRINT_LOCK_SHOW = "fingerprint_lock_show";
        String NO_FINGERPRINT_DIALOG_SHOW = "no_fingerprint_dialog_show";
        String PATTERN_NOT_SET_DIALOG_SHOW = "pattern_not_set_dialog_show";
        String TURN_OFF_DISGUISE_MODE_DIALOG_SHOW = "turn_off_disguise_mode_dialog_show";
    }

    public interface NotificationEvents {
        String NOTIFICATION_SETTINGS = "notification_settings";
        String NOTIFICATION_SETTINGS_PAGE_SHOW = "notification_settings_page_show";

        String NOTIFICATION_SWITCH_CLICK = "notification_switch_click";
        String MESSAGE_TYPE_CHOOSE = "message_type_choose";
    }

    public interface PermissionManagementEvents {
        String PERMISSION_MANAGEMENT_SETTINGS = "permission_management_settings";
        String PERMISSION_MANAGEMENT_PAGE_SHOW = "permission_management_page_show";

        String NOTIFICATION_ACCESS_ENABLE_BUTTON_SHOW = "notification_access_enable_button_show";
        String ALL_FILE_ACCESS_ENABLE_BUTTON_SHOW = "all_file_access_enable_button_show";
        String SD_CARD_ENABLE_BUTTON_SHOW = "sd_card_enable_button_show";
        String STORAGE_ENABLE_BUTTON_SHOW = "storage_enable_button_show";
        String CAMERA_ENABLE_BUTTON_SHOW = "camera_enable_button_show";
    }

    public interface PermissionEvents {
        String CAMERA_PERMISSION_ALLOW = "camera_permission_allow";
        String CAMERA_PERMISSION_DENY = "camera_permission_deny";
        String NOTIFICATION_ACCESS_PERMISSION_ALLOW = "notification_access_permission_allow";
        String NOTIFICATION_ACCESS_PERMISSION_DENY = "notification_access_permission_deny";
        String SD_CARD_PERMISSION_ALLOW = "sd_card_permission_allow";
        String SD_CARD_PERMISSION_DENY = "sd_card_permission_deny";
        String STORAGE_PERMISSION_DENY = "storage_permission_deny";
        String STORAGE_PERMISSION_ALLOW = "storage_permission_allow";
        String ALL_FILE_ACCESS_PERMISSION_ALLOW = "all_file_access_permission_allow";
        String ALL_FILE_ACCESS_PERMISSION_DENY = "all_file_access_permission_deny";

        String CAMERA_PERMISSION_REQUEST = "camera_permission_request";
        String NOTIFICATION_ACCESS_PERMISSION_REQUEST = "notification_access_permission_request";
        String SD_CARD_PERMISSION_REQUEST = "sd_card_permission_request";
        String STORAGE_PERMISSION_REQUEST = "storage_permission_request";
        String ALL_FILE_ACCESS_PERMISSION_REQUEST = "all_file_access_permission_request";

        String STORAGE_PERMISSION_DIALOG_SHOW = "storage_permission_dialog_show";
        String ALL_FILE_ACCESS_PERMISSION_DIALOG_SHOW = "all_file_access_permission_dialog_show";
        String SD_CARD_PERMISSION_DIALOG_SHOW = "sd_card_permission_dialog_show";
        String NOTIFICATION_ACCESS_PERMISSION_DIALOG_SHOW = "notification_access_permission_dialog_show";


        String PERMISSION_OPEN_RATE = "permission_open_rate";
        String FROM_PRIVACY_PHOTO = "from_privacy_photo";
        String FROM_MESSAGE_BOX = "from_message_box";
    }

    public interface MessageBoxEvents {
        String MESSAGE_BOX = "message_box";
        String MESSAGE_BOX_PAGE_SHOW = "message_box_page_show";

        String MESSAGE_BOX_NOTIFICATION_BAR_CLICK = "message_box_notification_bar_click";
        String MESSAGE_DETAIL_CLICK = "message_detail_click";
        String CLEAR_ALL_BUTTON_CLICK = "clear_all_button_click";

    }

    public interface UnlockEvents {
        String LOCK = "lock";
        String MAIN_UNLOCK_SHOW = "main_unlock_show";
        String MAIN_UNLOCK_SUCCESS = "main_unlock_success";

        String FORGOT_PASSWORD_EMAIL_SUBMIT = "forgot_password_email_submit";
        String FORGOT_PASSWORD_SHOW = "forgot_password_show";
        String FORGOT_PASSWORD_VERIFY_SUCCESS = "forgot_password_verify_success";
        String FORGOT_PASSWORD_RESET_SUCCESS = "forgot_password_reset_success";
    }

    public interface NewUserEvents {
        String NEWUSERS_FIRST_GUIDE = "newusers_first_guide";
        String NEWUSERS_SETPWD_FIRST_DONE = "newusers_setpwd_first_done";
        String NEWUSERS_SETPWD_SECOND_DONE = "newusers_setpwd_second_done";
        String NEWUSERS_ADD_GUIDE_CLICK = "newusers_add_guide_click";
        String NEWUSERS_LONG_PRESS_GUIDE_CLICK = "newusers_long_press_guide_click";
        String NEWUSERS_SETPWD_RESET_CLICK = "newusers_setpwd_reset_click";

        String NEWUSERS_SETPWD_SHOW = "newusers_setpwd_show";
        String NEWUSERS_SETPWD_NO_MATCH_SHOW = "newusers_setpwd_no_match_show";
        String NEWUSERS_ADD_GUIDE_SHOW = "newusers_add_guide_show";
        String NEWUSERS_LONG_PRESS_GUIDE_SHOW = "newusers_long_press_guide_show";
    }

    public interface PlayerEvents {
        String PLAYER_OPEN = "player_open";

        String PLAYER = "player";
        String CLICK_PLAY = "click_play";
        String CLICK_PAUSE = "click_pause";
        String CLICK_LOCK = "click_lock";
        String CLICK_MUTE = "click_mute";
        String CLICK_SPEED = "click_speed";
        String CLICK_SCREEN_MODE = "click_screen_mode";
        String CLICK_SPIN = "click_spin";
    }

    public interface PhotoEvents {
        String SWIPE_RIGHT = "swipe_right";
        String SWIPE_LEFT = "swipe_left";
        String VIDEO_OPERATE = "video_operate";
        String PHOTO_OPERATE = "photo_operate";

        String ADD_BUTTON_SHOW = "add_button_show";
        String ADD_BUTTON_CLICK = "add_button_click";
        String IMPORT_PHOTO = "import_photo";
        String TAKE_PHOTO = "take_photo";
        String IMPORT_VIDEO = "import_video";
        String TAKE_VIDEO = "take_video";

        String DELETE  = "delete";
        String UNHIDE  = "unhide";
        String MOVE  = "move";
        String SHARE  = "share";
        String ZOOM  = "zoom";
        String ROTATE  = "rotate";

        String HIDE_ALBUM_PAGE_SHOW = "hide_album_page_show";
        String HIDE_ALBUM_PAGE_PHOTO_CLICK = "hide_album_page_photo_click";
        String HIDE_ALBUM_PAGE_VIDEO_CLICK = "hide_album_page_video_click";
        String HIDE_ALBUM_PAGE_RECYCLE_BIN_CLICK = "hide_album_page_recycle_bin_click";

        String PHOTO_ALBUMS_LIST_SHOW = "photo_albums_list_show";
        String CREATE_PHOTO_ALBUM = "create_photo_album";
        String PHOTO_ALBUM_RENAME = "photo_album_rename";
        String PHOTO_ALBUM_DELETE = "photo_album_delete";

        String ALL_PHOTO_LIST_SHOW = "all_photo_list_show";
        String VIDEO_ALBUMS_LIST_SHOW = "video_albums_list_show";
        String CREATE_VIDEO_ALBUM = "create_video_album";
        String VIDEO_ALBUM_RENAME = "video_album_rename";

        String VIDEO_ALBUM_DELETE = "video_album_delete";
        String ALL_VIDEO_LIST_SHOW = "all_video_list_show";

        String HIDE_ALBUM = "hide_album";

        String VIDEO_PREVIEW_SHOW = "video_preview_show";

        String PHOTO_PREVIEW_SHOW = "photo_preview_show";
    }

    public interface RecycleBinEvents {
        String RECYCLE_BIN = "recycle_bin";

        String RECYCLE_AUTO_DELETE = "recycle_auto_delete";
        String RECYCLE_PRESS_SELECT = "recycle_press_select";
        String RECYCLE_SELECT_ALL_CLICK = "recycle_select_all_click";

        String RESTORE_CLICK = "restore_click";
        String PERMANENT_DELETE_CLICK = "permanent_delete_click";
        String RECYCLE_LIST_SHOW = "recycle_list_show";
    }

    public interface ImportEvents {
        String FILE_IMPORT = "file_import";

        String IMPORT_ALBUM_SELECT = "import_album_select";
        String IMPORT_SUC = "import_suc";
        String IMPORT_FAIL = "import_fail";

        String IMPORT_LIST_SHOW = "import_list_show";
        String IMPORT_SELECT_ALL = "import_select_all";
        String IMPORT_FOLDER_CLICK = "import_folder_click";
        String IMPORT_CONFIRM_CLICK = "import_confirm_click";
        String MOVE_SPACE_TIPS_SHOW = "move_space_tips_show";
    }

    public interface FileOperateEvents {
        String FILE_OPERATE = "file_operate";

        String MOVE_SUC = "move_suc";
        String UNHIDE_SUC = "unhide_suc";
        String MOVE_SUC_NUM = "move_suc_num";
        String UNHIDE_FAIL = "unhide_fail";

        String UNHIDE_FAIL_NUM = "unhide_fail_num";
        String UNHIDE_SUC_NUM = "unhide_suc_num";
        String MOVE_WINDOW_SHOW = "move_window_show";
        String MOVE_WINDOW_CLICK_SELECT = "move_window_click_select";

        String MOVE_WINDOW_CLICK_CONFIRM = "move_window_click_confirm";
        String DELETE_WINDOW_SHOW = "delete_window_show";
        String DELETE_WINDOW_CLICK_CONFIRM = "delete_window_click_confirm";
        String UNHIDE_WINDOW_SHOW = "unhide_window_show";

        String UNHIDE_WINDOW_CLICK_CONFIRM = "unhide_window_click_confirm";
        String SHARE_WINDOW_SHOW = "share_window_show";
        String MOVE_WINDOW_CLICK_CREATE_ALBUM = "move_window_click_create_album";
    }

    /**
     * collectObbStatus passes OBB_COLLECT as extra1 and PKGNAME as type.
     */
    public interface ObbEvents {
        String OBB_COLLECT = "obb_collect";
        String PKGNAME = "pkgname";
    }
}
