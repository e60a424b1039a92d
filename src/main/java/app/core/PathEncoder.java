package app.core;

/**
 * Turns a cached resource's path into the name of its cache file.
 */
public interface PathEncoder {
    String encode(String path);
}
