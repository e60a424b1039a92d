package app.core;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds the hidden-files configuration that the database, the file paths and the file operations
 * read: the storage configuration and the application context. init installs them once the app
 * has built its StorageConfig; until then config is null.
 */
public final class FileScanner {
    public static final FileScanner INSTANCE = new FileScanner();

    /**
     * The same object, under the name the path helpers read the configuration by.
     */
    public static final FileScanner baseConfig = INSTANCE;

    public static StorageConfig config;

    @Nullable
    public StorageConfig storageConfig;

    public Context context;

    private FileScanner() {
    }

    /**
     * Installs the configuration and points the storage roots of FilePathTools at its internal and
     * external card.
     */
    public static void init(@NonNull StorageConfig storageConfig) {
        config = storageConfig;
        INSTANCE.storageConfig = storageConfig;
        INSTANCE.context = storageConfig.getContext();
        FilePathTools.INSTANCE.setStorageRootPath(storageConfig.getInternalSd(), storageConfig.getExternalSd());
    }
}
