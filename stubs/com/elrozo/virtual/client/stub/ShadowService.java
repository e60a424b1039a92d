package com.elrozo.virtual.client.stub;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for the sandbox engine's (com.elrozo.virtual) base of its stub services, which can't be
 * had: a plain service that binds nothing and keeps the default start mode.
 */
public class ShadowService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
