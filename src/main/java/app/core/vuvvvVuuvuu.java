package app.core;

import android.app.usage.StorageStats;

public class vuvvvVuuvuu {

    public static Class<?> TYPE = vvuVvvVvvuVVu.load(vuvvvVuuvuu.class, "android.app.usage.StorageStats");

    /**
     * Reflected members of StorageStats, named after its constructor and its data, cache and code
     * byte counts.
     */
    public static VuvvuvuVvu<StorageStats> ctor;
    public static vuVvuVvvVuuvV dataBytes;
    public static vuVvuVvvVuuvV cacheBytes;
    public static vuVvuVvvVuuvV codeBytes;
}
