package app.core;

import java.util.Collection;

/**
 * A memory cache of values by key.
 */
public interface VvuvVuvuuvvVu<K, V> {

    boolean put(K key, V value);

    V get(K key);

    void remove(K key);

    /**
     * The keys now in the cache.
     */
    Collection<K> vuVvVuvvvuvuv();

    void clear();
}
