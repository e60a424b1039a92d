package app.core;

/**
 * Stand-in for a part of the sandbox engine (com.elrozo.virtual), which can't be had: its mirrors
 * of device makers' phone services. Those classes exist only on their devices, so TYPE stays null.
 */
public class DeviceType {
    public static class Honor {
        public static Object TYPE;
    }
}
