/*
 * Writes each log call as one line in the app's private files folder, with a timestamp, the
 * level's first letter and the tag.
 */
package app.core;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Printers of the app's logger that write to files.
 */
public final class vuVVuuVVvvVv {

    /**
     * Appends each message to files/logs/app.log, starting the file over once it passes 1 MiB.
     */
    public static class vuVvVuvvvuvuv implements vVuVuuVVVvuv.Printer {
        public static final long MAX_SIZE = 1024 * 1024;
        public final SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.US);

        /**
         * Synchronized so lines from different threads don't interleave and the shared
         * SimpleDateFormat, which is not thread-safe, is used by one thread at a time.
         */
        @Override
        public synchronized void print(vVuVuuVVVvuv.vVVVVvVvuVvvV level, String tag, String message) {
            // Drops the line while no context is available.
            if (vVVuVVvuv.vVVVVvVvuVvvV() == null) {
                return;
            }
            File dir = new File(vVVuVVvuv.vVVVVvVvuVvvV().getFilesDir(), "logs");
            if (!dir.exists() && !dir.mkdirs()) {
                return;
            }
            File file = new File(dir, "app.log");
            // Once the file reaches MAX_SIZE, for example at 1,048,576 bytes, append is false and
            // the writer truncates it, so this line starts the new file.
            boolean append = file.length() < MAX_SIZE;
            try (FileWriter writer = new FileWriter(file, append)) {
                writer.write(format.format(new Date()) + " " + level.name().charAt(0) + "/" + tag + ": " + message + "\n");
            } catch (IOException ignored) {
            }
        }
    }
}
