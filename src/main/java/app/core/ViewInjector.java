package app.core;

import android.view.View;

import java.lang.reflect.Field;

/**
 * Fills the @BindView fields of a target, its own class and superclasses, with the views found
 * under root.
 */
public final class ViewInjector {

    private ViewInjector() {
    }

    public static void bind(Object target, View root) {
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                BindView bindView = field.getAnnotation(BindView.class);
                if (bindView == null) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    field.set(target, root.findViewById(bindView.value()));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException("cannot bind " + field.getName(), e);
                }
            }
        }
    }
}
