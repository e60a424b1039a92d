package app.core;

/**
 * Stand-in for a part of the sandbox engine (com.elrozo.virtual), which can't be had: a hook that
 * installs a proxy in place of a system service.
 */
public abstract class MethodProxy<T extends BinderProxy<?>> implements ClientControllerHolder {
    private final T proxy;

    public MethodProxy(T proxy) {
        this.proxy = proxy;
    }

    public T getProxy() {
        return proxy;
    }

    public T getHolder() {
        return proxy;
    }

    @Override
    public T getController() {
        return proxy;
    }

    public abstract void inject();

    public abstract boolean isInstalled();

    public void install() {
        inject();
    }
}
