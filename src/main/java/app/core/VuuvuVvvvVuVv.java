/*
 * Wraps a vvvvvuVuuvV.vVvVvuuV source with a vvuuuvuvvuuVV factory. vuVvVuvvvuvuv passes the chain
 * to the source and wraps that result, together with the factory, in a new VuvuuVvVuvvVv.
 */
package app.core;

import androidx.annotation.NonNull;

public final class VuuvuVvvvVuVv implements vvvvvuVuuvV.vVvVvuuV {
    @NonNull
    public final vvvvvuVuuvV.vVvVvuuV source;
    @NonNull
    public final vvuuuvuvvuuVV factory;

    public VuuvuVvvvVuVv(@NonNull vvvvvuVuuvV.vVvVvuuV source, @NonNull vvuuuvuvvuuVV factory) {
        this.source = source;
        this.factory = factory;
    }

    @NonNull
    @Override
    public VuvuuVvVuvvVv vuVvVuvvvuvuv(@NonNull vvvvvuVuuvV.vVVVVvVvuVvvV chain) {
        return new VuvuuVvVuvvVv(source.vuVvVuvvvuvuv(chain), factory);
    }
}
