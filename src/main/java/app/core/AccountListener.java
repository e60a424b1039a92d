/*
 * Callback that receives the integer id of a user whose account has changed.
 */
package app.core;

public interface AccountListener {
    public void onAccountChanged(int userId);
}
