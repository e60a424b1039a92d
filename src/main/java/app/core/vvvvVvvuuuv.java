package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A time mark moved by a fixed duration from another mark: the time elapsed from it is the
 * other mark's elapsed time minus the adjustment.
 */
public final class vvvvVvvuuuv extends vuuuuvuvvuVuv {
    public final vuuuuvuvvuVuv mark;
    public final double adjustment;

    public vvvvVvvuuuv(vuuuuvuvvuVuv mark, double adjustment, DefaultConstructorMarker marker) {
        this.mark = mark;
        this.adjustment = adjustment;
    }

    @Override
    public double getValue() {
        return mark.getValue() - adjustment;
    }

    @Override
    public vuuuuvuvvuVuv plus(double duration) {
        return new vvvvVvvuuuv(mark, adjustment + duration, null);
    }
}
