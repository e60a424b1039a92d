package app.core;

/**
 * A file that a FileLoadTask loads: its title and its path on disk.
 */
public class ResourceInfo {
    public String title;
    public String path;
}
