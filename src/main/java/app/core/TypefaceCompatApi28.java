/*
 * Creates a Typeface on API 28 by reflectively calling Typeface.createFromFamiliesWithDefault.
 * That method takes an array of font families, a default family name and two ints. getCreateMethod
 * resolves it for a given family class and makes it accessible. createTypeface wraps one family in
 * a one-element array and invokes TypefaceFactoryMethod with "sans-serif" and -1 for both ints.
 */
package app.core;

import androidx.annotation.RequiresApi;

import androidx.annotation.RestrictTo;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

@RequiresApi(28)
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class TypefaceCompatApi28 extends TypefaceCompatBase {

    public static final String DEFAULT_FAMILY = "sans-serif";
    /**
     * Passed for both int parameters of the reflective call.
     */
    public static final int UNSPECIFIED = -1;

    @Override
    public Typeface createTypeface(Object family) {
        try {
            // Wrap the family in a one-element array of the font family class.
            final Object familyArray = Array.newInstance(fontFamilyClass, 1);
            Array.set(familyArray, 0, family);

            return (Typeface) TypefaceFactoryMethod.invoke(null, familyArray,
                    DEFAULT_FAMILY, UNSPECIFIED, UNSPECIFIED);
        } catch (IllegalAccessException | InvocationTargetException e) {
            // Reflection failures are rethrown unchecked, so callers get no null Typeface.
            throw new RuntimeException(e);
        }
    }

    @Override
    public Method getCreateMethod(Class<?> familyClass) throws NoSuchMethodException {
        // The array is built only to obtain its array class for the method signature lookup.
        final Object familyArray = Array.newInstance(familyClass, 1);
        final Method methodDef =
                Typeface.class.getDeclaredMethod("createFromFamiliesWithDefault",
                        familyArray.getClass(), String.class, int.class, int.class);
        methodDef.setAccessible(true);
        return methodDef;
    }

    public static final String CREATE_METHOD_NAME = "createFromFamiliesWithDefault";
}
