/*
 * Room data-access interface for Folder rows filtered by a type column, with one row per folder
 * name in the list queries. Room generates the implementation.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface FolderDao {

    @Update(entity = Folder.class)
    void updateFolders(@NonNull List<Folder> folders);

    /**
     * REPLACE deletes any row whose key conflicts and then inserts the new one.
     */
    @Insert(entity = Folder.class, onConflict = OnConflictStrategy.REPLACE)
    void insertFolders(@NonNull List<Folder> folders);

    @Delete(entity = Folder.class)
    void deleteFolders(@NonNull List<Folder> folders);

    /**
     * With group by name and no aggregate function, SQLite returns one arbitrary row for each
     * name.
     */
    @Query("select * from Folder where type=:typeName group by name")
    @NonNull
    List<Folder> getFolders(@NonNull String typeName);

    /**
     * The LiveData re-runs this query whenever the Folder table changes.
     */
    @Query("select * from Folder where type=:typeName group by name")
    @NonNull
    LiveData<List<Folder>> observeFolders(@NonNull String typeName);

    /**
     * Returns null when nothing matches, and only the first row when several rows match.
     */
    @Query("select * from Folder where type=:typeName and name=:folderName")
    @Nullable
    Folder getFolder(@NonNull String typeName, @NonNull String folderName);
}
