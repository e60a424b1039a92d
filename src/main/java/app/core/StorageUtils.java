/*
 * Locates mounted storage volumes and measures their sizes. getStorageDirectories is the entry
 * point. On API 24 and above it reads mounted volumes from StorageManager; below that it builds
 * paths from environment variables and from the app's external-files directories. Either way each
 * path is wrapped in a StorageDirectoryParcelable, and a root entry is appended when the rootmode
 * preference is on. The size helpers read StatFs and return 0 on failure, while getVolumePaths and
 * getVolumeDirectory reach hidden framework methods by reflection. The three directory builders
 * are static synchronized, so they share the class lock, and getStorageDirectories re-enters it
 * when calling the other two.
 */
package app.core;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.valvatec.xspace.R;
import com.valvatec.xspace.hidefile.util.storage.data.StorageDirectoryParcelable;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 如果该工具集合中的方法 在其他应用项目中找不到，可能需要添加权限支持，
 * <uses-permission android:name="android.permission.READ_EXTERNAL_STORAGE"
 * tools:ignore="ProtectedPermissions" />
 * <uses-permission android:name="android.permission.WRITE_EXTERNAL_STORAGE"
 * tools:ignore="ProtectedPermissions" />
 */
public class StorageUtils {

    /**
     * Used only by the legacy builder, when EXTERNAL_STORAGE is empty and this path exists on
     * disk.
     */
    public static final String DEFAULT_SD_PATH = "/storage/sdcard0";
    public static final String TAG = "SDCardUtils";
    /**
     * Splits the primary external path into segments so the legacy builder can inspect the last
     * one as a user ID.
     */
    public static final Pattern SLASH_PATTERN = Pattern.compile("/");


    /**
     * 判断系统是否开启了Root模式
     */
    public static boolean isRootModeEnabled() {
        // Reads the "rootmode" key, whose mapped default in getBooleanPreference is false.
        return getBooleanPreference("rootmode");
    }

