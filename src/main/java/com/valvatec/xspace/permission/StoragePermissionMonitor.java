package com.valvatec.xspace.permission;

import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

/**
 * Watches for the all-files access being granted while the system settings screen asked for it is
 * open: once it is, the callback gets the request code so the caller can close that screen. After
 * a minute without a grant it stops and reports onDismiss.
 */
public class StoragePermissionMonitor {

    public interface Callback {
        void onDismiss();

        void onResult(int requestCode);
    }

    private static final long POLL_INTERVAL = 500L;
    private static final long MAX_WAIT = 60_000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Callback callback;
    private int requestCode;
    private long waited;

    private final Runnable poll = new Runnable() {
        @Override
        public void run() {
            Callback current = callback;
            if (current == null) {
                return;
            }
            if (Build.VERSION.SDK_INT >= 30 && Environment.isExternalStorageManager()) {
                callback = null;
                current.onResult(requestCode);
            } else if (waited >= MAX_WAIT) {
                callback = null;
                current.onDismiss();
            } else {
                waited += POLL_INTERVAL;
                handler.postDelayed(this, POLL_INTERVAL);
            }
        }
    };

    public void setCallback(Callback callback, int requestCode) {
        handler.removeCallbacks(poll);
        this.callback = callback;
        this.requestCode = requestCode;
        this.waited = 0L;
        if (callback != null) {
            handler.postDelayed(poll, POLL_INTERVAL);
        }
    }
}
