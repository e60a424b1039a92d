package app.core;

import android.content.Context;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.valvatec.hide.FileControlDatabase;
import com.valvatec.hide.file.HideFile;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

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

    /**
     * The same object, under the name the folder dialogs create, rename and list folders by.
     */
    public static final FileScanner fileSystem = INSTANCE;

    private static final ExecutorService folderWorker = Executors.newSingleThreadExecutor();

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
            init(config);
        }
    }

    /**
     * Runs a database step and hands back its result. The dialogs call from the main thread, where
     * Room refuses queries, so there the step runs on a worker and this waits for it.
     */
    private static <T> T offMainThread(@NonNull Callable<T> work) {
        try {
            if (Looper.myLooper() != Looper.getMainLooper()) {
                return work.call();
            }
            return folderWorker.submit(work).get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The folders of one type, one per name, each with the number of its files as size. The rows
     * are read afresh on every call, whatever refresh says.
     */
    @NonNull
    public ArrayList<Folder> listFiles(@NonNull HideFile.FileType fileType, boolean refresh) {
        return offMainThread(() -> new ArrayList<>(
                new V2DatabaseStore().listFolders(context, fileType, refresh)));
    }

    /**
     * Creates the folder through the file operations; false when they refuse it.
     */
    public boolean createFolder(@NonNull HideFile.FileType fileType, @NonNull String folderName, boolean isSdcard) {
        return offMainThread(() -> getFileOperator().createFolder(context, fileType, folderName, isSdcard));
    }

    /**
     * Renames the folder at originPath on a worker; the value becomes whether it was renamed.
     * Null when a folder of that type already has the new name.
     */
    @Nullable
    public LiveData<Boolean> renameFolder(@NonNull HideFile.FileType fileType, @NonNull String originPath, @NonNull String newName) {
        for (Folder folder : listFiles(fileType, false)) {
            if (folder.getName().equals(newName)) {
                return null;
            }
        }
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        BackgroundExecutor.execute(() -> result.postValue(
                getFileOperator().reNameFolder(fileType, originPath, newName).getFirst()));
        return result;
    }

    /**
     * The hidden files of one type (not the recycle bin), read on the calling worker thread. The
     * rows are read afresh on every call, whatever refresh says.
     */
    @NonNull
    public List<HideFile> getFiles(@NonNull HideFile.FileType fileType, boolean refresh) {
        return HideFileRepository.queryByType(fileType, refresh);
    }

    /**
     * The hidden files of one type in one folder, read on the calling worker thread.
     */
    @NonNull
    public List<HideFile> scanFiles(@NonNull HideFile.FileType fileType, @NonNull String folderName, boolean refresh) {
        return FileControlDatabase.getInstance(context).getDao(fileType).getFolderSubFilesSync(folderName);
    }

    /**
     * The files in the recycle bin, newest first, read on the calling worker thread.
     */
    @NonNull
    public List<HideFile> getRecycleFiles(boolean refresh) {
        return HideFileRepository.queryByType(HideFile.FileType.RECYCLE, refresh);
    }

    /**
     * The number of hidden files of one type in the named folder.
     */
    public static int countFiles(@NonNull HideFile.FileType fileType, @NonNull String folderName) {
        return offMainThread(() -> FileControlDatabase.getInstance(INSTANCE.context).getDao(fileType)
                .getFolderFileCountSync(fileType.name(), folderName));
    }

    /**
     * The newest hidden file of one type in the folder at folderPath (its cover), or null.
     */
    @Nullable
    public static HideFile findHideFile(@NonNull HideFile.FileType fileType, @NonNull String folderPath) {
        return offMainThread(() -> FileControlDatabase.getInstance(INSTANCE.context).getDao(fileType)
                .getLatestModifiedFileSync(FilePathTools.INSTANCE.getFileName(folderPath)));
    }

    /**
     * Moves the folders at folderPaths, with their files, to the recycle bin on a worker; the value
     * becomes whether every folder was deleted.
     */
    @NonNull
    public static LiveData<Boolean> deleteFilesInFolders(@NonNull List<String> folderPaths, @NonNull HideFile.FileType fileType) {
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        BackgroundExecutor.execute(() -> {
            boolean deleted = true;
            for (String folderPath : folderPaths) {
                deleted &= INSTANCE.getFileOperator().deleteAlbum(folderPath, fileType).getFirst();
            }
            result.postValue(deleted);
        });
        return result;
    }
}
