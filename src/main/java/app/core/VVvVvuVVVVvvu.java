/*
 * Callback contract for operations on hidden files. Every method receives a Context and a list of
 * HideFile items. Depending on the overload, it also receives a file type, a source folder path, a
 * target folder name or path, or a boolean flag.
 */
package app.core;

import android.content.Context;

import com.valvatec.hide.file.HideFile;

import java.util.List;

/**
 * Told of the operations on hidden files: the files, and the folders they come from or go to.
 */
public interface VVvVvuVVVVvvu {
    void vVVVVvVvuVvvV(@VVVVuVVuvuuuv Context context, @VVVVuVVuvuuuv List<? extends HideFile> files);

    void vuVvVuvvvuvuv(@VVVVuVVuvuuuv Context context, @VVVVuVVuvuuuv List<? extends HideFile> deleteFiles, boolean flag);

    void vuVvVuvvvuvuv(@VVVVuVVuvuuuv Context context, @VVVVuVVuvuuuv HideFile.FileType fileType, @VVVVuVVuvuuuv List<? extends HideFile> files, @VVVVuVVuvuuuv String oldFolderPath, @VVVVuVVuvuuuv String targetFolderName);

    void vuVvVuvvvuvuv(@VVVVuVVuvuuuv Context context, @VVVVuVVuvuuuv HideFile.FileType fileType, @VVVVuVVuvuuuv String folderPath, @VVVVuVVuvuuuv List<? extends HideFile> files);

    void vuVvVuvvvuvuv(@VVVVuVVuvuuuv Context context, @VVVVuVVuvuuuv List<? extends HideFile> files);

    /**
     * This overload takes a full target folder path and a flag. The overload below it takes only a
     * target folder name.
     */
    void vuVvVuvvvuvuv(@VVVVuVVuvuuuv Context context, @VVVVuVVuvuuuv List<? extends HideFile> files, @VVVVuVVuvuuuv String targetFolderPath, boolean flag);

    void vuVvVuvvvuvuv(@VVVVuVVuvuuuv Context context, @VVVVuVVuvuuuv List<? extends HideFile> moveFiles, @VVVVuVVuvuuuv String targetFolderName);
}
