/*
 * Room DAO over the Photo table, implementing each BaseDao operation with Photo as the entity;
 * synchronous methods block the caller, while LiveData ones re-run their query whenever Photo
 * changes.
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
import com.valvatec.hide.file.Photo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

@Dao
public interface PhotoDao extends BaseDao {

    /**
     * A row that clashes on a unique or primary key is replaced rather than causing an error.
     */
    @Override
    @Insert(entity = Photo.class, onConflict = OnConflictStrategy.REPLACE)
    void importFile(@NotNull List<? extends HideFile> files);

    @Override
    @Delete(entity = Photo.class)
    int deleteFile(@NotNull List<? extends HideFile> files);

    @Override
    @Update(entity = Photo.class)
    int moveFile(@NotNull List<? extends HideFile> files);

    /**
     * Removes every row whose realFilePath equals realPath and returns how many went; 0 when none
     * matched.
     */
    @Override
    @Query("Delete from Photo where realFilePath=:realPath")
    int unHideFile(@NotNull String realPath);

    /**
     * count(realFilePath) skips rows with a NULL realFilePath.
     */
    @Override
    @NotNull
    @Query("SELECT count(realFilePath) from Photo")
    LiveData<Integer> getCount();

    @Override
    @Query("SELECT count(realFilePath) from Photo")
    int getCountSync();

    @Override
    @NotNull
    @Query("SELECT * from Photo")
    LiveData<List<HideFile>> getFiles();

    @Override
    @NotNull
    @Query("SELECT * from Photo")
    List<HideFile> getFilesSync();

    @Override
    @Query("select count(realFilePath) from Photo where type=:typeName and parent=:folderName")
    int getFolderFileCountSync(@NotNull String typeName, @NotNull String folderName);

    /**
     * Unlike the synchronous version below, this list has no ORDER BY.
     */
    @Override
    @NotNull
    @Query("SELECT * from Photo WHERE parent=:folderName")
    LiveData<List<HideFile>> getFolderSubFiles(@NotNull String folderName);

    @Override
    @NotNull
    @Query("SELECT * from Photo WHERE parent=:folderName order by lastModified desc")
    List<HideFile> getFolderSubFilesSync(@NotNull String folderName);

    @Override
    @Nullable
    @Query("select * from Photo order by lastModified desc limit 1")
    HideFile getLatestModifiedFileSync();

    @Override
    @Nullable
    @Query("select * from Photo where parent=:folderName order by lastModified desc limit 1")
    HideFile getLatestModifiedFileSync(@NotNull String folderName);

    /**
     * isLogic is bound as 1 or 0: true matches on logicPath, false on realFilePath, with path
     * compared in either case.
     */
    @Override
    @Nullable
    @Query("SELECT * from Photo WHERE (:isLogic>0  AND logicPath=:path) or (:isLogic<=0 AND realFilePath=:path)")
    HideFile getTargetFile(@NotNull String path, boolean isLogic);

    /**
     * Both arguments are LIKE patterns used as given, so callers add the '%' themselves; a row
     * matching both is counted once.
     */
    @Override
    @Query("SELECT count(realFilePath) from Photo where realFilePath like :internalRoot or realFilePath like :exSdcardRoot")
    int getCurValidCountSync(@NotNull String internalRoot, @NotNull String exSdcardRoot);
}
