package app.core;

/**
 * A hook for the service method of the given name.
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
