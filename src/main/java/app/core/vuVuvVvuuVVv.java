/*
 * Static helpers for reading, writing, copying, moving, renaming and deleting files on Android,
 * plus reading and writing app-private files and copying assets. Many File-based methods first
 * pass the absolute path to isInExternalStorage and return "", null or false when it refuses,
 * rather than throwing. Reading goes through readStreamLines, readFirstLines or
 * readLineStartingWithReader, which wrap the stream in a BufferedReader and close it when done.
 * Copying uses copyStream or local buffer loops with closeQuietly for cleanup. Most errors are
 * caught and printed, so callers must check return values, and the class holds no mutable state
 * beyond its constants.
 */
package app.core;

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
import java.io.Reader;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Paths;
import java.nio.file.attribute.BasicFileAttributeView;
import java.util.ArrayList;
import java.util.List;

/**
 * 文件读写工具方法
 */
public class vuVuvVvuuVVv {

    public static final String TAG = "FileUtil";

    /**
     * LEFT_PAREN and RIGHT_PAREN wrap the retry counter that getAvailableFile and getUniqueFile
     * put into a candidate name, for example the (1) in photo(1).jpg built by getUniqueFile.
     */
    public static final String LEFT_PAREN = "(";
    public static final String RIGHT_PAREN = ")";
    public static final int BUFFER_SIZE = 8*1024;

    /**
     * 对文件名进行扩展名拆分
     *
     * 没有扩展名时，取到的扩展名就是""  (不是null)，扩展名包含点
     */
    public static String[] splitFileName(File ori){
        String fileName = ori.getName();
        String preFileName = fileName;
        String extensionName = "";
        // Only the last dot splits, so photo.tar.gz gives {"photo.tar", ".gz"}. A leading-dot name
        // such as .bashrc finds the dot at index 0 and gives {"", ".bashrc"}, and a name with no
        // dot gives {name, ""}.
        int indexOfDot = preFileName.lastIndexOf(".");//返回最后一个点
        if (indexOfDot != -1){
            preFileName = preFileName.substring(0,indexOfDot);//这里返回的是最后一个点前的所有串
            extensionName = fileName.substring(indexOfDot,fileName.length());
        }
        return new String[]{preFileName,extensionName};
    }

    public static boolean writeFile(String content, File file) {
        // A null string counts as success without touching the file; otherwise getBytes encodes
        // the text with the platform default charset and the byte overload writes it.
        return content == null || writeFile(content.getBytes(), file);
    }

    public static boolean writeFile(byte[] data, File file) {
        // Null data likewise returns true with nothing written, so true does not prove the file
        // exists.
        if (data == null)
            return true;
        // When the path lies under the external storage root while that storage is not mounted,
        // nothing is written and false is returned.
        if (!isInExternalStorage(file.getAbsolutePath()))
            return false;
        FileOutputStream out = null;
        try {
            // FileOutputStream truncates an existing file, so the data replaces the old content
            // rather than appending. The close in finally covers the case where write throws
            // before the close above runs.
            out = new FileOutputStream(file);
            out.write(data);
            out.flush();
            out.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            closeQuietly(out);
        }
    }



