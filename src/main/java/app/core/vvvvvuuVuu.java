package app.core;

import java.lang.reflect.Field;

public class vvvvvuuVuu {
  // Reads a declared field by name, searching the class hierarchy up to Object.
  public static Object vuVvVuvvvuvuv(Object instance, String fieldName) {
    Class<?> clazz = instance.getClass();
    while (clazz != Object.class) {
      try {
        Field field = clazz.getDeclaredField(fieldName);
        field.setAccessible(true);
        return field.get(instance);
      } catch (Exception e) {
        // Any exception, not just a missing field, tries the superclass.
        clazz = clazz.getSuperclass();
      }
    }
    // Same result as a field holding null.
    return null;
  }
}
