package app.core;

/**
 * A function from P to R, used for callbacks and filters.
 */
public interface vVvvvvvVvVV<P, R> {

    R vuVvVuvvvuvuv(P value);
}
