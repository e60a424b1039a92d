/*
 * Interface for a source of an ActivityResultRegistry, declared never null.
 */
package app.core;

import androidx.activity.result.ActivityResultRegistry;
import androidx.annotation.NonNull;

public interface VuuvuuvVVuVVV {

    @NonNull
    ActivityResultRegistry getActivityResultRegistry();
}
