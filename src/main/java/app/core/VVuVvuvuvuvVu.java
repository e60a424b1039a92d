package app.core;

/**
 * Keeps the record of the app's log uploads.
 */
public final class VVuVvuvuvuvVu {
    public static final String KEY_LAST_LOG_UPLOAD_TIME = "last_log_upload_time";
    public static final String KEY_LOG_UPLOAD_COUNT = "log_upload_count";

    /**
     * Called after an archive reached the storage: stores the time and counts the upload.
     */
    public static void recordUpload() {
        vvvuvVuvuvvu.vVVVVvVvuVvvV(KEY_LAST_LOG_UPLOAD_TIME, System.currentTimeMillis());
        vvvuvVuvuvvu.vVVVVvVvuVvvV(KEY_LOG_UPLOAD_COUNT, vvvuvVuvuvvu.vuVvVuvvvuvuv(KEY_LOG_UPLOAD_COUNT, 0) + 1);
    }

    /**
     * Readies the log upload before the feedback page may send logs.
     */
    public static void vVvVvuuV() {
        VvuuuVuuVVVV.vuVvVuvvvuvuv();
    }
}
