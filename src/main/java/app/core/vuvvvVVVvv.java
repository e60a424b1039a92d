package app.core;

import java.io.File;

/**
 * Holds the behaviour-log settings and removes log files older than the days they are kept.
 */
public final class vuvvvVVVvv {

    public static final long DAY_MILLIS = 24L * 60 * 60 * 1000;
    public static VvuvuuuVvVuv config;

    public static File logDir() {
        return config == null || config.rootDir == null ? null : new File(config.rootDir, "behavior_logs");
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
