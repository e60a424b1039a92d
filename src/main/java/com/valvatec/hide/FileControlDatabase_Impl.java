package com.valvatec.hide;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.core.VVVvvvvvuvvV;
import app.core.VuVuvuvvvvuVV;
import app.core.VuuVuuuvVuvuV;
import app.core.VuvVvvvVvv;
import app.core.VvVuVuVVuVuu;
import app.core.VvVvvvvVVuv;
import app.core.VvuVVuvVVu;
import app.core.VvuVuvvVuVu;
import app.core.VvvVvuvVVvvu;
import app.core.VvvvVVuuuvuu;
import app.core.vVVuuuvVVu;
import app.core.vVVvvuuVvuuu;
import app.core.vVuvuvuVvVu;
import app.core.vuuuvVvvvVuv;
import app.core.vvVvVvvvVvuV;
import app.core.vvuVVvvVuv;
import app.core.vvuvVvvvuvv;
import app.core.vvuvuvVuVVvVv;
import app.core.vvvvvuVuuvV;
import app.core.vvvvvvuVvuuv;

public final class FileControlDatabase_Impl extends FileControlDatabase {
  public volatile vvvvvvuVvuuv fileDao;

  public volatile vvuvuvVuVVvVv folderDao;

  public volatile VvvVvuvVVvvu recycleBinDao;

  public volatile vVuvuvuVvVu photoDao;

  public volatile VvuVuvvVuVu sqliteOpenHelperDelegate;

  public volatile vVVvvuuVvuuu settingsDao;

  @Override
  public vVVvvuuVvuuu getAudioDao() {
    // Double-checked lazy creation. The first read skips the lock once the object exists. The
    // second read, under the lock, stops two racing threads from each creating an instance. The
    // field must stay volatile so another thread never sees a partly built object. The same
    // pattern is repeated in every getter below.
    if (settingsDao != null) {
      return settingsDao;
    } else {
      synchronized(this) {
        if(settingsDao == null) {
          settingsDao = new vvVvVvvvVvuV(this);
        }
        return settingsDao;
      }
    }
  }

  @Override
  public VvvVvuvVVvvu getDocDao() {
    // Lazily creates the VvvvVVuuuvuu held in recycleBinDao, using the same locking as above.
    if (recycleBinDao != null) {
      return recycleBinDao;
    } else {
      synchronized(this) {
        if(recycleBinDao == null) {
          recycleBinDao = new VvvvVVuuuvuu(this);
        }
        return recycleBinDao;
      }
    }
  }

  @Override
  public VvuVuvvVuVu getFolderDao() {
    // Lazily creates the VvVuVuVVuVuu held in sqliteOpenHelperDelegate, using the same locking as
    // above.
    if (sqliteOpenHelperDelegate != null) {
      return sqliteOpenHelperDelegate;
    } else {
      synchronized(this) {
        if(sqliteOpenHelperDelegate == null) {
          sqliteOpenHelperDelegate = new VvVuVuVVuVuu(this);
        }
        return sqliteOpenHelperDelegate;
      }
    }
  }

