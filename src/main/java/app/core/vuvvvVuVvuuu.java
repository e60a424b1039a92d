package app.core;

import java.io.File;

public final class vuvvvVuVvuuu extends vvuvVvuVVuu {

    public vuvvvVuVvuuu(@VVVVuVVuvuuuv File file) {
        // Java requires the super call first, so the check on file runs only after the superclass
        // has received it.
        super(file, null, null, 6, null);
        VvvVvVVVu.vvVVvvuVvVuV(file, "file");
    }
}
