package app.core;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for a part of the sandbox engine (com.elrozo.virtual), which can't be had:
 * a system service (named as in ServiceManager) and the hooks for its methods, kept by method
 * name. invoke routes one call of the service through the hook of that method.
 */
public class BaseSystemService {
    private final Object stub;
    private final String serviceName;
    private final Map<String, VirtualHookBase> hooks = new HashMap<>();
    private final Map<String, Object> providers = new HashMap<>();

    public BaseSystemService(Object stub, String serviceName) {
        this.stub = stub;
        this.serviceName = serviceName;
    }

    public Object getStub() {
        return stub;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void installHooks() {
    }

    public void addMethods() {
    }

    public void onHookStart() {
    }

    public void initProviders() {
    }

    public void register() {
        installHooks();
        addMethods();
        onHookStart();
        initProviders();
    }

    public void registerIfAbsent() {
        register();
    }

    public void addHook(VirtualHookBase hook) {
        hooks.put(hook.getHookName(), hook);
    }

    public void addMethod(VirtualHookBase hook) {
        addHook(hook);
    }

    public VirtualHookBase getHook(String name) {
        return hooks.get(name);
    }

    public void addProvider(ProviderBase provider) {
        providers.put(provider.getDeviceKey(), provider);
    }

    public Object invoke(Object who, Method method, Object... args) throws Throwable {
        VirtualHookBase hook = hooks.get(method.getName());
        if (hook == null || !hook.isEnabled() || !hook.shouldIntercept(who, method, args)) {
            return method.invoke(who, args);
        }
        return hook.onResult(who, method, args, hook.call(who, method, args));
    }
}
