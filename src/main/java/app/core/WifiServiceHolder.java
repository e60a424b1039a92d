/*
 * Holds the WifiManager class loaded through ReflectLoader, plus a field ref and a service
 * provider, both typed to IInterface.
 */
package app.core;

import android.net.wifi.WifiManager;
import android.os.IInterface;

public class WifiServiceHolder {
    public static Class<?> TYPE = ReflectLoader.load(WifiServiceHolder.class, WifiManager.class);
    public static FieldRef<IInterface> mService;

    public static ServiceProvider<IInterface> sService;
}
