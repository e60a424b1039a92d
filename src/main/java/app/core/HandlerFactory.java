/*
 * Builds a Handler on the calling thread's Looper, or on the main Looper when the thread has none,
 * where the no-argument constructor would throw.
 */
package app.core;

import androidx.annotation.NonNull;

import android.os.Handler;
import android.os.Looper;

public class HandlerFactory {

    @NonNull
    public static Handler createHandler() {
        return Looper.myLooper() == null ? new Handler(Looper.getMainLooper()) : new Handler();
    }

}
