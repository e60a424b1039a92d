package app.core;

/**
 * Told when a pslog writer call fails: the call's name and its negative result code.
 */
public interface vVuvvuvuVVv {
    void onError(String api, int error);
}
