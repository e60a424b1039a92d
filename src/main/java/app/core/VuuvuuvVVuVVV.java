package app.core;

import androidx.activity.result.ActivityResultRegistry;

/**
 * Only exposes an ActivityResultRegistry; it declares nothing else.
 */
public interface VuuvuuvVVuVVV {

    @vvVuVVuvVvuu
    ActivityResultRegistry getActivityResultRegistry();
}
