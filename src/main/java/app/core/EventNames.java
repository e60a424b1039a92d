/*
 * Collects string constants that name events for fragment navigation, SD-card state, media group
 * import and an open ad. A nested class holds parameter key strings. Only the string values count
 * when names are matched, so changing a value breaks any code that still uses the old text.
 */
package app.core;

public class EventNames {
    public static final String ADD_BROWSER_MAIN_FRAGMENT = "add_browser_main_fragment";
    public static final String ADD_DOWNLOAD_MAIN = "add_download_main";
    public static final String ADD_DOWNLOAD_MAIN_SETTING = "add_download_main_setting";
    public static final String REPLACE_BROWSER_MAIN_FRAGMENT = "replace_browser_main_fragment";
    public static final String REPLACE_BROWSER_OPERATION_FRAGMENT = "replace_browser_operation_fragment";
    public static final String POP_FRAGMENT = "pop_fragment";
    public static final String METHOD_ON_SDCARD_STATE_CHANGED = "method_on_sdcard_state_changed";

    public static final String IMPORT_GET_MEDIA_GROUP_DATA = "import_get_media_group_data";
    public static final String GLOBAL_MAIN_OPEN_AD_SHOW = "global_main_open_ad_show";

    /**
     * Key strings for media type, page items, target folder and group type, kept apart from the
     * event names.
     */
    public static class ParamKeys {
        public static final String MEDIA_TYPE = "media_type";
        public static final String PAGE_ITEMS = "page_items";
        public static final String TARGET_FOLDER = "target_folder";
        public static final String GROUP_TYPE = "group_type";
    }

}
