package app.core;

import android.content.Context;

import com.valvatec.hide.file.HideFile;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Holds the folder names, action-type keys and storage paths for hidden files. Most state is
 * static, so every instance reads and writes the same values.
 */
public final class HiddenFileUtils {
    @VVVVuVVuvuuuv
    public static final String VVuVVuuvVuuV = "recycle";
    @VVVVuVVuvuuuv
    public static final String VuVuvuuuVuv = "doc";
    @VVVVuVVuvuuuv
    public static final String VuVuvvVVvVVvv = "audio";
    @VVVVuVVuvuuuv
    public static final String VuuvuuvVVuVVV = ".app_hider_dont_delete_me";
    @VVVVuVVuvuuuv
    public static final String VuuvuvvvVuuuV = ".capture";
    @VVVVuVVuvuuuv
    public static final String VvuvVuVVV = "Default";
    @VVVVuVVuvuuuv
    public static final String VvvuvuVVVVvVu = ".nomedia";
    @VVVVuVVuvuuuv
    public static final String vVVVVvVvuVvvV = "operationImageIsDirClick";
    @VVVVuVVuvuuuv
    public static final String vVVuuvVuuV = "actionType";
    public static final String vVVvuuvVvVuu = "fixed";
    @VVVVuVVuvuuuv
    public static final String vVvVuvvvVVv = "recycle";
    @VVVVuVVuvuuuv
    public static final String vVvVvuuV_2 = "count";
    /**
     * Volatile so that a write through vuVvVuvvvuvuv(boolean) is seen by other threads without a
     * lock.
     */
    public static volatile boolean vuVvVuvvvuvuv;
    @VVVVuVVuvuuuv
    public static final String vuuVuuVuu = "photo";
    @VVVVuVVuvuuuv
    public static final String vuuVuvvu = "bucket_id";
    @VVVVuVVuvuuuv
    public static final String vuvVVvvVVv = "video";
    @VVVVuVVuvuuuv
    public static final String vvVVvvuVvVuV = "bucket_display_name";
    public static final HiddenFileUtils VuvuuvVVVvvuv = new HiddenFileUtils();
    @VVVVuVVuvuuuv
    public static final List<String> VVuuuvuvuvu = CollectionsKt.listOf(new String[]{".nomedia", ".capture", "fixed"});
    @VVVVuVVuvuuuv
    public static final String VVvuVVVvVvvv;
    /**
     * Not final: vvVVvvuVvVuV(String) and vVVVVvVvuVvvV(boolean) overwrite it.
     */
    @VVVVuVVuvuuuv
    public static String VuuvuvvuVu;
    @VVVVuVVuvuuuv
    @vvuVVVvVvuVVu
    public static final String VuvuVvuVuvVuu;
    @VVVVuVVuvuuuv
    public static final String VvVVvuvVVVuV;
    @VVVVuVVuvuuuv
    public static final ArrayList<String> vvuVuuvuuvVVv;

    static {
        String externalStorageDir = StorageUtils.getPrimaryStoragePath();
        VVvuVVVvVvvv = externalStorageDir;
        // VuvuuvVVVvvuv is declared above this block, so it is already set here. Mask 1 forces
        // clear to false.
        VuuvuvvuVu = vuVvVuvvvuvuv(VuvuuvVVVvvuv, false, 1, null);
        VuvuVvuVuvVuu = vvVVuvVvuVv.vuVvVuvvvuvuv(new StringBuilder().append(VVvuVVVvVvvv), File.separator,
                ".app_hider_dont_delete_me");
        // Derived from VuvuVvuVuvVuu, so it must stay after that assignment.
        VvVVvuvVVVuV = vvVVuvVvuVv.vuVvVuvvvuvuv(new StringBuilder().append(VuvuVvuVuvVuu), File.separator, ".nomedia");
        vvuVuuvuuvVVv = CollectionsKt.arrayListOf(new String[]{"photo", "video", "recycle"});
    }

