/*
 * Room DAO over the RecycleBin table; its counts tally non-NULL realFilePath values, and its
 * listings run newest lastModified first.
 */
package app.core;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.valvatec.hide.file.HideFile;
import com.valvatec.hide.file.RecycleBin;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

/**
 * The RecycleBin table: files deleted from the other tables, newest first.
 */
@Dao
public interface RecycleBinDao {

    /**
     * A row clashing on a unique or primary key is replaced instead of failing the insert.
     */
    @Insert(entity = RecycleBin.class, onConflict = OnConflictStrategy.REPLACE)
    void importFile(@NotNull List<? extends HideFile> files);

    @Delete(entity = RecycleBin.class)
    int deleteFile(@NotNull List<? extends HideFile> files);

    /**
     * Returns how many rows were removed, 0 when none matched.
     */
    @Delete(entity = RecycleBin.class)
    int deleteFile(@NotNull HideFile file);

    /**
     * Null when the table is empty.
     */
    @Nullable
    @Query("select * from RecycleBin order by lastModified desc limit 1")
    HideFile getLatestModifiedFileSync();

    @Query("SELECT count(realFilePath) from RecycleBin")
    int getCountSync();

    /**
     * The files put into the recycle bin at or before the given time.
     */
    @NotNull
    @Query("SELECT * from RecycleBin WHERE lastModified<=:time")
    List<HideFile> getExpiredFiles(long time);

    /**
     * Patterns are used as given; callers supply any '%'.
     */
    @Query("SELECT count(realFilePath) from RecycleBin where realFilePath like :internalRoot or realFilePath like :exSdcardRoot")
    int getCurValidCountSync(@NotNull String internalRoot, @NotNull String exSdcardRoot);

    /**
     * A null type binds NULL, which never equals, so the count is 0.
     */
    @Query("select count(realFilePath) from RecycleBin where :typeName=type")
    int getTypeCountSync(@NotNull String typeName);

    /**
     * Re-runs the query and emits anew whenever RecycleBin changes.
     */
    @NotNull
    @Query("SELECT * from RecycleBin order by lastModified desc")
    LiveData<List<HideFile>> getFiles();

    @NotNull
    @Query("SELECT * from RecycleBin order by lastModified desc")
    List<HideFile> getFilesSync();
}
