package app.core;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Factory that builds a placeholder wrapper from an activity, a fragment or a view.
 */
public interface vuuuuuuVvvu {
    @VuvuuvVVVvvuv
    @vvVuVVuvVvuu
    vuuuuuuVvuV vuVvVuvvvuvuv(@vvVuVVuvVvuu Activity activity);

    @VuvuuvVVVvvuv
    @vvVuVVuvVvuu
    vuuuuuuVvuV vuVvVuvvvuvuv(@vvVuVVuvVvuu Fragment fragment);

    @VuvuuvVVVvvuv
    @vvVuVVuvVvuu
    vuuuuuuVvuV vuVvVuvvvuvuv(@vvVuVVuvVvuu View view);
}
