/*
 * Callback contract receiving a View together with an integer position.
 */
package app.core;

import android.view.View;

public interface vVVuvVVV {

    void vuVvVuvvvuvuv(View v, int position);
}
