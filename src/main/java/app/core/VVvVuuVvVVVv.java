package app.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work on the main thread (post, post delayed, remove) or on background threads: a pool for
 * I/O and a single thread for tasks that must run one after another.
 */
public final class VVvVuuVvVVVv {

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final ExecutorService ioExecutor = Executors.newCachedThreadPool();
    public static final ExecutorService serialExecutor = Executors.newSingleThreadExecutor();

    /**
     * Posts to the main thread.
     */
    public static void vvVVvvuVvVuV(Runnable runnable) {
        mainHandler.post(runnable);
    }

    public static void post(Runnable runnable) {
        vvVVvvuVvVuV(runnable);
    }

    /**
     * Posts to the main thread after delayMillis.
     */
    public static void vuVvVuvvvuvuv(Runnable runnable, long delayMillis) {
        mainHandler.postDelayed(runnable, delayMillis);
    }

    /**
     * Removes a runnable posted to the main thread that has not run yet.
     */
    public static void vVVVVvVvuVvvV(Runnable runnable) {
        mainHandler.removeCallbacks(runnable);
    }

    public static void removeCallbacks(Runnable runnable) {
        vVVVVvVvuVvvV(runnable);
    }

    /**
     * Runs on the I/O pool.
     */
    public static void vuuVuvvu(Runnable runnable) {
        ioExecutor.execute(runnable);
    }

    public static void execute(Runnable runnable) {
        vuuVuvvu(runnable);
    }

    /**
     * Runs on the single background thread, in the order submitted.
     */
    public static void vuVvVuvvvuvuv(Runnable runnable) {
        serialExecutor.execute(runnable);
    }
}
