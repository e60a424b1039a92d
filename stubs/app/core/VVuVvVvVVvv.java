package app.core;

/**
 * Stand-in for GSYVideoPlayer's video type settings (the library can't be had): how the picture
 * is fitted into the player (0 the video's own ratio, 1 16:9, 2 4:3, 4 the whole view) and which
 * surface renders it (ignored: this stand-in renders on a TextureView only).
 */
public final class VVuVvVvVVvv {
    public static final int SCREEN_TYPE_DEFAULT = 0;
    public static final int SCREEN_TYPE_16_9 = 1;
    public static final int SCREEN_TYPE_4_3 = 2;
    public static final int SCREEN_TYPE_FULL = 4;

    private static int showType = SCREEN_TYPE_DEFAULT;

    private VVuVvVvVVvv() {
    }

    public static int vuvVVvvVVv() {
        return showType;
    }

    public static void vVVVVvVvuVvvV(int type) {
        showType = type;
    }

    public static void vuVvVuvvvuvuv(int type) {
    }
}
