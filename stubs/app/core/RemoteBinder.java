package app.core;

import android.os.IInterface;

/**
 * Stand-in for a part of the sandbox engine (com.elrozo.virtual), which can't be had:
 * the client binder a virtual process hands to the engine when it attaches.
 */
public interface RemoteBinder extends IInterface {
}
