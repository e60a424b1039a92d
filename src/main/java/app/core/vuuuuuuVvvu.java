/*
 * Declares factories that build a placeholder wrapper from an activity, a fragment or a single
 * view, each giving a non-null result.
 */
package app.core;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

public interface vuuuuuuVvvu {
    @VuvuuvVVVvvuv
    @NonNull
    vuuuuuuVvuV vuVvVuvvvuvuv(@NonNull Activity activity);

    @VuvuuvVVVvvuv
    @NonNull
    vuuuuuuVvuV vuVvVuvvvuvuv(@NonNull Fragment fragment);

    @VuvuuvVVVvvuv
    @NonNull
    vuuuuuuVvuV vuVvVuvvvuvuv(@NonNull View view);
}
