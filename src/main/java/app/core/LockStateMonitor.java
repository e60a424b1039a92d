/*
 * Singleton receiver. After init registers it on the application context for ACTION_SCREEN_OFF, it
 * passes true to vuuVuvvu on VVvuvuuvVuVvv.vVvVuvvvVVv() each time the screen turns off.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Marks the app as needing the lock again when the screen goes off.
 */
public class LockStateMonitor extends BroadcastReceiver {

    public static final LockStateMonitor instance = new LockStateMonitor();
    public boolean registered;

    public static LockStateMonitor getInstance() {
        return instance;
    }

    public synchronized void init(Context context) {
        if (registered) {
            return;
        }
        registered = true;
        context.getApplicationContext().registerReceiver(this, new IntentFilter(Intent.ACTION_SCREEN_OFF));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action delivered to this receiver is ignored.
        if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
            VVvuvuuvVuVvv.vVvVuvvvVVv().vuuVuvvu(true);
        }
    }
}
