package app.core;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import androidx.documentfile.provider.DocumentFile;

import com.valvatec.hide.FileControlDatabase;
import com.valvatec.hide.file.HideFile;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Metadata;
import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\0Z\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010$\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\t\n\0\n\u0002\u0010\b\n\u0002\b\u0013\u0018\0 02\u00020\u0001:\u00010B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0016\u0010\u0005\u001a\u00020\u00062\f\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\t0\bH\u0016J(\u0010\n\u001a\u00020\u000b2\u0006\u0010\f\u001a\u00020\r2\u0006\u0010\u000e\u001a\u00020\u000f2\u0006\u0010\u0010\u001a\u00020\u00112\u0006\u0010\u0012\u001a\u00020\u000bH\u0016J2\u0010\u0013\u001a\u001c\u0012\u0004\u0012\u00020\u000b\u0012\u0012\u0012\u0010\u0012\u0004\u0012\u00020\u0011\u0012\u0004\u0012\u00020\u0016\u0018\u00010\u00150\u00142\u0006\u0010\u0017\u001a\u00020\u00112\u0006\u0010\u000e\u001a\u00020\u000fH\u0016J$\u0010\u0018\u001a\b\u0012\u0004\u0012\u00020\t0\b2\f\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\t0\b2\u0006\u0010\u0019\u001a\u00020\u000bH\u0016J\u0018\u0010\u001a\u001a\u00020\u00062\u0006\u0010\f\u001a\u00020\r2\u0006\u0010\u001b\u001a\u00020\u001cH\u0016J\b\u0010\u001d\u001a\u00020\u001eH\u0016J4\u0010\u001f\u001a\b\u0012\u0004\u0012\u00020\t0\b2\u0006\u0010\u000e\u001a\u00020\u000f2\f\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\t0\b2\u0006\u0010 \u001a\u00020\u00112\u0006\u0010!\u001a\u00020\u000bH\u0016J$\u0010\"\u001a\b\u0012\u0004\u0012\u00020\t0\b2\f\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\t0\b2\u0006\u0010#\u001a\u00020\u0011H\u0016J8\u0010$\u001a\u001a\u0012\u0004\u0012\u00020\u000b\u0012\u0010\u0012\u000e\u0012\u0004\u0012\u00020\u0011\u0012\u0004\u0012\u00020\u00160\u00150\u00142\u0006\u0010\u000e\u001a\u00020\u000f2\u0006\u0010%\u001a\u00020\u00112\u0006\u0010&\u001a\u00020\u0011H\u0016J\u0016\u0010'\u001a\u00020\u00062\f\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\t0\bH\u0016J\u001c\u0010(\u001a\b\u0012\u0004\u0012\u00020\t0\b2\f\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\t0\bH\u0016J.\u0010)\u001a\b\u0012\u0004\u0012\u00020\t0\b2\f\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\t0\b2\b\u0010 \u001a\u0004\u0018\u00010\u00112\u0006\u0010*\u001a\u00020\u000bH\u0016J\"\u0010+\u001a\u0004\u0018\u00010\u00162\u0006\u0010\f\u001a\u00020\r2\u0006\u0010,\u001a\u00020\u00112\u0006\u0010-\u001a\u00020\tH\u0002J,\u0010.\u001a\b\u0012\u0004\u0012\u00020\t0\b2\u0006\u0010\f\u001a\u00020\r2\f\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\t0\b2\u0006\u0010#\u001a\u00020\u0011H\u0002J$\u0010/\u001a\b\u0012\u0004\u0012\u00020\t0\b2\u0006\u0010\f\u001a\u00020\r2\f\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\t0\bH\u0002R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u00061", d2 = {"Lcom/valvatec/hide/core/operator/V2FileHandler;", "Lcom/valvatec/hide/core/operator/FileOperator;", "fileNameCreator", "Lcom/valvatec/hide/core/FileNameCreator;", "(Lcom/valvatec/hide/core/FileNameCreator;)V", "clearRedundancyFiles", "", "files", "", "Lcom/valvatec/hide/file/HideFile;", "createFolder", "", "context", "Landroid/content/Context;", "fileType", "Lcom/valvatec/hide/file/HideFile$Type;", "folderName", "", "isSdcard", "deleteAlbum", "Lkotlin/Pair;", "", "Ljava/io/File;", "file", "deleteFile", "moveToRecycler", "deleteRecyclerOutOfFile", "timeout", "", "getId", "", "importFile", "targetFolderPath", "removeOrigin", "moveFile", "targetFolder", "reNameFolder", "originPath", "targetDirPathName", "recoverFiles", "restore", "unHideFile", "isFixedSelected", "unHideFileOperation", "moveDirPath", "hideFile", "unHideToDirPath", "unHideToOriginPath", "Companion", "hidefile_release"}, k = 1, mv = {1, 4, 0})
public final class V2FileHandler implements FileOperator {
    public static final String TAG = "FileManager";
    public static final Companion Companion = new Companion(null);
    public final FileNameCreator fileNameCreator;

