package app.core;

/**
 * Category of a MIME type: AUDIO, IMAGE, VIDEO, or OTHER for anything else and null.
 */
public final class VvvVuVvVuuvVv {
    public static final int OTHER = 0;
    public static final int AUDIO = 1;
    public static final int IMAGE = 8;
    public static final int VIDEO = 14;

    private VvvVuVvVuuvVv() {
    }

    public static int vuVvVuvvvuvuv(String mimeType) {
        if (mimeType == null) {
            return OTHER;
        }
        if (mimeType.startsWith("audio/")) {
            return AUDIO;
        }
        if (mimeType.startsWith("image/")) {
            return IMAGE;
        }
        return mimeType.startsWith("video/") ? VIDEO : OTHER;
    }
}
