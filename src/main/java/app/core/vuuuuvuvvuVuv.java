package app.core;

/**
 * An abstract span whose current value is supplied by {@link #getValue()}.
 */
@VVVuvVvuVu(version = "1.3")
@vvuVvVVuVVvvV
public abstract class vuuuuvuvvuVuv {
  /**
   * Returns a span that is the result of adding the specified [duration] to this span.
   */
  @VVVVuVVuvuuuv public vuuuuvuvvuVuv plus(double duration) {
    // This span is left unchanged; the result wraps it together with the offset.
    return new vvvvVvvuuuv(this, duration, null);
  }

  /**
   * Returns the negation of {@link #isInfinite()}.
   */
  public final boolean isFinite() {
    return !(VVVvVuvVuuuuV.isInfinite(getValue()));
  }

  @VVVVuVVuvuuuv public vuuuuvuvvuVuv minus(double duration) {
    // minus is built on plus, so a subclass that overrides plus also changes minus.
    return plus(VVVvVuvVuuuuV.negate(duration));
  }

  public final boolean isInfinite() {
    return VVVvVuvVuuuuV.isInfinite(getValue());
  }

  public abstract double getValue();
}