    public final boolean vVVVVvVvuVvvV() {
        return vuVvVuvvvuvuv;
    }

    @VVVVuVVuvuuuv
    public final String vVVuuvVuuV() {
        return VVvuVVVvVvvv;
    }

    @VVVVuVVuvuuuv
    public final String vVvVvuuV() {
        return VvVVvuvVVVuV;
    }

    public final void vuVvVuvvvuvuv(boolean value) {
        HiddenFileUtils.vuVvVuvvvuvuv = value;
    }

    @VVVVuVVuvuuuv
    public final List<String> vuuVuvvu() {
        return VVuuuvuvuvu;
    }

    @VVVVuVVuvuuuv
    public final String vuvVVvvVVv() {
        return VuuvuvvuVu;
    }

    public final void vvVVvvuVvVuV(@VVVVuVVuvuuuv String path) {
        VuuvuvvuVu = path;
    }

    // Unknown action types fall back to PHOTO.
    @vuvuVuVvVu
    @VVVVuVVuvuuuv
    public static final HideFile.FileType vVVuuvVuuV(@VVVVuVVuvuuuv String actionType) {
        // A switch on a String throws NullPointerException for null. "doc", "audio" and any other
        // key fall through to PHOTO.
        switch (actionType) {
            case "recycle":
                return HideFile.FileType.RECYCLE;
            case "video":
                return HideFile.FileType.VIDEO;
            case "photo":
            default:
                return HideFile.FileType.PHOTO;
        }
    }

    /**
     * Bit 1 of mask replaces clear with false; the last argument is ignored. With mask 1, clear is
     * always false.
     */
    public static String vuVvVuvvvuvuv(HiddenFileUtils utils, boolean clear, int mask, Object unused) {
        return utils.vVVVVvVvuVvvV((mask & 1) != 0 ? false : clear);
    }

    @VVVVuVVuvuuuv
    public final String vVVVVvVvuVvvV(boolean clear) {
        DocumentsUtils storage = DocumentsUtils.INSTANCE;
        Context context = vVVuVVvuv.vVVVVvVvuVvvV();
        String[] paths = storage.getRemovableStoragePaths(context);
        String path;
        // With clear set or an empty array, the path is "". An empty path also triggers the
        // DocumentsUtils call below.
        if (paths.length != 0 && !clear) {
            path = paths[0];
        } else {
            path = "";
        }
        if (path.length() == 0) {
            DocumentsUtils.INSTANCE.clearPersistedAccess(vVVuVVvuv.vVVVVvVvuVvvV());
        }
        // The chosen path, even "", replaces the static path and is handed to storage under the
        // root path.
        VuuvuvvuVu = path;
        FilePathTools.INSTANCE.setStorageRootPath(VVvuVVVvVvvv, path);
        return path;
    }

    public final boolean vVvVvuuV(@VVVVuVVuvuuuv String actionType) {
        return VvvVvVVVu.vuVvVuvvvuvuv((Object) actionType, (Object) "recycle");
    }

    public final boolean vuuVuvvu(@VVVVuVVuvuuuv String file) {
        return vuVvVuvvvuvuv("video", file, vuVvVuvvvuvuv(new File(file)));
    }

    @VVVVuVVuvuuuv
    public final String vvVVvvuVvVuV() {
        return FilePathTools.INSTANCE.getSDCard_ex();
    }

    @VVVVuVVuvuuuv
    public final ArrayList<String> vuVvVuvvvuvuv() {
        return vvuVuuvuuvVVv;
    }

    public final boolean vuVvVuvvvuvuv(@VVVVuVVuvuuuv File file) {
        FilePathTools storage = FilePathTools.INSTANCE;
        String absolutePath = file.getAbsolutePath();
        return storage.isCurExSdCardFile(absolutePath);
    }

