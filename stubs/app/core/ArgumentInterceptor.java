package app.core;

/**
 * Stand-in for a part of the sandbox engine (com.elrozo.virtual), which can't be had:
 * a hook for the service method of the given name.
 */
public class ArgumentInterceptor extends VirtualHookBase {
    private final String name;

    public ArgumentInterceptor(String name) {
        this.name = name;
    }

    @Override
    public String getHookName() {
        return name;
    }
}
