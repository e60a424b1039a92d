/*
 * Each file type's table offers the same operations in two forms: the LiveData methods give
 * results that can be observed as they change, while the methods ending in Sync return the value
 * directly to the calling thread.
 */
package app.core;

import androidx.lifecycle.LiveData;

import com.valvatec.hide.file.HideFile;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

/**
 * The queries that the Photo, Video, Audio and Doc tables have in common.
 * FileControlDatabase.getDao hands out the one of a file type.
 */
public interface BaseDao {

    void importFile(@NotNull List<? extends HideFile> files);

    int deleteFile(@NotNull List<? extends HideFile> files);

    int moveFile(@NotNull List<? extends HideFile> files);

    int unHideFile(@NotNull String realPath);

    @NotNull
    LiveData<Integer> getCount();

    int getCountSync();

    @NotNull
    LiveData<List<HideFile>> getFiles();

    @NotNull
    List<HideFile> getFilesSync();

    int getFolderFileCountSync(@NotNull String typeName, @NotNull String folderName);

    @NotNull
    LiveData<List<HideFile>> getFolderSubFiles(@NotNull String folderName);

    @NotNull
    List<HideFile> getFolderSubFilesSync(@NotNull String folderName);

    /**
     * Null when no file matches, so callers must handle an empty table or folder.
     */
    @Nullable
    HideFile getLatestModifiedFileSync();

    @Nullable
    HideFile getLatestModifiedFileSync(@NotNull String folderName);

    @Nullable
    HideFile getTargetFile(@NotNull String path, boolean isLogic);

    int getCurValidCountSync(@NotNull String internalRoot, @NotNull String exSdcardRoot);
}
