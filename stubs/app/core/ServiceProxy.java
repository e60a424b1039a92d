package app.core;

import android.os.IBinder;
import android.os.IInterface;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for a part of the sandbox engine (com.elrozo.virtual), which can't be had:
 * client side of one of the engine's services: the binder registered under the service name,
 * wrapped by getRemoteInterface and kept while it lives. No engine service runs here, so no
 * binder is registered and getBinder gives null.
 */
public abstract class ServiceProxy<T extends IInterface> {
    private static final Map<String, IBinder> services = new HashMap<>();

    private T service;

    public abstract String getServiceName();

    public abstract IInterface getRemoteInterface();

    public IBinder getBinder() {
        synchronized (ServiceProxy.class) {
            return services.get(getServiceName());
        }
    }

    @SuppressWarnings("unchecked")
    public synchronized T getService() {
        if (service == null || !service.asBinder().isBinderAlive()) {
            service = (T) getRemoteInterface();
        }
        return service;
    }
}
