package app.core;

import android.content.Context;

import java.io.File;

/**
 * Holds the behaviour-log settings and removes log files older than the days they are kept.
 */
public final class vuvvvVVVvv {

    public static final long DAY_MILLIS = 24L * 60 * 60 * 1000;
    public static VvuvuuuVvVuv config;
    /**
     * When set, the pslog writer (vuvuVvVvuvVV) also reports writes that succeeded.
     */
    public static boolean debug;

    public static File logDir() {
        return config == null || config.rootDir == null ? null : new File(config.rootDir, "behavior_logs");
    }

    /**
     * The file that the app's logger writes (vuVVuuVVvvVv), sent along with the behaviour logs;
     * "" while it has not been written.
     */
    public static String getAttachmentPath() {
        Context context = vVVuVVvuv.vVVVVvVvuVvvV();
        File file = context == null ? null : new File(new File(context.getFilesDir(), "logs"), "app.log");
        return file != null && file.exists() ? file.getAbsolutePath() : "";
    }

    public static void vuVvVuvvvuvuv(VvuvuuuVvVuv newConfig) {
        config = newConfig;
        deleteExpired();
    }

    public static void vuVvVuvvvuvuv(int expireDays) {
        if (config != null) {
            config.expireDays = expireDays;
            deleteExpired();
        }
    }

    public static void deleteExpired() {
        File dir = logDir();
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null || config.expireDays <= 0) {
            return;
        }
        long oldest = System.currentTimeMillis() - config.expireDays * DAY_MILLIS;
        for (File file : files) {
            if (file.lastModified() < oldest) {
                file.delete();
            }
        }
    }
}
