package app.core;

import android.os.IInterface;

/**
 * The client binder a virtual process hands to the engine when it attaches.
 */
public interface RemoteBinder extends IInterface {
}
