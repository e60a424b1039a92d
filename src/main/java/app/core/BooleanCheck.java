/*
 * Base for a check whose single answer comes from matches().
 */
package app.core;

public abstract class BooleanCheck {
    public abstract boolean matches();
}
