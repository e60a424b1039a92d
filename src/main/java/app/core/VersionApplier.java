package app.core;

public final class VersionApplier implements ObjectFunction {

    @Override
    public final Object apply(Object target) {
        int version = this.version;
        ((VersionTarget) target).setVersion(version);
        return null;
    }

    private final int version;

    public VersionApplier(int version) {
        this.version = version;
    }
}
