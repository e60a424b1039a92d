package app.core;

import android.content.Context;

import androidx.annotation.NonNull;

import com.valvatec.hide.file.HideFile;

import java.util.List;

/**
 * Told by FileOperatorWrapper when a file operation is done, with the files it changed. The app
 * registers its own subclass through FileScanner.register; this base does nothing.
 */
public class ActionDoneRegister {

    public void notifyFilesImported(@NonNull Context context, @NonNull List<HideFile> files, @NonNull String targetFolderPath, boolean removeOrigin) {
    }

    public void notifyFilesRestored(@NonNull Context context, @NonNull List<HideFile> files) {
    }

    public void notifyFilesDeleted(@NonNull Context context, @NonNull List<HideFile> files) {
    }

    public void notifyDeleteDone(@NonNull Context context, @NonNull List<HideFile> files, boolean moveToRecycler) {
    }

    public void notifyFilesMoved(@NonNull Context context, @NonNull List<HideFile> files, @NonNull String targetFolder) {
    }

    public void notifyAlbumDeleted(@NonNull Context context, @NonNull HideFile.FileType fileType, @NonNull String folder, @NonNull List<HideFile> files) {
    }

    public void notifyFolderRenamed(@NonNull Context context, @NonNull HideFile.FileType fileType, @NonNull List<HideFile> files, @NonNull String originPath, @NonNull String targetDirPathName) {
    }
}
