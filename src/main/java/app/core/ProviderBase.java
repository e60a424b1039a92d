package app.core;

/**
 * A device-specific value a ROM service hands out, keyed by the name of the service method.
 */
public abstract class ProviderBase {
    public abstract String getDeviceKey();

    public abstract static class IdProvider extends ProviderBase {
    }
}
