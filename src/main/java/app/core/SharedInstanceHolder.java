/*
 * Exposes one eagerly created instance through INSTANCE, and the class has no state.
 */
package app.core;

public final class SharedInstanceHolder {
    public static final SharedInstanceHolder INSTANCE = new SharedInstanceHolder();
}
