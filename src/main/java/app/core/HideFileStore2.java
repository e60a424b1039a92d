/*
 * Declares the operations a store of hidden files must offer, keyed by HideFile.FileType and often
 * by a name: counting, finding, listing, querying and searching entries, saving, restoring,
 * renaming, moving into folders, changing hide state, and moving through the recycle bin to
 * permanent deletion. Most calls take an Android Context. Two of them, deleteFilesPermanently and
 * removeHideFiles, work only on the given file list. The store also reports a version number and
 * can trim its storage to a byte limit.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Context;

import com.valvatec.hide.file.HideFile;

import java.io.File;
import java.util.List;
import java.util.Map;

public interface HideFileStore2 {
    int getHiddenFileCount(@NonNull Context context);

    @Nullable
    HideFile findHideFile(@NonNull Context context, @NonNull HideFile.FileType fileType);

    @Nullable
    HideFile findHideFileByName(@NonNull Context context, @NonNull HideFile.FileType fileType, @NonNull String name);

    void saveHideFiles(@NonNull Context context, @NonNull List<? extends HideFile> files);

    /**
     * The boolean result is whether the restore succeeded, unlike saveHideFiles, which returns
     * nothing.
     */
    boolean restoreHideFiles(@NonNull Context context, @NonNull List<? extends HideFile> files, @NonNull String name);

    int countHideFiles(@NonNull Context context, @NonNull HideFile.FileType fileType);

    void deleteFilesPermanently(@NonNull List<? extends HideFile> files);

    @NonNull
    List<HideFile> listHideFiles(@NonNull Context context, @NonNull HideFile.FileType fileType, @NonNull String name);

    int getVersion();

    int getFileSize(@NonNull Context context, @NonNull HideFile.FileType fileType);
    int getFileSizeByName(@NonNull Context context, @NonNull HideFile.FileType fileType, @NonNull String name);

    @NonNull
    List<HideFile> getAllHideFiles(@NonNull Context context);

    /**
     * The file map may be null here, while searchHideFiles requires one, and both may return null
     * instead of a list.
     */
    @Nullable
    List<HideFile> queryHideFiles(@NonNull Context context, @NonNull HideFile.FileType fileType, @NonNull String name, @Nullable Map<String, ? extends File> fileMap);

    @Nullable
    List<HideFile> searchHideFiles(@NonNull Context context, @NonNull HideFile.FileType fileType, @NonNull Map<String, ? extends File> fileMap, @NonNull String name, @NonNull String path);

    /**
     * Folders come back as a non-null list, so callers need no null check.
     */
    @NonNull
    List<Folder> listFolders(@NonNull Context context, @NonNull HideFile.FileType fileType, boolean flag);

    void moveToFolder(@NonNull Context context, @NonNull List<? extends HideFile> files, @NonNull String toFolder);

    void updateHideState(@NonNull Context context, @NonNull List<? extends HideFile> files, boolean hide);

    void restoreFromRecycle(@NonNull Context context, @NonNull List<? extends HideFile> files);

    boolean renameHideFile(@NonNull Context context, @NonNull HideFile.FileType fileType, @NonNull String fileName, boolean flag);

    void removeHideFiles(@NonNull List<? extends HideFile> files);

    void trimStorage(@NonNull Context context, long maxSize);

    @NonNull
    List<HideFile> getRecycledFiles(@NonNull Context context, @NonNull HideFile.FileType fileType);
}
