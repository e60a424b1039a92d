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

    /**
     * The same object, under the names the file operations read the context by.
     */
    public static final FileScanner contextHolder = INSTANCE;
    public static final FileScanner appContext = INSTANCE;
    public static final FileScanner instance = INSTANCE;

    public static StorageConfig config;

    @Nullable
    public StorageConfig storageConfig;

    public Context context;

    private ActionDoneRegister actionRegister = new ActionDoneRegister();

    private FileOperatorWrapper fileOperator;

    private FileScanner() {
    }

    public Context getContext() {
        return context;
    }

    /**
     * Sets who is told when a file operation is done.
     */
    public synchronized void register(@NonNull ActionDoneRegister register) {
        actionRegister = register;
        fileOperator = null;
    }

    /**
     * The file operations of the hidden files (import, unhide, delete, restore, move, folders).
     */
    @NonNull
    public synchronized FileOperatorWrapper getFileOperator() {
        if (fileOperator == null) {
            fileOperator = new FileOperatorWrapper(new DatabaseProviderFactory(), actionRegister);
        }
        return fileOperator;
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

    /**
     * Points the storage roots again at the configured cards after the main screen has checked the
     * current card's access.
     */
    public static void vuVvVuvvvuvuv(@NonNull Context context) {
        if (config != null) {
            INSTANCE.context = context.getApplicationContext();
            FilePathTools.INSTANCE.setStorageRootPath(config.getInternalSd(), config.getExternalSd());
        }
    }
}
