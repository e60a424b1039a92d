package app.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * A main-thread handler that holds its owner weakly, so pending messages do not keep it alive.
 */
public abstract class WeakHandler<T> extends Handler {

    public final WeakReference<T> ownerRef;

    public WeakHandler(T owner) {
        super(Looper.getMainLooper());
        ownerRef = new WeakReference<>(owner);
    }

    /**
     * The owner is null once it has been collected.
     */
    public abstract void handleMessage(T owner, Message msg);

    @Override
    public void handleMessage(Message msg) {
        handleMessage(ownerRef.get(), msg);
    }
}
