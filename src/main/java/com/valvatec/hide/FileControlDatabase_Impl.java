/*
 * Room database implementation for six tables: Folder, keyed by an auto-increment id, and Photo,
 * Video, Audio, Doc and RecycleBin, which share one 11-column layout keyed by realFilePath. One
 * DAO per table is built lazily under a lock on this instance and cached in a volatile field, so
 * every caller shares the same DAO objects. createOpenHelper wraps a RoomOpenHelper whose delegate
 * creates, drops and validates the schema and starts invalidation tracking when the database
 * opens. The same six table names appear in the CREATE statements, the InvalidationTracker,
 * clearAllTables, dropAllTables and the schema check, so renaming or adding a table means changing
 * all of them together.
 */
package com.valvatec.hide;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.core.AudioDao;
import app.core.AudioDaoImpl;
import app.core.DocDao;
import app.core.DocDaoImpl;
import app.core.FolderDao;
import app.core.FolderDaoImpl;
import app.core.PhotoDao;
import app.core.PhotoDaoImpl;
import app.core.RecycleBinDao;
import app.core.VideoDao;
import app.core.RecycleBinDaoImpl;
import app.core.VideoDaoImpl;

public final class FileControlDatabase_Impl extends FileControlDatabase {
  /**
   * Each of these six volatile fields caches one DAO, and the field names don't follow the types.
   * fileDao holds the RecycleBinDao, folderDao the PhotoDao, recycleBinDao the DocDao, photoDao
   * the VideoDao, sqliteOpenHelperDelegate the FolderDao and settingsDao the AudioDao. They are
   * volatile so that a DAO written inside a synchronized block is seen by threads that read the
   * field without the lock.
   */
  public volatile RecycleBinDao fileDao;

  public volatile PhotoDao folderDao;

  public volatile DocDao recycleBinDao;

  public volatile VideoDao photoDao;

  public volatile FolderDao sqliteOpenHelperDelegate;

  public volatile AudioDao settingsDao;

  @Override
  public AudioDao getAudioDao() {
    // Double-checked locking. The fast path reads the volatile field without locking, and only
    // callers that see null enter the synchronized block. The second null check there stops two
    // threads that both saw null from each building an AudioDaoImpl, so later calls get the
    // instance that was stored first.
    if (settingsDao != null) {
      return settingsDao;
    } else {
      synchronized(this) {
        if(settingsDao == null) {
          settingsDao = new AudioDaoImpl(this);
        }
        return settingsDao;
      }
    }
  }

  @Override
  public DocDao getDocDao() {
    // Lazily creates the DocDaoImpl held in recycleBinDao, using the same locking as above.
    if (recycleBinDao != null) {
      return recycleBinDao;
    } else {
      synchronized(this) {
        if(recycleBinDao == null) {
          recycleBinDao = new DocDaoImpl(this);
        }
        return recycleBinDao;
      }
    }
  }

  @Override
  public FolderDao getFolderDao() {
    // Lazily creates the FolderDaoImpl held in sqliteOpenHelperDelegate, using the same locking as
    // above.
    if (sqliteOpenHelperDelegate != null) {
      return sqliteOpenHelperDelegate;
    } else {
      synchronized(this) {
        if(sqliteOpenHelperDelegate == null) {
          sqliteOpenHelperDelegate = new FolderDaoImpl(this);
        }
        return sqliteOpenHelperDelegate;
      }
    }
  }

