package app.core;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;

/**
 * Tells which of the app's processes this is: the main (UI) process, the ":x" server process, the
 * daemon process, or a process that runs a cloned app. Set up once from attachBaseContext.
 */
public final class vvuvuvvvuuV {

    public static final String SERVER_PROCESS_SUFFIX = ":x";

    public static String processName;
    public static String mainProcessName;

    public static void vVVVVvVvuVvvV(Context context) {
        mainProcessName = context.getPackageName();
        String name = null;
        if (Build.VERSION.SDK_INT >= 28) {
            name = Application.getProcessName();
        }
        if (TextUtils.isEmpty(name)) {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (am != null && am.getRunningAppProcesses() != null) {
                for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                    if (info.pid == Process.myPid()) {
                        name = info.processName;
                    }
                }
            }
        }
        processName = TextUtils.isEmpty(name) ? mainProcessName : name;
    }

    /**
     * The main process, which shows the app's own screens.
     */
    public static boolean vuuVuvvu() {
        return processName == null || processName.equals(mainProcessName);
    }

    /**
     * The server process, which hosts the engine's services.
     */
    public static boolean vvVVvvuVvVuV() {
        return processName != null && processName.equals(mainProcessName + SERVER_PROCESS_SUFFIX);
    }

    /**
     * A process that runs a cloned app or the daemon: only the minimal start runs there.
     */
    public static boolean vVVVVvVvuVvvV() {
        return !vuuVuvvu() && !vvVVvvuVvVuV();
    }
}
