/*
 * Classifies a path by the MIME type of its extension from Android's MimeTypeMap, passed to
 * VvvVuVvVuuvVv.vuVvVuvvvuvuv and compared with IMAGE or VIDEO.
 */
package app.core;

import android.webkit.MimeTypeMap;

/**
 * Kind of a media file, told by the MIME type of its name's extension.
 */
public final class MediaTypeUtils {

    private MediaTypeUtils() {
    }

    public static boolean isImage(String path) {
        return VvvVuVvVuuvVv.vuVvVuvvvuvuv(mimeTypeOf(path)) == VvvVuVvVuuvVv.IMAGE;
    }

    public static boolean isVideo(String path) {
        return VvvVuVvVuuvVv.vuVvVuvvvuvuv(mimeTypeOf(path)) == VvvVuVvVuuvVv.VIDEO;
    }

    private static String mimeTypeOf(String path) {
        if (path == null) {
            return null;
        }
        int dot = path.lastIndexOf('.');
        // A dot before the last slash is in a folder name, so "a.b/c" yields null, while "x.JPG"
        // is looked up as "jpg".
        if (dot < 0 || dot < path.lastIndexOf('/')) {
            return null;
        }
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(path.substring(dot + 1).toLowerCase());
    }
}