  @Override
  public PhotoDao getPhotoDao() {
    // Lazily creates the PhotoDaoImpl held in folderDao, using the same locking as above.
    if (folderDao != null) {
      return folderDao;
    } else {
      synchronized(this) {
        if(folderDao == null) {
          folderDao = new PhotoDaoImpl(this);
        }
        return folderDao;
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface, the type the getters return, to the converter classes its
    // implementation reports from a static method. For RecycleBinDao and VideoDao that method is
    // vvVVvvuVvVuV rather than getRequiredConverters.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(RecycleBinDao.class, RecycleBinDaoImpl.vvVVvvuVvVuV());
    _typeConvertersMap.put(PhotoDao.class, PhotoDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(VideoDao.class, VideoDaoImpl.vvVVvvuVvVuV());
    _typeConvertersMap.put(FolderDao.class, FolderDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(AudioDao.class, AudioDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(DocDao.class, DocDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public RecycleBinDao getRecycleDao() {
    // Lazily creates the RecycleBinDaoImpl held in fileDao, using the same locking as above.
    if (fileDao != null) {
      return fileDao;
    } else {
      synchronized(this) {
        if(fileDao == null) {
          fileDao = new RecycleBinDaoImpl(this);
        }
        return fileDao;
      }
    }
  }

  @Override
  public VideoDao getVideoDao() {
    // Lazily creates the VideoDaoImpl held in photoDao, using the same locking as above.
    if (photoDao != null) {
      return photoDao;
    } else {
      synchronized(this) {
        if(photoDao == null) {
          photoDao = new VideoDaoImpl(this);
        }
        return photoDao;
      }
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema declares no FTS shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers registered against any of these six names are told when a write touches that
    // table. The names must match the CREATE TABLE names exactly, or changes to a table go
    // unreported.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Folder","Photo","Video","Audio","Doc","RecycleBin");
  }

  @Override
  public void clearAllTables() {
    // Stops the call on the main thread, because the deletes, checkpoint and VACUUM below can
    // block for a long time on a large file.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The six deletes run between this call and the one in the finally block, so they form a
      // single unit. The table list must stay the same as the one given to InvalidationTracker above.
      super.beginTransaction();
      // No table declares foreign keys, so the order of these deletes has no effect on whether
      // they succeed.
      _db.execSQL("DELETE FROM `Folder`");
      _db.execSQL("DELETE FROM `Photo`");
      _db.execSQL("DELETE FROM `Video`");
      _db.execSQL("DELETE FROM `Audio`");
      _db.execSQL("DELETE FROM `Doc`");
      _db.execSQL("DELETE FROM `RecycleBin`");
      super.setTransactionSuccessful();
    } finally {
      // This is in the finally block, so it runs even when a DELETE throws. setTransactionSuccessful is
      // reached only when all six deletes succeed.
      super.endTransaction();
      // A full write-ahead-log checkpoint copies committed pages back into the main database file.
      // The returned cursor is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller had its own outer transaction open,
      // endTransaction only closes the inner level, inTransaction stays true and the compaction is
      // skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(
      DatabaseConfiguration configuration) {
    // The 1 is the schema version. The first hash passed after the delegate must match the
    // identity hash that createAllTables writes, and RoomOpenHelper compares the stored value with
    // it on open to decide whether migration or validation is needed.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Creates every table and records the schema identity hash
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS makes a repeated call harmless. Folder's id is assigned by SQLite through
        // AUTOINCREMENT. In the five file tables realFilePath is the primary key, so inserting a
        // second row with the same realFilePath into one table conflicts. parent and lastFilePath
        // are the only columns that may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Folder` (`name` TEXT NOT NULL, `type` TEXT NOT NULL, `createTime` INTEGER NOT NULL, `lastModifiedTime` INTEGER NOT NULL, `lastAddFileTime` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `size` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Photo` (`type` TEXT NOT NULL, `mimeType` TEXT NOT NULL, `logicPath` TEXT NOT NULL, `realFilePath` TEXT NOT NULL, `parent` TEXT, `originPath` TEXT NOT NULL, `originFileName` TEXT NOT NULL, `isDelete` INTEGER NOT NULL, `lastFilePath` TEXT, `lastModified` INTEGER NOT NULL, `size` INTEGER NOT NULL, PRIMARY KEY(`realFilePath`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Video` (`type` TEXT NOT NULL, `mimeType` TEXT NOT NULL, `logicPath` TEXT NOT NULL, `realFilePath` TEXT NOT NULL, `parent` TEXT, `originPath` TEXT NOT NULL, `originFileName` TEXT NOT NULL, `isDelete` INTEGER NOT NULL, `lastFilePath` TEXT, `lastModified` INTEGER NOT NULL, `size` INTEGER NOT NULL, PRIMARY KEY(`realFilePath`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Audio` (`type` TEXT NOT NULL, `mimeType` TEXT NOT NULL, `logicPath` TEXT NOT NULL, `realFilePath` TEXT NOT NULL, `parent` TEXT, `originPath` TEXT NOT NULL, `originFileName` TEXT NOT NULL, `isDelete` INTEGER NOT NULL, `lastFilePath` TEXT, `lastModified` INTEGER NOT NULL, `size` INTEGER NOT NULL, PRIMARY KEY(`realFilePath`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Doc` (`type` TEXT NOT NULL, `mimeType` TEXT NOT NULL, `logicPath` TEXT NOT NULL, `realFilePath` TEXT NOT NULL, `parent` TEXT, `originPath` TEXT NOT NULL, `originFileName` TEXT NOT NULL, `isDelete` INTEGER NOT NULL, `lastFilePath` TEXT, `lastModified` INTEGER NOT NULL, `size` INTEGER NOT NULL, PRIMARY KEY(`realFilePath`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RecycleBin` (`type` TEXT NOT NULL, `mimeType` TEXT NOT NULL, `logicPath` TEXT NOT NULL, `realFilePath` TEXT NOT NULL, `parent` TEXT, `originPath` TEXT NOT NULL, `originFileName` TEXT NOT NULL, `isDelete` INTEGER NOT NULL, `lastFilePath` TEXT, `lastModified` INTEGER NOT NULL, `size` INTEGER NOT NULL, PRIMARY KEY(`realFilePath`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps room_master_table at a single row. This string
        // must stay equal to the first hash given to the RoomOpenHelper constructor.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '681f42435308a4ddddbbc3551efdc332')");
      }

      // Drops every table and notifies the registered callbacks
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // room_master_table is not in this list, so it survives the drop and its single row is
        // overwritten when the tables are created again.
        _db.execSQL("DROP TABLE IF EXISTS `Folder`");
        _db.execSQL("DROP TABLE IF EXISTS `Photo`");
        _db.execSQL("DROP TABLE IF EXISTS `Video`");
        _db.execSQL("DROP TABLE IF EXISTS `Audio`");
        _db.execSQL("DROP TABLE IF EXISTS `Doc`");
        _db.execSQL("DROP TABLE IF EXISTS `RecycleBin`");
        // mCallbacks is null when no RoomDatabase.Callback was registered. Otherwise the size is
        // read once and each callback is invoked in list order with the same database.
        if (FileControlDatabase_Impl.this.mCallbacks != null) {
          int _size = FileControlDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            ((RoomDatabase.Callback) FileControlDatabase_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(_db);
          }
        }
      }

      // Notifies the registered callbacks that the database was created
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (FileControlDatabase_Impl.this.mCallbacks != null) {
          int _size = FileControlDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            ((RoomDatabase.Callback) FileControlDatabase_Impl.this.mCallbacks.get(_i)).onCreate(_db);
          }
        }
      }

      // Stores the opened database, starts invalidation tracking and notifies the callbacks
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is stored and the invalidation tracker set up before any onOpen callback runs,
        // so callbacks that query or observe tables see a tracker that is already working.
        FileControlDatabase_Impl.this.mDatabase = _db;
        FileControlDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (FileControlDatabase_Impl.this.mCallbacks != null) {
          int _size = FileControlDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            ((RoomDatabase.Callback) FileControlDatabase_Impl.this.mCallbacks.get(_i)).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs before any migration step. It removes Room's FTS content-sync triggers from the
        // file before the schema changes.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing to restore after a migration because no FTS triggers or views are defined here.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares the expected schema of every table with the one found on disk
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column takes its name, type affinity, whether it is NOT NULL, its position in the
        // primary key (1 for the key column, 0 otherwise), its default value (none here) and where
        // the column definition comes from. The map capacity of 7 matches Folder's seven columns.
        // The tables are checked in order, and the first mismatch returns at once, so later tables
        // go unchecked.
        final HashMap<String, TableInfo.Column> _columnsFolder = new HashMap<String, TableInfo.Column>(7);
        _columnsFolder.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsFolder.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsFolder.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, 1));
        _columnsFolder.put("lastModifiedTime", new TableInfo.Column("lastModifiedTime", "INTEGER", true, 0, null, 1));
        _columnsFolder.put("lastAddFileTime", new TableInfo.Column("lastAddFileTime", "INTEGER", true, 0, null, 1));
        _columnsFolder.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsFolder.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, 1));
        // The empty sets are part of the expected shape. A table on disk that had gained an index
        // or foreign key would not equal the expected TableInfo and would fail validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysFolder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFolder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFolder = new TableInfo("Folder", _columnsFolder, _foreignKeysFolder, _indicesFolder);
        final TableInfo _existingFolder = TableInfo.read(_db, "Folder");
        // For example, if Folder on disk allowed NULL in lastAddFileTime, the notNull flags would
        // differ. The method would return false with a message holding both the expected and the
        // found table descriptions.
        if (!_infoFolder.equals(_existingFolder)) {
          return new RoomOpenHelper.ValidationResult(false, "Folder(com.valvatec.hide.file.Folder).\n"
                  + " Expected:\n" + _infoFolder + "\n"
                  + " Found:\n" + _existingFolder);
        }
        // Photo's 11 columns mirror its CREATE TABLE one by one. realFilePath is the key with
        // position 1, and parent and lastFilePath carry notNull false to match the nullable
        // columns. Changing a column in only one of the two places makes every open fail
        // validation.
        final HashMap<String, TableInfo.Column> _columnsPhoto = new HashMap<String, TableInfo.Column>(11);
        _columnsPhoto.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsPhoto.put("mimeType", new TableInfo.Column("mimeType", "TEXT", true, 0, null, 1));
        _columnsPhoto.put("logicPath", new TableInfo.Column("logicPath", "TEXT", true, 0, null, 1));
        _columnsPhoto.put("realFilePath", new TableInfo.Column("realFilePath", "TEXT", true, 1, null, 1));
        _columnsPhoto.put("parent", new TableInfo.Column("parent", "TEXT", false, 0, null, 1));
        _columnsPhoto.put("originPath", new TableInfo.Column("originPath", "TEXT", true, 0, null, 1));
        _columnsPhoto.put("originFileName", new TableInfo.Column("originFileName", "TEXT", true, 0, null, 1));
        _columnsPhoto.put("isDelete", new TableInfo.Column("isDelete", "INTEGER", true, 0, null, 1));
        _columnsPhoto.put("lastFilePath", new TableInfo.Column("lastFilePath", "TEXT", false, 0, null, 1));
        _columnsPhoto.put("lastModified", new TableInfo.Column("lastModified", "INTEGER", true, 0, null, 1));
        _columnsPhoto.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPhoto = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPhoto = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPhoto = new TableInfo("Photo", _columnsPhoto, _foreignKeysPhoto, _indicesPhoto);
        final TableInfo _existingPhoto = TableInfo.read(_db, "Photo");
        if (!_infoPhoto.equals(_existingPhoto)) {
          return new RoomOpenHelper.ValidationResult(false, "Photo(com.valvatec.hide.file.Photo).\n"
                  + " Expected:\n" + _infoPhoto + "\n"
                  + " Found:\n" + _existingPhoto);
        }
        // Same check for Video. Its column map is identical to Photo's, so a change to the shared
        // layout must be made here too.
        final HashMap<String, TableInfo.Column> _columnsVideo = new HashMap<String, TableInfo.Column>(11);
        _columnsVideo.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsVideo.put("mimeType", new TableInfo.Column("mimeType", "TEXT", true, 0, null, 1));
        _columnsVideo.put("logicPath", new TableInfo.Column("logicPath", "TEXT", true, 0, null, 1));
        _columnsVideo.put("realFilePath", new TableInfo.Column("realFilePath", "TEXT", true, 1, null, 1));
        _columnsVideo.put("parent", new TableInfo.Column("parent", "TEXT", false, 0, null, 1));
        _columnsVideo.put("originPath", new TableInfo.Column("originPath", "TEXT", true, 0, null, 1));
        _columnsVideo.put("originFileName", new TableInfo.Column("originFileName", "TEXT", true, 0, null, 1));
        _columnsVideo.put("isDelete", new TableInfo.Column("isDelete", "INTEGER", true, 0, null, 1));
        _columnsVideo.put("lastFilePath", new TableInfo.Column("lastFilePath", "TEXT", false, 0, null, 1));
        _columnsVideo.put("lastModified", new TableInfo.Column("lastModified", "INTEGER", true, 0, null, 1));
        _columnsVideo.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVideo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVideo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVideo = new TableInfo("Video", _columnsVideo, _foreignKeysVideo, _indicesVideo);
        final TableInfo _existingVideo = TableInfo.read(_db, "Video");
        if (!_infoVideo.equals(_existingVideo)) {
          return new RoomOpenHelper.ValidationResult(false, "Video(com.valvatec.hide.file.Video).\n"
                  + " Expected:\n" + _infoVideo + "\n"
                  + " Found:\n" + _existingVideo);
        }
        // Same check for Audio, with the same 11 columns and realFilePath as the key.
        final HashMap<String, TableInfo.Column> _columnsAudio = new HashMap<String, TableInfo.Column>(11);
        _columnsAudio.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsAudio.put("mimeType", new TableInfo.Column("mimeType", "TEXT", true, 0, null, 1));
        _columnsAudio.put("logicPath", new TableInfo.Column("logicPath", "TEXT", true, 0, null, 1));
        _columnsAudio.put("realFilePath", new TableInfo.Column("realFilePath", "TEXT", true, 1, null, 1));
        _columnsAudio.put("parent", new TableInfo.Column("parent", "TEXT", false, 0, null, 1));
        _columnsAudio.put("originPath", new TableInfo.Column("originPath", "TEXT", true, 0, null, 1));
        _columnsAudio.put("originFileName", new TableInfo.Column("originFileName", "TEXT", true, 0, null, 1));
        _columnsAudio.put("isDelete", new TableInfo.Column("isDelete", "INTEGER", true, 0, null, 1));
        _columnsAudio.put("lastFilePath", new TableInfo.Column("lastFilePath", "TEXT", false, 0, null, 1));
        _columnsAudio.put("lastModified", new TableInfo.Column("lastModified", "INTEGER", true, 0, null, 1));
        _columnsAudio.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAudio = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAudio = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAudio = new TableInfo("Audio", _columnsAudio, _foreignKeysAudio, _indicesAudio);
        final TableInfo _existingAudio = TableInfo.read(_db, "Audio");
        if (!_infoAudio.equals(_existingAudio)) {
          return new RoomOpenHelper.ValidationResult(false, "Audio(com.valvatec.hide.file.Audio).\n"
                  + " Expected:\n" + _infoAudio + "\n"
                  + " Found:\n" + _existingAudio);
        }
        // Same check for Doc, with the same 11 columns and realFilePath as the key.
        final HashMap<String, TableInfo.Column> _columnsDoc = new HashMap<String, TableInfo.Column>(11);
        _columnsDoc.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsDoc.put("mimeType", new TableInfo.Column("mimeType", "TEXT", true, 0, null, 1));
        _columnsDoc.put("logicPath", new TableInfo.Column("logicPath", "TEXT", true, 0, null, 1));
        _columnsDoc.put("realFilePath", new TableInfo.Column("realFilePath", "TEXT", true, 1, null, 1));
        _columnsDoc.put("parent", new TableInfo.Column("parent", "TEXT", false, 0, null, 1));
        _columnsDoc.put("originPath", new TableInfo.Column("originPath", "TEXT", true, 0, null, 1));
        _columnsDoc.put("originFileName", new TableInfo.Column("originFileName", "TEXT", true, 0, null, 1));
        _columnsDoc.put("isDelete", new TableInfo.Column("isDelete", "INTEGER", true, 0, null, 1));
        _columnsDoc.put("lastFilePath", new TableInfo.Column("lastFilePath", "TEXT", false, 0, null, 1));
        _columnsDoc.put("lastModified", new TableInfo.Column("lastModified", "INTEGER", true, 0, null, 1));
        _columnsDoc.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDoc = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDoc = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDoc = new TableInfo("Doc", _columnsDoc, _foreignKeysDoc, _indicesDoc);
        final TableInfo _existingDoc = TableInfo.read(_db, "Doc");
        if (!_infoDoc.equals(_existingDoc)) {
          return new RoomOpenHelper.ValidationResult(false, "Doc(com.valvatec.hide.file.Doc).\n"
                  + " Expected:\n" + _infoDoc + "\n"
                  + " Found:\n" + _existingDoc);
        }
        // Same check for RecycleBin. Its layout matches the four file tables, so a row can hold
        // the same fields in either place.
        final HashMap<String, TableInfo.Column> _columnsRecycleBin = new HashMap<String, TableInfo.Column>(11);
        _columnsRecycleBin.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsRecycleBin.put("mimeType", new TableInfo.Column("mimeType", "TEXT", true, 0, null, 1));
        _columnsRecycleBin.put("logicPath", new TableInfo.Column("logicPath", "TEXT", true, 0, null, 1));
        _columnsRecycleBin.put("realFilePath", new TableInfo.Column("realFilePath", "TEXT", true, 1, null, 1));
        _columnsRecycleBin.put("parent", new TableInfo.Column("parent", "TEXT", false, 0, null, 1));
        _columnsRecycleBin.put("originPath", new TableInfo.Column("originPath", "TEXT", true, 0, null, 1));
        _columnsRecycleBin.put("originFileName", new TableInfo.Column("originFileName", "TEXT", true, 0, null, 1));
        _columnsRecycleBin.put("isDelete", new TableInfo.Column("isDelete", "INTEGER", true, 0, null, 1));
        _columnsRecycleBin.put("lastFilePath", new TableInfo.Column("lastFilePath", "TEXT", false, 0, null, 1));
        _columnsRecycleBin.put("lastModified", new TableInfo.Column("lastModified", "INTEGER", true, 0, null, 1));
        _columnsRecycleBin.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecycleBin = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecycleBin = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecycleBin = new TableInfo("RecycleBin", _columnsRecycleBin, _foreignKeysRecycleBin, _indicesRecycleBin);
        final TableInfo _existingRecycleBin = TableInfo.read(_db, "RecycleBin");
        if (!_infoRecycleBin.equals(_existingRecycleBin)) {
          return new RoomOpenHelper.ValidationResult(false, "RecycleBin(com.valvatec.hide.file.RecycleBin).\n"
                  + " Expected:\n" + _infoRecycleBin + "\n"
                  + " Found:\n" + _existingRecycleBin);
        }
        // Reached only when all six tables equal their expected descriptions, so an open with a
        // matching schema goes ahead without any error.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "681f42435308a4ddddbbc3551efdc332", "8255d8b4c1af75548173d6ede7e9100b");
    // The open helper is built from the app context and database name in the Room configuration.
    // _openHelper is registered as its callback, so create, upgrade and open events from SQLite
    // reach the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
            .name(configuration.name)
            .callback(_openHelper)
            .build();
    // Whatever factory the Room configuration carries builds the real helper, and this class only
    // supplies the name and the callback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }
}
