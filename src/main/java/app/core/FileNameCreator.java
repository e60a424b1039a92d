package app.core;

import androidx.annotation.NonNull;

import java.io.File;

/**
 * Names the copy of a file that is hidden into a storage folder: the file's own name, made unique
 * in that folder.
 */
public final class FileNameCreator {

    @NonNull
    public File createTargetFile(@NonNull String dir, @NonNull File origin) {
        return FileUtil.getAutoIncrementFile(new File(dir, origin.getName()));
    }
}
