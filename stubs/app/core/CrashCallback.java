package app.core;

/**
 * Stand-in for the sandbox engine (com.elrozo.virtual), which can't be had: the callback through which the
 * engine reports errors and crashes of guest apps to the app.
 */
public interface CrashCallback {
    void onError(Throwable throwable);

    void onCrash(Thread thread, Throwable throwable);
}
