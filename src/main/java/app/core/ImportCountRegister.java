package app.core;

import android.content.Context;

import androidx.annotation.NonNull;

import com.valvatec.hide.file.HideFile;

import java.util.List;

/**
 * The app's listener for finished hidden-file operations, registered at start: each import
 * that hid files is counted for the rate prompt.
 */
public class ImportCountRegister extends ActionDoneRegister {

    @Override
    public void notifyFilesImported(@NonNull Context context, @NonNull List<HideFile> files, @NonNull String targetFolderPath, boolean removeOrigin) {
        if (!files.isEmpty()) {
            vVVVvvuuVvvu.incrementImportPhotoCount();
        }
    }
}
