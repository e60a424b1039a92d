package app.core;

import android.text.TextUtils;
import android.util.Patterns;

/**
 * The e-mail address that a forgotten password is recovered through.
 */
public class EmailRepository {

    public boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public void saveEmail(String email) {
        vVVVvvuuVvvu.setRetrieveEmail(email);
    }
}
