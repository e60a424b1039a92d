package app.core;

import androidx.annotation.NonNull;

import com.valvatec.hide.file.HideFile;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the hidden files between a screen and HideFileService (too many for an Intent): the files
 * shown in the preview, the files of the pending operation and the files to import.
 */
public final class HideFileHolder {
    public static final HideFileHolder VuVuvvVVvVVvv = new HideFileHolder();

    private final List<HideFile> previewFiles = new ArrayList<>();
    private List<HideFile> operationFiles = new ArrayList<>();
    private List<HideFile> importFiles = new ArrayList<>();

    /** The files shown in the preview. */
    @NonNull
    public List<HideFile> VuVuvvVVvVVvv() {
        return previewFiles;
    }

    /** The files of the pending unhide, delete or move. */
    @NonNull
    public synchronized List<HideFile> vuvVVvvVVv() {
        return operationFiles;
    }

    public synchronized void vvVVvvuVvVuV(@NonNull List<HideFile> files) {
        operationFiles = files;
    }

    /** The files to import. */
    @NonNull
    public synchronized List<HideFile> vVVuuvVuuV() {
        return importFiles;
    }

    public synchronized void vuuVuvvu(@NonNull List<HideFile> files) {
        importFiles = files;
    }
}
