/*
 * Holds the class that ReflectLoader loads for the named internal input-method manager interface.
 */
package app.core;

public class InputMethodManagerClass {
    public static Class<?> TYPE = ReflectLoader.load(InputMethodManagerClass.class, "com.android.internal.view.IInputMethodManager");
}
