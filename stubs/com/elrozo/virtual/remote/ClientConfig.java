package com.elrozo.virtual.remote;

import android.os.IBinder;

/**
 * Stand-in for the sandbox engine (com.elrozo.virtual), which can't be had: what a stub process of a
 * guest app is told about itself when it starts.
 */
public class ClientConfig {
    public String packageName;
    public String processName;
    public int vuid;
    public int vpid;
    public IBinder token;
    public boolean is32BitPlugin;
    public IBinder adProxyBinder;
}
