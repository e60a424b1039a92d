package app.core;

import android.view.View;

/**
 * Shows and hides placeholder pages over a wrapped view.
 */
public interface vvVvuVVvuuv {

    /** Puts the wrapped view back where it was. */
    void reset();

    /** Shows the placeholder of the class; the listener gets its view. */
    void vuVvVuvvvuvuv(Class<? extends VVVVvvuvVuVu> hookClass, vuVvVuvvvuvuv listener);

    void vVVVVvVvuVvvV(Class<? extends VVVVvvuvVuVu> hookClass);

    /** Hides the placeholder of the class. */
    void vuVvVuvvvuvuv(Class<? extends VVVVvvuvVuVu> hookClass);

    /** Hides every placeholder. */
    void vuVvVuvvvuvuv();

    interface vuVvVuvvvuvuv {
        void vuVvVuvvvuvuv(View view);
    }
}
