package app.core;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Writes the behaviour log: one line per event, in one file a day, while logging is on.
 */
public final class vvvvvVuuuVvuV {

    /**
     * Whether behaviour logs are written: the server's "upload_key_behavior_logs" setting.
     */
    public static boolean vvVVvvuVvVuV() {
        return vVVVvvuuVvvu.isLogUploaded();
    }

    public static synchronized void vVVVVvVvuVvvV(String event, String detail) {
        File dir = vuvvvVVVvv.logDir();
        if (dir == null || !vuvvvVVVvv.config.enabled || (!dir.exists() && !dir.mkdirs())) {
            return;
        }
        Date now = new Date();
        File file = new File(dir, new SimpleDateFormat("yyyyMMdd", Locale.US).format(now) + ".log");
        try (FileWriter writer = new FileWriter(file, true)) {
            writer.write(new SimpleDateFormat("HH:mm:ss", Locale.US).format(now) + " " + event + " " + detail + "\n");
        } catch (IOException ignored) {
        }
    }

    /**
     * Today's log file, which the next event appends to (it may not exist yet); "" while no log
     * folder is set.
     */
    public static String getLogFilePath() {
        File dir = vuvvvVVVvv.logDir();
        return dir == null ? "" : new File(dir, new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date()) + ".log").getAbsolutePath();
    }

    /**
     * Called before the log file is sent: every line is written through when it is logged, so no
     * line waits in a buffer.
     */
    public static void vuVvVuvvvuvuv() {
    }

    public static void vVvVvuuV(String message) {
        vVVVVvVvuVvvV(message, "");
    }

    /**
     * An app event of the sandbox: the package, its user and a code (0 when there is none).
     */
    public static void vuVvVuvvvuvuv(String event, String pkg, int userId, int code) {
        vVVVVvVvuVvvV(event, pkg + " user:" + userId + " code:" + code);
    }

    /**
     * An install or update in the sandbox, with the version it replaced and whether it came from
     * Google Play.
     */
    public static void vVVVVvVvuVvvV(String event, String pkg, int userId, int oldVersionCode, boolean fromGooglePlay) {
        vVVVVvVvuVvvV(event, pkg + " user:" + userId + " oldVersion:" + oldVersionCode + " gp:" + fromGooglePlay);
    }
}
