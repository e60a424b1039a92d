package app.core;

import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.Locale;

/**
 * MIME type of a file, looked up from its extension.
 */
public final class vuvvVuVVuu {

    private vuvvVuVVuu() {
    }

    /**
     * Returns "" when the extension is unknown. With fromUrl the extension is taken the way
     * MimeTypeMap reads it from a URL, otherwise it is the text after the file name's last dot.
     */
    public static String vuVvVuvvvuvuv(String path, boolean fromUrl) {
        String extension;
        if (fromUrl) {
            extension = MimeTypeMap.getFileExtensionFromUrl(path);
        } else {
            String name = new File(path).getName();
            int dot = name.lastIndexOf('.');
            extension = dot < 0 ? "" : name.substring(dot + 1);
        }
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase(Locale.ROOT));
        return mimeType != null ? mimeType : "";
    }
}
