package app.core;

/**
 * A writer of the pslog file: set up once with its folders, then opened on a file, written line by
 * line and closed.
 */
public interface VuVVvvuVuuVvu {
    void init(String cacheDir, String pslogDir, int maxFileSize, String productId, String userId);

    void setErrorListener(vVuvvuvuVVv errorListener);

    void setDebug(boolean debug);

    void open(String fileName);

    void close();

    void write(int flag, String log, long logCalendar, String threadName, long pid, boolean force);
}
