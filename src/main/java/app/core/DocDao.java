/*
 * Room data-access interface over the Doc table, whose rows map to HideFile objects; it counts,
 * lists, looks up, inserts, updates and deletes those records. Queries come in paired forms:
 * LiveData ones that Room re-runs when the table changes, and Sync ones that run on the calling
 * thread and return plain values.
 */
package app.core;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Insert;
import androidx.room.Update;
import androidx.room.Delete;

import androidx.lifecycle.LiveData;

import com.valvatec.hide.file.Doc;
import com.valvatec.hide.file.HideFile;

import java.util.List;

@Dao
public interface DocDao extends BaseDao {

    @NotNull
    String TABLE_NAME = "Doc";

    /**
     * Exposes the same table name through a singleton holder, so callers can reach it as
     * Companion.TABLE_NAME.
     */
    Companion Companion = app.core.DocDao.Companion.INSTANCE;

    final class Companion {
        @NotNull
        public static final String TABLE_NAME = "Doc";
        public static final Companion INSTANCE = new Companion();
    }

    @Override
    @Query("select * from Doc order by lastModified desc limit 1")
    @Nullable
    HideFile getLatestModifiedFileSync();

    /**
     * count(realFilePath) skips rows whose realFilePath is null, so only rows that have a path are
     * counted.
     */
    @Override
    @Query("select count(realFilePath) from Doc where type=:typeName and parent=:folderName")
    int getFolderFileCountSync(@NotNull String typeName,@NotNull String folderName);

    @Override
    @Query("Delete from Doc where realFilePath=:realPath")
    int unHideFile(@NotNull String realPath);

    @Override
    @Delete(
            entity = Doc.class
    )
    int deleteFile(@NotNull List<? extends HideFile> files);

    @Override
    @Update(
            entity = Doc.class
    )
    int moveFile(@NotNull List<? extends HideFile> files);

    @Override
    @NotNull
    @Query("SELECT * from Doc")
    LiveData<List<HideFile>> getFiles();

    @Override
    @NotNull
    @Query("SELECT * from Doc")
    List<HideFile> getFilesSync();

    @Override
    @NotNull
    @Query("SELECT count(realFilePath) from Doc")
    LiveData<Integer> getCount();

    @Override
    @Query("SELECT count(realFilePath) from Doc")
    int getCountSync();

    @Override
    @Query("SELECT * from Doc WHERE parent=:folderName")
    @NotNull
    LiveData<List<HideFile>> getFolderSubFiles(@NotNull String folderName);

    /**
     * isLogic picks the column: true matches path against logicPath, false against realFilePath.
     * The result is null when no row matches.
     */
    @Override
    @Query("SELECT * from Doc WHERE (:isLogic>0  AND logicPath=:path) or (:isLogic<=0 AND realFilePath=:path)")
    @Nullable
    HideFile getTargetFile(@NotNull String path, boolean isLogic);

    @Override
    @Query("SELECT * from Doc WHERE parent=:folderName order by lastModified desc")
    @NotNull
    List<HideFile> getFolderSubFilesSync(@NotNull String folderName);

    /**
     * LIKE uses the arguments as given, so a root string with no % wildcard matches only an equal
     * path.
     */
    @Override
    @Query("SELECT count(realFilePath) from Doc where realFilePath like :internalRoot or realFilePath like :exSdcardRoot")
    int getCurValidCountSync(@NotNull String internalRoot, @NotNull String exSdcardRoot);

    /**
     * onConflict 1 is Room's REPLACE strategy: a row whose primary key already exists is
     * overwritten instead of failing the insert.
     */
    @Override
    @Insert(
            entity = Doc.class,
            onConflict = 1
    )
    void importFile(@NotNull List<? extends HideFile> files);

    @Override
    @Query("select * from Doc where parent=:folderName order by lastModified desc limit 1")
    @Nullable
    HideFile getLatestModifiedFileSync(@NotNull String folderName);
}
