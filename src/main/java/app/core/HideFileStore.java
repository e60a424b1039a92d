/*
 * Declares the contract for looking up, counting, listing and removing hidden-file records.
 * Records are filtered by file type, and some methods also filter by file name. Every method
 * except listHideFilesOfType takes a Context. Results come back as single nullable records,
 * non-null lists, int counts, or Folder groupings, and both remove methods return an int.
 */
package app.core;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvatec.hide.file.HideFile;

import java.util.List;

public interface HideFileStore {
    int getState(@NonNull Context appContext);

    @Nullable
    HideFile getHideFile(@NonNull Context appContext, @NonNull HideFile.FileType fileType);

    @Nullable
    HideFile getHideFileNamed(@NonNull Context appContext, @NonNull HideFile.FileType fileType, @NonNull String fileName);

    int countHideFiles(@NonNull Context appContext, @NonNull HideFile.FileType fileType);

    @NonNull
    List<HideFile> listHideFiles(@NonNull Context appContext, @NonNull HideFile.FileType fileType, @NonNull String duplicateKey);

    int removeHideFile(@NonNull Context appContext, @NonNull HideFile.FileType fileType);

    int removeHideFileNamed(@NonNull Context appContext, @NonNull HideFile.FileType fileType, @NonNull String fileName);

    @NonNull
    List<HideFile> listAllHideFiles(@NonNull Context appContext);

    @NonNull
    List<Folder> listHideFileInfos(@NonNull Context appContext, @NonNull HideFile.FileType fileType, boolean includeContents);

    @NonNull
    List<HideFile> listHideFilesOfType(@NonNull HideFile.FileType fileType);
}
