/*
 * Holds static reflection handles for android.app.NotificationManager, which is looked up by class
 * name, with a service field and a getService method reference.
 */
package app.core;

import android.os.IInterface;

// Reflection mirror of android.app.NotificationManager.
public class NotificationManagerMirror {
    public static Class<?> TYPE = ReflectLoader.load(NotificationManagerMirror.class, "android.app.NotificationManager");

    public static ServiceProvider<IInterface> sService;
    public static StaticMethodRef<IInterface> getService;
}
