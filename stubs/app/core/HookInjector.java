package app.core;

/**
 * Stand-in for a part of the sandbox engine (com.elrozo.virtual), which can't be had: it puts a
 * proxy's hooks on a service interface inside the guest process. No guest process runs here, so it
 * injects nothing.
 */
public class HookInjector {
    private final Object baseInterface;

    public HookInjector(Object baseInterface) {
        this.baseInterface = baseInterface;
    }

    public void inject(Object proxy) {
    }
}
