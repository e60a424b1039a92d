/*
 * Kotlin FileSystemException for a single file, with no other file and no reason; after the super
 * call the constructor hands the file and its label to a helper.
 */
package app.core;

import java.io.File;

import kotlin.io.FileSystemException;

public final class vuvvvVuVvuuu extends FileSystemException {

    public vuvvvVuVvuuu(@VVVVuVVuvuuuv File file) {
        super(file, null, null);
        VvvVvVVVu.vvVVvvuVvVuV(file, "file");
    }
}
