package app.core;

import java.io.File;
import java.io.IOException;

/**
 * Paths of the log upload: the logcat dump beside the behaviour logs, and the archive that is
 * uploaded.
 */
public class vuVuVVuuvVVv {

    /**
     * Dumps this process's logcat into logcat.log in the behaviour-log folder and returns its
     * path; "" while no log folder is set. A failed dump leaves the path as it is.
     */
    public String getLogcatPath() {
        File dir = vuvvvVVVvv.logDir();
        if (dir == null) {
            return "";
        }
        File file = new File(dir, "logcat.log");
        try {
            if (dir.exists() || dir.mkdirs()) {
                Process process = Runtime.getRuntime().exec(new String[]{"logcat", "-d", "-v", "time", "-f", file.getAbsolutePath()});
                process.waitFor();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return file.getAbsolutePath();
    }

    /**
     * The archive that zipLogs writes: files/KeyLog/KeyLog.zip.
     */
    public String getKeyLogZipPath() {
        File dir = new File(vVVuVVvuv.getAppContext().getFilesDir(), VvuuuVuuVVVV.keyLogDirName);
        return new File(dir, VvuuuVuuVVVV.keyLogDirName + ".zip").getAbsolutePath();
    }
}
