package app.core;

import android.content.Context;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;

import androidx.annotation.NonNull;

import java.io.File;

/**
 * The name the system gives the storage volume of a directory ("Internal shared storage", the SD
 * card's label), or the directory's own name when no volume holds it.
 */
public final class StorageDescriptionHelper {

    private StorageDescriptionHelper() {
    }

    @NonNull
    public static String getDescription(@NonNull Context context, @NonNull File file) {
        StorageManager storageManager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
        StorageVolume volume = storageManager != null ? storageManager.getStorageVolume(file) : null;
        return volume != null ? volume.getDescription(context) : file.getName();
    }
}
