/*
 * Packs a folder tree into one zip file. zipDirectory makes the archive's folder, opens a single
 * ZipOutputStream and hands it to addEntries, which walks the tree recursively and writes one
 * entry per regular file. Entry names hold the path below the root with '/' between folders, so
 * root/a/b.txt is stored as a/b.txt.
 */
package app.core;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Writes zip archives.
 */
public final class VvVuuvVuvvV {

    /**
     * Zips every file under dirPath, with names relative to it, into zipPath (its folder is made
     * if needed) and returns the archive.
     */
    public static File zipDirectory(String dirPath, String zipPath) throws IOException {
        File dir = new File(dirPath);
        File zipFile = new File(zipPath);
        File parent = zipFile.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zipFile))) {
            addEntries(out, dir, "");
        }
        return zipFile;
    }

    private static void addEntries(ZipOutputStream out, File dir, String prefix) throws IOException {
        File[] files = dir.listFiles();
        // listFiles gives null when dir is not a readable folder; nothing is added then, so a
        // missing root yields an empty archive.
        if (files == null) {
            return;
        }
        byte[] buffer = new byte[8192];
        for (File file : files) {
            String name = prefix + file.getName();
            if (file.isDirectory()) {
                // Folders get no entry of their own, so an empty subfolder does not appear in the
                // archive.
                addEntries(out, file, name + "/");
                continue;
            }
            out.putNextEntry(new ZipEntry(name));
            try (InputStream in = new FileInputStream(file)) {
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            out.closeEntry();
        }
    }
}