    /**
     * 查找系统主内部存储
     *
     * @return 系统主内部存储路径
     */
    public static String getPrimaryStoragePath() {
        //优先使用Android API获取SD卡信息
        String sdPath = "";
        // When the primary storage is not mounted, takes the first path from getVolumePaths that
        // is non-empty and reports a total size above 0.
        if (!isMounted()) {
            for (String volumePath : getVolumePaths()) {
                if (!TextUtils.isEmpty(volumePath) && getTotalSize(volumePath) > 0) {
                    sdPath = volumePath;
                    break;
                }
            }
        } else {
            sdPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        }

        // Falls back to the primary directory even when it is not mounted, so the result is never
        // the empty string this method starts with.
        if (TextUtils.isEmpty(sdPath)) {
            sdPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        return sdPath;
    }

    /**
     * 查找MMC设备名
     */
    public static boolean hasSdCardMmc() {
        // Probes mmc0, mmc1 and mmc2 in turn. For a missing host directory, listFiles returns null
        // and the length access throws, which the catch swallows before moving on to the next
        // index.
        for (int i = 0; i < 3; i++) {
            try {
                File dir = new File("/sys/class/mmc_host/mmc" + i);
                File[] files = dir.listFiles(new MmcFilter("mmc" + i + ":"));
                if (files.length > 0) {
                    File file = files[0];
                    // Only the first matching entry is checked, and its type file must read
                    // exactly "SD" for the method to return true.
                    String type = FileUtil.readFirstLine(file.getPath() + "/type");
                    if (TextUtils.equals(type, "SD")) {
                        return true;
                    }
                }
            } catch (Exception ignored) {
            }
        }
        return false;
    }

    private static class MmcFilter implements FilenameFilter {

        private final String prefix;

        MmcFilter(String prefix) {
            this.prefix = prefix;
        }

        @Override
        public boolean accept(File dir, String name) {
            // Uses contains rather than startsWith, so the prefix may appear anywhere in the entry
            // name.
            return name != null && name.contains(prefix);
        }
    }

    /**
     * 指定路径所在存储，总大小
     *
     * @param path 存储路径
     * @return long
     */
    public static long getTotalSize(String path) {
        long total;
        try {
            if (!TextUtils.isEmpty(path)) {
                StatFs fs = new StatFs(path);
                long bsl = fs.getBlockSizeLong();
                long btc = fs.getBlockCountLong();
                // Total bytes are block size times block count, for example 4096 × 1,000,000 =
                // 4,096,000,000. An empty path, or any Throwable such as StatFs rejecting the
                // path, yields 0.
                total = bsl * btc;
                return total;
            }
        } catch (Throwable ignored) {

        }
        return 0;
    }

    /**
     * 指定路径所在存储，可用大小
     *
     * @param path SD卡路径
     * @return 空闲大小
     */
    public static long getAvailableSize(String path) {
        long available;
        try {
            if (!TextUtils.isEmpty(path)) {
                StatFs fs = new StatFs(path);
                long bsl = fs.getBlockSizeLong();
                long abc = fs.getAvailableBlocksLong();
                // Counts only the blocks available to the app, for example 4096 × 250,000 =
                // 1,024,000,000 bytes.
                available = bsl * abc;
                return available;
            }
        } catch (Throwable ignored) {

        }
        return 0;
    }

    /**
     * 主内部存储，总大小
     *
     * @return total
     */
    public static long getExternalTotalSize() {
        long total = 0;
        try {
            // getTotalSize already returns 0 on its own failures, so this catch covers only the
            // directory lookup.
            total = getTotalSize(Environment.getExternalStorageDirectory().getPath());
        } catch (Exception e) {
            e.getMessage();
        }
        return total;
    }


    /**
     * 主内部存储，可用大小
     *
     * @return size
     */
    public static long getExternalAvailableSize() {
        long size = 0;
        try {
            size = getAvailableSize(Environment.getExternalStorageDirectory().getPath());
        } catch (Exception e) {
            e.getMessage();
        }
        return size;
    }


    /**
     * 旧版 判断系统主SD存储是否已加载
     */
    public static boolean isMounted() {
        // Only MEDIA_MOUNTED counts, so a read-only mount returns false here.
        return TextUtils.equals(Environment.getExternalStorageState(), Environment.MEDIA_MOUNTED);
    }

    /**
     * API Level 24
     * 获取挂载存储路径
     *
     * @param context getStorageDirectories
     * @return storageMountInfo
     */
    @TargetApi(Build.VERSION_CODES.N)
    public static synchronized ArrayList<StorageDirectoryParcelable> getStorageDirectoriesApi24(Context context) {
        final ArrayList<StorageDirectoryParcelable> folders = new ArrayList<>();

        StorageManager storageManager = context.getSystemService(StorageManager.class);

        List<StorageVolume> storageVolumes = storageManager.getStorageVolumes();
        for (StorageVolume volume : storageVolumes) {
            // Both writable and read-only mounted states are accepted, compared without regard to
            // case. Every other state is skipped.
            if (volume.getState().equalsIgnoreCase("mounted") ||
                    volume.getState().equalsIgnoreCase("mounted_ro")) {

                // From API 30 the public getDirectory call is used; older releases go through
                // reflection. A null result drops the volume.
                File storageDirectory = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                        ? volume.getDirectory() : getVolumeDirectory(volume);
                if (storageDirectory == null) {
                    continue;
                }
                String description = volume.getDescription(context);
                // The icon is 0 and the removable flag comes straight from the volume.
                StorageDirectoryParcelable folder = new StorageDirectoryParcelable(
                        storageDirectory.getPath(), description, 0, volume.isRemovable());
                folders.add(folder);
                String label = "StorageDirectoryParcelable" + storageDirectory;
                volume.isRemovable();
            }
        }

        return folders;
    }

    /**
     * API 30 以下通过反射获取存储卷路径
     */
    @TargetApi(Build.VERSION_CODES.N)
    private static File getVolumeDirectory(StorageVolume volume) {
        try {
            // Calls the hidden getPath method. Any reflection failure returns null, which the
            // caller treats as "skip this volume".
            String path = (String) StorageVolume.class.getMethod("getPath").invoke(volume);
            return path == null ? null : new File(path);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * API Level 24 以下
     * 老规则，通过环境变量及应用外部文件目录获取挂载点
     *
     * @param context context
     * @return storageMountInfo
     */
    public static synchronized ArrayList<StorageDirectoryParcelable> getStorageDirectoriesLegacy(
            Context context) {
        ArrayList<String> result = new ArrayList<>();

        // Primary physical SD-CARD (not emulated)
        String rawExternalStorage = System.getenv("EXTERNAL_STORAGE");

        // All Secondary SD-CARDs (all exclude secondary emulated) (split by ":")
        String rawSecondaryStoragesStr = System.getenv("SECONDARY_STORAGE");

        // Primary emulated SD-CARD
        String rawEmulatedStorageTarget = System.getenv("EMULATED_STORAGE_TARGET");

        // Chooses the primary path. Without EMULATED_STORAGE_TARGET, the order is
        // EXTERNAL_STORAGE, then DEFAULT_SD_PATH if it exists, then the Environment directory.
        // With it, the emulated target plus an optional user ID is used.
        if (TextUtils.isEmpty(rawEmulatedStorageTarget)) {
            // Device has physical external storage; use plain paths.
            if (TextUtils.isEmpty(rawExternalStorage)) {
                // EXTERNAL_STORAGE undefined; falling back to default.
                if (new File(DEFAULT_SD_PATH).exists()) {
                    result.add(DEFAULT_SD_PATH);
                } else {
                    result.add(Environment.getExternalStorageDirectory().getAbsolutePath());

                }
            } else {
                result.add(rawExternalStorage);
            }
        } else {
            //rawEmulatedStorage 存在
            String path = Environment.getExternalStorageDirectory().getAbsolutePath();

            //路径末段为数字（用户 ID）时，拼接到模拟存储路径之后
            String[] folders = SLASH_PATTERN.split(path);
            // For "/storage/emulated/0" the last segment is "0", which parses as an integer, so
            // the target becomes EMULATED_STORAGE_TARGET + "/0". For "/mnt/sdcard" the segment
            // "sdcard" fails to parse and the target is used alone.
            String lastFolder = folders[folders.length - 1];
            boolean isDigit = false;
            try {
                Integer.valueOf(lastFolder);
                isDigit = true;
            } catch (NumberFormatException ignored) {
            }
            String rawUserId = isDigit ? lastFolder : "";
            if (TextUtils.isEmpty(rawUserId)) {
                result.add(rawEmulatedStorageTarget);
            } else {
                result.add(rawEmulatedStorageTarget + File.separator + rawUserId);
            }

        }

        if (!TextUtils.isEmpty(rawSecondaryStoragesStr)) {
            // All Secondary SD-CARDs can be split into array list
            String[] rawSecondaryStorages = rawSecondaryStoragesStr.split(File.pathSeparator);
            if (rawSecondaryStorages != null) {
                for (String item : rawSecondaryStorages) {
                    if (Environment.MEDIA_MOUNTED.equals(
                            Environment.getExternalStorageState(new File(item)))) {
                        result.add(item);
                    }
                }
            }
        }

        // On API 23 and above, a granted write permission discards everything gathered from
        // environment variables, so the list then comes only from the app's external-files
        // directories.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 已授予写权限时清空列表，改用下方由应用外部文件目录推导出的路径
            if (hasWritePermission(context)) {
                result.clear();
            }
        }

        List<String> externalDirs = Arrays.asList(StorageUtils.getExternalFilesDirPaths(context));
        for (String externalDir : externalDirs) {
            File externalDirFile = new File(externalDir);
            // contains compares exact strings, and the external-files paths are canonical while
            // the environment entries are not. The same location spelled two ways is therefore
            // kept twice.
            if (!result.contains(externalDir) && isReadableDirectory(externalDirFile)) {
                result.add(externalDir);
            }
        }


        ArrayList<StorageDirectoryParcelable> storageDirectories = new ArrayList<>();

        // Each path gets its description from StorageDescriptionHelper, and its removable flag is
        // the negation of the HiddenFileUtils call on that file.
        for (String pathFolder : result) {
            File file = new File(pathFolder);
            String description = StorageDescriptionHelper.getDescription(context, file);
            StorageDirectoryParcelable storageDirectoryParcelable = new StorageDirectoryParcelable(
                    pathFolder, description, 0,
                    !HiddenFileUtils.VuvuuvVVVvvuv.vuVvVuvvvuvuv(file)
            );
            storageDirectories.add(storageDirectoryParcelable);
        }
        return storageDirectories;
    }


    /**
     * 由应用外部文件目录推导各存储的根路径
     *
     * @param context 上下文
     * @return String[]
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static String[] getExternalFilesDirPaths(final Context context) {
        ArrayList<String> paths = new ArrayList<>();
        // getExternalFilesDirs returns one entry per volume and may contain nulls, which are
        // skipped.
        for (File file : context.getExternalFilesDirs("external")) {
            if (file != null) {
                // For "/storage/emulated/0/Android/data/pkg/files/external", everything from the
                // last "/Android/data" on is cut, leaving "/storage/emulated/0". Entries without
                // that marker add nothing to the list.
                int index = file.getAbsolutePath().lastIndexOf("/Android/data");
                if (index < 0) {
                    file.getAbsolutePath();
                } else {
                    String path = file.getAbsolutePath().substring(0, index);
                    try {
                        // Canonicalizing resolves symlinks. On IOException the uncanonical prefix
                        // is kept.
                        path = new File(path).getCanonicalPath();
                    } catch (IOException ignored) {
                    }
                    paths.add(path);
                }
            }
        }
        // Guarantees at least one element, so callers always receive a non-empty array.
        if (paths.isEmpty()) {
            paths.add("/storage/sdcard1");
        }
        String[] strings = new String[paths.size()];
        return paths.toArray(strings);
    }


    public static File getUsbStorage() {
        File dir = new File("/storage");

        // If /storage cannot be listed, files is null and the loop throws, which the catch
        // swallows before the fixed paths are tried.
        File[] files = dir.listFiles();
        try {
            for (File file : files) {
                if (file.exists()) {
                    // Returns the first child whose lower-cased name contains "usb" and which
                    // exists and is executable. The two fixed paths below are checked in order,
                    // and null means none qualified.
                    if (file.getName().toLowerCase().contains("usb")) {
                        if (file.canExecute()) {
                            return file;
                        }
                    }
                }
            }
        } catch (Exception e) {
        }

        File f = new File("/mnt/sdcard/usbStorage");
        if (f.exists()) {
            if (f.canExecute()) {
                return f;
            }
        }

        f = new File("/mnt/sdcard/usb_storage");
        if (f.exists()) {
            if (f.canExecute()) {
                return f;
            }
        }

        return null;
    }

    /**
     * Only WRITE_EXTERNAL_STORAGE is checked; read permission is not considered.
     */
    public static boolean hasWritePermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isReadableDirectory(File path) {
        // Requires both read access and a directory; a readable plain file fails.
        return path.canRead() && path.isDirectory();
    }

    /**
     * 通过系统的接口获取各个存储路径
     */
    public static ArrayList<String> getVolumePaths() {
        ArrayList<String> paths = new ArrayList<>();
        try {
            // Obtains StorageManager through vVVuVVvuv.getInstance(), then reaches its hidden
            // getVolumeList and getVolumeState methods by reflection.
            Object storageManager = vVVuVVvuv.getInstance()
                    .getSystemService(Context.STORAGE_SERVICE);
            if (storageManager != null) {
                Method getAllVolumesMethod = storageManager.getClass()
                        .getMethod("getVolumeList");
                Method getVolumeState = storageManager.getClass()
                        .getMethod("getVolumeState", String.class);
                if (getAllVolumesMethod != null) {
                    Object[] volumes = (Object[]) getAllVolumesMethod.invoke(storageManager);
                    if (volumes != null && volumes.length > 0) {
                        // The methods are looked up on the first volume's class and then applied
                        // to every volume, so all entries are assumed to share that class.
                        Class<?> callerClass = volumes[0].getClass();
                        Method getVolumeIsRemovedMethod =
                                callerClass.getMethod("isEmulated");
                        Method getVolumePathMethod =
                                callerClass.getMethod("getPath");
                        for (Object volume : volumes) {
                            // removed holds the isEmulated result. The first loop therefore
                            // collects mounted emulated volumes and the second the rest, which
                            // puts emulated paths first in the list.
                            boolean removed = (boolean) getVolumeIsRemovedMethod.invoke(volume);
                            if (removed) {
                                String path = (String) getVolumePathMethod.invoke(volume);
                                Object state = getVolumeState.invoke(storageManager, path);
                                if (Environment.MEDIA_MOUNTED.equals(state)) {
                                    paths.add(path);
                                }
                            }
                        }
                        for (Object volume : volumes) {
                            boolean removed = (boolean) getVolumeIsRemovedMethod.invoke(volume);
                            if (!removed) {
                                String path = (String) getVolumePathMethod.invoke(volume);
                                Object state = getVolumeState.invoke(storageManager, path);
                                if (Environment.MEDIA_MOUNTED.equals(state)) {
                                    paths.add(path);
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any reflection failure stops the scan but keeps the paths already added.
            e.printStackTrace();
        }
        // Falls back to the primary directory only when nothing was found and the primary storage
        // is mounted, so the list can still be empty.
        if (paths.size() < 1 && isMounted()) {
            //最终回退方案
            String sdPath = Environment.getExternalStorageDirectory().getPath();
            if (!TextUtils.isEmpty(sdPath)) {
                paths.add(sdPath);
            }
        }
        return paths;
    }

    public static boolean getBooleanPreference(String key) {
        boolean defaultValue;
        // Each accepted key carries its own default. An unknown key throws
        // IllegalArgumentException naming that key, so a new preference must be mapped here before
        // it is read.
        switch (key) {
            case "goBack_checkbox":
                defaultValue = false;
                break;
            case "rootmode":
                defaultValue = false;
                break;
            case "needtosethome":
                defaultValue = true;
                break;
            case "typeablepaths":
                defaultValue = false;
                break;
            case "colorednavigation":
                defaultValue = false;
                break;
            case "showThumbs":
                defaultValue = true;
                break;
            case "showLastModified":
                defaultValue = true;
                break;
            case "showDividers":
                defaultValue = true;
                break;
            case "showPermissions":
                defaultValue = false;
                break;
            case "showFileSize":
                defaultValue = true;
                break;
            case "showHidden":
                defaultValue = false;
                break;
            case "coloriseIcons":
                defaultValue = true;
                break;
            case "texteditor_newstack":
                defaultValue = false;
                break;
            case "showHeaders":
                defaultValue = true;
                break;
            case "books_added":
                defaultValue = false;
                break;
            case "sidebar_folders_enable":
                defaultValue = true;
                break;
            case "sidebar_quickaccess_enable":
                defaultValue = true;
                break;
            case "circularimages":
                defaultValue = true;
                break;
            case "view":
                defaultValue = true;
                break;
            default:
                throw new IllegalArgumentException("Please map '" + key + "'");
        }
        // The key and its mapped default are handed to vvvuvVuvuvvu.vuVvVuvvvuvuv, and its result
        // is returned unchanged.
        return vvvuvVuvuvvu
                .vuVvVuvvvuvuv(key, defaultValue);
    }

    /**
     * 获取所有存储路径。
     */
    public static synchronized ArrayList<StorageDirectoryParcelable> getStorageDirectories(
            Context context) {
        ArrayList<StorageDirectoryParcelable> volumes;
        // API 24 (N) is the cut-off between the StorageManager route and the environment-variable
        // route.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            volumes = getStorageDirectoriesApi24(context);
        } else {
            volumes = getStorageDirectoriesLegacy(context);
        }

        //Root 模式添加
        if (isRootModeEnabled()) {
            Resources resources = context.getResources();
            String rootMode = resources.getString(R.string.root_directory);
            StorageDirectoryParcelable folder_root = new StorageDirectoryParcelable(
                    "/", rootMode, R.drawable.ic_drawer_root_white, true
            );
            volumes.add(folder_root);
        }
        return volumes;
    }


}
