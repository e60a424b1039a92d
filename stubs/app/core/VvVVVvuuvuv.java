package app.core;

/**
 * Stand-in for GSYVideoPlayer's player factory (the library can't be had): which player class the
 * video manager creates for each video.
 */
public final class VvVVVvuuvuv {
    private static Class<? extends VvvvvvuuuvvVu> playManager = VvvvvvuuuvvVu.class;

    private VvVVVvuuvuv() {
    }

    public static void vuVvVuvvvuvuv(Class<? extends VvvvvvuuuvvVu> managerClass) {
        playManager = managerClass;
    }

    public static VvvvvvuuuvvVu getPlayManager() {
        try {
            return playManager.newInstance();
        } catch (Exception e) {
            return new VvvvvvuuuvvVu();
        }
    }
}
