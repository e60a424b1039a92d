/*
 * Reports a flag that is never set, since isDisabled always returns false.
 */
package app.core;

public class DisabledFlag {
    public boolean isDisabled() {
        return false;
    }
}
