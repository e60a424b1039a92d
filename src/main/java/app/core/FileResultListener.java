/*
 * Callback that reports whether a file operation succeeded, along with the file.
 */
package app.core;

import java.io.File;

public interface FileResultListener {
    void onFileResult(boolean isSuccess, File file);
}
