package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Context;
import android.text.TextUtils;

import com.valvatec.hide.file.HideFile;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Metadata(bv = {1, 0, 3}, d1 = "\0`\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u0002\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010$\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\t\n\0\n\u0002\u0010\b\n\u0002\b\r\u0018\u00002\u00020\u0001B\u0015\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\u0016\u0010\t\u001a\u00020\n2\f\u0010\u000b\u001a\b\u0012\u0004\u0012\u00020\r0\fH\u0016J(\u0010\u000e\u001a\u00020\u000f2\u0006\u0010\u0010\u001a\u00020\u00112\u0006\u0010\u0012\u001a\u00020\u00132\u0006\u0010\u0014\u001a\u00020\u00152\u0006\u0010\u0016\u001a\u00020\u000fH\u0016J2\u0010\u0017\u001a\u001c\u0012\u0004\u0012\u00020\u000f\u0012\u0012\u0012\u0010\u0012\u0004\u0012\u00020\u0015\u0012\u0004\u0012\u00020\u001a\u0018\u00010\u00190\u00182\u0006\u0010\u001b\u001a\u00020\u00152\u0006\u0010\u0012\u001a\u00020\u0013H\u0016J$\u0010\u001c\u001a\b\u0012\u0004\u0012\u00020\r0\f2\f\u0010\u000b\u001a\b\u0012\u0004\u0012\u00020\r0\f2\u0006\u0010\u001d\u001a\u00020\u000fH\u0016J\u0018\u0010\u001e\u001a\u00020\n2\u0006\u0010\u0010\u001a\u00020\u00112\u0006\u0010\u001f\u001a\u00020 H\u0016J\b\u0010!\u001a\u00020\"H\u0016J6\u0010#\u001a\n\u0012\u0004\u0012\u00020\r\u0018\u00010\f2\u0006\u0010\u0012\u001a\u00020\u00132\f\u0010\u000b\u001a\b\u0012\u0004\u0012\u00020\r0\f2\u0006\u0010$\u001a\u00020\u00152\u0006\u0010%\u001a\u00020\u000fH\u0016J&\u0010&\u001a\n\u0012\u0004\u0012\u00020\r\u0018\u00010\f2\f\u0010\u000b\u001a\b\u0012\u0004\u0012\u00020\r0\f2\u0006\u0010'\u001a\u00020\u0015H\u0016J8\u0010(\u001a\u001a\u0012\u0004\u0012\u00020\u000f\u0012\u0010\u0012\u000e\u0012\u0004\u0012\u00020\u0015\u0012\u0004\u0012\u00020\u001a0\u00190\u00182\u0006\u0010\u0012\u001a\u00020\u00132\u0006\u0010)\u001a\u00020\u00152\u0006\u0010*\u001a\u00020\u0015H\u0016J\u0016\u0010+\u001a\u00020\n2\f\u0010\u000b\u001a\b\u0012\u0004\u0012\u00020\r0\fH\u0016J\u001c\u0010,\u001a\b\u0012\u0004\u0012\u00020\r0\f2\f\u0010\u000b\u001a\b\u0012\u0004\u0012\u00020\r0\fH\u0016J.\u0010-\u001a\b\u0012\u0004\u0012\u00020\r0\f2\f\u0010\u000b\u001a\b\u0012\u0004\u0012\u00020\r0\f2\b\u0010$\u001a\u0004\u0018\u00010\u00152\u0006\u0010.\u001a\u00020\u000fH\u0016R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0007\u0010\b\u00a8\u0006/", d2 = {"Lcom/valvatec/hide/core/operator/FileOperatorWrapper;",
        "Lcom/valvatec/hide/core/operator/FileOperator;", "databaseFactory",
        "Lcom/valvatec/hide/core/db/DatabaseProviderFactory;", "actionRegister",
        "Lcom/valvatec/hide/core/done/ActionDoneRegister;",
        "(Lcom/valvatec/hide/core/db/DatabaseProviderFactory;Lcom/valvatec/hide/core/done/ActionDoneRegister;)V",
        "getDatabaseFactory", "()Lcom/valvatec/hide/core/db/DatabaseProviderFactory;", "clearRedundancyFiles", "",
        "files", "", "Lcom/valvatec/hide/file/HideFile;", "createFolder", "", "context", "Landroid/content/Context;",
        "fileType", "Lcom/valvatec/hide/file/HideFile$Type;", "folderName", "", "isSdcard", "deleteAlbum",
        "Lkotlin/Pair;", "", "Ljava/io/File;", "file", "deleteFile", "moveToRecycler", "deleteRecyclerOutOfFile",
        "timeout", "", "getId", "", "importFile", "targetFolderPath", "removeOrigin", "moveFile", "targetFolder",
        "reNameFolder", "originPath", "targetDirPathName", "recoverFiles", "restore", "unHideFile", "isFixedSelected",
        "hidefile_release"}, k = 1, mv = {1, 4, 0})
