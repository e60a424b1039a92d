/*
 * Resolves the IDisplayManager class by name through ReflectLoader when this class initializes.
 */
package app.core;

public class DisplayManagerLoader
{
    public static Class<?> TYPE = ReflectLoader.load(DisplayManagerLoader.class, "android.hardware.display.IDisplayManager");
}
