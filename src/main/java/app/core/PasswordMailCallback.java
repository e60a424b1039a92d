package app.core;

/**
 * Result of asking the server to mail a password-recovery code.
 */
public interface PasswordMailCallback {
    void onSuccess();

    void onFailure();
}
