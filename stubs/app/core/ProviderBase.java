package app.core;

/**
 * Stand-in for a part of the sandbox engine (com.elrozo.virtual), which can't be had:
 * a device-specific value a ROM service hands out, keyed by the name of the service method.
 */
public abstract class ProviderBase {
    public abstract String getDeviceKey();

    public abstract static class IdProvider extends ProviderBase {
    }
}
