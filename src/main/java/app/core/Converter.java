/*
 * Declares a two-way conversion between a P value and a D value.
 */
package app.core;

public interface Converter<P, D> {
    D convert(P param);

    P convertBack(D param);

}
