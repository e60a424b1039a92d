package app.core;

import android.os.Environment;

import java.io.File;

public final class vuuuuuVvuvvv {
    public static final String vVVVVvVvuVvvV = "unknown";
    public static final String vuVvVuvvvuvuv = "EnvironmentCompat";

    @vvVuVVuvVvuu
    public static String vuVvVuvvvuvuv(@vvVuVVuvVvuu File file) {
        // Reports the media state of the storage volume that holds file.
        return Environment.getExternalStorageState(file);
    }
}
