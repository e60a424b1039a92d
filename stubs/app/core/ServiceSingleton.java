package app.core;

import android.os.IInterface;

/**
 * Stand-in for a part of the sandbox engine (com.elrozo.virtual), which can't be had: its mirror of
 * the framework singleton that caches the activity client controller. Here it keeps the known
 * instance itself.
 */
public class ServiceSingleton {
    public static final ServiceSingleton ref = new ServiceSingleton();

    private static IInterface knownInstance;

    /**
     * The framework singleton: none outside a guest process.
     */
    public static Object INTERFACE_SINGLETON() {
        return null;
    }

    public IInterface mKnownInstance(Object singleton) {
        return knownInstance;
    }

    public static IInterface getmKnownInstance() {
        return knownInstance;
    }

    public static void setmKnownInstance(IInterface instance) {
        knownInstance = instance;
    }
}
