package app.core;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.os.Build;
import android.util.IntProperty;
import android.util.Property;

/**
 * A property wrapper around an int.
 * 
 * 
 * @param <T>
 *            The instrumented object class
 */
@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public abstract class IntPropertyCompat<T> extends Property<T, Integer> {
    /**
     * A constructor that passes no name.
     */
    public IntPropertyCompat() {
        // The value type is Integer and the name is null.
        super(Integer.class, null);
    }

    /**
     * This method should set the int value on object.
     * 
     * @param object
     *            Instrumented object
     * @param value
     *            Integer value to set
     */
    public abstract void setIntValue(@NonNull2 T object, int value);

    /**
     * This method should return the int value of the object.
     * 
     * @param object
     *            Instrumented object
     * @return Integer value
     */
    @NonNull2
    @Override
    public Integer get(T object) {
        // Always reports 0; subclasses that need reads must override this.
        return 0;
    }

    @NonNull2
    @SuppressLint("NewApi")
    public Property<T, Integer> toProperty() {
        // The platform IntProperty, available from API 24, lets callers set a primitive int
        // without boxing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return this;
        }
        return new IntProperty<T>(null) {
            @Override
            public void setValue(@NonNull2 T object, int value) {
                setIntValue(object, value);
            }

            @NonNull2
            @Override
            public Integer get(@NonNull2 T object) {
                return IntPropertyCompat.this.get(object);
            }
        };
    }

    @Override
    public final void set(@NonNull2 T object, @NonNull2 Integer value) {
        // Unboxing a null value throws NullPointerException.
        setIntValue(object, value.intValue());
    }
}
