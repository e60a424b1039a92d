/*
 * Room data-access interface for the Video table, implementing the shared BaseDao operations for
 * hidden files. Room generates the implementation. Deletes and updates match rows by the entity's
 * primary key and return the number of rows affected. Queries come in two forms: LiveData forms
 * re-emit whenever the table changes, while plain return types run synchronously on the calling
 * thread.
 */
package app.core;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.valvatec.hide.file.HideFile;
import com.valvatec.hide.file.Video;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

@Dao
public interface VideoDao extends BaseDao {

    /**
     * With REPLACE, a row with a conflicting key is removed and the new one is inserted, so
     * importing the same file again overwrites its record.
     */
    @Override
    @Insert(entity = Video.class, onConflict = OnConflictStrategy.REPLACE)
    void importFile(@NotNull List<? extends HideFile> files);

    @Override
    @Delete(entity = Video.class)
    int deleteFile(@NotNull List<? extends HideFile> files);

    @Override
    @Update(entity = Video.class)
    int moveFile(@NotNull List<? extends HideFile> files);

    /**
     * Deletes rows whose realFilePath equals the argument exactly and returns how many were
     * removed, 0 if none.
     */
    @Override
    @Query("Delete from Video where realFilePath=:realPath")
    int unHideFile(@NotNull String realPath);

    @Override
    @NotNull
    @Query("SELECT count(realFilePath) from Video")
    LiveData<Integer> getCount();

    @Override
    @Query("SELECT count(realFilePath) from Video")
    int getCountSync();

    @Override
    @NotNull
    @Query("SELECT * from Video")
    LiveData<List<HideFile>> getFiles();

    @Override
    @NotNull
    @Query("SELECT * from Video")
    List<HideFile> getFilesSync();

    @Override
    @Query("select count(realFilePath) from Video where type=:typeName and parent=:folderName")
    int getFolderFileCountSync(@NotNull String typeName, @NotNull String folderName);

    @Override
    @NotNull
    @Query("SELECT * from Video WHERE parent=:folderName")
    LiveData<List<HideFile>> getFolderSubFiles(@NotNull String folderName);

    /**
     * Unlike the LiveData form, this one sorts newest first by lastModified.
     */
    @Override
    @NotNull
    @Query("SELECT * from Video WHERE parent=:folderName order by lastModified desc")
    List<HideFile> getFolderSubFilesSync(@NotNull String folderName);

    /**
     * Returns null when the table is empty.
     */
    @Override
    @Nullable
    @Query("select * from Video order by lastModified desc limit 1")
    HideFile getLatestModifiedFileSync();

    @Override
    @Nullable
    @Query("select * from Video where parent=:folderName order by lastModified desc limit 1")
    HideFile getLatestModifiedFileSync(@NotNull String folderName);

    /**
     * Room binds the boolean as 1 or 0, so isLogic chooses which column is compared with path:
     * logicPath when true, realFilePath when false.
     */
    @Override
    @Nullable
    @Query("SELECT * from Video WHERE (:isLogic>0  AND logicPath=:path) or (:isLogic<=0 AND realFilePath=:path)")
    HideFile getTargetFile(@NotNull String path, boolean isLogic);

    /**
     * Both roots are LIKE patterns, so any wildcard must be in the argument itself. For example, a
     * root followed by % matches everything under it, while a root without a wildcard matches only
     * that exact path.
     */
    @Override
    @Query("SELECT count(realFilePath) from Video where realFilePath like :internalRoot or realFilePath like :exSdcardRoot")
    int getCurValidCountSync(@NotNull String internalRoot, @NotNull String exSdcardRoot);
}
