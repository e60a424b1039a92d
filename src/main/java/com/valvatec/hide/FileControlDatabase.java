/*
 * Defines a Room database over folder, media and recycle-bin entities and hands out one shared
 * instance of it. getInstance forwards to Companion.getDatabase. That method first makes sure the
 * database and file directories exist under the SD card root, and clears the cached instance when
 * either one had to be created. It then builds the database once under a class lock. getDao picks
 * one of the typed DAOs for a HideFile.FileType. Going through getInstance runs the directory
 * checks before any instance is returned.
 */
package com.valvatec.hide;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.valvatec.hide.file.Audio;
import com.valvatec.hide.file.Doc;
import com.valvatec.hide.file.HideFile;
import com.valvatec.hide.file.Photo;
import com.valvatec.hide.file.RecycleBin;
import com.valvatec.hide.file.Video;

import java.io.File;

import app.core.AudioDao;
import app.core.BaseDao;
import app.core.DatabaseSpec;
import app.core.DocDao;
import app.core.FilePathTools;
import app.core.FileScanner;
import app.core.Folder;
import app.core.FolderDao;
import app.core.Logger;
import app.core.PhotoDao;
import app.core.RecycleBinDao;
import app.core.StaticMember;
import app.core.VideoDao;

@DatabaseSpec(
        entities = {
                Folder.class,
                Photo.class,
                Video.class,
                Audio.class,
                Doc.class,
                RecycleBin.class
        }
        , exportSchema = true
        , version = 1)
public abstract class FileControlDatabase extends RoomDatabase {

    public abstract FolderDao getFolderDao();

    public abstract RecycleBinDao getRecycleDao();

    public abstract PhotoDao getPhotoDao();

    public abstract VideoDao getVideoDao();

    public abstract AudioDao getAudioDao();

    public abstract DocDao getDocDao();

    // Maps by enum ordinal, in the order of HideFile.FileType (PHOTO, VIDEO, DOC, AUDIO), so
    // reordering the enum changes which DAO is returned. RECYCLE falls back to the audio DAO.
    public final BaseDao getDao(HideFile.FileType type) {
        int ordinal = type.ordinal();
        switch (ordinal) {
            case 0:
                return getPhotoDao();
            case 1:
                return getVideoDao();
            case 2:
                return getDocDao();
            case 3:
                return getAudioDao();
            default:
                return getAudioDao();
        }
    }

    // Relative path: getDatabase puts the SD card root in front of it and the database file name
    // after it.
    public static final String databasePath = FileScanner.config.getHideDirectory()
            + File.separator + "database/v2";

    /**
     * @return 返回Database的路径，还要加上具体的名字,比如hide_v2DB
     */
    public static String getDatabasePath() {
        return databasePath;
    }

    // Volatile, so the unlocked first read in getDatabase sees an instance that another thread has
    // fully published.
    public static volatile FileControlDatabase instance;

    public static final Companion Companion = new Companion();

    // Passing null makes the next getDatabase call build a new database.
    public static void setInstance(FileControlDatabase instance) {
        FileControlDatabase.instance = instance;
    }

    @StaticMember
    public static FileControlDatabase getInstance(Context context) {
        return Companion.getDatabase(context);
    }

    // Returns the cached instance without any directory checks or building, so it may be null.
    public static FileControlDatabase getCurrentInstance() {
        return instance;
    }

    public static final class Companion {

        public Companion() {
        }

        @StaticMember
        public final FileControlDatabase getDatabase(Context context) {
            // Directory for the hidden files themselves, separate from the database directory
            // below.
            String rootPath = FilePathTools.INSTANCE.getSDCard_0()
                    + File.separator + FileScanner.config.getHideDirectory()
                    + File.separator + "hide_v2";

            String databasePath = FileControlDatabase.getDatabasePath();
            databasePath = FilePathTools.INSTANCE.getSDCard_0() + File.separator + databasePath;

            //初始化数据库之前，检查一下文件夹是否存在
            File database = new File(databasePath);
            File root = new File(rootPath);

            // If the database directory is gone, the cached instance refers to removed storage, so
            // it is dropped and rebuilt below with an empty index.
            if (database.exists() == false) {
                database.mkdirs();
                FileControlDatabase.setInstance(null);
                Logger.warn("FileManager", "数据库父目录不存在，或是被删除，数据库需要重建，之前的数据索引已全部丢失");
            }
            // Applies the same reset when the file directory is missing, since the stored index
            // would refer to files that are no longer there.
            if (root.exists() == false) {
                root.mkdirs();
                FileControlDatabase.setInstance(null);
                Logger.warn("FileManager", "文件父目录不存在，或是被删除，数据库需要重建，之前的文件已全部丢失");
            }

            // Double-checked locking: the second read inside the lock stops two threads that both
            // saw null from each building a database.
            FileControlDatabase instance = FileControlDatabase.getCurrentInstance();
            if (instance == null) {
                synchronized (FileControlDatabase.class) {
                    instance = FileControlDatabase.getCurrentInstance();
                    if (instance == null) {
                        // Uses the application context so the database does not hold a reference
                        // to a shorter-lived context such as an Activity.
                        FileControlDatabase.setInstance(Room
                                .databaseBuilder(context.getApplicationContext()
                                        , FileControlDatabase.class
                                        , databasePath + "/hide_v2DB")
                                .build());
                        instance = FileControlDatabase.getCurrentInstance();
                    }
                }
            }
            return instance;
        }
    }
}
