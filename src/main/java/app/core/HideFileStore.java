package app.core;

import android.content.Context;

import androidx.annotation.Nullable;

import com.valvatec.hide.file.HideFile;

import java.util.List;

/**
 * Queries and removals of HideFile entries by FileType. Single lookups may return null; every list
 * method is marked never to return null.
 */
public interface HideFileStore {
    int getState(@NotNullable Context appContext);

    @Nullable
    HideFile getHideFile(@NotNullable Context appContext, @NotNullable HideFile.FileType fileType);

    @Nullable
    HideFile getHideFileNamed(@NotNullable Context appContext, @NotNullable HideFile.FileType fileType, @NotNullable String fileName);

    int countHideFiles(@NotNullable Context appContext, @NotNullable HideFile.FileType fileType);

    @NotNullable
    List<HideFile> listHideFiles(@NotNullable Context appContext, @NotNullable HideFile.FileType fileType, @NotNullable String duplicateKey);

    int removeHideFile(@NotNullable Context appContext, @NotNullable HideFile.FileType fileType);

    int removeHideFileNamed(@NotNullable Context appContext, @NotNullable HideFile.FileType fileType, @NotNullable String fileName);

    @NotNullable
    List<HideFile> listAllHideFiles(@NotNullable Context appContext);

    @NotNullable
    List<Folder> listHideFileInfos(@NotNullable Context appContext, @NotNullable HideFile.FileType fileType, boolean includeContents);

    /**
     * This is the only method here that takes no Context.
     */
    @NotNullable
    List<HideFile> listHideFilesOfType(@NotNullable HideFile.FileType fileType);
}