  @Override
  public vvuvuvVuVVvVv getPhotoDao() {
    // Lazily creates the vvuvVvvvuvv held in folderDao, using the same locking as above.
    if (folderDao != null) {
      return folderDao;
    } else {
      synchronized(this) {
        if(folderDao == null) {
          folderDao = new vvuvVvvvuvv(this);
        }
        return folderDao;
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> vVvVuvvvVVv() {
    // Each key is the field type that one getter returns, and each value comes from the class that
    // getter creates. A new DAO pair therefore needs an entry here as well as a getter.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(vvvvvvuVvuuv.class, vuuuvVvvvVuv.vvVVvvuVvVuV());
    _typeConvertersMap.put(vvuvuvVuVVvVv.class, vvuvVvvvuvv.vvVVvvuVvVuV());
    _typeConvertersMap.put(vVuvuvuVvVu.class, vVVuuuvVVu.vvVVvvuVvVuV());
    _typeConvertersMap.put(VvuVuvvVuVu.class, VvVuVuVVuVuu.vvVVvvuVvVuV());
    _typeConvertersMap.put(vVVvvuuVvuuu.class, vvVvVvvvVvuV.vvVVvvuVvVuV());
    _typeConvertersMap.put(VvvVvuvVVvvu.class, VvvvVVuuuvuu.vuVvVuvvvuvuv());
    return _typeConvertersMap;
  }

  @Override
  public vvvvvvuVvuuv getRecycleDao() {
    // Lazily creates the vuuuvVvvvVuv held in fileDao, using the same locking as above.
    if (fileDao != null) {
      return fileDao;
    } else {
      synchronized(this) {
        if(fileDao == null) {
          fileDao = new vuuuvVvvvVuv(this);
        }
        return fileDao;
      }
    }
  }

  @Override
  public vVuvuvuVvVu getVideoDao() {
    // Lazily creates the vVVuuuvVVu held in photoDao, using the same locking as above.
    if (photoDao != null) {
      return photoDao;
    } else {
      synchronized(this) {
        if(photoDao == null) {
          photoDao = new vVVuuuvVVu(this);
        }
        return photoDao;
      }
    }
  }

  @Override
  public VvVvvvvVVuv vVVuuvVuuV() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow tables or views. The six names must match the tables created, dropped and cleared
    // in this class.
    return new VvVvvvvVVuv(this, _shadowTablesMap, _viewTables, "Folder","Photo","Video","Audio","Doc","RecycleBin");
  }

  @Override
  public void vuuVuvvu() {
    super.vuVvVuvvvuvuv();
    final VvuVVuvVVu _db = super.VVuVVuuvVuuV().getWritableDatabase();
    try {
      // The six deletes run between this call and the one in the finally block, so they form a
      // single unit. The table list must stay the same as the one given to VvVvvvvVVuv below.
      super.vVvVvuuV();
      _db.execSQL("DELETE FROM `Folder`");
      _db.execSQL("DELETE FROM `Photo`");
      _db.execSQL("DELETE FROM `Video`");
      _db.execSQL("DELETE FROM `Audio`");
      _db.execSQL("DELETE FROM `Doc`");
      _db.execSQL("DELETE FROM `RecycleBin`");
      super.VVvuVVVvVvvv();
    } finally {
      // This is in the finally block, so it runs even when a DELETE throws. VVvuVVVvVvvv is
      // reached only when all six deletes succeed.
      super.vuvVVvvVVv();
      _db.vVvVvuuV("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        // SQLite refuses VACUUM inside a transaction, so it runs only when the connection is no
        // longer in one. If it still is, the file is not compacted, though the rows are still
        // deleted.
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public vvvvvuVuuvV vuVvVuvvvuvuv(
      vvuVVvvVuv configuration) {
    final VuVuvuvvvvuVV _openHelper = new VuVuvuvvvvuVV(configuration, new VuVuvuvvvvuVV.vuVvVuvvvuvuv(1) {
      // Creates every table and records the schema identity hash
      @Override
      public void vuVvVuvvvuvuv(VvuVVuvVVu _db) {
        // IF NOT EXISTS lets this run on a file that already holds the tables without failing.
        // Only Folder has an AUTOINCREMENT id. The other five tables share one column layout keyed
        // by realFilePath.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Folder` (`name` TEXT NOT NULL, `type` TEXT NOT NULL, `createTime` INTEGER NOT NULL, `lastModifiedTime` INTEGER NOT NULL, `lastAddFileTime` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `size` INTEGER NOT NULL)");
        // realFilePath is the primary key, so each table holds at most one row per path. The same
        // path can still appear in two different tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Photo` (`type` TEXT NOT NULL, `mimeType` TEXT NOT NULL, `logicPath` TEXT NOT NULL, `realFilePath` TEXT NOT NULL, `parent` TEXT, `originPath` TEXT NOT NULL, `originFileName` TEXT NOT NULL, `isDelete` INTEGER NOT NULL, `lastFilePath` TEXT, `lastModified` INTEGER NOT NULL, `size` INTEGER NOT NULL, PRIMARY KEY(`realFilePath`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Video` (`type` TEXT NOT NULL, `mimeType` TEXT NOT NULL, `logicPath` TEXT NOT NULL, `realFilePath` TEXT NOT NULL, `parent` TEXT, `originPath` TEXT NOT NULL, `originFileName` TEXT NOT NULL, `isDelete` INTEGER NOT NULL, `lastFilePath` TEXT, `lastModified` INTEGER NOT NULL, `size` INTEGER NOT NULL, PRIMARY KEY(`realFilePath`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Audio` (`type` TEXT NOT NULL, `mimeType` TEXT NOT NULL, `logicPath` TEXT NOT NULL, `realFilePath` TEXT NOT NULL, `parent` TEXT, `originPath` TEXT NOT NULL, `originFileName` TEXT NOT NULL, `isDelete` INTEGER NOT NULL, `lastFilePath` TEXT, `lastModified` INTEGER NOT NULL, `size` INTEGER NOT NULL, PRIMARY KEY(`realFilePath`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Doc` (`type` TEXT NOT NULL, `mimeType` TEXT NOT NULL, `logicPath` TEXT NOT NULL, `realFilePath` TEXT NOT NULL, `parent` TEXT, `originPath` TEXT NOT NULL, `originFileName` TEXT NOT NULL, `isDelete` INTEGER NOT NULL, `lastFilePath` TEXT, `lastModified` INTEGER NOT NULL, `size` INTEGER NOT NULL, PRIMARY KEY(`realFilePath`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RecycleBin` (`type` TEXT NOT NULL, `mimeType` TEXT NOT NULL, `logicPath` TEXT NOT NULL, `realFilePath` TEXT NOT NULL, `parent` TEXT, `originPath` TEXT NOT NULL, `originFileName` TEXT NOT NULL, `isDelete` INTEGER NOT NULL, `lastFilePath` TEXT, `lastModified` INTEGER NOT NULL, `size` INTEGER NOT NULL, PRIMARY KEY(`realFilePath`))");
        // Row id 42 with INSERT OR REPLACE keeps exactly one row in this table, however many times
        // this method runs.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written here is the same literal passed as the first string after the callback
        // object below. If any CREATE statement changes, both copies have to change together,
        // because the code writes one copy into the database and passes the other on.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '681f42435308a4ddddbbc3551efdc332')");
      }

      // Drops every table and notifies the registered callbacks
      @Override
      public void vVVVVvVvuVvvV(VvuVVuvVVu _db) {
        // The tables are dropped one by one. The callbacks run only after all six are gone.
        _db.execSQL("DROP TABLE IF EXISTS `Folder`");
        _db.execSQL("DROP TABLE IF EXISTS `Photo`");
        _db.execSQL("DROP TABLE IF EXISTS `Video`");
        _db.execSQL("DROP TABLE IF EXISTS `Audio`");
        _db.execSQL("DROP TABLE IF EXISTS `Doc`");
        _db.execSQL("DROP TABLE IF EXISTS `RecycleBin`");
        // The callback list may be null, in which case nobody is notified. Callbacks are called by
        // index, in list order.
        if (FileControlDatabase_Impl.this.VuVuvvVVvVVvv != null) {
          int _size = FileControlDatabase_Impl.this.VuVuvvVVvVVvv.size();
          for (int _i = 0; _i < _size; _i++) {
            ((VuuVuuuvVuvuV.vVVVVvVvuVvvV) FileControlDatabase_Impl.this.VuVuvvVVvVVvv.get(_i)).vVVVVvVvuVvvV(_db);
          }
        }
      }

      // Notifies the registered callbacks that the database was created
      @Override
      public void vVvVvuuV(VvuVVuvVVu _db) {
        // Same null check and in-order notification as in the drop step.
        if (FileControlDatabase_Impl.this.VuVuvvVVvVVvv != null) {
          int _size = FileControlDatabase_Impl.this.VuVuvvVVvVVvv.size();
          for (int _i = 0; _i < _size; _i++) {
            ((VuuVuuuvVuvuV.vVVVVvVvuVvvV) FileControlDatabase_Impl.this.VuVuvvVVvVVvv.get(_i)).vuVvVuvvvuvuv(_db);
          }
        }
      }

      // Stores the opened database, starts invalidation tracking and notifies the callbacks
      @Override
      public void vuuVuvvu(VvuVVuvVVu _db) {
        // The field is assigned before the calls below run, so it is already set when they, or the
        // callbacks, run.
        FileControlDatabase_Impl.this.vuVvVuvvvuvuv = _db;
        FileControlDatabase_Impl.this.vuVvVuvvvuvuv(_db);
        // Callbacks are notified only after the database is stored and passed on.
        if (FileControlDatabase_Impl.this.VuVuvvVVvVVvv != null) {
          int _size = FileControlDatabase_Impl.this.VuVuvvVVvVVvv.size();
          for (int _i = 0; _i < _size; _i++) {
            ((VuuVuuuvVuvuV.vVVVVvVvuVvvV) FileControlDatabase_Impl.this.VuVuvvVVvVVvv.get(_i)).vVvVvuuV(_db);
          }
        }
      }

      @Override
      public void vVVuuvVuuV(VvuVVuvVVu _db) {
        VuvVvvvVvv.vuVvVuvvvuvuv(_db);
      }

      @Override
      public void vvVVvvuVvVuV(VvuVVuvVVu _db) {
      }

      // Compares the expected schema of every table with the one found on disk
      @Override
      public VuVuvuvvvvuVV.vVVVVvVvuVvvV vuvVVvvVVv(VvuVVuvVVu _db) {
        // Each column is described with its name, type, a NOT NULL flag, and a fourth argument.
        // That argument is 1 only for the primary-key column: id here, realFilePath in the other
        // tables. The capacity 7 equals Folder's column count.
        final HashMap<String, VVVvvvvvuvvV.vuVvVuvvvuvuv> _columnsFolder = new HashMap<String, VVVvvvvvuvvV.vuVvVuvvvuvuv>(7);
        _columnsFolder.put("name", new VVVvvvvvuvvV.vuVvVuvvvuvuv("name", "TEXT", true, 0, null, 1));
        _columnsFolder.put("type", new VVVvvvvvuvvV.vuVvVuvvvuvuv("type", "TEXT", true, 0, null, 1));
        _columnsFolder.put("createTime", new VVVvvvvvuvvV.vuVvVuvvvuvuv("createTime", "INTEGER", true, 0, null, 1));
        _columnsFolder.put("lastModifiedTime", new VVVvvvvvuvvV.vuVvVuvvvuvuv("lastModifiedTime", "INTEGER", true, 0, null, 1));
        _columnsFolder.put("lastAddFileTime", new VVVvvvvvuvvV.vuVvVuvvvuvuv("lastAddFileTime", "INTEGER", true, 0, null, 1));
        _columnsFolder.put("id", new VVVvvvvvuvvV.vuVvVuvvvuvuv("id", "INTEGER", true, 1, null, 1));
        _columnsFolder.put("size", new VVVvvvvvuvvV.vuVvVuvvvuvuv("size", "INTEGER", true, 0, null, 1));
        final HashSet<VVVvvvvvuvvV.vVVVVvVvuVvvV> _foreignKeysFolder = new HashSet<VVVvvvvvuvvV.vVVVVvVvuVvvV>(0);
        final HashSet<VVVvvvvvuvvV.vuuVuvvu> _indicesFolder = new HashSet<VVVvvvvvuvvV.vuuVuvvu>(0);
        final VVVvvvvvuvvV _infoFolder = new VVVvvvvvuvvV("Folder", _columnsFolder, _foreignKeysFolder, _indicesFolder);
        final VVVvvvvvuvvV _existingFolder = VVVvvvvvuvvV.vuVvVuvvvuvuv(_db, "Folder");
        // The method returns on the first table that differs, so later tables are not checked. The
        // failure text gives both the expected and the found layout.
        if (!_infoFolder.equals(_existingFolder)) {
          return new VuVuvuvvvvuVV.vVVVVvVvuVvvV(false, "Folder(com.valvatec.hide.file.Folder).\n"
                  + " Expected:\n" + _infoFolder + "\n"
                  + " Found:\n" + _existingFolder);
        }
        // The capacity 11 equals the column count. This block must mirror the Photo CREATE
        // statement exactly, or the check fails on a database this class created itself.
        final HashMap<String, VVVvvvvvuvvV.vuVvVuvvvuvuv> _columnsPhoto = new HashMap<String, VVVvvvvvuvvV.vuVvVuvvvuvuv>(11);
        _columnsPhoto.put("type", new VVVvvvvvuvvV.vuVvVuvvvuvuv("type", "TEXT", true, 0, null, 1));
        _columnsPhoto.put("mimeType", new VVVvvvvvuvvV.vuVvVuvvvuvuv("mimeType", "TEXT", true, 0, null, 1));
        _columnsPhoto.put("logicPath", new VVVvvvvvuvvV.vuVvVuvvvuvuv("logicPath", "TEXT", true, 0, null, 1));
        _columnsPhoto.put("realFilePath", new VVVvvvvvuvvV.vuVvVuvvvuvuv("realFilePath", "TEXT", true, 1, null, 1));
        // false matches the nullable parent column. The same holds for lastFilePath. Every other
        // column is NOT NULL.
        _columnsPhoto.put("parent", new VVVvvvvvuvvV.vuVvVuvvvuvuv("parent", "TEXT", false, 0, null, 1));
        _columnsPhoto.put("originPath", new VVVvvvvvuvvV.vuVvVuvvvuvuv("originPath", "TEXT", true, 0, null, 1));
        _columnsPhoto.put("originFileName", new VVVvvvvvuvvV.vuVvVuvvvuvuv("originFileName", "TEXT", true, 0, null, 1));
        _columnsPhoto.put("isDelete", new VVVvvvvvuvvV.vuVvVuvvvuvuv("isDelete", "INTEGER", true, 0, null, 1));
        _columnsPhoto.put("lastFilePath", new VVVvvvvvuvvV.vuVvVuvvvuvuv("lastFilePath", "TEXT", false, 0, null, 1));
        _columnsPhoto.put("lastModified", new VVVvvvvvuvvV.vuVvVuvvvuvuv("lastModified", "INTEGER", true, 0, null, 1));
        _columnsPhoto.put("size", new VVVvvvvvuvvV.vuVvVuvvvuvuv("size", "INTEGER", true, 0, null, 1));
        final HashSet<VVVvvvvvuvvV.vVVVVvVvuVvvV> _foreignKeysPhoto = new HashSet<VVVvvvvvuvvV.vVVVVvVvuVvvV>(0);
        final HashSet<VVVvvvvvuvvV.vuuVuvvu> _indicesPhoto = new HashSet<VVVvvvvvuvvV.vuuVuvvu>(0);
        final VVVvvvvvuvvV _infoPhoto = new VVVvvvvvuvvV("Photo", _columnsPhoto, _foreignKeysPhoto, _indicesPhoto);
        final VVVvvvvvuvvV _existingPhoto = VVVvvvvvuvvV.vuVvVuvvvuvuv(_db, "Photo");
        if (!_infoPhoto.equals(_existingPhoto)) {
          return new VuVuvuvvvvuVV.vVVVVvVvuVvvV(false, "Photo(com.valvatec.hide.file.Photo).\n"
                  + " Expected:\n" + _infoPhoto + "\n"
                  + " Found:\n" + _existingPhoto);
        }
        // Same layout as Photo. A change to one of the five file tables has to be made in its
        // CREATE statement, its DROP and here.
        final HashMap<String, VVVvvvvvuvvV.vuVvVuvvvuvuv> _columnsVideo = new HashMap<String, VVVvvvvvuvvV.vuVvVuvvvuvuv>(11);
        _columnsVideo.put("type", new VVVvvvvvuvvV.vuVvVuvvvuvuv("type", "TEXT", true, 0, null, 1));
        _columnsVideo.put("mimeType", new VVVvvvvvuvvV.vuVvVuvvvuvuv("mimeType", "TEXT", true, 0, null, 1));
        _columnsVideo.put("logicPath", new VVVvvvvvuvvV.vuVvVuvvvuvuv("logicPath", "TEXT", true, 0, null, 1));
        _columnsVideo.put("realFilePath", new VVVvvvvvuvvV.vuVvVuvvvuvuv("realFilePath", "TEXT", true, 1, null, 1));
        _columnsVideo.put("parent", new VVVvvvvvuvvV.vuVvVuvvvuvuv("parent", "TEXT", false, 0, null, 1));
        _columnsVideo.put("originPath", new VVVvvvvvuvvV.vuVvVuvvvuvuv("originPath", "TEXT", true, 0, null, 1));
        _columnsVideo.put("originFileName", new VVVvvvvvuvvV.vuVvVuvvvuvuv("originFileName", "TEXT", true, 0, null, 1));
        _columnsVideo.put("isDelete", new VVVvvvvvuvvV.vuVvVuvvvuvuv("isDelete", "INTEGER", true, 0, null, 1));
        _columnsVideo.put("lastFilePath", new VVVvvvvvuvvV.vuVvVuvvvuvuv("lastFilePath", "TEXT", false, 0, null, 1));
        _columnsVideo.put("lastModified", new VVVvvvvvuvvV.vuVvVuvvvuvuv("lastModified", "INTEGER", true, 0, null, 1));
        _columnsVideo.put("size", new VVVvvvvvuvvV.vuVvVuvvvuvuv("size", "INTEGER", true, 0, null, 1));
        final HashSet<VVVvvvvvuvvV.vVVVVvVvuVvvV> _foreignKeysVideo = new HashSet<VVVvvvvvuvvV.vVVVVvVvuVvvV>(0);
        final HashSet<VVVvvvvvuvvV.vuuVuvvu> _indicesVideo = new HashSet<VVVvvvvvuvvV.vuuVuvvu>(0);
        final VVVvvvvvuvvV _infoVideo = new VVVvvvvvuvvV("Video", _columnsVideo, _foreignKeysVideo, _indicesVideo);
        final VVVvvvvvuvvV _existingVideo = VVVvvvvvuvvV.vuVvVuvvvuvuv(_db, "Video");
        if (!_infoVideo.equals(_existingVideo)) {
          return new VuVuvuvvvvuVV.vVVVVvVvuVvvV(false, "Video(com.valvatec.hide.file.Video).\n"
                  + " Expected:\n" + _infoVideo + "\n"
                  + " Found:\n" + _existingVideo);
        }
        // Same layout as Photo, and the same rule of keeping this block in step with the Audio
        // CREATE statement.
        final HashMap<String, VVVvvvvvuvvV.vuVvVuvvvuvuv> _columnsAudio = new HashMap<String, VVVvvvvvuvvV.vuVvVuvvvuvuv>(11);
        _columnsAudio.put("type", new VVVvvvvvuvvV.vuVvVuvvvuvuv("type", "TEXT", true, 0, null, 1));
        _columnsAudio.put("mimeType", new VVVvvvvvuvvV.vuVvVuvvvuvuv("mimeType", "TEXT", true, 0, null, 1));
        _columnsAudio.put("logicPath", new VVVvvvvvuvvV.vuVvVuvvvuvuv("logicPath", "TEXT", true, 0, null, 1));
        _columnsAudio.put("realFilePath", new VVVvvvvvuvvV.vuVvVuvvvuvuv("realFilePath", "TEXT", true, 1, null, 1));
        _columnsAudio.put("parent", new VVVvvvvvuvvV.vuVvVuvvvuvuv("parent", "TEXT", false, 0, null, 1));
        _columnsAudio.put("originPath", new VVVvvvvvuvvV.vuVvVuvvvuvuv("originPath", "TEXT", true, 0, null, 1));
        _columnsAudio.put("originFileName", new VVVvvvvvuvvV.vuVvVuvvvuvuv("originFileName", "TEXT", true, 0, null, 1));
        _columnsAudio.put("isDelete", new VVVvvvvvuvvV.vuVvVuvvvuvuv("isDelete", "INTEGER", true, 0, null, 1));
        _columnsAudio.put("lastFilePath", new VVVvvvvvuvvV.vuVvVuvvvuvuv("lastFilePath", "TEXT", false, 0, null, 1));
        _columnsAudio.put("lastModified", new VVVvvvvvuvvV.vuVvVuvvvuvuv("lastModified", "INTEGER", true, 0, null, 1));
        _columnsAudio.put("size", new VVVvvvvvuvvV.vuVvVuvvvuvuv("size", "INTEGER", true, 0, null, 1));
        final HashSet<VVVvvvvvuvvV.vVVVVvVvuVvvV> _foreignKeysAudio = new HashSet<VVVvvvvvuvvV.vVVVVvVvuVvvV>(0);
        final HashSet<VVVvvvvvuvvV.vuuVuvvu> _indicesAudio = new HashSet<VVVvvvvvuvvV.vuuVuvvu>(0);
        final VVVvvvvvuvvV _infoAudio = new VVVvvvvvuvvV("Audio", _columnsAudio, _foreignKeysAudio, _indicesAudio);
        final VVVvvvvvuvvV _existingAudio = VVVvvvvvuvvV.vuVvVuvvvuvuv(_db, "Audio");
        if (!_infoAudio.equals(_existingAudio)) {
          return new VuVuvuvvvvuVV.vVVVVvVvuVvvV(false, "Audio(com.valvatec.hide.file.Audio).\n"
                  + " Expected:\n" + _infoAudio + "\n"
                  + " Found:\n" + _existingAudio);
        }
        // Same layout as Photo, and the same rule of keeping this block in step with the Doc
        // CREATE statement.
        final HashMap<String, VVVvvvvvuvvV.vuVvVuvvvuvuv> _columnsDoc = new HashMap<String, VVVvvvvvuvvV.vuVvVuvvvuvuv>(11);
        _columnsDoc.put("type", new VVVvvvvvuvvV.vuVvVuvvvuvuv("type", "TEXT", true, 0, null, 1));
        _columnsDoc.put("mimeType", new VVVvvvvvuvvV.vuVvVuvvvuvuv("mimeType", "TEXT", true, 0, null, 1));
        _columnsDoc.put("logicPath", new VVVvvvvvuvvV.vuVvVuvvvuvuv("logicPath", "TEXT", true, 0, null, 1));
        _columnsDoc.put("realFilePath", new VVVvvvvvuvvV.vuVvVuvvvuvuv("realFilePath", "TEXT", true, 1, null, 1));
        _columnsDoc.put("parent", new VVVvvvvvuvvV.vuVvVuvvvuvuv("parent", "TEXT", false, 0, null, 1));
        _columnsDoc.put("originPath", new VVVvvvvvuvvV.vuVvVuvvvuvuv("originPath", "TEXT", true, 0, null, 1));
        _columnsDoc.put("originFileName", new VVVvvvvvuvvV.vuVvVuvvvuvuv("originFileName", "TEXT", true, 0, null, 1));
        _columnsDoc.put("isDelete", new VVVvvvvvuvvV.vuVvVuvvvuvuv("isDelete", "INTEGER", true, 0, null, 1));
        _columnsDoc.put("lastFilePath", new VVVvvvvvuvvV.vuVvVuvvvuvuv("lastFilePath", "TEXT", false, 0, null, 1));
        _columnsDoc.put("lastModified", new VVVvvvvvuvvV.vuVvVuvvvuvuv("lastModified", "INTEGER", true, 0, null, 1));
        _columnsDoc.put("size", new VVVvvvvvuvvV.vuVvVuvvvuvuv("size", "INTEGER", true, 0, null, 1));
        final HashSet<VVVvvvvvuvvV.vVVVVvVvuVvvV> _foreignKeysDoc = new HashSet<VVVvvvvvuvvV.vVVVVvVvuVvvV>(0);
        final HashSet<VVVvvvvvuvvV.vuuVuvvu> _indicesDoc = new HashSet<VVVvvvvvuvvV.vuuVuvvu>(0);
        final VVVvvvvvuvvV _infoDoc = new VVVvvvvvuvvV("Doc", _columnsDoc, _foreignKeysDoc, _indicesDoc);
        final VVVvvvvvuvvV _existingDoc = VVVvvvvvuvvV.vuVvVuvvvuvuv(_db, "Doc");
        if (!_infoDoc.equals(_existingDoc)) {
          return new VuVuvuvvvvuVV.vVVVVvVvuVvvV(false, "Doc(com.valvatec.hide.file.Doc).\n"
                  + " Expected:\n" + _infoDoc + "\n"
                  + " Found:\n" + _existingDoc);
        }
        // Same layout as Photo, and the same rule of keeping this block in step with the
        // RecycleBin CREATE statement.
        final HashMap<String, VVVvvvvvuvvV.vuVvVuvvvuvuv> _columnsRecycleBin = new HashMap<String, VVVvvvvvuvvV.vuVvVuvvvuvuv>(11);
        _columnsRecycleBin.put("type", new VVVvvvvvuvvV.vuVvVuvvvuvuv("type", "TEXT", true, 0, null, 1));
        _columnsRecycleBin.put("mimeType", new VVVvvvvvuvvV.vuVvVuvvvuvuv("mimeType", "TEXT", true, 0, null, 1));
        _columnsRecycleBin.put("logicPath", new VVVvvvvvuvvV.vuVvVuvvvuvuv("logicPath", "TEXT", true, 0, null, 1));
        _columnsRecycleBin.put("realFilePath", new VVVvvvvvuvvV.vuVvVuvvvuvuv("realFilePath", "TEXT", true, 1, null, 1));
        _columnsRecycleBin.put("parent", new VVVvvvvvuvvV.vuVvVuvvvuvuv("parent", "TEXT", false, 0, null, 1));
        _columnsRecycleBin.put("originPath", new VVVvvvvvuvvV.vuVvVuvvvuvuv("originPath", "TEXT", true, 0, null, 1));
        _columnsRecycleBin.put("originFileName", new VVVvvvvvuvvV.vuVvVuvvvuvuv("originFileName", "TEXT", true, 0, null, 1));
        _columnsRecycleBin.put("isDelete", new VVVvvvvvuvvV.vuVvVuvvvuvuv("isDelete", "INTEGER", true, 0, null, 1));
        _columnsRecycleBin.put("lastFilePath", new VVVvvvvvuvvV.vuVvVuvvvuvuv("lastFilePath", "TEXT", false, 0, null, 1));
        _columnsRecycleBin.put("lastModified", new VVVvvvvvuvvV.vuVvVuvvvuvuv("lastModified", "INTEGER", true, 0, null, 1));
        _columnsRecycleBin.put("size", new VVVvvvvvuvvV.vuVvVuvvvuvuv("size", "INTEGER", true, 0, null, 1));
        final HashSet<VVVvvvvvuvvV.vVVVVvVvuVvvV> _foreignKeysRecycleBin = new HashSet<VVVvvvvvuvvV.vVVVVvVvuVvvV>(0);
        final HashSet<VVVvvvvvuvvV.vuuVuvvu> _indicesRecycleBin = new HashSet<VVVvvvvvuvvV.vuuVuvvu>(0);
        final VVVvvvvvuvvV _infoRecycleBin = new VVVvvvvvuvvV("RecycleBin", _columnsRecycleBin, _foreignKeysRecycleBin, _indicesRecycleBin);
        final VVVvvvvvuvvV _existingRecycleBin = VVVvvvvvuvvV.vuVvVuvvvuvuv(_db, "RecycleBin");
        if (!_infoRecycleBin.equals(_existingRecycleBin)) {
          return new VuVuvuvvvvuVV.vVVVVvVvuVvvV(false, "RecycleBin(com.valvatec.hide.file.RecycleBin).\n"
                  + " Expected:\n" + _infoRecycleBin + "\n"
                  + " Found:\n" + _existingRecycleBin);
        }
        // Reached only when all six tables match.
        return new VuVuvuvvvvuVV.vVVVVvVvuVvvV(true, null);
      }
    }, "681f42435308a4ddddbbc3551efdc332", "8255d8b4c1af75548173d6ede7e9100b");
    // _openHelper is handed on only through this builder. The callbacks above therefore take
    // effect only through the helper created from it.
    final vvvvvuVuuvV.vVVVVvVvuVvvV _sqliteConfig = vvvvvuVuuvV.vVVVVvVvuVvvV.vuVvVuvvvuvuv(configuration.vVVVVvVvuVvvV)
            .vuVvVuvvvuvuv(configuration.vVvVvuuV)
            .vuVvVuvvvuvuv(_openHelper)
            .vuVvVuvvvuvuv();
    final vvvvvuVuuvV _helper = configuration.vuVvVuvvvuvuv.vuVvVuvvvuvuv(_sqliteConfig);
    return _helper;
  }
}
