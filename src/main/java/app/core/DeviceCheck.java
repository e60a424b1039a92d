package app.core;

/**
 * Device and process checks that decide whether the clone engine runs here.
 */
public class DeviceCheck {

    /**
     * The engine has no x86 build, so x86 devices can't run clones.
     */
    public static boolean isUnsupported() {
        return VvuvuuvuuVuu.isX86Abi();
    }

    public static boolean isMainProcess() {
        return vvuvuvvvuuV.vuuVuvvu();
    }
}
