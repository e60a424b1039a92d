/*
 * Each method gets the Room database, groups files by type through byType so each group goes to
 * that type's DAO, and wraps multi-step writes in runInTransaction so a failure rolls back every
 * step. Folder rows are kept in step by touchFolder, which inserts a folder or stamps its times,
 * and by relocate, which rewrites a file's parent and logic path before moveFile stores it.
 * updateHideState moves records from the type tables to the recycle table, restoreFromRecycle
 * reverses that, and trimStorage drops expired recycle records.
 */
package app.core;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvatec.hide.FileControlDatabase;
import com.valvatec.hide.file.HideFile;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The records of the V2 storage (FileOperatorRegistry's V2FileHandler, id 2) in
 * FileControlDatabase: one table per file type, the RecycleBin table and the Folder table. It
 * must be called off the main thread, as Room demands.
 */
public final class V2DatabaseStore implements HideFileStore2 {
    /**
     * RECYCLE is not listed, so methods that sum or gather across these types leave the recycle
     * bin out.
     */
    private static final HideFile.FileType[] FILE_TYPES = {
            HideFile.FileType.PHOTO, HideFile.FileType.VIDEO, HideFile.FileType.DOC, HideFile.FileType.AUDIO};

    private static FileControlDatabase database(@NonNull Context context) {
        return FileControlDatabase.Companion.getDatabase(context);
    }

    private static FileControlDatabase database() {
        // Used by the two methods that take no context; it relies on the context held by
        // FileScanner.INSTANCE.
        return database(FileScanner.INSTANCE.getContext());
    }

    /** The files by their file type, in the order they came. */
    private static Map<HideFile.FileType, List<HideFile>> byType(@NonNull List<? extends HideFile> files) {
        // LinkedHashMap keeps the order in which types first appear, e.g. [VIDEO a, PHOTO b, VIDEO
        // c] gives VIDEO [a, c] and then PHOTO [b].
        Map<HideFile.FileType, List<HideFile>> result = new LinkedHashMap<>();
        for (HideFile file : files) {
            // valueOf throws for a type string that names no FileType; inside a transaction this
            // aborts the whole batch.
            HideFile.FileType type = HideFile.FileType.valueOf(file.getType());
            List<HideFile> list = result.get(type);
            if (list == null) {
                list = new ArrayList<>();
                result.put(type, list);
            }
            list.add(file);
        }
        return result;
    }

    private static void relocate(@NonNull Context context, @NonNull HideFile file, @NonNull String folderName) {
        // Changes only the object; a caller must then write it, as with moveFile, for the database
        // to see it.
        file.setParent(folderName);
        file.setLogicPath(FilePathTools.INSTANCE.getLogicPath(context, file.getRealFilePath(),
                new File(file.getRealFilePath()).getName(), folderName, HideFile.FileType.valueOf(file.getType())));
    }

    private static void touchFolder(@NonNull FileControlDatabase db, @NonNull HideFile.FileType type, @NonNull String folderName) {
        long now = System.currentTimeMillis();
        // Folders are keyed by type name and folder name, so a photo folder and a video folder
        // with the same name are separate rows.
        Folder folder = db.getFolderDao().getFolder(type.name(), folderName);
        List<Folder> row = new ArrayList<>();
        if (folder == null) {
            // A new folder gets now as its create, modified and last-add time, with id and size 0.
            row.add(new Folder(folderName, type.name(), now, now, now, 0, 0));
            db.getFolderDao().insertFolders(row);
        } else {
            // An existing folder keeps its name, type, create time, id and size; only its modified
            // and last-add times become now.
            row.add(new Folder(folder.getName(), folder.getType(), folder.getCreateTime(), now, now, folder.getId(), folder.getSize()));
            db.getFolderDao().updateFolders(row);
        }
    }

    @Override
    public int getHiddenFileCount(@NonNull Context context) {
        int count = 0;
        for (HideFile.FileType type : FILE_TYPES) {
            count += database(context).getDao(type).getCountSync();
        }
        return count;
    }

    @Nullable
    @Override
    public HideFile findHideFile(@NonNull Context context, @NonNull HideFile.FileType fileType) {
        // RECYCLE reads the recycle table rather than a type table.
        if (fileType == HideFile.FileType.RECYCLE) {
            return database(context).getRecycleDao().getLatestModifiedFileSync();
        }
        return database(context).getDao(fileType).getLatestModifiedFileSync();
    }

    @Nullable
    @Override
    public HideFile findHideFileByName(@NonNull Context context, @NonNull HideFile.FileType fileType, @NonNull String name) {
        // Unlike findHideFile, there is no special case for RECYCLE here.
        return database(context).getDao(fileType).getLatestModifiedFileSync(name);
    }

    /** The files were unhidden: their records go. */
    @Override
    public void saveHideFiles(@NonNull Context context, @NonNull List<? extends HideFile> files) {
        FileControlDatabase db = database(context);
        // One transaction, so either every record is removed or none is.
        db.runInTransaction(() -> {
            for (HideFile file : files) {
                db.getDao(HideFile.FileType.valueOf(file.getType())).unHideFile(file.getRealFilePath());
            }
        });
    }

    /** The files were hidden into the folder: their records are written and the folder noted. */
    @Override
    public boolean restoreHideFiles(@NonNull Context context, @NonNull List<? extends HideFile> files, @NonNull String name) {
        FileControlDatabase db = database(context);
        try {
            db.runInTransaction(() -> {
                for (Map.Entry<HideFile.FileType, List<HideFile>> entry : byType(files).entrySet()) {
                    db.getDao(entry.getKey()).importFile(entry.getValue());
                    // Only the last path segment names the folder, e.g. "/a/Holiday" gives
                    // "Holiday"; it is touched once for each type group, so each imported type
                    // gets its own folder row.
                    touchFolder(db, entry.getKey(), new File(name).getName());
                }
            });
            return true;
        } catch (RuntimeException e) {
            Logger.d(V2FileHandler.TAG, "import records failed: " + e);
            return false;
        }
    }

    @Override
    public int countHideFiles(@NonNull Context context, @NonNull HideFile.FileType fileType) {
        if (fileType == HideFile.FileType.RECYCLE) {
            return database(context).getRecycleDao().getCountSync();
        }
        return database(context).getDao(fileType).getCountSync();
    }

    @Override
    public void deleteFilesPermanently(@NonNull List<? extends HideFile> files) {
        FileControlDatabase db = database();
        db.runInTransaction(() -> {
            for (Map.Entry<HideFile.FileType, List<HideFile>> entry : byType(files).entrySet()) {
                db.getDao(entry.getKey()).deleteFile(entry.getValue());
            }
            // The whole list is also removed from the recycle table in the same transaction, so a
            // record goes whether it was in a type table or in the bin.
            db.getRecycleDao().deleteFile(files);
        });
    }

    @NonNull
    @Override
    public List<HideFile> listHideFiles(@NonNull Context context, @NonNull HideFile.FileType fileType, @NonNull String name) {
        return database(context).getDao(fileType).getFolderSubFilesSync(name);
    }

    @Override
    public int getVersion() {
        return 2;
    }

    /** The files of the type that lie on the current cards. */
    @Override
    public int getFileSize(@NonNull Context context, @NonNull HideFile.FileType fileType) {
        // The card paths get the SQL LIKE wildcard, e.g. prefix P becomes "P%", matching any path
        // that starts with P. Without an external card, both patterns are the internal one, so
        // only internal files count.
        String internal = FilePathTools.INSTANCE.getSDCard_0() + "%";
        String external = FilePathTools.INSTANCE.hasExSdcard() ? FilePathTools.INSTANCE.getSDCard_ex() + "%" : internal;
        if (fileType == HideFile.FileType.RECYCLE) {
            return database(context).getRecycleDao().getCurValidCountSync(internal, external);
        }
        return database(context).getDao(fileType).getCurValidCountSync(internal, external);
    }

    @Override
    public int getFileSizeByName(@NonNull Context context, @NonNull HideFile.FileType fileType, @NonNull String name) {
        return database(context).getDao(fileType).getFolderFileCountSync(fileType.name(), name);
    }

    @NonNull
    @Override
    public List<HideFile> getAllHideFiles(@NonNull Context context) {
        List<HideFile> result = new ArrayList<>();
        for (HideFile.FileType type : FILE_TYPES) {
            // Recycle bin records are not included.
            result.addAll(database(context).getDao(type).getFilesSync());
        }
        return result;
    }

    /** The folder was deleted: the records of its files move to the recycle bin and its row goes. */
    @Nullable
    @Override
    public List<HideFile> queryHideFiles(@NonNull Context context, @NonNull HideFile.FileType fileType, @NonNull String name, @Nullable Map<String, ? extends File> fileMap) {
        FileControlDatabase db = database(context);
        String folderName = new File(name).getName();
        return db.runInTransaction(() -> {
            List<HideFile> files = db.getDao(fileType).getFolderSubFilesSync(folderName);
            // The nested runInTransaction of updateHideState joins this transaction, so the move
            // to the bin and the deletion of the folder row commit together.
            updateHideState(context, files, true);
            Folder folder = db.getFolderDao().getFolder(fileType.name(), folderName);
            // With no folder row, the files are still moved to the bin.
            if (folder != null) {
                List<Folder> row = new ArrayList<>();
                row.add(folder);
                db.getFolderDao().deleteFolders(row);
            }
            // The returned records carry the changes updateHideState made: marked deleted and
            // dated now.
            return files;
        });
    }

    /** The folder at path was renamed to name: its files and its row follow. */
    @Nullable
    @Override
    public List<HideFile> searchHideFiles(@NonNull Context context, @NonNull HideFile.FileType fileType, @NonNull Map<String, ? extends File> fileMap, @NonNull String path, @NonNull String name) {
        FileControlDatabase db = database(context);
        String oldName = new File(path).getName();
        return db.runInTransaction(() -> {
            // Records are found under the old folder name, rewritten to the new name by relocate
            // and then stored by moveFile.
            List<HideFile> files = db.getDao(fileType).getFolderSubFilesSync(oldName);
            for (HideFile file : files) {
                relocate(context, file, name);
            }
            db.getDao(fileType).moveFile(files);
            Folder folder = db.getFolderDao().getFolder(fileType.name(), oldName);
            if (folder != null) {
                List<Folder> row = new ArrayList<>();
                // The renamed row keeps its id, type, create time, last-add time and size; only
                // its name and modified time change, since no file was added.
                row.add(new Folder(name, folder.getType(), folder.getCreateTime(), System.currentTimeMillis(),
                        folder.getLastAddFileTime(), folder.getId(), folder.getSize()));
                db.getFolderDao().updateFolders(row);
            }
            return files;
        });
    }

    /** The folders of the type, each with the number of its files as size. */
    @NonNull
    @Override
    public List<Folder> listFolders(@NonNull Context context, @NonNull HideFile.FileType fileType, boolean flag) {
        FileControlDatabase db = database(context);
        List<Folder> result = new ArrayList<>();
        for (Folder folder : db.getFolderDao().getFolders(fileType.name())) {
            // The size in the result is recounted from the type table; the stored folder row is
            // not updated.
            int count = db.getDao(fileType).getFolderFileCountSync(fileType.name(), folder.getName());
            result.add(new Folder(folder.getName(), folder.getType(), folder.getCreateTime(), folder.getLastModifiedTime(),
                    folder.getLastAddFileTime(), folder.getId(), count));
        }
        return result;
    }

    @Override
    public void moveToFolder(@NonNull Context context, @NonNull List<? extends HideFile> files, @NonNull String toFolder) {
        FileControlDatabase db = database(context);
        String folderName = new File(toFolder).getName();
        db.runInTransaction(() -> {
            for (Map.Entry<HideFile.FileType, List<HideFile>> entry : byType(files).entrySet()) {
                for (HideFile file : entry.getValue()) {
                    // Each file is relocated first, so moveFile stores the new parent and logic
                    // path; the target folder is then inserted or stamped.
                    relocate(context, file, folderName);
                }
                db.getDao(entry.getKey()).moveFile(entry.getValue());
                touchFolder(db, entry.getKey(), folderName);
            }
        });
    }

    /**
     * The files were deleted: with hide, their records move to the recycle bin (dated now, for
     * its expiry); else they go for good, from the recycle bin as well.
     */
    @Override
    public void updateHideState(@NonNull Context context, @NonNull List<? extends HideFile> files, boolean hide) {
        FileControlDatabase db = database(context);
        db.runInTransaction(() -> {
            for (Map.Entry<HideFile.FileType, List<HideFile>> entry : byType(files).entrySet()) {
                // Records leave their type tables first, in both cases.
                db.getDao(entry.getKey()).deleteFile(entry.getValue());
            }
            if (hide) {
                long now = System.currentTimeMillis();
                for (HideFile file : files) {
                    // The caller's objects are changed in place before being imported into the
                    // recycle table, so the caller sees the deleted flag and new time.
                    file.setDelete(true);
                    file.setLastModified(now);
                }
                db.getRecycleDao().importFile(files);
            } else {
                // Without hide, the records are also cleared from the recycle bin.
                db.getRecycleDao().deleteFile(files);
            }
        });
    }

    /** The files were restored from the recycle bin: their records return to their type and folder. */
    @Override
    public void restoreFromRecycle(@NonNull Context context, @NonNull List<? extends HideFile> files) {
        FileControlDatabase db = database(context);
        db.runInTransaction(() -> {
            // After removal from the bin, each distinct parent folder is touched once through the
            // set, e.g. three files in two folders give two touches, and then the records are
            // imported back into their type table.
            db.getRecycleDao().deleteFile(files);
            for (Map.Entry<HideFile.FileType, List<HideFile>> entry : byType(files).entrySet()) {
                Set<String> folders = new HashSet<>();
                for (HideFile file : entry.getValue()) {
                    file.setDelete(false);
                    folders.add(file.getParent());
                }
                for (String folder : folders) {
                    touchFolder(db, entry.getKey(), folder);
                }
                db.getDao(entry.getKey()).importFile(entry.getValue());
            }
        });
    }

    /** A folder was created: its row is written; false when it is there already. */
    @Override
    public boolean renameHideFile(@NonNull Context context, @NonNull HideFile.FileType fileType, @NonNull String fileName, boolean flag) {
        FileControlDatabase db = database(context);
        // Returns true only when no row of this type and name existed; touchFolder then inserts it
        // with the current time.
        boolean absent = db.getFolderDao().getFolder(fileType.name(), fileName) == null;
        if (absent) {
            touchFolder(db, fileType, fileName);
        }
        return absent;
    }

    @Override
    public void removeHideFiles(@NonNull List<? extends HideFile> files) {
        FileControlDatabase db = database();
        db.runInTransaction(() -> {
            for (Map.Entry<HideFile.FileType, List<HideFile>> entry : byType(files).entrySet()) {
                // Unlike deleteFilesPermanently, the recycle table is left as it is.
                db.getDao(entry.getKey()).deleteFile(entry.getValue());
            }
        });
    }

    /** The recycle bin records put there at or before maxSize (a time) go. */
    @Override
    public void trimStorage(@NonNull Context context, long maxSize) {
        FileControlDatabase db = database(context);
        // The expired records are fetched with maxSize as the cutoff and then deleted, outside any
        // transaction.
        db.getRecycleDao().deleteFile(db.getRecycleDao().getExpiredFiles(maxSize));
    }

    @NonNull
    @Override
    public List<HideFile> getRecycledFiles(@NonNull Context context, @NonNull HideFile.FileType fileType) {
        List<HideFile> result = new ArrayList<>();
        for (HideFile file : database(context).getRecycleDao().getFilesSync()) {
            // RECYCLE keeps every bin record; any other type keeps records whose type string
            // equals the enum name, e.g. PHOTO keeps records typed "PHOTO".
            if (fileType == HideFile.FileType.RECYCLE || fileType.name().equals(file.getType())) {
                result.add(file);
            }
        }
        return result;
    }
}
