package app.core;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Stand-in for the sandbox engine (com.elrozo.virtual), which can't be had: the base of the
 * engine's service clients, which finds a service of the engine's server process by its name and
 * wraps its binder in the service's interface. The stand-in has no server process, so no binder
 * is found and each service's interface answers in this process.
 */
public abstract class VVVvvvuVuuuvv<T extends IInterface> {

    private T service;

    /**
     * The service's name.
     */
    public abstract String vuuVuvvu();

    /**
     * The service's interface over the binder that vuVvVuvvvuvuv() finds.
     */
    public abstract IInterface vVVVVvVvuVvvV();

    /**
     * The binder of the service: none without the engine's server process.
     */
    public IBinder vuVvVuvvvuvuv() {
        return null;
    }

    @SuppressWarnings("unchecked")
    public synchronized T vVvVvuuV() {
        if (service == null) {
            service = (T) vVVVVvVvuVvvV();
        }
        return service;
    }
}
