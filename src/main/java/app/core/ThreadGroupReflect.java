/*
 * Declares reflective handles for ThreadGroup's groups and parent fields, with TYPE loaded through
 * ReflectLoader.
 */
package app.core;

import java.util.List;

public class ThreadGroupReflect {
    public static Class<?> TYPE = ReflectLoader.load(ThreadGroupReflect.class, ThreadGroup.class);
    public static FieldRef<List<ThreadGroup>> groups;
    public static FieldRef<ThreadGroup> parent;
}
