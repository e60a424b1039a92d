/*
 * Holds the reflected Display class and a shared window manager service provider.
 */
package app.core;

import android.os.IInterface;
import android.view.Display;

public class DisplayReflection {
    public static Class<?> TYPE = ReflectLoader.load(DisplayReflection.class, Display.class);

    public static ServiceProvider<IInterface> sWindowManager;
}