public final class FileOperatorWrapper implements FileOperator {
    public final ActionDoneRegister actionRegister;
    @NonNull
    public final DatabaseProviderFactory databaseFactory;

    public FileOperatorWrapper(@NonNull DatabaseProviderFactory databaseFactory, @NonNull ActionDoneRegister actionRegister) {
        Intrinsics.checkNotNullParameter(databaseFactory, "databaseFactory");
        Intrinsics.checkNotNullParameter(actionRegister, "actionRegister");
        this.databaseFactory = databaseFactory;
        this.actionRegister = actionRegister;
    }

    @NonNull
    public final DatabaseProviderFactory getDatabaseFactory() {
        return this.databaseFactory;
    }

    @Override
    public int getId() {
        return -1;
    }

    @Override
    @NonNull
    public List<HideFile> restore(@NonNull List<? extends HideFile> files) {
        Intrinsics.checkNotNullParameter(files, "files");
        List<HideFile> v2Files = new ArrayList<>();
        List<HideFile> existingFiles = new ArrayList<>();
        for (HideFile file : files) {
            if (!TextUtils.isEmpty(file.getRealFilePath()) && new File(file.getRealFilePath()).exists()) {
                existingFiles.add(file);
            }
        }
        for (HideFile file : existingFiles) {
            if (FilePathTools.INSTANCE.isV2File(FileScanner.contextHolder.getContext(), file.getRealFilePath())) {
                v2Files.add(file);
            }
        }
        List<HideFile> result = new ArrayList<>();
        FileOperator operator = FileOperatorRegistry.INSTANCE.getOperator();
        List<HideFile> list = operator.restore(v2Files);
        if (list != null) {
            result.addAll(list);
            this.databaseFactory.getStore(operator.getId()).restoreFromRecycle(FileScanner.contextHolder.getContext(), list);
        }
        this.actionRegister.notifyFilesDeleted(FileScanner.contextHolder.getContext(), result);
        return result;
    }

