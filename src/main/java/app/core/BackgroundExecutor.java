package app.core;

import android.os.Looper;

/**
 * Runs work on the app's background pool and hands results back to the main thread; the pool and
 * the main-thread handler are the app executor's (VVvVuuVvVVVv). Callers name its members in
 * several ways.
 */
public class BackgroundExecutor {

    public static void execute(Runnable runnable) {
        VVvVuuVvVVVv.execute(runnable);
    }

    public static boolean isOnMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static void postToMain(Runnable runnable) {
        VVvVuuVvVVVv.post(runnable);
    }

    public static void post(Runnable runnable) {
        VVvVuuVvVVVv.post(runnable);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        VVvVuuVvVVVv.vuVvVuvvvuvuv(runnable, delayMillis);
    }

    public static void runOnMainThread(Runnable runnable) {
        if (isOnMainThread()) {
            runnable.run();
        } else {
            VVvVuuVvVVVv.post(runnable);
        }
    }

    public static void executeOnMain(Runnable runnable) {
        runOnMainThread(runnable);
    }
}
