/*
 * Static helpers for Android file work: splitting names and paths, moving and copying files,
 * directory trees and asset trees, recursive deletion, creating directories, and reading or
 * writing text. Many methods first pass the path to the String guard vuVvVuvvvuvuv(String), which
 * throws on an empty path and, for paths under external storage, returns false unless storage is
 * mounted and vVuVuvuVVvuV.vuVvVuvvvuvuv() returns true; callers then give back "", null or false.
 * Most failures are caught and turned into those values, though the file-to-file copy, the limited
 * stream copy and the tail reader declare IOException. Streams are released through the quiet
 * Closeable overload, and InputStream variables are cast to Closeable to reach it, because a
 * same-named InputStream overload reads the stream as text instead.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.io.Reader;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.BasicFileAttributeView;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class vuuuVVuvVu {
    public static final String vuVvVuvvvuvuv = "FileUtil";
    /**
     * Opening and closing characters placed around the counter when numbered file names are built
     * for collision avoidance.
     */
    public static final String vVvVvuuV = "(";
    public static final String vuuVuvvu = ")";
    /**
     * 8 KiB chunk size used by the limited stream copy for both its buffer and its read cap.
     */
    public static final int vVVVVvVvuVvvV = 1024 * 8;

    /**
     * Returns the last name element only when the trimmed path names an existing regular file;
     * directories and missing paths give "".
     */
    public static String VVuVVuuvVuuV(String filePath) {
        filePath = filePath.trim();
        File f = new File(filePath);
        if (f.exists() && f.isFile()) {
            return f.getName();
        } else {
            return "";
        }

    }

    /**
     * Returns the parent path only for an existing regular file, else ""; a bare name without a
     * separator gives null from getParent even when the file exists.
     */
    public static String vuvVVvvVVv(String filePath) {
        filePath = filePath.trim();
        File f = new File(filePath);
        if (f.exists() && f.isFile()) {
            return f.getParent();
        } else {
            return "";
        }

    }

    /**
     * Searches the whole trimmed path for its last dot, so "a/b.tar.gz" gives ".gz" with the dot
     * kept; no dot gives "".
     */
    public static String VuuvuuvVVuVVV(String filePath) {
        filePath = filePath.trim();
        int dot = filePath.lastIndexOf(".");
        if (dot != -1) {
            return filePath.substring(dot);
        } else {
            return "";
        }

    }

    /**
     * Same search as the method above but drops the dot, so "a/b.tar.gz" gives "gz".
     */
    public static String vuuVuuVuu(String filePath) {
        filePath = filePath.trim();
        int dot = filePath.lastIndexOf(".");
        if (dot != -1) {
            return filePath.substring(dot + 1);
        } else {
            return "";
        }
    }

    /**
     * Moves tmpPath to destDir/fileName+extension by rename, replacing any existing target, and
     * returns the new File or null when the inputs are empty, renameTo fails or an exception is
     * thrown.
     */
    public static File vVVVVvVvuVvvV(String tmpPath, String destDir,
                                     String fileName, String extension) {
        if (tmpPath == null || tmpPath.length() == 0 || destDir == null
                || destDir.length() == 0) {
            return null;
        }
        File file = null;
        try {
            file = new File(tmpPath);
            /**
             *  new File("C:/test/test.txt") 移动到目标路径： new File("D:/test/test.txt") 路径：D:/test
             */
            File destination = new File(destDir, fileName + extension);

            // The destination's parent chain is created first, since a rename into a missing
            // directory cannot succeed.
            if (!destination.getParentFile().exists()) {
                destination.getParentFile().mkdirs();
            }
            // An existing target is removed, recursively if it is a directory, before the rename
            // so that rename does not meet an occupied name.
            if (destination.exists()) {
                VVvuVVVvVvvv(destination.getAbsolutePath());
            }
            boolean result = file.renameTo(destination);
            file.exists();
            file.getAbsolutePath();
            destination.getAbsolutePath();
            destination.exists();
            destination.getName().length();
            if (result) {
                // The moved file gets the current time as its modification time rather than
                // keeping the source's.
                destination.setLastModified(System.currentTimeMillis());
                // 在android的实现下 renameTo 是使用rename函数实现的， 并且没处理跨设备移动，
                // 意味着该重命名方法只能在同一设备内使用。
                return destination;
            }

        } catch (Exception e) {
            e.printStackTrace();
            String message = "----" + e.getMessage() + "---" + e;

        }
        return null;
    }

    /**
     * Same rename-based move as the previous method, but also rejects a null ext and caps the name
     * length; a null fileName throws inside the try and yields null.
     */
    public static File vVvVvuuV(String tmpPath, String destDir,
                                String fileName, String ext) {
        if (tmpPath == null || tmpPath.length() == 0 || destDir == null
                || destDir.length() == 0 || ext == null) {
            return null;
        }
        File file = null;
        try {
            // Keeps fileName+ext within 255 chars: with ext ".mp4" (4 chars) a 300-char name is
            // cut to 251, giving 255 in total.
            if (fileName.length() > (255 - ext.length())) {
                fileName = fileName.substring(0, 255 - ext.length());
            }
            file = new File(tmpPath);
            /**
             *  new File("C:/test/test.txt") 移动到目标路径： new File("D:/test/test.txt") 路径：D:/test
             */
            File destination = new File(destDir, fileName + ext);

            if (!destination.getParentFile().exists()) {
                destination.getParentFile().mkdirs();
            }
            if (destination.exists()) {
                VVvuVVVvVvvv(destination.getAbsolutePath());
            }
            boolean isSuccess = file.renameTo(destination);
            file.exists();
            file.getAbsolutePath();
            destination.getAbsolutePath();
            destination.exists();
            destination.getName().length();
            if (isSuccess) {
                destination.setLastModified(System.currentTimeMillis());
                /**
                 * 在android的实现下 renameTo 是使用rename函数实现的， 并且没处理跨设备移动，
                 * 意味着该重命名方法只能在同一设备内使用
                 */
                return destination;
            }

        } catch (Exception e) {
            e.printStackTrace();
            String message = "----" + e.getMessage() + "---" + e;

        }
        return null;
    }

    /**
     * Copies by streaming bytes rather than renaming, so it works across storage devices; returns
     * the new File, or null for an empty tmpPath, a missing source or any I/O error.
     */
    public static File vuVvVuvvvuvuv(String tmpPath, String destDirPath,
                                     String fileName, String ext) {
        if (tmpPath == null || tmpPath.length() == 0) {
            return null;
        }
        InputStream is = null;
        FileOutputStream os = null;
        File destination = null;
        try {
            File file = new File(tmpPath);
            // 判断被复制的文件存在
            if (!file.exists()) {
                return null;
            }
            File dirFile = new File(destDirPath);
            // A null destDirPath makes new File throw here, which the catch turns into null.
            if (!dirFile.exists()) dirFile.mkdirs();
            // An existing target is not deleted first; FileOutputStream truncates and overwrites
            // it.
            destination = new File(destDirPath, fileName + ext);

            is = new FileInputStream(file);
            os = new FileOutputStream(destination);
            //用一个缓冲区把复制的文件输出已打到指定的文件目录
            byte[] buffer = new byte[1024 * 4];
            int length = 0;
            while ((length = is.read(buffer)) != -1) {
                os.write(buffer, 0, length);
            }
            //将内存中的数据都写到输出流中，然后把内存清空
            os.flush();
            //关闭流
            is.close();
            os.close();
            return destination;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // The cast selects the quiet close overload instead of the InputStream overload that
            // would read the stream.
            vuVvVuvvvuvuv((Closeable) is);
            vuVvVuvvvuvuv(os);
        }

    }

    /**
     * Clears any existing target, copies through the streaming copy above and returns the target
     * path; when the copy returns null, dereferencing that result on the following lines throws
     * into the catch, so the method returns null.
     */
    public static File vuuVuvvu(String tmpPath, String destDirPath,
                                String fileName, String ext) {
        if (tmpPath == null || tmpPath.length() == 0 || destDirPath == null
                || destDirPath.length() == 0) {
            return null;
        }

        File desFile = null;
        try {
            desFile = new File(destDirPath, fileName + ext);
            if (!desFile.getParentFile().exists()) {
                desFile.getParentFile().mkdirs();
            }
            if (desFile.exists()) {
                VVvuVVVvVvvv(desFile.getAbsolutePath());
            }
            /**
             *  new File("C:/test/test.txt") 创建到目标路径： new File("D:/test/test.txt") 路径：D:/test
             */
            File destination = vuVvVuvvvuvuv(tmpPath, destDirPath, fileName, ext);

            String message = "---" + destination;
            destination.exists();
            destination.getAbsolutePath();
            desFile.getAbsolutePath();

            destination.exists();
            desFile.exists();
            desFile.exists();
            return desFile;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Finds a free name in the file's directory by probing numbered variants built by
     * vvVVuvVvuVv.vVVVVvVvuVvvV with the counter and the original name appended; the original File
     * is returned untouched if nothing there collides.
     */
    public static File vvVVvvuVvVuV(File file) {
        File dirFile = file.getParentFile();
        if (!dirFile.exists()) {
            // mkdir creates only one level, so a missing grandparent leaves the directory absent
            // and the probing runs in a non-existent folder.
            if (dirFile.mkdir()) {
                dirFile.getAbsolutePath();
            }
        }

        File returnFile = new File(dirFile, file.getName());
        int number = 1;
        // Each pass raises the counter, and the loop ends at the first candidate that does not
        // exist.
        while (returnFile.exists() && number < Integer.MAX_VALUE) {
            returnFile = new File(dirFile, vvVVuvVvuVv.vVVVVvVvuVvvV(vVvVvuuV, number, vuuVuvvu)
                    .append(file.getName()).toString());
            number++;
        }
        return returnFile;
    }

    @SuppressLint("NewApi")
    public static long VuVuvvVVvVVvv(String path) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                Path p = Paths.get(path);
                BasicFileAttributeView basicView = Files.getFileAttributeView(p, BasicFileAttributeView.class, LinkOption.NOFOLLOW_LINKS);
                BasicFileAttributes attr = basicView.readAttributes();
                return attr.creationTime().toMillis();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Both the older-SDK path and any attribute error fall back to the current time, so
        // callers always get a timestamp, never an error.
        return System.currentTimeMillis();
    }

    /**
     * Reads the whole file as UTF-8 with line endings kept exactly; returns null for an empty
     * path, a failed guard, a missing file or a read error.
     */
    public static String VVuuuvuvuvu(String fileFullPath) {
        if (TextUtils.isEmpty(fileFullPath)) return null;

        // The emptiness check above must come first, because the guard throws
        // IllegalArgumentException on an empty path.
        if (!vuVvVuvvvuvuv(fileFullPath)) return null;

        String returnVal;
        FileInputStream fis = null;
        File file = new File(fileFullPath);
        if (!file.exists()) return null;
        try {
            fis = new FileInputStream(file);
            // The byte reader does not close its stream, so this method closes fis itself in the
            // finally.
            returnVal = vVvVvuuV(fis);
        } catch (Exception ex) {
            return null;
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (Exception e2) {

                }
            }
        }
        return returnVal;
    }

    /**
     * Recursive delete: children are removed before their directory, because File.delete fails on
     * a non-empty directory.
     */
    public static void VVuVVuuvVuuV(File file) {
        if (file.isFile()) {
            file.delete();
        } else if (file.isDirectory()) {
            File[] files = file.listFiles();
            // A null listing, which listFiles returns on an I/O error, is handled like an empty
            // folder: the delete is attempted directly.
            if (files == null || files.length == 0) {
                file.delete();
            } else {
                for (File tmp : files) {
                    VVuVVuuvVuuV(tmp);
                }
                file.delete();
            }
        }
    }

    /**
     * Returns true whenever no exception occurs, including when the path is absent or some deletes
     * silently fail; only an empty path or a thrown error gives false.
     */
    public static boolean VVvuVVVvVvvv(String path) {
        if (path == null || path.length() == 0) return false;
        try {
            File file = new File(path);
            if (file.exists()) {
                VVuVVuuvVuuV(file);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Removes everything up to and including the first "/": "a/b/c" gives "b/c" and "/x" gives
     * "x".
     */
    public static String vVVuuvVuuV(String path) {
        if (TextUtils.isEmpty(path)) return "";
        if (path.contains("/")) {
            int index = path.indexOf("/");
            int len = path.length();
            // When the only slash is last, as in "abc/", the method keeps just "/" rather than an
            // empty string.
            if (index < len - 1) {
                path = path.substring(index + 1);
            } else {
                path = path.substring(index);
            }
        }
        return path;
    }

    public static String vuuVuuVuu(File file) {
        return vuVvVuvvvuvuv(file, 1);
    }

    /**
     * Returns the 1-based line numbered lineNumb, or "" when the guard fails, the file is missing
     * or unreadable, or the file has fewer lines.
     */
    public static String vuVvVuvvvuvuv(File file, int lineNumb) {
        if (!vuVvVuvvvuvuv(file.getAbsolutePath())) return "";

        if (file.exists()) {
            try {
                InputStream inputStream = new FileInputStream(file);
                return vuVvVuvvvuvuv(inputStream, lineNumb);
            } catch (Throwable ex) {

            }
        }
        return "";
    }

    public static String vVVvuuvVvVuu(String path) {
        if (!TextUtils.isEmpty(path)) {
            File file = new File(path);
            return vuVvVuvvvuvuv(file, 1);
        }
        return "";
    }

    /**
     * Collects every line that starts with prefix, read with the default charset; an empty path or
     * prefix, a failed guard or a missing file gives an empty list, never null.
     */
    public static List<String> vVvVvuuV(String path, String prefix) {
        List<String> returnValue = new ArrayList<String>();
        // The guard runs only for a non-empty path, which keeps its empty-path exception from
        // being thrown here.
        if (!TextUtils.isEmpty(path) && !vuVvVuvvvuvuv(path)) return returnValue;
        if (!TextUtils.isEmpty(path) && !TextUtils.isEmpty(prefix)) {
            File file = new File(path);
            if (file.exists()) {
                BufferedReader br = null;
                try {
                    br = new BufferedReader(new FileReader(file));
                    String line;
                    while ((line = br.readLine()) != null) {
                        if (line.startsWith(prefix)) returnValue.add(line);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    vuVvVuvvvuvuv(br);
                }
            }
        }
        return returnValue;
    }

    /**
     * Closes quietly: null is ignored and close failures are only printed, so finally blocks never
     * throw from here.
     */
    public static void vuVvVuvvvuvuv(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the first line starting with prefix, or ""; a null prefix also yields "" through the
     * Reader overload.
     */
    public static String vuuVuvvu(String path,
                                  String prefix) {
        if (!TextUtils.isEmpty(path) && !vuVvVuvvvuvuv(path)) return "";
        if (!TextUtils.isEmpty(path)) {
            File file = new File(path);
            if (file.exists()) {
                try {
                    return vuVvVuvvvuvuv(new FileReader(file), prefix);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return "";
    }

    public static String vuVvVuvvvuvuv(File file, String prefix) {
        if (!vuVvVuvvvuvuv(file.getAbsolutePath())) return "";
        if (file.exists()) {
            try {
                return vuVvVuvvvuvuv(new FileReader(file), prefix);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    /**
     * Stops at the first match, so later matching lines are never read; the BufferedReader is
     * closed in the finally, which also closes the passed reader.
     */
    public static String vuVvVuvvvuvuv(Reader reader, String prefix) {
        if (reader == null || prefix == null) return "";
        String returnValue = "";
        BufferedReader reader1 = null;
        try {
            reader1 = new BufferedReader(reader);
            String line;
            while ((line = reader1.readLine()) != null) {
                if (line.startsWith(prefix)) {
                    returnValue = line;
                    break;
                }
            }
            return returnValue;
        } catch (Exception e) {
            e.printStackTrace();
            return returnValue;
        } finally {
            vuVvVuvvvuvuv(reader1);
        }

    }

    /**
     * Empties a directory tree depth-first but leaves dir itself in place; subdirectories are
     * emptied before the single-file delete removes them.
     */
    public static void vVVVVvVvuVvvV(File dir) {
        if (!vuVvVuvvvuvuv(dir.getAbsolutePath())) return;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) vVVVVvVvuVvvV(file);
                vVvVvuuV(file);
            }
        }
    }

    public static boolean vVvVvuuV(File trashDir) {
        if (!vuVvVuvvvuvuv(trashDir.getAbsolutePath())) return false;
        // True when the path is absent or delete succeeds; false only when it exists and delete
        // fails, as for a non-empty directory.
        return trashDir.exists() && !trashDir.delete() ? false : true;
    }

    public static boolean vVvVuvvvVVv(String dirPath) {
        if (!TextUtils.isEmpty(dirPath)) {
            File file = new File(dirPath);
            return vuvVVvvVVv(file);
        }
        return false;
    }

    /**
     * Creates the whole chain only when missing; an already existing path returns false, as does a
     * failed guard or a failed mkdirs.
     */
    public static boolean vuvVVvvVVv(File dir) {
        if (!vuVvVuvvvuvuv(dir.getAbsolutePath())) return false;
        return !dir.exists() ? dir.mkdirs() : false;
    }

    /**
     * Path guard shared by most readers and writers here; paths outside external storage pass
     * without further checks.
     */
    public static boolean vuVvVuvvvuvuv(String path) {
        // Callers must screen out empty paths first or this throws rather than returning false.
        if(TextUtils.isEmpty(path)) throw new IllegalArgumentException("File Path is Empty");
        String  storageDir=Environment.getExternalStorageDirectory().getAbsolutePath();
        // The prefix test is a plain string match against the absolute external storage path.
        if(path.startsWith(storageDir)){
            if(!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) return false;
            if(!vVuVuvuVVvuV.vuVvVuvvvuvuv()) return false;
        }
        return true;
    }

    // 目录可读时返回 true
    public static boolean vuVvVuvvvuvuv(File dir) {
        return dir.canRead() && dir.isDirectory();
    }

    /**
     * Returns dir after trying to create it; the mkdirs result is ignored, so a non-null return
     * does not prove the directory exists. Null only on a failed guard.
     */
    public static File VuVuvvVVvVVvv(File dir) {
        if (!vuVvVuvvvuvuv(dir.getAbsolutePath())) return null;
        if (!dir.exists()) dir.mkdirs();
        return dir;
    }

    public static File VvvuvuVVVVvVu(String dirPath) {
        if (!TextUtils.isEmpty(dirPath)) {
            File file = new File(dirPath);
            return VuVuvvVVvVVvv(file);
        }
        return null;
    }

    public static String VuuvuvvvVuuuV(String path) {
        if (!TextUtils.isEmpty(path)) {
            File file = new File(path);
            return VuVuvuuuVuv(file);
        }
        return "";
    }

    /**
     * Whole-file text read through the line-based reader, so line endings come back as "\n"; ""
     * when the guard fails or the file is missing.
     */
    public static String VuVuvuuuVuv(File file) {
        if (!vuVvVuvvvuvuv(file.getAbsolutePath())) return "";
        if (file.exists()) {
            try {
                FileInputStream fis = new FileInputStream(file);
                return vuVvVuvvvuvuv(fis);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return "";
            }
        }
        return "";
    }

    /**
     * Reads an app-private file from the context's file area; returns null only when that file is
     * missing.
     */
    public static String vVVVVvVvuVvvV(Context context, String fileName) {

        try {
            FileInputStream fis = context.openFileInput(fileName);
            return vuVvVuvvvuvuv(fis);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * MODE_PRIVATE replaces any existing content; text is encoded with the platform default
     * charset, and true is returned even if the final close fails.
     */
    public static boolean vVVVVvVvuVvvV(Context context, String fileName, String content) {
        OutputStream os = null;
        try {
            os = new BufferedOutputStream(context.openFileOutput(fileName, Context.MODE_PRIVATE));
            os.write(content.getBytes());
            os.flush();
        } catch (Exception ex) {
            return false;
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return true;
    }

    /**
     * Appends text to the file, creating it if needed; IOException is ignored, so the caller gets
     * no sign of failure.
     */
    public static void vuVvVuvvvuvuv(String fileName, String text) {
        FileWriter writer = null;
        try {
            writer = new FileWriter(fileName, true);
            writer.write(text);
            writer.close();
        } catch (IOException ex) {
        } finally {
            vuVvVuvvvuvuv(writer);
        }
    }

    /**
     * Reads an asset as text; returns null when the asset cannot be opened.
     */
    public static String vuVvVuvvvuvuv(Context context, String fileName) {
        try {
            return vuVvVuvvvuvuv(context.getAssets().open(fileName));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Joins lines with "\n" after each one, so "a\r\nb" becomes "a\nb\n" and any non-empty result
     * ends in "\n"; a read error returns the text gathered so far.
     */
    public static String vuVvVuvvvuvuv(InputStream stream) {
        if (stream == null) return "";
        BufferedReader br = new BufferedReader(new InputStreamReader(stream));
        StringBuilder returnValue = new StringBuilder();
        String line = null;
        try {
            while ((line = br.readLine()) != null) {
                returnValue.append(line);
                returnValue.append("\n");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            vuVvVuvvvuvuv(br);
        }
        return returnValue.toString();
    }

    /**
     * Byte-exact read decoded as UTF-8, keeping original line endings; unlike the line reader it
     * leaves the stream open for the caller, and returns null on null input or any error.
     */
    public static String vVvVvuuV(InputStream inputStream) {
        if (inputStream == null) return null;
        String resultString = null;
        ByteArrayOutputStream baos = null;
        try {
            baos = new ByteArrayOutputStream();
            byte[] buffer = new byte[256];
            int length;
            while ((length = inputStream.read(buffer)) != -1) {
                baos.write(buffer, 0, length);
            }
            byte[] data = baos.toByteArray();
            resultString = new String(data, Charset.forName("utf-8"));
        } catch (Exception ex) {
            return null;
        } finally {
            if (baos != null) {
                try {
                    baos.close();
                } catch (Exception ex) {
                }
            }
        }
        return resultString;
    }

    /**
     * Returns the name of the parent directory; an existing file asks the file system, otherwise
     * the path string is split.
     */
    public static String vuuVuvvu(String path) {
        if (TextUtils.isEmpty(path)) return "";
        File file = new File(path);
        if (file.exists() && file.getParentFile() != null) {
            return file.getParentFile().getName();
        }
        int extraSeparators = 0;
        // Trailing separators are counted and removed so "/a/b/c/" splits like "/a/b/c".
        while (path.substring(0, path.length() - extraSeparators).endsWith(File.separator)) {
            extraSeparators++;
        }
        path = path.substring(0, path.length() - extraSeparators);
        // "/a/b/c" splits into "", "a", "b", "c", so the element before last is "b"; "/a" yields
        // "" and a single element such as "c" yields null.
        String[] files = path.split(File.separator);
        if (files != null && files.length > 1) return files[files.length - 2];
        return null;
    }

    /**
     * Returns the parent directory path; an empty path is returned unchanged.
     */
    public static String vvVVvvuVvVuV(@NonNull String path) {
        if (TextUtils.isEmpty(path)) return path;
        File file = new File(path);
        if (file.exists() && file.getParentFile() != null) {
            return file.getParentFile().getAbsolutePath();
        }
        int extraSeparators = 0;
        while (path.substring(0, path.length() - extraSeparators).endsWith(File.separator)) {
            extraSeparators++;
        }
        String trimmed = path.substring(0, path.length() - extraSeparators);
        int index = trimmed.lastIndexOf(File.separator);
        // "/a/b/c/" trims to "/a/b/c" with the last separator at 4, giving "/a/b"; a separator
        // only at index 0, as in "/a", gives null.
        if (index > 0) return trimmed.substring(0, index);
        return null;
    }

    public static String vVVVVvVvuVvvV(InputStream stream) {
        return vuVvVuvvvuvuv(stream, 1);
    }

    /**
     * Counts down from lineNumb, so 3 returns the third line; fewer lines than that, or lineNumb
     * below 1, gives "".
     */
    public static String vuVvVuvvvuvuv(InputStream stream, int lineNumb) {
        if (stream == null || lineNumb < 1) return "";
        BufferedReader br = null;
        try {
            br = new BufferedReader(new InputStreamReader(stream));
            int count = lineNumb;
            String line = null;
            while ((line = br.readLine()) != null) {
                if (--count == 0) return line;
            }
            return "";
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            vuVvVuvvvuvuv(br);
        }
        return "";
    }

    /**
     * Both paths must pass the guard, otherwise the method returns without copying; errors
     * propagate to the caller.
     */
    public static void vuVvVuvvvuvuv(File src, File dest)
            throws IOException {
        if (!vuVvVuvvvuvuv(src.getAbsolutePath())) return;
        if (!vuVvVuvvvuvuv(dest.getAbsolutePath())) return;
        // Opened before the try, so a missing source throws FileNotFoundException before any
        // destination file is created.
        InputStream in = new FileInputStream(src);
        OutputStream out = null;
        try {
            out = new FileOutputStream(dest);
            vuVvVuvvvuvuv(in, out, -1);
        } finally {
            vuVvVuvvvuvuv((Closeable) in);
            vuVvVuvvvuvuv(out);
        }
    }

    /**
     * Copies all bytes when limit is negative, otherwise at most limit bytes; the output is
     * flushed but neither stream is closed.
     */
    public static void vuVvVuvvvuvuv(InputStream stream,
                                     OutputStream outputStream, long limit) throws IOException {
        if (limit < 0) {
            byte[] buffer = new byte[vVVVVvVvuVvvV];
            int len;
            while ((len = stream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, len);
            }
        } else {
            byte[] buffer = new byte[vVVVVvVvuVvvV];
            int len;
            // The per-read cap is fixed from the initial limit: with limit 10000 every read asks
            // for up to 8192 bytes.
            int maxLength = Math.min((int) limit, vVVVVvVvuVvvV);
            while ((len = stream.read(buffer, 0, maxLength)) != -1) {
                // Continuing that example, after one full 8192-byte read limit is 1808, so the
                // next read writes only 1808 bytes and stops at exactly 10000. A limit of 0 reads
                // 0 bytes and breaks at once.
                if (limit <= len) {
                    outputStream.write(buffer, 0, (int) limit);
                    break;
                } else {
                    outputStream.write(buffer, 0, len);
                    limit -= len;
                }
            }
        }
        outputStream.flush();
    }

    /**
     * Recursively copies srcDir's contents into dstDir, creating dstDir as needed; returns false
     * at the first failure, leaving what was already copied.
     */
    public static boolean vVVVVvVvuVvvV(File srcDir, File dstDir) {
        if (srcDir == null || dstDir == null) {
            return false;
        }
        //1、先决条件
        if (!srcDir.exists()) {
            return false;
        }
        if (!dstDir.exists()) {
            if (!dstDir.mkdirs()) {
                return false;
            }
        }
        //2、复制文件
        // 遍历源目录下的所有文件 / 文件夹
        File[] srcFiles = srcDir.listFiles();
        if (srcFiles == null) {
            return false;
        }
        // Entries that are neither files nor directories leave isSuccess false and abort the whole
        // copy.
        for (File srcFile : srcFiles) {
            String srcFilePath = srcFile.getAbsolutePath();
            boolean isSuccess = false;
            // 目标路径
            String dstFilePath = (dstDir + File.separator + srcFile.getName());
            if (srcFile.isFile()) {
                isSuccess = vVVVVvVvuVvvV(srcFilePath, dstFilePath);
            } else if (srcFile.isDirectory()) {
                isSuccess = vVVVVvVvuVvvV(new File(srcFilePath),
                        new File(dstFilePath));
            }
            if (!isSuccess) {
                return false;
            }
        }
        return true;
    }

    /**
     * Overwrites dstFilePath with the source bytes in 1 KiB chunks; any exception, including a
     * missing source or destination folder, gives false.
     */
    public static boolean vVVVVvVvuVvvV(String srcFilePath, String dstFilePath) {
        InputStream in = null;
        FileOutputStream out = null;
        try {
            in = new FileInputStream(srcFilePath);
            out = new FileOutputStream(new File(dstFilePath));
            byte[] buf = new byte[1024];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            out.flush();
            in.close();
            out.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            vuVvVuvvvuvuv((Closeable) in);
            vuVvVuvvvuvuv(out);
        }
        return false;
    }

    /**
     * Copies an asset path to dir: an empty listing is treated as a single file to stream,
     * otherwise a directory is created and each entry is copied recursively with "/" joined paths.
     */
    public static boolean vuVvVuvvvuvuv(Context context, String assetDir, String dir) {
        InputStream in = null;
        FileOutputStream out = null;
        try {
            String[] files = context.getAssets().list(assetDir);
            if (files.length <= 0) {
                in = context.getAssets().open(assetDir);
                out = new FileOutputStream(new File(dir));
                byte[] buf = new byte[1024];
                int len;
                while ((len = in.read(buf)) != -1) {
                    out.write(buf, 0, len);
                }
                out.flush();
                in.close();
                out.close();
            } else {
                File destDir = new File(dir);
                destDir.mkdirs();
                for (String file : files) {
                    // One failed child stops the whole copy with false; earlier children remain on
                    // disk.
                    if (!vuVvVuvvvuvuv(context, assetDir + "/" + file, dir + "/" + file)) {
                        return false;
                    }
                }
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            vuVvVuvvvuvuv((Closeable) in);
            vuVvVuvvvuvuv(out);
        }
        return false;
    }

    /**
     * Streams in to out and closes both only when the copy succeeds; an exception returns false
     * with the streams left open.
     */
    public static boolean vuVvVuvvvuvuv(Context activity, InputStream in, OutputStream out) {
        try {
            byte[] buf = new byte[1024];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            out.flush();
            in.close();
            out.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
        }
        return false;
    }

    /**
     * Builds a non-colliding sibling name using the file's own base name and extension, such as
     * "photo(1).jpg" for "photo.jpg".
     */
    public static File vuuVuvvu(File file) {
        String[] nameArray = vVVuuvVuuV(file);
        return vuVvVuvvvuvuv(file, nameArray[0], nameArray[1]);
    }

    /**
     * Null data counts as success without touching the file; text is encoded with the platform
     * default charset.
     */
    public static boolean vuVvVuvvvuvuv(String data, File file) {
        if (data == null) return true;
        return vuVvVuvvvuvuv(data.getBytes(), file);
    }

    /**
     * Overwrites the file with data; false on a failed guard or any write error.
     */
    public static boolean vuVvVuvvvuvuv(byte[] data, File file) {
        if (data == null) return true;
        if (!vuVvVuvvvuvuv(file.getAbsolutePath())) return false;

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            fos.write(data);
            fos.flush();
            fos.close();
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            vuVvVuvvvuvuv(fos);
        }
        return false;
    }

    /**
     * Deletes only a regular file; directories and missing paths return false, and each outcome is
     * printed to standard output.
     */
    public static boolean vVvVvuuV(String sPath) {
        boolean flag = false;
        File file = new File(sPath);
        // 路径为文件且不为空则进行删除
        if (file.exists() && file.isFile()) {
            if (file.delete()) {
                flag = true;
                System.out.println("删除文件" + sPath + "成功！");
            } else {
                System.out.println("删除文件" + sPath + "失败！");
                flag = false;
            }
        } else {
            System.out.println(sPath + "不存在！");
            flag = false;
        }
        return flag;
    }

    /**
     * 删除目录及其下所有文件和子目录，路径不是目录时返回 false
     *
     * @param sPath 目录路径
     * @return boolean
     */
    public static boolean vVVVVvVvuVvvV(String sPath) {
        boolean flag = true;
        File dirFile = new File(sPath);
        // 如果dir对应的文件不存在，或者不是一个目录，则退出
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            return false;
        }
        File[] files = dirFile.listFiles();
        // Stops at the first child that cannot be deleted, so later siblings and the directory
        // itself are left in place.
        for (int i = 0; i < files.length; i++) {
            // 删除子文件
            if (files[i].isFile()) {
                flag = vVvVvuuV(files[i].getAbsolutePath());
                // 如果删除失败，则跳出
                if (!flag)
                    break;
            }
            // 删除子目录
            else if (files[i].isDirectory()) {
                flag = vVVVVvVvuVvvV(files[i].getAbsolutePath());
                // 如果删除失败，则跳出
                if (!flag)
                    break;
            }
        }

        if (!flag)
            return false;
        /* 删除当前目录 */
        if (dirFile.delete()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns the existing file's name without its last extension: "archive.tar.gz" gives
     * "archive.tar" and ".bashrc" gives "".
     */
    public static String VuVuvuuuVuv(String filePath) {
        if (TextUtils.isEmpty(filePath)) return "";
        File file = new File(filePath);
        if (!file.exists()) return "";
        String tmp = file.getName();
        int index = tmp.lastIndexOf(".");
        return index >= 0 ? tmp.substring(0, index) : tmp;
    }

    /**
     * Finds a free name for fileName+extension in fileTemp's directory, first trying the
     * unnumbered candidate built by vvVVuvVvuVv.vuVvVuvvvuvuv.
     */
    public static File vuVvVuvvvuvuv(File fileTemp,
                                     String fileName, String extension) {
        File dirFile = fileTemp.getParentFile();
        if (!dirFile.exists()) {
            if (dirFile.mkdir()) {
                dirFile.getAbsolutePath();
            }
        }

        File returnFile = new File(dirFile, vvVVuvVvuVv.vuVvVuvvvuvuv(fileName, extension));
        int number = 1;
        while (returnFile.exists() && number < Integer.MAX_VALUE) {
            // Numbered candidates follow fileName + "(" + n + ")" + extension, so "report", ".txt"
            // tries "report(1).txt", then "report(2).txt" and so on.
            returnFile = new File(dirFile, fileName + vVvVvuuV + number
                    + vuuVuvvu + extension);
            number++;
        }
        return returnFile;
    }

    /**
     * Splits the name at its last dot, keeping the dot on the extension: "photo.jpg" gives "photo"
     * and ".jpg", "README" gives "README" and "".
     */
    public static String[] vVVuuvVuuV(File inFile) {
        String filePath = inFile.getName();
        int dot = filePath.lastIndexOf(".");
        String returnValue[] = new String[2];
        if (dot == -1) {
            returnValue[0] = filePath;
            returnValue[1] = "";
        } else {
            returnValue[0] = filePath.substring(0, dot);
            returnValue[1] = filePath.substring(dot, filePath.length());
        }
        return returnValue;
    }

    /**
     * Returns the last lineCount lines by scanning backward from the end of the file one byte
     * position at a time and counting separators; lineCount 0 returns the whole file.
     */
    public static String vuVvVuvvvuvuv(String path, int lineCount) throws IOException {
        String returnValue = "";
        Charset charset = Charset.defaultCharset();
        byte[] lineSeparator = System.getProperty("line.separator").getBytes();
        try (RandomAccessFile r = new RandomAccessFile(path, "r")) {
            byte[] buffer = new byte[lineSeparator.length];
            long pointer = r.length();
            long lineNum = 0;
            while (pointer >= 0 && lineNum < lineCount) {
                // The first seek is to the file's length, so that read returns -1 and counting
                // begins at the last byte.
                r.seek(pointer--);
                if (r.read(buffer) != -1) {
                    // A trailing separator counts too: for "a\nb\nc\n" and lineCount 2, matches at
                    // offsets 5 and 3 leave the file pointer at 4, so the result is "c\n".
                    if (Arrays.equals(lineSeparator, buffer)) {
                        lineNum++;
                    }
                }
                //当读取到第一行时，把位置设置到文件头，否则最后一行会为空
                if (pointer == -1 && lineNum < lineCount) {
                    r.seek(0);
                }
            }
            // The read of the last matched separator leaves the file pointer just past it, so the
            // bytes from there to the end are the requested tail.
            byte[] data = new byte[(int) (r.length() - r.getFilePointer())];
            r.readFully(data);
            returnValue = new String(data, charset);
        }
        return returnValue;
    }
}
