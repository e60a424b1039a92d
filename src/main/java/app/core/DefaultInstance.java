/*
 * Holds one shared DefaultInstance object with no state of its own.
 */
package app.core;

public final class DefaultInstance {
   public static final DefaultInstance INSTANCE = new DefaultInstance();
}
