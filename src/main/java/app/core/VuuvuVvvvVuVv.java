package app.core;

public final class VuuvuVvvvVuVv implements vvvvvuVuuvV.vVvVvuuV {
    @vvVuVVuvVvuu
    public final vvvvvuVuuvV.vVvVvuuV source;
    @vvVuVVuvVvuu
    public final vvuuuvuvvuuVV factory;

    public VuuvuVvvvVuVv(@vvVuVVuvVvuu vvvvvuVuuvV.vVvVvuuV source, @vvVuVVuvVvuu vvuuuvuvvuuVV factory) {
        this.source = source;
        this.factory = factory;
    }

    /**
     * Each call wraps the source's result for this chain in a new object that shares the same
     * factory.
     */
    @vvVuVVuvVvuu
    @Override
    public VuvuuVvVuvvVv vuVvVuvvvuvuv(@vvVuVVuvVvuu vvvvvuVuuvV.vVVVVvVvuVvvV chain) {
        return new VuvuuVvVuvvVv(source.vuVvVuvvvuvuv(chain), factory);
    }
}