    @Override
    public boolean createFolder(@NotNull Context context, @NotNull HideFile.FileType fileType, @NotNull String folderName, boolean isSdcard) {
        return true;
    }

    @Override
    public void recoverFiles(@NotNull List<? extends HideFile> list) {
    }

    @Override
    @NotNull
    public List<HideFile> moveFile(@NotNull List<? extends HideFile> files, @NotNull String targetFolder) {
        return (List<HideFile>) files;
    }

    @Override
    @NotNull
    public List<HideFile> restore(@NotNull List<? extends HideFile> list) {
        return (List<HideFile>) list;
    }

    @Override
    public void clearRedundancyFiles(@NotNull List<? extends HideFile> list) {
    }

    @Override
    public int getId() {
        return 2;
    }

    public V2FileHandler(@NotNull FileNameCreator fileNameCreator) {
        this.fileNameCreator = fileNameCreator;
    }

    @Override
    @NotNull
    public List<HideFile> importFile(@NotNull HideFile.FileType fileType, @NotNull List<? extends HideFile> files, @NotNull String targetFolderPath, boolean removeOrigin) {
        List newImportFiles = new ArrayList();
        Iterable $this$filter$iv = files;
        Collection destination$iv$iv = new ArrayList();
        for (Object element$iv$iv : $this$filter$iv) {
            if (!TextUtils.isEmpty(((HideFile) element$iv$iv).getRealFilePath())) {
                destination$iv$iv.add(element$iv$iv);
            }
        }
        for (HideFile it : (List<HideFile>) destination$iv$iv) {
            boolean isExternalFile = FilePathTools.INSTANCE.isCurExSdCardFile(it.getRealFilePath());
            String recycler = FilePathTools.INSTANCE.getBasePath(FileScanner.appContext.getContext(), isExternalFile);
            if (recycler != null) {
                File target = this.fileNameCreator.createTargetFile(recycler, new File(it.getRealFilePath()));
                File originFile = new File(it.getRealFilePath());
                boolean importSuccess = isExternalFile ? DocumentsUtils.INSTANCE.copyFile(FileScanner.appContext.getContext(), originFile, target) : FileUtil.replaceCopyFile(originFile.getAbsolutePath(), recycler, target.getName(), "") != null;
                if (importSuccess && removeOrigin) {
                    boolean deleteResult = isExternalFile ? DocumentsUtils.INSTANCE.deleteFile(FileScanner.appContext.getContext(), new File(it.getRealFilePath())) : FileUtil.deleteFile(it.getRealFilePath());
                    Logger.d(TAG, FileNameFormat.create("importFile >> deleted origin file: ").append(it.getRealFilePath()).append("  Delete Result=").append(deleteResult).append(' ').toString());
                }
                if (importSuccess && target.exists()) {
                    it.setOriginPath(TextUtils.equals(it.getOriginPath(), "not_set@hide_file") ? "" : TextUtils.isEmpty(it.getOriginPath()) ? originFile.getAbsolutePath() : originFile.getAbsolutePath());
                    it.setLastFilePath(originFile.getAbsolutePath());
                    it.setLastModified(System.currentTimeMillis());
                    String name = originFile.getName();
                    it.setOriginFileName(name);
                    String absolutePath = target.getAbsolutePath();
                    it.setRealFilePath(absolutePath);
                    boolean isEmpty = it.getMimeType().length() == 0;
                    String mimeType = isEmpty ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(originFile.getAbsolutePath())) : it.getMimeType();
                    it.setMimeType(mimeType != null ? mimeType : "");
                    it.setDelete(false);
                    String name2 = new File(targetFolderPath).getName();
                    it.setParent(name2);
                    String logicPath = FilePathTools.INSTANCE.getLogicPath(FileScanner.appContext.getContext(), it.getRealFilePath(), target.getName(), it.getParent() != null ? it.getParent() : "Default", HideFile.FileType.valueOf(it.getType()));
                    it.setLogicPath(logicPath);
                    newImportFiles.add(it);
                }
            }
        }
        return newImportFiles;
    }

    @Override
    @NotNull
    public List<HideFile> deleteFile(@NotNull List<? extends HideFile> files, boolean moveToRecycler) {
        List deletedFiles = new ArrayList();
        if (!moveToRecycler) {
            Iterable $this$filter$iv = files;
            Collection destination$iv$iv = new ArrayList();
            for (Object element$iv$iv : $this$filter$iv) {
                if (!TextUtils.isEmpty(((HideFile) element$iv$iv).getRealFilePath())) {
                    destination$iv$iv.add(element$iv$iv);
                }
            }
            for (HideFile it : (List<HideFile>) destination$iv$iv) {
                boolean isExternalFile = FilePathTools.INSTANCE.isCurExSdCardFile(it.getRealFilePath());
                String recycler = FilePathTools.INSTANCE.getBasePath(FileScanner.appContext.getContext(), isExternalFile);
                File target = new File(recycler, FilePathTools.INSTANCE.getFileName(it.getRealFilePath()));
                boolean deleteSuccess = isExternalFile ? DocumentsUtils.INSTANCE.deleteFile(FileScanner.appContext.getContext(), target) : target.delete();
                if (deleteSuccess) {
                    deletedFiles.add(it);
                }
                Logger.d(TAG, FileNameFormat.create("deleteFile: file=").append(target.getName()).append(">>").append(it.getOriginFileName()).append(" deleted=").append(deleteSuccess).append(' ').toString());
            }
        } else {
            deletedFiles.addAll(files);
        }
        return deletedFiles;
    }

    @Override
    @NotNull
    public Pair<Boolean, Map<String, File>> deleteAlbum(@NotNull String file, @NotNull HideFile.FileType fileType) {
        return new Pair<>(true, new HashMap<>());
    }

    @Override
    @NotNull
    public Pair<Boolean, Map<String, File>> reNameFolder(@NotNull HideFile.FileType fileType, @NotNull String originPath, @NotNull String targetDirPathName) {
        return new Pair<>(true, new HashMap<>());
    }

    @Override
    @NotNull
    public List<HideFile> unHideFile(@NotNull List<? extends HideFile> files, @Nullable String moveDirPath, boolean isFixedSelected) {
        return isFixedSelected ? unHideToDirPath(FileScanner.appContext.getContext(), files, Objects.requireNonNull(moveDirPath)) : unHideToOriginPath(FileScanner.appContext.getContext(), files);
    }

    private final List<HideFile> unHideToOriginPath(Context context, List<? extends HideFile> files) {
        List unHideFiles = new ArrayList();
        for (HideFile it : files) {
            String unHideDir;
            if (it.getOriginPath().length() == 0) {
                // no origin path recorded: fall back to the fixed unhide folder of the file's storage
                if (FilePathTools.INSTANCE.isCurExSdCardFile(it.getRealFilePath())) {
                    unHideDir = FilePathTools.INSTANCE.getEX_FIXED_PATH();
                } else {
                    unHideDir = FilePathTools.INSTANCE.getFIXED_PATH();
                }
            } else {
                unHideDir = new File(it.getOriginPath()).getParent();
            }
            File unHideFilePath = unHideFileOperation(context, unHideDir, it);
            if (unHideFilePath != null && unHideFilePath.exists()) {
                it.setLastFilePath(it.getLogicPath());
                it.setLogicPath("");
                unHideFiles.add(it);
            }
        }
        return unHideFiles;
    }

    private final List<HideFile> unHideToDirPath(Context context, List<? extends HideFile> files, String moveDirPath) {
        List unHideFiles = new ArrayList();
        for (HideFile it : files) {
            File dirFile = unHideFileOperation(context, moveDirPath, it);
            if (dirFile != null && dirFile.exists()) {
                it.setLastFilePath(it.getLogicPath());
                it.setLogicPath("");
                unHideFiles.add(it);
            }
        }
        return unHideFiles;
    }

    private final File unHideFileOperation(Context context, String moveDirPath, HideFile file) {
        if (FilePathTools.INSTANCE.isCurExSdCardFile(file.getRealFilePath())) {
            String dirPath = FilePathTools.INSTANCE.getSdcardDirPath(context, moveDirPath, true);
            if (dirPath != null) {
                File target = new File(dirPath, TextUtils.isEmpty(file.getOriginPath()) ? file.getOriginFileName() : new File(file.getOriginPath()).getName());
                File realTarget = DocumentsUtils.INSTANCE.getUniqueFile(context, target);
                if (realTarget != null && DocumentsUtils.INSTANCE.copyFile(context, new File(file.getRealFilePath()), realTarget)) {
                    DocumentsUtils.INSTANCE.deleteFile(context, new File(file.getRealFilePath()));
                    return target;
                }
            }
        } else {
            String fileSource$iv = FilePathTools.INSTANCE.getInternalDirPath(context, moveDirPath, true);
            if (fileSource$iv != null) {
                File target2 = FileUtil.getAutoIncrementFile(new File(fileSource$iv, TextUtils.isEmpty(file.getOriginPath()) ? file.getOriginFileName() : new File(file.getOriginPath()).getName()));
                return FileUtil.moveFile(file.getRealFilePath(), fileSource$iv, target2.getName(), "");
            }
        }
        return null;
    }

    @Override
    public void deleteRecyclerOutOfFile(@NotNull Context context, long timeout) {
        List<HideFile> expiredFiles = FileControlDatabase.Companion.getDatabase(context).getRecycleDao().getExpiredFiles(timeout);
        Logger.d(TAG, FileNameFormat.create("V2 -> Delete expired recycle files from Storage, count=").append(expiredFiles.size()).append(", expiredFiles=").append(expiredFiles).toString());
        for (HideFile it : expiredFiles) {
            if (FilePathTools.INSTANCE.isCurExSdCardFile(it.getRealFilePath())) {
                File documentFile = new File(it.getRealFilePath());
                if (documentFile.exists()) {
                    DocumentsUtils.INSTANCE.deleteFile(context, documentFile);
                }
            } else {
                File f = new File(it.getRealFilePath());
                if (f.exists()) {
                    f.delete();
                }
            }
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