    @VVVVuVVuvuuuv
    public final String vuVvVuvvvuvuv(@VVVVuVVuvuuuv Context context, @vvuVvvuvvuVV String uriString) {
        // A null from storage becomes "", so callers never receive null.
        String path = FilePathTools.INSTANCE.getSdcardDirPath(context, uriString, true);
        return path == null ? "" : path;
    }

    public static String vuVvVuvvvuvuv(HiddenFileUtils utils, String actionType, boolean internal, int mask, Object unused) {
        // Bit 2 of mask replaces internal with false.
        return utils.vuVvVuvvvuvuv(actionType, (mask & 2) != 0 ? false : internal);
    }

    @VVVVuVVuvuuuv
    public final String vuVvVuvvvuvuv(@VVVVuVVuvuuuv String actionType, boolean internal) {
        // Unknown keys are looked up as "photo", which matches the PHOTO fallback in vVVuuvVuuV.
        // Null throws.
        switch (actionType) {
            case "photo":
            case "video":
            case "recycle":
                return FilePathTools.INSTANCE.getFileRealFolderPath(vVVuuvVuuV(actionType), internal);
            default:
                return FilePathTools.INSTANCE.getFileRealFolderPath(vVVuuvVuuV("photo"), internal);
        }
    }

    @VVVVuVVuvuuuv
    public final String vVVVVvVvuVvvV(@VVVVuVVuvuuuv Context context, @vvuVvvuvvuVV String bucketId) {
        String path = FilePathTools.INSTANCE.getInternalDirPath(context, bucketId, true);
        return path == null ? "" : path;
    }

    /**
     * Only "photo" and "video" count; "recycle" returns false.
     */
    public final boolean vVVVVvVvuVvvV(@VVVVuVVuvuuuv String actionType) {
        return VvvVvVVVu.vuVvVuvvvuvuv((Object) actionType, (Object) "photo")
                || VvvVvVVVu.vuVvVuvvvuvuv((Object) actionType, (Object) "video");
    }

    public final boolean vuVvVuvvvuvuv(@VVVVuVVuvuuuv String file) {
        // Whether the internal directory is used depends on the file itself.
        return vuVvVuvvvuvuv("photo", file, vuVvVuvvvuvuv(new File(file)));
    }

    // Whether the file path starts with the directory for the given action type.
    public final boolean vuVvVuvvvuvuv(@VVVVuVVuvuuuv String actionType, @VVVVuVVuvuuuv String file, boolean internal) {
        return StringsKt.startsWith(file, vuVvVuvvvuvuv(actionType, internal), false);
    }

    @VVVVuVVuvuuuv
    public final String vuVvVuvvvuvuv(long size) {
        long kilo = 1024;
        long mega = kilo * 1024L;
        long giga = kilo * mega;
        String text;
        if (size >= giga) {
            text = String.format("%.1f GB", (float) size / giga);
        } else if (size >= mega) {
            float value = (float) size / mega;
            text = String.format(value > 100 ? "%.0f MB" : "%.1f MB", value);
        } else if (size > 1024L) {
            float value = (float) size / 1024L;
            text = String.format(value > 100 ? "%.0f KB" : "%.1f KB", value);
        } else {
            text = String.format("%d B", size);
        }
        return text;
    }

    // Shows the dialog when no path is set and the hidden directory reports less than 10 MB.
    public final boolean vuVvVuvvvuvuv(@VVVVuVVuvuuuv Context context) {
        // Only runs when no path is set; otherwise it returns false without checks.
        if (VuuvuvvuVu.length() == 0) {
            File file = new File(VuvuVvuVuvVuu);
            if (!file.exists()) {
                file.mkdirs();
            }
            // 10485760 is 10 × 1024 × 1024. Returns true only when the dialog was shown.
            if (StorageUtils.getAvailableSize(VuvuVvuVuvVuu) < 10485760) {
                new vuuuuVVVvuu(context).show();
                return true;
            }
        }
        return false;
    }
}
