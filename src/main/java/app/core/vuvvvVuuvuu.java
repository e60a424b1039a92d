package app.core;

import android.app.usage.StorageStats;

public class vuvvvVuuvuu {

    public static Class<?> TYPE = ReflectLoader.load(vuvvvVuuvuu.class, "android.app.usage.StorageStats");

    /**
     * Reflected members of StorageStats, named after its constructor and its data, cache and code
     * byte counts.
     */
    public static ReflectConstructor<StorageStats> ctor;
    public static LongExtractor dataBytes;
    public static LongExtractor cacheBytes;
    public static LongExtractor codeBytes;
}
