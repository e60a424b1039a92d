package app.core;

/**
 * Presenter of the security e-mail screen.
 */
public class EmailSettingPresenter extends vvuvuVuVVvvuv<EmailSettingContract.vVVVVvVvuVvvV> {
}