    @Override
    @Nullable
    public List<HideFile> importFile(@NonNull HideFile.FileType fileType, @NonNull List<? extends HideFile> files, @NonNull String targetFolderPath, boolean removeOrigin) {
        Intrinsics.checkNotNullParameter(fileType, "fileType");
        Intrinsics.checkNotNullParameter(files, "files");
        Intrinsics.checkNotNullParameter(targetFolderPath, "targetFolderPath");
        if (files.isEmpty()) {
            return null;
        }
        List<HideFile> results = new ArrayList<>();
        boolean added = false;
        FileOperator operator = FileOperatorRegistry.INSTANCE.getOperator();
        List<HideFile> list = operator.importFile(fileType, files, targetFolderPath, removeOrigin);
        if (list != null) {
            results.addAll(list);
            added = this.databaseFactory.getStore(operator.getId()).restoreHideFiles(FileScanner.contextHolder.getContext(), list, targetFolderPath);
        }
        if (!added) {
            // the records were not saved, so the imported copies are removed again
            Collection<File> importedFiles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) results, 10));
            for (HideFile imported : results) {
                String s = imported.getRealFilePath();
                importedFiles.add(new File(s));
            }
            List tobeDelFiles = CollectionsKt.toMutableList(importedFiles);
            FilePathTools.INSTANCE.deleteFiles(FileScanner.contextHolder.getContext(), tobeDelFiles);
            results.clear();
            tobeDelFiles.clear();
        } else if (removeOrigin) {
            List<HideFile> withOrigin = new ArrayList<>();
            for (HideFile imported : results) {
                if (!TextUtils.isEmpty(imported.getLastFilePath())) {
                    withOrigin.add(imported);
                }
            }
            Collection<File> originFiles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) withOrigin, 10));
            for (HideFile imported : withOrigin) {
                String lastFilePath = imported.getLastFilePath();
                Intrinsics.checkNotNull(lastFilePath);
                originFiles.add(new File(lastFilePath));
            }
            List tobeDelFiles2 = CollectionsKt.toMutableList(originFiles);
            FilePathTools.INSTANCE.deleteFiles(FileScanner.contextHolder.getContext(), tobeDelFiles2);
            tobeDelFiles2.clear();
        }
        this.actionRegister.notifyFilesImported(FileScanner.contextHolder.getContext(), results, targetFolderPath, removeOrigin);
        return results;
    }

    @Override
    public void recoverFiles(@NonNull List<? extends HideFile> files) {
        Intrinsics.checkNotNullParameter(files, "files");
        FileOperator operator = FileOperatorRegistry.INSTANCE.getOperator();
        this.databaseFactory.getStore(operator.getId()).removeHideFiles(files);
    }

    @Override
    public void clearRedundancyFiles(@NonNull List<? extends HideFile> files) {
        Intrinsics.checkNotNullParameter(files, "files");
        FileOperator operator = FileOperatorRegistry.INSTANCE.getOperator();
        this.databaseFactory.getStore(operator.getId()).deleteFilesPermanently(files);
    }

    @Override
    @NonNull
    public List<HideFile> deleteFile(@NonNull List<? extends HideFile> files, boolean moveToRecycler) {
        Intrinsics.checkNotNullParameter(files, "files");
        List<HideFile> v2Files = new ArrayList<>();
        List<HideFile> namedFiles = new ArrayList<>();
        for (HideFile file : files) {
            if (!TextUtils.isEmpty(file.getRealFilePath())) {
                namedFiles.add(file);
            }
        }
        for (HideFile file : namedFiles) {
            if (FilePathTools.INSTANCE.isV2File(FileScanner.contextHolder.getContext(), file.getRealFilePath())) {
                v2Files.add(file);
            }
        }
        List<HideFile> result = new ArrayList<>();
        if (!v2Files.isEmpty()) {
            FileOperator operator = FileOperatorRegistry.INSTANCE.getOperator();
            List<HideFile> list = operator.deleteFile(v2Files, moveToRecycler);
            if (list != null) {
                result.addAll(list);
                this.databaseFactory.getStore(operator.getId()).updateHideState(FileScanner.contextHolder.getContext(), list, moveToRecycler);
            }
        }
        this.actionRegister.notifyDeleteDone(FileScanner.contextHolder.getContext(), result, moveToRecycler);
        return result;
    }

    @Override
    @NonNull
    public Pair<Boolean, Map<String, File>> deleteAlbum(@NonNull String file, @NonNull HideFile.FileType fileType) {
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(fileType, "fileType");
        Map<String, File> emptyResult = new HashMap<>();
        boolean empty = TextUtils.isEmpty(file);
        Boolean failed = false;
        if (empty) {
            return new Pair<>(failed, emptyResult);
        }
        ResultCollector deleteCollector = ResultCollector.Companion.create(DeletedFilesNotifier.INSTANCE);
        for (FileOperator operator : FileOperatorRegistry.INSTANCE.getOperators()) {
            Pair albumResult = operator.deleteAlbum(file, fileType);
            deleteCollector.add(albumResult.getSecond());
            if (!((Boolean) albumResult.getFirst()).booleanValue()) {
                ResultCollector.cancel$default(deleteCollector, false, 1, null);
                return new Pair<>(failed, emptyResult);
            }
        }
        Map<String, File> deletedFiles = new HashMap<>();
        Iterable collected = deleteCollector.getResults();
        Collection<Unit> merged = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) collected, 10));
        for (Map deleted : (Iterable<Map>) collected) {
            deletedFiles.putAll(deleted);
            merged.add(Unit.INSTANCE);
        }
        List<HideFile> deletedHideFiles = new ArrayList<>();
        for (HideFileStore2 store : this.databaseFactory.getStores()) {
            List<HideFile> list = store.queryHideFiles(FileScanner.contextHolder.getContext(), fileType, file, deletedFiles);
            if (list != null) {
                deletedHideFiles.addAll(list);
            }
        }
        deleteCollector.complete();
        FilePathTools.INSTANCE.deleteFolder(FileScanner.contextHolder.getContext(), file);
        this.actionRegister.notifyAlbumDeleted(FileScanner.contextHolder.getContext(), fileType, file, deletedHideFiles);
        return new Pair<>(true, deletedFiles);
    }

    @Override
    @Nullable
    public List<HideFile> moveFile(@NonNull List<? extends HideFile> files, @NonNull String targetFolder) {
        Intrinsics.checkNotNullParameter(files, "files");
        Intrinsics.checkNotNullParameter(targetFolder, "targetFolder");
        if (TextUtils.isEmpty(targetFolder)) {
            return null;
        }
        List<HideFile> v2Files = new ArrayList<>();
        List<HideFile> result = new ArrayList<>();
        List<HideFile> movableFiles = new ArrayList<>();
        for (HideFile file : files) {
            if (!TextUtils.isEmpty(file.getRealFilePath()) && new File(file.getRealFilePath()).exists()
                    && !FilePathTools.INSTANCE.isTempFile(file.getRealFilePath())) {
                movableFiles.add(file);
            }
        }
        for (HideFile file : movableFiles) {
            if (FilePathTools.INSTANCE.isV2File(FileScanner.contextHolder.getContext(), file.getRealFilePath())) {
                v2Files.add(file);
            }
        }
        if (!v2Files.isEmpty()) {
            FileOperator operator = FileOperatorRegistry.INSTANCE.getOperator();
            List<HideFile> list = operator.moveFile(v2Files, targetFolder);
            if (list != null) {
                result.addAll(list);
                this.databaseFactory.getStore(operator.getId()).moveToFolder(FileScanner.contextHolder.getContext(), list, targetFolder);
            }
        }
        this.actionRegister.notifyFilesMoved(FileScanner.contextHolder.getContext(), result, targetFolder);
        return result;
    }

    @Override
    @NonNull
    public Pair<Boolean, Map<String, File>> reNameFolder(@NonNull HideFile.FileType fileType, @NonNull String originPath, @NonNull String targetDirPathName) {
        Intrinsics.checkNotNullParameter(fileType, "fileType");
        Intrinsics.checkNotNullParameter(originPath, "originPath");
        Intrinsics.checkNotNullParameter(targetDirPathName, "targetDirPathName");
        Pair<Boolean, Map<String, File>> result = new Pair<>(false, new HashMap<>());
        if ((originPath.length() == 0) || (targetDirPathName.length() == 0) || Intrinsics.areEqual((Object) new File(originPath).getName(), (Object) targetDirPathName)) {
            return result;
        }
        String parent = new File(originPath).getParent();
        if (parent != null) {
            ResultCollector deleteCollector = ResultCollector.Companion.create(new RenameFolderNotifier(parent, targetDirPathName));
            for (FileOperator operator : FileOperatorRegistry.INSTANCE.getOperators()) {
                Pair folderRenameMaps = operator.reNameFolder(fileType, originPath, targetDirPathName);
                deleteCollector.add(folderRenameMaps.getSecond());
                if (!((Boolean) folderRenameMaps.getFirst()).booleanValue()) {
                    ResultCollector.cancel$default(deleteCollector, false, 1, null);
                    return result;
                }
            }
            Map folderRenameMaps2 = new HashMap();
            for (Map renamed : (Iterable<Map>) deleteCollector.getResults()) {
                folderRenameMaps2.putAll(renamed);
            }
            List<HideFile> alteredFiles = new ArrayList<>();
            for (HideFileStore2 store : this.databaseFactory.getStores()) {
                List<HideFile> list = store.searchHideFiles(FileScanner.contextHolder.getContext(), fileType, folderRenameMaps2, originPath, targetDirPathName);
                if (list == null) {
                    ResultCollector.cancel$default(deleteCollector, false, 1, null);
                    return result;
                } else {
                    alteredFiles.addAll(list);
                }
            }
            deleteCollector.complete();
            FilePathTools.INSTANCE.deleteFolder(FileScanner.contextHolder.getContext(), originPath);
            this.actionRegister.notifyFolderRenamed(FileScanner.contextHolder.getContext(), fileType, alteredFiles, originPath, targetDirPathName);
            return new Pair<>(true, folderRenameMaps2);
        }
        return result;
    }

    @Override
    @NonNull
    public List<HideFile> unHideFile(@NonNull List<? extends HideFile> files, @Nullable String targetFolderPath, boolean isFixedSelected) {
        Intrinsics.checkNotNullParameter(files, "files");
        List<HideFile> v2Files = new ArrayList<>();
        List<HideFile> existingFiles = new ArrayList<>();
        for (HideFile file : files) {
            if (!TextUtils.isEmpty(file.getRealFilePath()) && new File(file.getRealFilePath()).exists()) {
                existingFiles.add(file);
            }
        }
        for (HideFile file : existingFiles) {
            if (FilePathTools.INSTANCE.isV2File(FileScanner.contextHolder.getContext(), file.getRealFilePath())) {
                v2Files.add(file);
            }
        }
        List<HideFile> result = new ArrayList<>();
        FileOperator operator = FileOperatorRegistry.INSTANCE.getOperator();
        List<HideFile> list = operator.unHideFile(v2Files, targetFolderPath, isFixedSelected);
        if (list != null) {
            result.addAll(list);
            this.databaseFactory.getStore(operator.getId()).saveHideFiles(FileScanner.contextHolder.getContext(), list);
        }
        this.actionRegister.notifyFilesRestored(FileScanner.contextHolder.getContext(), result);
        return result;
    }

    @Override
    public void deleteRecyclerOutOfFile(@NonNull Context context, long timeout) {
        Intrinsics.checkNotNullParameter(context, "context");
        for (FileOperator operator : FileOperatorRegistry.INSTANCE.getOperators()) {
            operator.deleteRecyclerOutOfFile(context, timeout);
            this.databaseFactory.getStore(operator.getId()).trimStorage(context, timeout);
        }
    }

    @Override
    public boolean createFolder(@NonNull Context context, @NonNull HideFile.FileType fileType, @NonNull String folderName, boolean isSdcard) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fileType, "fileType");
        Intrinsics.checkNotNullParameter(folderName, "folderName");
        for (FileOperator operator : FileOperatorRegistry.INSTANCE.getOperators()) {
            boolean originCreated = operator.createFolder(context, fileType, folderName, isSdcard);
            if (!originCreated) {
                return originCreated;
            }
            boolean dbCreated = this.databaseFactory.getStore(operator.getId()).renameHideFile(context, fileType, folderName, isSdcard);
            if (!dbCreated) {
                return dbCreated;
            }
        }
        return true;
    }
}
