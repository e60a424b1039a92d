/*
 * Static holder pairing a Notification class type, loaded through ReflectLoader, with a String
 * field reference.
 */
package app.core;

import android.app.Notification;

public class NotificationReflector {
    public static Class<?> TYPE = ReflectLoader.load(NotificationReflector.class, Notification.class);

    public static FieldRef<String> mChannelId;

}
