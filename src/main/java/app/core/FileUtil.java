package app.core;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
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
    public static boolean deleteFile(String path) {
        return deleteIfExists(new File(path));
    }

    /**
     * The file itself when no file of that name exists, else the first free "name (n).ext" beside
     * it.
     */
    public static File getAutoIncrementFile(File file) {
        if (!file.exists()) {
            return file;
        }
        String[] parts = splitFileName(file);
        File candidate = file;
        for (int n = 1; candidate.exists(); n++) {
            candidate = new File(file.getParentFile(), parts[0] + " (" + n + ")" + parts[1]);
        }
        return candidate;
    }

    /**
     * Copies the file into dir under name + suffix, replacing a file of that name; the copy, or
     * null when it failed.
     */
    public static File replaceCopyFile(String srcPath, String dir, String name, String suffix) {
        File target = new File(dir, name + suffix);
        if (!ensureDirectory(dir)) {
            return null;
        }
        try (InputStream in = new FileInputStream(srcPath); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            deleteIfExists(target);
            return null;
        }
        return target;
    }

    /**
     * Moves the file into dir under name + suffix (renames it, or copies and deletes it across
     * file systems); the moved file, or null when it failed.
     */
    public static File moveFile(String srcPath, String dir, String name, String suffix) {
        File target = new File(dir, name + suffix);
        if (!ensureDirectory(dir)) {
            return null;
        }
        if (new File(srcPath).renameTo(target)) {
            return target;
        }
        File copy = replaceCopyFile(srcPath, dir, name, suffix);
        if (copy != null) {
            deleteFile(srcPath);
        }
        return copy;
    }
    /**
     * The first line of the text file, trimmed; null when it can't be read.
     */
    public static String readFirstLine(String path) {
        try (java.io.BufferedReader reader = new java.io.BufferedReader(new java.io.FileReader(path))) {
            String line = reader.readLine();
            return line != null ? line.trim() : null;
        } catch (IOException e) {
            return null;
        }
    }
}
