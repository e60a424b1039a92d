package app.core;

/**
 * Presenter of the security e-mail screen.
 */
public class vvvvvuVVuVvu extends vvuvuVuVVvvuv<vVuVuvVuvVuV.vVVVVvVvuVvvV> {
}