    /**
     * 复制文件到指定目录并替换
     * 例如如果有存在同名的文件进行删除，如果destPath路径没有就创建
     * @param oldPath
     * @param destPath
     * @param fileName 不带扩展名
     * @param extensionName 如 ".jpg"
     * @return
     */
    public static File copyReplaceFile(String oldPath,String destPath,
                                       String fileName, String extensionName){
        // A null or empty source or destination directory returns null before any file system
        // change.
        if(oldPath==null||oldPath.length()==0||destPath==null||destPath.length()==0){
            return null;
        }
        try{
            File f2 = new File(destPath, fileName+extensionName);
            // The destination directory is created first so copyFile writes into an existing
            // directory, and any file or directory already at the target path is removed
            // recursively by deleteFile.
            if(!f2.getParentFile().exists()){
                f2.getParentFile().mkdirs();
            }
            if(f2.exists()){
                deleteFile(f2.getAbsolutePath());
            }
            // If copyFile fails it returns null, the following f3.exists() throws, and the catch
            // turns that into a null result. On success the returned f2 names the same path
            // copyFile wrote.
            File f3 = copyFile(oldPath, destPath, fileName, extensionName);
            String msg = "---"+f3;
            boolean b1 = f3.exists();
            String f3txt = f3.getAbsolutePath();
            String f2txt = f2.getAbsolutePath();
            boolean b2 = f3.exists();
            boolean b3 = f2.exists();
            f2.exists();
            return f2;
        }catch(Exception ex){
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * 修改文件名称
     *
     * 1新文件名存在，会删除旧文件名的文件；
     * 1没有会建立目录;
     *
     * @param oldPath 文件路径
     * @param destPath 目录路径
     * @param fileName 新文件的名称不包括后缀名
     * @param extensionName 后缀名
     * @return 返回移动后的文件
     */
    public static File moveFile(String oldPath,String destPath,
                                String fileName, String extensionName){
        if(oldPath==null||oldPath.length()==0||destPath==null||destPath.length()==0){
            return null;
        }
        try{
            File f1 = new File(oldPath);
            File f2 = new File(destPath, fileName+extensionName);
            // Same preparation as copyReplaceFile: make the parent directories, then remove
            // anything already at the target so the rename does not collide with it.
            if(!f2.getParentFile().exists()){
                f2.getParentFile().mkdirs();
            }
            if(f2.exists()){
                deleteFile(f2.getAbsolutePath());
            }
            //move,rename
            boolean suc = f1.renameTo(f2);
            boolean exist1 = f1.exists();
            String txt1 = f1.getAbsolutePath();
            String txt2 = f2.getAbsolutePath();
            boolean b2 = f2.exists();
            int t2len = f2.getName().length();
            // renameTo reports failure as false, which becomes a null result. On success the moved
            // file's modification time is set to the current time.
            if(suc){
                f2.setLastModified(System.currentTimeMillis());
                return f2;
            }else{
                return null;
            }
        }catch(Exception ex){
            ex.printStackTrace();
            String msg = "----"+ex.getMessage()+"---"+ex;
            return null;
        }
    }

    /**
     * 同 moveFile，文件名过长时会截断，使 文件名+后缀名 不超过 255 个字符
     *
     * @param oldPath 文件路径
     * @param destPath 目录路径
     * @param fileName 新文件的名称不包括后缀名
     * @param extensionName 后缀名，不能为 null
     * @return 返回移动后的文件
     */
    public static File moveFileWithNameLimit(String oldPath,String destPath,
                                String fileName, String extensionName){
        if(oldPath==null||oldPath.length()==0||destPath==null||destPath.length()==0||extensionName==null){
            return null;
        }
        try{
            // The 255 limit counts chars of name plus extension. With extension ".jpg" (4 chars),
            // a 300-char fileName is cut to its first 251 chars, giving a 255-char name. A null
            // fileName throws here and the catch returns null.
            String name = fileName.length() > 255 - extensionName.length()
                    ? fileName.substring(0, 255 - extensionName.length()) : fileName;
            File f1 = new File(oldPath);
            File f2 = new File(destPath, name+extensionName);
            if(!f2.getParentFile().exists()){
                f2.getParentFile().mkdirs();
            }
            if(f2.exists()){
                deleteFile(f2.getAbsolutePath());
            }
            //move,rename
            boolean suc = f1.renameTo(f2);
            boolean exist1 = f1.exists();
            String txt1 = f1.getAbsolutePath();
            String txt2 = f2.getAbsolutePath();
            boolean b2 = f2.exists();
            int t2len = f2.getName().length();
            // Success handling matches moveFile: the modification time becomes now and the new
            // File is returned, otherwise null.
            if(suc){
                f2.setLastModified(System.currentTimeMillis());
                return f2;
            }else{
                return null;
            }
        }catch(Exception ex){
            ex.printStackTrace();
            String msg = "----"+ex.getMessage()+"---"+ex;
            return null;
        }
    }

    /**
     * 复制文件到指定目录
     * 以文件为源
     * @param oldPath
     * @param destPath
     * @param fileName 不带扩展名
     * @param extensionName 如 ".jpg"
     * @return 返回目标文件对象，这里不会删除任何文件包括目标位置,如果没有目录会进行判断创建一个
     */
    public static File copyFile(String oldPath,String destPath,
                                String fileName, String extensionName){
        // Only the source path is validated here. A null destPath makes new File throw, which the
        // catch also maps to null.
        if(oldPath==null||oldPath.length()==0){
            return null;
        }
        InputStream is = null;
        FileOutputStream fos = null;
        try{
            //不会检查目标位置是否已经存在文件存在覆盖
            File f1 = new File(oldPath);
            // A missing source returns null before any directory is created.
            if(!f1.exists()){
                return null;
            }
            File f2 = new File(destPath);
            if(!f2.exists()){
                f2.mkdirs();
            }
            File f3 = new File(destPath, fileName+extensionName);
            //pipe
            is = new FileInputStream(f1);
            // FileOutputStream creates or truncates the target, so an existing file of the same
            // name is overwritten rather than deleted first. The loop then copies 4 KB per read
            // until read returns -1.
            fos = new FileOutputStream(f3);
            byte[] buf = new byte[4*1024];
            int len = 0;
            while((len=is.read(buf))!=-1){
                fos.write(buf, 0, len);
            }
            fos.flush();
            is.close();
            fos.close();
            // On success the destination File is returned. On any exception null is returned and a
            // partially written target may be left behind.
            return f3;
        }catch(Exception ex){
            ex.printStackTrace();
            return null;
        }finally{
            closeQuietly(is);
            closeQuietly(fos);
        }
    }

    /**
     * 删除文件或目录（递归），路径为空时返回false
     */
    public static boolean deleteFile(String oldPath){
        if(oldPath==null||oldPath.length()==0){
            return false;
        }
        try{
            File f1 = new File(oldPath);
            // A missing path still returns true, and deleteRecursive ignores each delete result,
            // so true only means no exception was thrown, not that everything was removed.
            if(f1.exists()){
                deleteRecursive(f1);
            }
            return true;
        }catch(Exception ex){
            ex.printStackTrace();
            return false;
        }
    }

    /**
     * 向文件末尾追加文本，IO 异常被忽略
     * @param filePath
     * @param content
     */
    public static void write(String filePath,String content){
        FileWriter fw = null;
        try{
            // The true argument opens the file in append mode, so content is added after existing
            // text. The writer uses the platform default charset, and IOExceptions end the call
            // without any signal to the caller.
            fw = new FileWriter(filePath, true);
            fw.write(content);
            fw.close();
        }catch(IOException ex){
            //忽略
        }finally{
            closeQuietly(fw);
        }
    }

    //递归删除目录和文件
    public static void deleteRecursive(File f) {
        // Files are deleted directly. Directories have their children deleted first because
        // File.delete fails on a non-empty directory. A path that is neither a file nor a
        // directory, such as one that does not exist, is left alone.
        if (f.isFile()) {
            f.delete();
        } else if (f.isDirectory()) {
            File children[] = f.listFiles();
            // listFiles returns null when the directory cannot be listed; the directory delete is
            // still attempted then.
            if(children==null||children.length==0){
                f.delete();
            }else{
                for (File b : children) {
                    deleteRecursive(b);
                }
                f.delete();
            }
        }
    }


    /**
     * 读取全部内容
     * @param filePath
     * @return
     */
    public static String readFile(String filePath){
        // A null or empty path gives "" instead of reaching isInExternalStorage, which throws on
        // an empty path.
        if(filePath==null||filePath.length()==0){
            return "";
        }else{
            File fn = new File(filePath);
            return readFile(fn);
        }
    }

    public static String readFile(File fn){
        // Returns "" when the storage is unavailable, the file is missing or it cannot be opened.
        // The stream opened below is closed by readStreamLines.
        if (!isInExternalStorage(fn.getAbsolutePath()))
            return "";
        if(fn.exists()){
            try {
                InputStream in = new FileInputStream(fn);
                // Every line gets a trailing \n and line breaks are normalised, so the content
                // "a\r\nb" reads as "a\nb\n".
                return readStreamLines(in);
            } catch (FileNotFoundException e1) {
                e1.printStackTrace();
                return "";
            }
        }else{
            return "";
        }
    }

    /**
     * 按 UTF-8 读取全部内容，路径为空、不可用、不存在或读取失败时返回 null
     * @param filePath
     * @return
     */
    public static String readFileUtf8(String filePath){
        // Unlike readFile, every failure here yields null instead of "", and the bytes are decoded
        // as UTF-8 rather than with the platform default charset.
        if(TextUtils.isEmpty(filePath)){
            return null;
        }
        if(!isInExternalStorage(filePath)){
            return null;
        }
        File fn = new File(filePath);
        if(!fn.exists()){
            return null;
        }
        FileInputStream in = null;
        try{
            in = new FileInputStream(fn);
            return readStreamUtf8(in);
        }catch(Exception ex){
            return null;
        }finally{
            // The stream is closed here because readStreamUtf8 leaves closing to its caller.
            if(in!=null){
                try{
                    in.close();
                }catch(Exception ignored){
                }
            }
        }
    }

    /**
     * 将输入流的全部字节按 UTF-8 转为字符串，流为 null 或读取失败时返回 null
     * @param in
     * @return
     */
    public static String readStreamUtf8(InputStream in){
        if(in==null){
            return null;
        }
        ByteArrayOutputStream out = null;
        try{
            out = new ByteArrayOutputStream();
            // The whole input is buffered in memory 256 bytes per read and decoded in one step, so
            // multi-byte UTF-8 characters split across reads come out whole. The input stream
            // itself is not closed.
            byte[] buf = new byte[256];
            int len;
            while((len=in.read(buf))!=-1){
                out.write(buf, 0, len);
            }
            return new String(out.toByteArray(), Charset.forName("utf-8"));
        }catch(Exception ex){
            return null;
        }finally{
            if(out!=null){
                try{
                    out.close();
                }catch(Exception ignored){
                }
            }
        }
    }

    public static String getParentDirectory(@NonNull String path) {
        // A null or empty path is returned unchanged.
        if (TextUtils.isEmpty(path)) return path;
        File file = new File(path);
        // For an existing path the file system supplies the parent; otherwise the parent is worked
        // out from the text alone.
        if (file.exists() && file.getParentFile() != null) {
            return file.getParentFile().getAbsolutePath();
        }
        //去掉末尾的分隔符
        int offset = 0;
        // Trailing separators are counted off, so "/a/b/" becomes "/a/b". A path made only of
        // separators shrinks to "".
        while (path.substring(0, path.length() - offset).endsWith(File.separator)) {
            offset++;
        }
        path = path.substring(0, path.length() - offset);
        int lastEndIndex = path.lastIndexOf(File.separator);
        // The text before the last separator is the parent, so "/a/b" gives "/a". When that
        // separator is at index 0, as in "/a", or absent, the result is null rather than the root.
        return lastEndIndex > 0 ? path.substring(0, lastEndIndex) : null;
    }

    /**
     * 返回父目录的名称
     * @param path
     * @return 路径为空时返回""，无法确定时返回null
     */
    public static String getParentDirectoryName(String path) {
        if (TextUtils.isEmpty(path)) return "";
        File file = new File(path);
        if (file.exists() && file.getParentFile() != null) {
            return file.getParentFile().getName();
        }
        //去掉末尾的分隔符
        int offset = 0;
        while (path.substring(0, path.length() - offset).endsWith(File.separator)) {
            offset++;
        }
        // After trailing separators are trimmed, the second-to-last segment is the parent name.
        // "/a/b/" splits into "", "a", "b" and gives "a", while a single segment such as "b" gives
        // null.
        String[] parts = path.substring(0, path.length() - offset).split(File.separator);
        if (parts != null && parts.length > 1) {
            return parts[parts.length - 2];
        }
        return null;
    }

    /**
     * 文件存在时返回其父目录路径，否则返回""
     * @param path
     * @return
     */
    public static String getParentPath(String path){
        // path must be non-null because it is trimmed before use. Only an existing regular file
        // produces a parent; directories and missing paths give "".
        path = path.trim();
        File f = new File(path);
        if(f.exists()&&f.isFile()){
            return f.getParent();
        }
        return "";
    }

    /**
     * 读取流的全部行，每行以\n结尾，读取后关闭流
     * @param in
     */
    public static String readStreamLines(InputStream in) {
        BufferedReader br = null;
        // A null stream gives "" at once.
        if (in != null) {
            // InputStreamReader without a charset decodes with the platform default.
            br = new BufferedReader(new InputStreamReader(in));
            StringBuilder sb = new StringBuilder();
            String line = null;
            try {
                while(true){
                    line = br.readLine();
                    if(line != null){
                        sb.append(line).append("\n");
                    }else{
                        break;
                    }
                }
            } catch (Exception e) {
                // On a read error the lines collected so far are still returned, so a non-empty
                // result does not prove the whole stream was read.
                e.printStackTrace();
            }finally {
                // Closing the BufferedReader also closes the wrapped stream, so callers cannot
                // reuse it afterwards.
                vuVuvVvuuVVv.closeQuietly(br);
            }
            return sb.toString();
        } else {
            return "";
        }
    }


    public static String readInternalFile(Context c,String filePath){
        try {
            // openFileInput reads from the app's private files directory. Only
            // FileNotFoundException becomes null; other exceptions from the call propagate.
            InputStream in = c.openFileInput(filePath);
            return vuVuvVvuuVVv.readStreamLines(in);
        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
            return null;
        }
    }

    public static boolean writeInternalFile(Context c, String filePath, String value){
        boolean ret = false;
        OutputStream os = null;
        try {
            // Mode 0 is Context.MODE_PRIVATE, so any existing content is replaced. value is
            // encoded with the platform default charset, and a null value throws inside the try,
            // giving false.
            os = new BufferedOutputStream(c.openFileOutput(filePath, 0));
            byte[] buf = value.getBytes();
            os.write(buf);
            os.flush();
            // ret is set only after flush, so false covers failures in opening, writing or
            // flushing. Errors while closing are printed but do not change the result.
            ret = true;
        } catch (Exception e1) {
            ret = false;
        }finally{
            if(os!=null){
                try {
                    os.close();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        }
        return ret;
    }

    /**
     * 返回文件名（含扩展名），没有路径
     *
     * 对于目录或者不存在的文件返回""
     * @param path
     * @return
     */
    public static String getFileName(String path){
        path = path.trim();
        File f = new File(path);
        if(f.exists()&&f.isFile()){
            return f.getName();
        }
        return "";
    }

    /**
     * 返回不带扩展名的文件名，路径为空或文件不存在时返回""
     * @param path
     * @return
     */
    public static String getFileNameWithoutExtension(String path){
        if(TextUtils.isEmpty(path)){
            return "";
        }
        File f = new File(path);
        if(!f.exists()){
            return "";
        }
        String name = f.getName();
        // Everything before the last dot is kept, so archive.tar.gz gives archive.tar and .hidden
        // gives "". An existing directory also passes the exists check and is handled the same
        // way.
        int index = name.lastIndexOf(".");
        return index >= 0 ? name.substring(0, index) : name;
    }


    /**
     * 返回文件的扩展名（不含点）
     * @param path
     * @return
     */
	public static String getFileExtension(String path){
        // The last dot of the whole trimmed path is used, so "/x/pic.jpg" gives "jpg" and a path
        // with no dot gives "". path must be non-null.
        path = path.trim();
        String ext = "";
        int index = path.lastIndexOf(".");
        if(index != -1){
            ext = path.substring(index+1);
        }
        return ext;
    }

    /**
     * 返回文件的扩展名（含点）
     * @param path
     * @return
     */
    public static String getFileExtensionWithDot(String path){
        // Same search as getFileExtension, but the dot is kept, giving ".jpg" for "/x/pic.jpg".
        path = path.trim();
        int index = path.lastIndexOf(".");
        if(index != -1){
            return path.substring(index);
        }
        return "";
    }

    public static boolean deleteIfExists(File file) {//没有文件认为成功
        if (!isInExternalStorage(file.getAbsolutePath()))
            return false;
        // A missing file counts as success. File.delete fails on a non-empty directory, so for
        // such a directory the result is false.
        return !file.exists() || file.delete();
    }

    public static void deleteChildren(File file) {
        if (!isInExternalStorage(file.getAbsolutePath()))
            return;
        // Children are handled depth first: the recursive call empties a subdirectory before
        // deleteIfExists removes it, while the directory passed in stays. listFiles gives null for
        // a plain file or an unlistable directory, which ends the call quietly.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    deleteChildren(child);
                }
                deleteIfExists(child);
            }

        }
    }


    public static String stripFirstSegment(String packageZipName) {// 去除第一段
		if (TextUtils.isEmpty(packageZipName)) return "";
		if (packageZipName.contains("/")) {
			int index = packageZipName.indexOf("/");
			// Everything up to and including the first slash is removed, so "pkg/lib/a.so" gives
			// "lib/a.so". When the first slash is the last character, the index is kept and "a/"
			// becomes "/". Input with no slash comes back unchanged.
			packageZipName = packageZipName.substring(index < packageZipName.length() - 1 ? index + 1 : index);
		}
		return packageZipName;
	}


    /**
     * 获取文件创建时间，API 26 以下或获取失败时返回当前时间
     */
    public static long getCrtime(String fullPath) {
		try {
			// Files and BasicFileAttributeView exist from API 26, so older devices go straight to
			// the fallback.
			if (Build.VERSION.SDK_INT >= 26) {
				// NOFOLLOW_LINKS makes a symbolic link report its own creation time, not its
				// target's.
				return Files.getFileAttributeView(Paths.get(fullPath),
						BasicFileAttributeView.class,
						LinkOption.NOFOLLOW_LINKS)
						.readAttributes().creationTime().toMillis();
			}
		} catch (Exception on) {
			on.printStackTrace();
		}
		// Both the old-API case and any failure return the current time, so callers cannot tell a
		// real creation time from the fallback.
		return System.currentTimeMillis();
	}


    /**
     * 判断路径是否可以操作：外部存储下的路径只有在外部存储已挂载时才可用，其他路径总是可用
     * @param filePath 不能为空，否则抛出 IllegalArgumentException
     * @return boolean
     */
    public static boolean isInExternalStorage(String filePath){
        // An empty path throws here instead of returning false, so readLineStartingWithFile and
        // readLinesStartingWith test for emptiness first.
        if (TextUtils.isEmpty(filePath))
            throw new IllegalArgumentException("File Path is Empty");
        // Paths outside the external storage root are always accepted. Paths under it are accepted
        // only while the state equals MEDIA_MOUNTED, so a read-only mount is refused too.
        boolean isWRite = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
        return !filePath.startsWith(Environment.getExternalStorageDirectory().getAbsolutePath()) || isWRite;
    }

    /**
     * 复制流，limit 小于0时复制全部，否则最多复制 limit 个字节；不关闭流
     */
    public static void copyStream(InputStream in, OutputStream out, long limit) throws IOException {
        int len;
        // A negative limit copies until end of stream.
        if (limit < 0L) {
            byte[] buf = new byte[8192];

            while((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
        } else {
            byte[] buf = new byte[8192];
            // The first read asks for at most min(limit, 8192) bytes, so no more than limit bytes
            // are pulled from the input.
            int chunk = Math.min((int)limit, 8192);

            while(true) {
                if ((len = in.read(buf, 0, chunk)) == -1) {
                    break;
                }

                // Each read is subtracted from the remaining limit. With limit 10000, a read of
                // 8192 leaves 1808, the next request is 1808 bytes, and once a read covers the
                // rest exactly that many bytes are written and the loop ends. A limit of 0
                // requests zero bytes, writes nothing and stops.
                if (limit <= (long)len) {
                    out.write(buf, 0, (int)limit);
                    break;
                }

                out.write(buf, 0, len);
                limit -= (long)len;
                chunk = (int)Math.min(limit, 8192L);
            }
        }

        // The output is flushed, but neither stream is closed; that stays with the caller.
        out.flush();
    }

    /**
     * 递归复制目录
     * @param srcDirPath
     * @param destDirPath
     * @return
     */
    public static boolean copyDirectory(File srcDirPath, File destDirPath)
    {
        if(srcDirPath==null || destDirPath==null) return false;

        // A missing source gives false. An existing destination is reused, and same-named files in
        // it are overwritten.
        if(!srcDirPath.exists())   return false;//判断源目录是否存在
        if(!destDirPath.exists()) {//目标目录如果不存在，尝试自动创建
            if (!destDirPath.mkdirs()) {//目标目录创建失败!
                return false;
            }
        }

        //得到当前源目录的子目录数组
        File[] files = srcDirPath.listFiles();
        // listFiles returns null when the source is not a directory or cannot be read, which
        // counts as failure.
        if (files == null)
            return false;
        // The first failing entry ends the copy with false, so the destination may be left partly
        // filled. Entries that are neither file nor directory also give false.
        for (File aFile : files)
        {
            String tempCurrentFileName = destDirPath + File.separator + aFile.getName();//当前要复制的文件名

            if (aFile.isFile())
            {
                boolean isSuccess = copyFileByPath(aFile.getAbsolutePath(), tempCurrentFileName);

                if (!isSuccess)
                {
                    return false; //目录文件复制失败结束操作
                }
            } else if (aFile.isDirectory())  //如果是目录则当做子目录递归调用本方法进行处理
            {
                File tempCurrentDir = new File(new File(aFile.getAbsolutePath()).getPath());
                File tempDestNewDir = new File(tempCurrentFileName);

                if (!copyDirectory(tempCurrentDir, tempDestNewDir))  return false;
            } else
            {
                return false; //既不是文件也不是目录
            }
        }
        return true;

    }


    /**
     * 按路径复制文件
     * @param oldPath
     * @param newPath
     * @return
     * @see vuVuvVvuuVVv#copyFile(File, File)
     */
    public static boolean copyFileByPath(String oldPath,String newPath){
        // ret becomes true only after the full copy and both closes succeed. The target is created
        // or truncated, and a failed copy can leave a partial target.
        boolean ret = false;
        InputStream inStream = null;
        FileOutputStream out = null;
        try{
            int byteRead = 0;
            inStream = new FileInputStream(oldPath); //读入原文件
            out = new FileOutputStream(new File(newPath));
            byte[] buffer = new byte[1024];
            while((byteRead = inStream.read(buffer))!=-1){
                out.write(buffer,0,byteRead);
            }
            out.flush();
            inStream.close();
            out.close();
            ret = true;
        }catch (Exception e)
        {
            e.printStackTrace();
        }finally{
            closeQuietly(inStream);
            closeQuietly(out);
        }
        return ret;
    }

    /**
     * 关闭资源，参数为null时不做任何事，关闭异常只打印
     *
     * @param closeable
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception e) {

                e.printStackTrace();
            }
        }

    }

    /**
     * 返回第 lines 行，行数不够或出错时返回""
     * @param path
     * @return
     */
    public static String readFirstLines(InputStream path,int lines){
        if(path==null||lines<1)
            return "";
        BufferedReader reader = null;
        String line = null;
        try {
            reader = new BufferedReader(new InputStreamReader(path));
            while(true){
                line = reader.readLine();
                if(line !=null ){
                    if(--lines==0){
                        break ;
                    }else{
                        continue ;
                    }
                }else{
                    line = "";
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            line = "";
        }finally {
            vuVuvVvuuVVv.closeQuietly(reader);
        }
        return line;
    }

    public static String readFirstLines(File path,int lines){
        String ret = "";
        if (!isInExternalStorage(path.getAbsolutePath()))
            return ret;
        if(path.exists()){
            try{
                // The stream opened here is closed by the stream overload. Throwable is caught, so
                // any failure, errors included, yields "".
                InputStream in = new FileInputStream(path);
                ret = readFirstLines(in,lines);
            }catch(Throwable ex){
                ret="";
            }
        }else{
            ret = "";
        }
        return ret;
    }
    public static String readFirstLine(File path){
        return readFirstLines(path, 1);
    }
    public static String readFirstLine(String filePath){
        // An empty path gives "" before isInExternalStorage can throw on it.
        if(!TextUtils.isEmpty(filePath)){
            return readFirstLines(new File(filePath),1);
        }else{
            return "";
        }
    }
    public static String readFirstLine(InputStream inputStream) {
        return readFirstLines(inputStream,1);
    }

    /**
     * 返回第一个以指定前缀开头的行
     * @param path
     * @return
     */
    public static String readLineStartingWith(File path,String str){
        String ret = "";
        if (!isInExternalStorage(path.getAbsolutePath()))
            return ret;
        if(path.exists()){
            try{
                // FileReader decodes with the platform default charset, and
                // readLineStartingWithReader closes the reader.
                InputStreamReader in = new FileReader(path);
                ret = readLineStartingWithReader(in,str);
            }catch(Exception ex){
                ex.printStackTrace();
            }
        }

        return ret;
    }
    public static String readLineStartingWithFile(String filePath,String str){
        if (!TextUtils.isEmpty(filePath) && !isInExternalStorage(filePath))
            return "";
        String ret = "";
        if(!TextUtils.isEmpty(filePath)){
            File path = new File(filePath);
            if(path.exists()){
                try{
                    InputStreamReader in = new FileReader(path);
                    ret = readLineStartingWithReader(in,str);
                }catch(Exception ex){
                    ex.printStackTrace();
                }
            }
        }


        return ret;
    }

    //没有找到或出错时返回""
    public static String readLineStartingWithReader(Reader path,String str) {
        String line = "";
        if(path==null||str==null){
            return line;
        }else{
            BufferedReader reader = null;
            try {
                reader = new BufferedReader(path);
                while(true){
                    line=reader.readLine();
                    if(line!=null){
                        // startsWith is exact and case-sensitive. An empty prefix matches the
                        // first line, so str "" returns the first line of a non-empty input.
                        if(line.startsWith(str)){
                            break;
                        }
                    }else{
                        // Reaching the end without a match returns "", as does a read error.
                        line = "";
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                line = "";
            }finally {
                vuVuvVvuuVVv.closeQuietly(reader);
            }
        }
        return line;
    }

    public static List<String> readLinesStartingWith(String path,String str){
        List<String> keyValues = new ArrayList<String>();
        if (!TextUtils.isEmpty(path) && !isInExternalStorage(path))
            return keyValues;
        // Unlike readLineStartingWithReader, an empty prefix returns an empty list here. Matching
        // lines are kept in file order, duplicates included, and a read error returns the lines
        // matched so far.
        if(!TextUtils.isEmpty(path)&&!TextUtils.isEmpty(str)){
            File f = new File(path);
            if(f.exists()){
                BufferedReader reader = null;
                try {
                    // FileReader decodes with the platform default charset.
                    reader = new BufferedReader(new FileReader(f));
                    String temp=null;
                    while(true){
                        temp=reader.readLine();
                        if(temp!=null){
                            if(temp.startsWith(str)){
                                keyValues.add(temp);
                            }
                        }else{
                            break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }finally {
                    vuVuvVvuuVVv.closeQuietly(reader);
                }
            }
        }
        return keyValues;
    }

    /**
     * 最好都要带扩展名
     * @param refer 原文件
     * @param target 目标可以不存在，要求是目录加文件名加扩展的全名
     * @throws IOException
     */
    public static void copyFile(File refer,File target)throws IOException{
        // When either path is under unmounted external storage, the method returns without copying
        // and without any signal.
        if (!isInExternalStorage(refer.getAbsolutePath()))
            return;
        if (!isInExternalStorage(target.getAbsolutePath()))
            return;
        FileInputStream fis = null;
        FileOutputStream fos = null;
        // The source is opened before the try, so a missing source throws FileNotFoundException to
        // the caller. If opening the target then fails, the finally still closes the source.
        fis = new FileInputStream(refer);
        try {
            fos = new FileOutputStream(target);
            // A limit of -1 copies the whole stream into the created or truncated target.
            copyStream(fis, fos, -1);
        } finally {
            vuVuvVvuuVVv.closeQuietly(fis);
            vuVuvVvuuVVv.closeQuietly(fos);
        }
    }

    public static File ensureDirectory(String dir) {
        return !TextUtils.isEmpty(dir) ? ensureDirectory(new File(dir)) : null;
    }

    public static File ensureDirectory(File dir) {
        if (!isInExternalStorage(dir.getAbsolutePath()))
            return null;
        // The File is returned even when mkdirs fails or the path is a regular file, so callers
        // must check it. null comes only from an empty path or unavailable storage.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * 目录不存在时创建，只有本次创建成功才返回true
     */
    public static boolean mkdirsIfAbsent(String dir) {
        return !TextUtils.isEmpty(dir) ? mkdirsIfAbsent(new File(dir)) : false;
    }

    public static boolean mkdirsIfAbsent(File dir) {
        if (!isInExternalStorage(dir.getAbsolutePath()))
            return false;
        // False both when the directory already existed and when creation failed, so false alone
        // does not mean the directory is missing.
        return !dir.exists() ? dir.mkdirs() : false;
    }

    /**
     * 返回一个不存在的文件，重名时在文件名前加上 (序号)
     * @param file
     * @return
     */
    public static File getAvailableFile(File file) {//Available
        File dir = file.getParentFile();
        if (!dir.exists() && dir.mkdir()) {
            String createPath = dir.getAbsolutePath();
        }
        File available = new File(dir, file.getName());
        int i = 1;
        // Candidates are tried until one does not exist. Each retry passes the parentheses and the
        // counter to vvVVuvVvuVv.vVVVVvVvuVvvV and appends the original name after the result. The
        // counter starts at 1 and stops below Integer.MAX_VALUE.
        while (available.exists() && i < Integer.MAX_VALUE) {
            available = new File(dir, vvVVuvVvuVv.vVVVVvVvuVvvV(LEFT_PAREN, i++, RIGHT_PAREN).append(file.getName()).toString());
        }
        return available;
    }


    /**
     * A directory {@code File} that can be read.
     */
    public static boolean isReadableDirectory(File directory) {
        return directory.canRead() && directory.isDirectory();
    }

    public static File getUniqueFileName(File file) {
        // splitFileName keeps only the last extension, so for a.b.txt the numbered names look like
        // a.b(1).txt.
        String[] split = splitFileName(file);
        return getUniqueFile(file, split[0], split[1]);
    }

    public static File getUniqueFile(File file, String fileName, String extension) {
        File dir = file.getParentFile();
        if (!dir.exists() && dir.mkdir()) {
            String createPath = dir.getAbsolutePath();
        }
        // The first candidate comes from vvVVuvVvuVv.vuVvVuvvvuvuv with the base name and
        // extension. Each clash then tries fileName(1)extension, fileName(2)extension and so on,
        // such as photo(1).jpg and photo(2).jpg, until a name is unused.
        file = new File(dir, vvVVuvVvuVv.vuVvVuvvvuvuv(fileName, extension));
        int i = 1;
        while (file.exists() && i < Integer.MAX_VALUE) {
            file = new File(dir, fileName + LEFT_PAREN + i++ + RIGHT_PAREN + extension);
        }
        return file;
    }

    /**
     * 读取 assets 中文件的全部行，失败返回 null
     */
    public static String readAsset(Context c, String assetPath) {
        try {
            // readStreamLines closes the asset stream. A missing asset yields null, while an empty
            // one yields "".
            return readStreamLines(c.getAssets().open(assetPath));
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 将 assets 中的文件或目录（递归）复制到 destPath
     */
    public static boolean copyAssets(Context c, String assetPath, String destPath) {
        boolean ret = false;
        InputStream is = null;
        FileOutputStream fos = null;
        try {
            String[] names = c.getAssets().list(assetPath);
            // AssetManager.list returns no names for a plain asset file, so an empty list takes
            // the single-file branch. Otherwise the path is a directory whose entries are copied
            // one by one into a created destination directory.
            if (names.length <= 0) {
                is = c.getAssets().open(assetPath);
                fos = new FileOutputStream(new File(destPath));
                byte[] buf = new byte[1024];
                int len = 0;
                while ((len = is.read(buf)) != -1) {
                    fos.write(buf, 0, len);
                }
                fos.flush();
                is.close();
                fos.close();
            } else {
                new File(destPath).mkdirs();
                for (String name : names) {
                    // Asset paths are joined with "/". The first failing child stops the copy with
                    // false, and children copied earlier stay in place.
                    if (!copyAssets(c, assetPath + "/" + name, destPath + "/" + name)) {
                        return false;
                    }
                }
            }
            ret = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // In the directory branch both streams stay null, so these closes do nothing there.
            closeQuietly(is);
            closeQuietly(fos);
        }
        return ret;
    }

    /**
     * 复制流并在完成后关闭两个流
     */
    public static boolean copyStreamAndClose(Context c, InputStream is, OutputStream os) {
        boolean ret = false;
        try {
            byte[] buf = new byte[1024];
            int len = 0;
            // The copy reads 1 KB at a time until end of stream. Any exception is printed and the
            // method returns false.
            while ((len = is.read(buf)) != -1) {
                os.write(buf, 0, len);
            }
            os.flush();
            is.close();
            os.close();
            // Both streams are closed whether or not the copy succeeds.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
        } finally {
            closeQuietly(is);
            closeQuietly(os);
        }
        return ret;
    }
}
