package app.core;

import android.text.TextUtils;

import java.io.File;

/**
 * A file loading task based on {@link Runnable}; subclasses load the file in {@link #loadFile(File)}.
 * <p>
 * If the request is null, its {@link ResourceInfo#title} is empty or its {@link ResourceInfo#path} is empty,
 * no file is loaded and the callback is notified with {@link #STATUS_DONE}.
 * <p>
 * Call {@link #notifyDone()} to notify the callback with {@link #STATUS_DONE}.
 */
public abstract class FileLoadTask implements Runnable {

    public static final int STATUS_OK = 10001;
    public static final int STATUS_DONE = 10002;

    public ResourceInfo request;
    public Callback callback;

    @Override
    public void run() {
        // A null request or an empty title ends the task with STATUS_DONE, and loadFile is never
        // called.
        if (request == null || TextUtils.isEmpty(request.title)) {
            notifyDone();
            return;
        }

        // An empty path ends the same way, even when the title is set.
        if (TextUtils.isEmpty(request.path)) {
            notifyDone();
            return;
        }

        // Reached only with a non-empty title and path. The path is not checked for existence
        // here.
        loadFile(new File(request.path));
    }

    public abstract void loadFile(File file);

    /**
     * Set the request to the task
     *
     * @param request The request
     */
    public void setRequest(ResourceInfo request) {
        this.request = request;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Does nothing when no callback is set. This class never sends STATUS_OK.
     */
    public void notifyDone() {
        if (null != callback) {
            callback.onStatusChanged(STATUS_DONE);
        }
    }


    public interface Callback {
        void onStatusChanged(int status);
    }
}
