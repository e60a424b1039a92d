package app.core;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File and directory helpers of the hidden-files storage.
 */
public final class FileUtil {

    private FileUtil() {
    }

    /**
     * Creates the directory and its missing parents; true when it exists afterwards.
     */
    public static boolean createDirectory(File dir) {
        return dir.mkdirs() || dir.isDirectory();
    }

    public static boolean ensureDirectory(File dir) {
        return dir.isDirectory() || createDirectory(dir);
    }

    public static boolean ensureDirectory(String path) {
        return ensureDirectory(new File(path));
    }

    /**
     * Deletes everything inside the directory, the directory itself stays.
     */
    public static void deleteChildren(File dir) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                deleteChildren(child);
            }
            child.delete();
        }
    }

    public static boolean deleteIfExists(File file) {
        return !file.exists() || file.delete();
    }

    /**
     * Copies the input into the output and closes both. A missing stream throws.
     */
    public static void copyStreamSafely(Context context, InputStream in, OutputStream out) throws IOException {
        try {
            if (in == null || out == null) {
                throw new IOException("stream not opened");
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            out.flush();
        } finally {
            if (in != null) {
                in.close();
            }
            if (out != null) {
                out.close();
            }
        }
    }

    /**
     * Splits the file name into the name and the extension with its dot: "a.jpg" gives
     * ["a", ".jpg"], "a" gives ["a", ""].
     */
    public static String[] splitFileName(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        if (dot <= 0) {
            return new String[]{name, ""};
        }
        return new String[]{name.substring(0, dot), name.substring(dot)};
    }
}
