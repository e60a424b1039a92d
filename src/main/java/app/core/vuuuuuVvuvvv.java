/*
 * Gives the platform's external storage state for a path, plus constant strings for an unknown
 * state and a tag.
 */
package app.core;

import android.os.Environment;

import androidx.annotation.NonNull;

import java.io.File;

public final class vuuuuuVvuvvv {
    public static final String vVVVVvVvuVvvV = "unknown";
    public static final String vuVvVuvvvuvuv = "EnvironmentCompat";

    @NonNull
    public static String vuVvVuvvvuvuv(@NonNull File file) {
        return Environment.getExternalStorageState(file);
    }
}
