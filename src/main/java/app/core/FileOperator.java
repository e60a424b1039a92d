package app.core;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvatec.hide.file.HideFile;

import java.io.File;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

/**
 * The file operations of the hidden-files storage: one implementation per storage layout, each
 * with its id (FileOperatorRegistry), and FileOperatorWrapper, which runs them and keeps the
 * database store of the same id in step.
 */
public interface FileOperator {
    int getId();

    void clearRedundancyFiles(@NonNull List<? extends HideFile> files);

    void recoverFiles(@NonNull List<? extends HideFile> files);

    boolean createFolder(@NonNull Context context, @NonNull HideFile.FileType fileType, @NonNull String folderName, boolean isSdcard);

    @Nullable
    List<HideFile> importFile(@NonNull HideFile.FileType fileType, @NonNull List<? extends HideFile> files, @NonNull String targetFolderPath, boolean removeOrigin);

    @Nullable
    List<HideFile> deleteFile(@NonNull List<? extends HideFile> files, boolean moveToRecycler);

    @Nullable
    List<HideFile> moveFile(@NonNull List<? extends HideFile> files, @NonNull String targetFolder);

    @Nullable
    List<HideFile> restore(@NonNull List<? extends HideFile> files);

    @Nullable
    List<HideFile> unHideFile(@NonNull List<? extends HideFile> files, @Nullable String targetFolderPath, boolean isFixedSelected);

    @NonNull
    Pair<Boolean, Map<String, File>> deleteAlbum(@NonNull String file, @NonNull HideFile.FileType fileType);

    @NonNull
    Pair<Boolean, Map<String, File>> reNameFolder(@NonNull HideFile.FileType fileType, @NonNull String originPath, @NonNull String targetDirPathName);

    void deleteRecyclerOutOfFile(@NonNull Context context, long timeout);
}
