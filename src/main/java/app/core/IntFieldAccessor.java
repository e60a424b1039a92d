/*
 * Reads and writes one int field by reflection; the field is looked up by name on the given class
 * once and made accessible.
 */
package app.core;

import java.lang.reflect.Field;

/**
 * int 字段访问器，缓存反射获取的字段，遇到异常返回默认值
 **/
public class IntFieldAccessor {

    public Field field;

    public IntFieldAccessor(Class<?> clazz, Field field) throws NoSuchFieldException {
        this.field = clazz.getDeclaredField(field.getName());
        this.field.setAccessible(true);
    }


    public int get(Object instance) {
        // Any reflection failure, such as an instance of the wrong type, yields 0.
        int result = 0;
        try {
            result = field.getInt(instance);
        } catch (Exception ignored) {

        }
        return result;
    }


    /**
     * Failures are ignored, which leaves the field unchanged.
     */
    public void set(Object instance, int value) {
        try {
            field.setInt(instance, value);
        } catch (Exception ignored) {
        }
    }
}
