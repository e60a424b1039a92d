/*
 * A final class with no members, so it cannot be subclassed or hold state.
 */
package app.core;

public final class EmptyHolder2 {
}
