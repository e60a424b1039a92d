package app.core;

/**
 * Stand-in for a part of the sandbox engine (com.elrozo.virtual), which can't be had: its mirrors
 * of ROM-specific service interfaces. Those classes exist only on their ROMs, so TYPE stays null.
 */
public class ReflectClasses {
    public static class PermissionClasses {
        public static Object TYPE;
    }
}
