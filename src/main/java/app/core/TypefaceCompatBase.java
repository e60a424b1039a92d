package app.core;

import android.graphics.Typeface;

import java.lang.reflect.Method;

/**
 * Builds a Typeface from a platform font family through the hidden Typeface factory method,
 * found by reflection: {@link #fontFamilyClass} is the platform FontFamily class and
 * {@link #TypefaceFactoryMethod} the factory that {@link #getCreateMethod} finds; both stay null
 * when the platform lacks them.
 */
public abstract class TypefaceCompatBase {
    public static final String FONT_FAMILY_CLASS = "android.graphics.FontFamily";

    public final Class<?> fontFamilyClass;
    public final Method TypefaceFactoryMethod;

    public TypefaceCompatBase() {
        Class<?> familyClass;
        Method createMethod;
        try {
            familyClass = Class.forName(FONT_FAMILY_CLASS);
            createMethod = getCreateMethod(familyClass);
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            familyClass = null;
            createMethod = null;
        }
        this.fontFamilyClass = familyClass;
        this.TypefaceFactoryMethod = createMethod;
    }

    public abstract Typeface createTypeface(Object family);

    public abstract Method getCreateMethod(Class<?> familyClass) throws NoSuchMethodException;
}
