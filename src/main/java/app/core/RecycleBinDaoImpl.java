/*
 * Stores HideFile records in the RecycleBin SQLite table through Room and reads them back. Writes
 * use the two adapters built in the constructor. The insert adapter binds eleven columns for an
 * INSERT OR REPLACE, and the delete adapter binds the same eleven values to a match on every
 * column. Each write runs its adapter call inside a transaction on the shared database field. Each
 * blocking read acquires a RoomSQLiteQuery, runs it on the calling thread, copies every cursor row
 * into a new HideFile, and then closes the cursor and releases the query. getFiles repeats the
 * same row mapping inside LiveData, which reruns it each time the RecycleBin table changes.
 */
package app.core;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valvatec.hide.file.HideFile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * All three fields are final and are set only in the constructor. The methods keep no other state
 * between calls, so each method builds its query, cursor and result from scratch.
 */
public final class RecycleBinDaoImpl implements RecycleBinDao {
  /**
   * The one database behind every query, transaction and adapter in this class. The static
   * accessor below returns it unchanged.
   */
  public final RoomDatabase vVvVvuuV;

  /**
   * Used only by importFile. The column order in its INSERT statement fixes bind indexes 1 to 11
   * in its bind method.
   */
  public final EntityInsertionAdapter<HideFile> vuuVuvvu;

  /**
   * Used by both deleteFile overloads. Its statement removes rows whose eleven columns all equal
   * the values bound from the given HideFile.
   */
  public final EntityDeletionOrUpdateAdapter<HideFile> vvVVvvuVvVuV;

  /**
   * Both adapters get the same database as the field, so their statements run inside the
   * transactions that the write methods begin on that database.
   */
  public RecycleBinDaoImpl(RoomDatabase database) {
    this.vVvVvuuV = database;
    this.vuuVuvvu = new EntityInsertionAdapter<HideFile>(database) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes with an existing one on the table's primary key or a
        // unique constraint replaces the old row instead of making the insert fail.
        return "INSERT OR REPLACE INTO `RecycleBin` (`type`,`mimeType`,`logicPath`,`realFilePath`,`parent`,`originPath`,`originFileName`,`isDelete`,`lastFilePath`,`lastModified`,`size`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds by position: type 1, mimeType 2, logicPath 3, realFilePath 4, parent 5, originPath
      // 6, originFileName 7, isDelete 8, lastFilePath 9, lastModified 10, size 11. Each string
      // getter is checked for null first, because SupportSQLiteStatement.bindString does not
      // accept null. A null field is stored as SQL NULL.
      @Override public void bind(SupportSQLiteStatement stmt, HideFile entity) {
        if (entity.getType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getType());
        }
        if (entity.getMimeType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getMimeType());
        }
        if (entity.getLogicPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getLogicPath());
        }
        if (entity.getRealFilePath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getRealFilePath());
        }
        if (entity.getParent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getParent());
        }
        if (entity.getOriginPath() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getOriginPath());
        }
        if (entity.getOriginFileName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.getOriginFileName());
        }
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0. The readers below
        // turn any nonzero value back into true.
        _tmp = entity.isDelete() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        if (entity.getLastFilePath() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.getLastFilePath());
        }
        // lastModified and size are primitive longs, so they are bound directly with no null
        // branch.
        stmt.bindLong(10, entity.getLastModified());
        stmt.bindLong(11, entity.getSize());
      }
    };
    this.vvVVvvuVvVuV = new EntityDeletionOrUpdateAdapter<HideFile>(database) {
      // Reordering these eleven conditions would require reordering the bind calls below in the
      // same way, because the two are matched only by position.
      @Override
      public String createQuery() {
        // A row is removed only when all eleven columns equal the bound values. A null field is
        // bound as NULL, and IS makes it match a stored NULL.
        return "DELETE FROM `RecycleBin` WHERE `type` IS ? AND `mimeType` IS ? AND `logicPath` IS ? AND `realFilePath` IS ? AND `parent` IS ? AND `originPath` IS ? AND `originFileName` IS ? AND `isDelete` IS ? AND `lastFilePath` IS ? AND `lastModified` IS ? AND `size` IS ?";
      }

      // Uses the same values and order as the insert binding, so a HideFile that was read from the
      // table and not changed matches its own row. If, for example, size was changed in memory
      // after the read, the stored size no longer equals the bound one, nothing matches, and the
      // delete counts 0.
      @Override public void bind(SupportSQLiteStatement stmt, HideFile entity) {
        if (entity.getType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getType());
        }
        if (entity.getMimeType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getMimeType());
        }
        if (entity.getLogicPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getLogicPath());
        }
        if (entity.getRealFilePath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getRealFilePath());
        }
        if (entity.getParent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getParent());
        }
        if (entity.getOriginPath() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getOriginPath());
        }
        if (entity.getOriginFileName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.getOriginFileName());
        }
        final int _tmp;
        _tmp = entity.isDelete() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        if (entity.getLastFilePath() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.getLastFilePath());
        }
        stmt.bindLong(10, entity.getLastModified());
        stmt.bindLong(11, entity.getSize());
      }
    };
  }

  /**
   * Returns only the given dao's database field. It reads no other state and starts no query.
   */
  public static RoomDatabase vuVvVuvvvuvuv(RecycleBinDaoImpl dao) {
    return dao.vVvVvuuV;
  }

  /**
   * Returns Collections.emptyList(), an empty list that cannot be modified, on every call.
   */
  public static List<Class<?>> vvVVvvuVvVuV() {
    return Collections.emptyList();
  }

  @Override
  public void importFile(List<? extends HideFile> files) {
    // beginTransaction() runs before the try, and endTransaction() runs in finally, so the closing call
    // happens even when the write throws. setTransactionSuccessful() is reached only when the write returned
    // normally.
    vVvVvuuV.assertNotSuspendingTransaction();
    vVvVvuuV.beginTransaction();
    try {
      // Runs the same INSERT once for each element, in iteration order. An empty list inserts
      // nothing, and the transaction still commits.
      vuuVuvvu.insert(files);
      vVvVvuuV.setTransactionSuccessful();
    }
    finally {
      vVvVvuuV.endTransaction();
    }
  }

  /**
   * Returns the number of table rows removed across the whole list. Every deletion commits
   * together, or none does if a statement throws.
   */
  @Override
  public int deleteFile(List<? extends HideFile> files) {
    int _total = 0;
    // Room's guard for blocking calls. It throws instead of running this method while the thread
    // holds a suspending transaction on this database.
    vVvVvuuV.assertNotSuspendingTransaction();
    vVvVvuuV.beginTransaction();
    try {
      // handleMultiple adds up the rows each element's DELETE removed. Example: for a list [a, a]
      // where a matches one stored row, the first statement removes it and adds 1, the second adds
      // 0, and the result is 1.
      _total +=vvVVvvuVvVuV.handleMultiple(files);
      vVvVvuuV.setTransactionSuccessful();
      // The value is returned from inside try, but the finally block still calls endTransaction
      // afterwards. Because setTransactionSuccessful ran first, the deletions commit.
      return _total;
    }
    finally {
      vVvVvuuV.endTransaction();
    }
  }

  /**
   * Single-item form of the list delete, run in its own transaction.
   */
  @Override
  public int deleteFile(HideFile file) {
    int _total = 0;
    vVvVvuuV.assertNotSuspendingTransaction();
    vVvVvuuV.beginTransaction();
    try {
      // handle returns the row count from one DELETE. It is 0 when nothing matched, and it exceeds
      // 1 only when several rows hold identical values in all eleven columns.
      _total +=vvVVvvuVvVuV.handle(file);
      vVvVvuuV.setTransactionSuccessful();
      return _total;
    }
    finally {
      vVvVvuuV.endTransaction();
    }
  }

  /**
   * Returns the row with the greatest lastModified, or null when the table is empty. If rows tie
   * on lastModified, the query gives no tiebreaker, so any one of them may come back.
   */
  @Override
  public HideFile getLatestModifiedFileSync() {
    final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("select `type`, `mimeType`, `logicPath`, `realFilePath`, `parent`, `originPath`, `originFileName`, `isDelete`, `lastFilePath`, `lastModified`, `size` from RecycleBin order by lastModified desc limit 1", 0);
    vVvVvuuV.assertNotSuspendingTransaction();
    // Runs on the calling thread. false asks DBUtil not to copy the cursor into memory, and null
    // passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(vVvVvuuV, _sql, false, null);
    try {
      // Each column index is looked up by name once, before any row is read. getColumnIndexOrThrow
      // throws if the result has no column with that name.
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
      final int _cursorIndexOfLogicPath = CursorUtil.getColumnIndexOrThrow(_cursor, "logicPath");
      final int _cursorIndexOfRealFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "realFilePath");
      final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "parent");
      final int _cursorIndexOfOriginPath = CursorUtil.getColumnIndexOrThrow(_cursor, "originPath");
      final int _cursorIndexOfOriginFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "originFileName");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfLastFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "lastFilePath");
      final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final HideFile _result;
      // moveToFirst returns false only when the query produced no row, which with LIMIT 1 means
      // the table is empty.
      if (_cursor.moveToFirst()) {
        _result = new HideFile();
        final String _tmpType;
        // The isNull check keeps a stored NULL as a Java null in the field, rather than relying on
        // what getString returns for NULL.
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _result.setType(_tmpType);
        final String _tmpMimeType;
        if (_cursor.isNull(_cursorIndexOfMimeType)) {
          _tmpMimeType = null;
        } else {
          _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
        }
        _result.setMimeType(_tmpMimeType);
        final String _tmpLogicPath;
        if (_cursor.isNull(_cursorIndexOfLogicPath)) {
          _tmpLogicPath = null;
        } else {
          _tmpLogicPath = _cursor.getString(_cursorIndexOfLogicPath);
        }
        _result.setLogicPath(_tmpLogicPath);
        final String _tmpRealFilePath;
        if (_cursor.isNull(_cursorIndexOfRealFilePath)) {
          _tmpRealFilePath = null;
        } else {
          _tmpRealFilePath = _cursor.getString(_cursorIndexOfRealFilePath);
        }
        _result.setRealFilePath(_tmpRealFilePath);
        final String _tmpParent;
        if (_cursor.isNull(_cursorIndexOfParent)) {
          _tmpParent = null;
        } else {
          _tmpParent = _cursor.getString(_cursorIndexOfParent);
        }
        _result.setParent(_tmpParent);
        final String _tmpOriginPath;
        if (_cursor.isNull(_cursorIndexOfOriginPath)) {
          _tmpOriginPath = null;
        } else {
          _tmpOriginPath = _cursor.getString(_cursorIndexOfOriginPath);
        }
        _result.setOriginPath(_tmpOriginPath);
        final String _tmpOriginFileName;
        if (_cursor.isNull(_cursorIndexOfOriginFileName)) {
          _tmpOriginFileName = null;
        } else {
          _tmpOriginFileName = _cursor.getString(_cursorIndexOfOriginFileName);
        }
        _result.setOriginFileName(_tmpOriginFileName);
        final boolean _tmpIsDelete;
        final int _tmp;
        // isDelete is read as an int with no null check. Any nonzero value becomes true, for
        // example 1 gives true and 0 gives false.
        _tmp = _cursor.getInt(_cursorIndexOfIsDelete);
        _tmpIsDelete = _tmp != 0;
        _result.setDelete(_tmpIsDelete);
        final String _tmpLastFilePath;
        if (_cursor.isNull(_cursorIndexOfLastFilePath)) {
          _tmpLastFilePath = null;
        } else {
          _tmpLastFilePath = _cursor.getString(_cursorIndexOfLastFilePath);
        }
        _result.setLastFilePath(_tmpLastFilePath);
        final long _tmpLastModified;
        // lastModified and size are read straight into primitive longs, because HideFile takes
        // them as longs.
        _tmpLastModified = _cursor.getLong(_cursorIndexOfLastModified);
        _result.setLastModified(_tmpLastModified);
        final long _tmpSize;
        _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        _result.setSize(_tmpSize);
      } else {
        _result = null;
      }
      return _result;
    }
    finally {
      // Both calls run after a normal return and after a mapping exception. The cursor is closed
      // first, then the query goes back to Room's pool, so _sql must not be used after this point.
      _cursor.close();
      _sql.release();
    }
  }

  /**
   * Counts rows with a non-NULL realFilePath. count(column) skips NULLs, so a row whose
   * realFilePath is NULL adds nothing to the total.
   */
  @Override
  public int getCountSync() {
    final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT count(realFilePath) from RecycleBin", 0);
    vVvVvuuV.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(vVvVvuuV, _sql, false, null);
    try {
      final int _result;
      // An aggregate without GROUP BY returns one row even for an empty table, with a count of 0.
      // The else branch matters only if the cursor comes back with no rows.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    }
    finally {
      _cursor.close();
      _sql.release();
    }
  }

  /**
   * Returns every row with lastModified at or below before. Example: with before = 1000, rows at
   * 999 and 1000 are returned and a row at 1001 is not.
   */
  @Override
  public List<HideFile> getExpiredFiles(long before) {
    // SELECT * is safe to map here because the columns are found by name below, so their order in
    // the table does not matter.
    final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * from RecycleBin WHERE lastModified<=?", 1);
    int _argIndex = 1;
    _sql.bindLong(_argIndex, before);
    vVvVvuuV.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(vVvVvuuV, _sql, false, null);
    try {
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
      final int _cursorIndexOfLogicPath = CursorUtil.getColumnIndexOrThrow(_cursor, "logicPath");
      final int _cursorIndexOfRealFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "realFilePath");
      final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "parent");
      final int _cursorIndexOfOriginPath = CursorUtil.getColumnIndexOrThrow(_cursor, "originPath");
      final int _cursorIndexOfOriginFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "originFileName");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfLastFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "lastFilePath");
      final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      // getCount gives the number of result rows, used as the starting capacity. The returned list
      // may be empty but is never null.
      final List<HideFile> _result = new ArrayList<HideFile>(_cursor.getCount());
      // A fresh cursor sits before the first row, so the first moveToNext lands on row 0. The loop
      // ends after the last row.
      while(_cursor.moveToNext()) {
        final HideFile _item;
        _item = new HideFile();
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpMimeType;
        if (_cursor.isNull(_cursorIndexOfMimeType)) {
          _tmpMimeType = null;
        } else {
          _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
        }
        _item.setMimeType(_tmpMimeType);
        final String _tmpLogicPath;
        if (_cursor.isNull(_cursorIndexOfLogicPath)) {
          _tmpLogicPath = null;
        } else {
          _tmpLogicPath = _cursor.getString(_cursorIndexOfLogicPath);
        }
        _item.setLogicPath(_tmpLogicPath);
        final String _tmpRealFilePath;
        if (_cursor.isNull(_cursorIndexOfRealFilePath)) {
          _tmpRealFilePath = null;
        } else {
          _tmpRealFilePath = _cursor.getString(_cursorIndexOfRealFilePath);
        }
        _item.setRealFilePath(_tmpRealFilePath);
        final String _tmpParent;
        if (_cursor.isNull(_cursorIndexOfParent)) {
          _tmpParent = null;
        } else {
          _tmpParent = _cursor.getString(_cursorIndexOfParent);
        }
        _item.setParent(_tmpParent);
        final String _tmpOriginPath;
        if (_cursor.isNull(_cursorIndexOfOriginPath)) {
          _tmpOriginPath = null;
        } else {
          _tmpOriginPath = _cursor.getString(_cursorIndexOfOriginPath);
        }
        _item.setOriginPath(_tmpOriginPath);
        final String _tmpOriginFileName;
        if (_cursor.isNull(_cursorIndexOfOriginFileName)) {
          _tmpOriginFileName = null;
        } else {
          _tmpOriginFileName = _cursor.getString(_cursorIndexOfOriginFileName);
        }
        _item.setOriginFileName(_tmpOriginFileName);
        final boolean _tmpIsDelete;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDelete);
        _tmpIsDelete = _tmp != 0;
        _item.setDelete(_tmpIsDelete);
        final String _tmpLastFilePath;
        if (_cursor.isNull(_cursorIndexOfLastFilePath)) {
          _tmpLastFilePath = null;
        } else {
          _tmpLastFilePath = _cursor.getString(_cursorIndexOfLastFilePath);
        }
        _item.setLastFilePath(_tmpLastFilePath);
        final long _tmpLastModified;
        _tmpLastModified = _cursor.getLong(_cursorIndexOfLastModified);
        _item.setLastModified(_tmpLastModified);
        final long _tmpSize;
        _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        _item.setSize(_tmpSize);
        _result.add(_item);
      }
      return _result;
    }
    finally {
      _cursor.close();
      _sql.release();
    }
  }

  /**
   * Counts non-NULL realFilePath values that match either LIKE pattern, and a row matching both
   * counts once. The strings are used as patterns exactly as given, so any % or _ wildcards must
   * come from the caller.
   */
  @Override
  public int getCurValidCountSync(String path, String pathAppSeparator) {
    // SQLite LIKE ignores ASCII case by default. A NULL argument makes its LIKE yield NULL, so it
    // matches nothing, and if both arguments are null the count is 0.
    final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT count(realFilePath) from RecycleBin where realFilePath like ? or realFilePath like ?", 2);
    int _argIndex = 1;
    if (path == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_argIndex, path);
    }
    _argIndex = 2;
    if (pathAppSeparator == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_argIndex, pathAppSeparator);
    }
    vVvVvuuV.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(vVvVvuuV, _sql, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    }
    finally {
      _cursor.close();
      _sql.release();
    }
  }

  /**
   * Counts non-NULL realFilePath values among rows whose type equals the argument.
   */
  @Override
  public int getTypeCountSync(String type) {
    // A null type is bound as NULL, and NULL = type is never true, so a null argument gives 0 even
    // for rows whose type is NULL.
    final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("select count(realFilePath) from RecycleBin where ?=type", 1);
    int _argIndex = 1;
    if (type == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_argIndex, type);
    }
    vVvVvuuV.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(vVvVvuuV, _sql, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    }
    finally {
      _cursor.close();
      _sql.release();
    }
  }

  /**
   * Returns the rows ordered newest lastModified first, as LiveData that reloads the list on each
   * change to RecycleBin while the LiveData has observers.
   */
  @Override
  public LiveData<List<HideFile>> getFiles() {
    // The query is acquired once, outside the callable, and every rerun of the callable reuses it.
    // It is released only when finalize runs, not after each load.
    final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT `type`, `mimeType`, `logicPath`, `realFilePath`, `parent`, `originPath`, `originFileName`, `isDelete`, `lastFilePath`, `lastModified`, `size` from RecycleBin order by lastModified desc", 0);
    // Room's invalidation tracker reruns the callable on its query executor when the RecycleBin
    // table is written to. false means the query does not run inside a transaction.
    return vVvVvuuV.getInvalidationTracker().createLiveData(new String[]{"RecycleBin"}, false, new Callable<List<HideFile>>() {
      @Override
      public List<HideFile> call() throws Exception {
        // Only the cursor is closed after each load. The shared _sql must stay acquired for the
        // next rerun.
        final Cursor _cursor = DBUtil.query(vVvVvuuV, _sql, false, null);
        try {
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
          final int _cursorIndexOfLogicPath = CursorUtil.getColumnIndexOrThrow(_cursor, "logicPath");
          final int _cursorIndexOfRealFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "realFilePath");
          final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "parent");
          final int _cursorIndexOfOriginPath = CursorUtil.getColumnIndexOrThrow(_cursor, "originPath");
          final int _cursorIndexOfOriginFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "originFileName");
          final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
          final int _cursorIndexOfLastFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "lastFilePath");
          final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final List<HideFile> _result = new ArrayList<HideFile>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HideFile _item;
            _item = new HideFile();
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final String _tmpMimeType;
            if (_cursor.isNull(_cursorIndexOfMimeType)) {
              _tmpMimeType = null;
            } else {
              _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
            }
            _item.setMimeType(_tmpMimeType);
            final String _tmpLogicPath;
            if (_cursor.isNull(_cursorIndexOfLogicPath)) {
              _tmpLogicPath = null;
            } else {
              _tmpLogicPath = _cursor.getString(_cursorIndexOfLogicPath);
            }
            _item.setLogicPath(_tmpLogicPath);
            final String _tmpRealFilePath;
            if (_cursor.isNull(_cursorIndexOfRealFilePath)) {
              _tmpRealFilePath = null;
            } else {
              _tmpRealFilePath = _cursor.getString(_cursorIndexOfRealFilePath);
            }
            _item.setRealFilePath(_tmpRealFilePath);
            final String _tmpParent;
            if (_cursor.isNull(_cursorIndexOfParent)) {
              _tmpParent = null;
            } else {
              _tmpParent = _cursor.getString(_cursorIndexOfParent);
            }
            _item.setParent(_tmpParent);
            final String _tmpOriginPath;
            if (_cursor.isNull(_cursorIndexOfOriginPath)) {
              _tmpOriginPath = null;
            } else {
              _tmpOriginPath = _cursor.getString(_cursorIndexOfOriginPath);
            }
            _item.setOriginPath(_tmpOriginPath);
            final String _tmpOriginFileName;
            if (_cursor.isNull(_cursorIndexOfOriginFileName)) {
              _tmpOriginFileName = null;
            } else {
              _tmpOriginFileName = _cursor.getString(_cursorIndexOfOriginFileName);
            }
            _item.setOriginFileName(_tmpOriginFileName);
            final boolean _tmpIsDelete;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDelete);
            _tmpIsDelete = _tmp != 0;
            _item.setDelete(_tmpIsDelete);
            final String _tmpLastFilePath;
            if (_cursor.isNull(_cursorIndexOfLastFilePath)) {
              _tmpLastFilePath = null;
            } else {
              _tmpLastFilePath = _cursor.getString(_cursorIndexOfLastFilePath);
            }
            _item.setLastFilePath(_tmpLastFilePath);
            final long _tmpLastModified;
            _tmpLastModified = _cursor.getLong(_cursorIndexOfLastModified);
            _item.setLastModified(_tmpLastModified);
            final long _tmpSize;
            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            _item.setSize(_tmpSize);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Runs when the garbage collector finalizes the callable. Until then the acquired query is
      // not returned to Room's pool.
      @Override
      public void finalize() {
        _sql.release();
      }
    });
  }

  /**
   * Uses the same query and row mapping as getFiles but runs once on the calling thread. It
   * returns a plain list, newest lastModified first, and the list is empty rather than null when
   * the table has no rows.
   */
  @Override
  public List<HideFile> getFilesSync() {
    final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT `type`, `mimeType`, `logicPath`, `realFilePath`, `parent`, `originPath`, `originFileName`, `isDelete`, `lastFilePath`, `lastModified`, `size` from RecycleBin order by lastModified desc", 0);
    vVvVvuuV.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(vVvVvuuV, _sql, false, null);
    try {
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
      final int _cursorIndexOfLogicPath = CursorUtil.getColumnIndexOrThrow(_cursor, "logicPath");
      final int _cursorIndexOfRealFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "realFilePath");
      final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "parent");
      final int _cursorIndexOfOriginPath = CursorUtil.getColumnIndexOrThrow(_cursor, "originPath");
      final int _cursorIndexOfOriginFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "originFileName");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfLastFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "lastFilePath");
      final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      // Each call builds a new list of new HideFile objects, so changing a returned item does not
      // change the table until it is passed back to importFile.
      final List<HideFile> _result = new ArrayList<HideFile>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HideFile _item;
        _item = new HideFile();
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpMimeType;
        if (_cursor.isNull(_cursorIndexOfMimeType)) {
          _tmpMimeType = null;
        } else {
          _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
        }
        _item.setMimeType(_tmpMimeType);
        final String _tmpLogicPath;
        if (_cursor.isNull(_cursorIndexOfLogicPath)) {
          _tmpLogicPath = null;
        } else {
          _tmpLogicPath = _cursor.getString(_cursorIndexOfLogicPath);
        }
        _item.setLogicPath(_tmpLogicPath);
        final String _tmpRealFilePath;
        if (_cursor.isNull(_cursorIndexOfRealFilePath)) {
          _tmpRealFilePath = null;
        } else {
          _tmpRealFilePath = _cursor.getString(_cursorIndexOfRealFilePath);
        }
        _item.setRealFilePath(_tmpRealFilePath);
        final String _tmpParent;
        if (_cursor.isNull(_cursorIndexOfParent)) {
          _tmpParent = null;
        } else {
          _tmpParent = _cursor.getString(_cursorIndexOfParent);
        }
        _item.setParent(_tmpParent);
        final String _tmpOriginPath;
        if (_cursor.isNull(_cursorIndexOfOriginPath)) {
          _tmpOriginPath = null;
        } else {
          _tmpOriginPath = _cursor.getString(_cursorIndexOfOriginPath);
        }
        _item.setOriginPath(_tmpOriginPath);
        final String _tmpOriginFileName;
        if (_cursor.isNull(_cursorIndexOfOriginFileName)) {
          _tmpOriginFileName = null;
        } else {
          _tmpOriginFileName = _cursor.getString(_cursorIndexOfOriginFileName);
        }
        _item.setOriginFileName(_tmpOriginFileName);
        final boolean _tmpIsDelete;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDelete);
        _tmpIsDelete = _tmp != 0;
        _item.setDelete(_tmpIsDelete);
        final String _tmpLastFilePath;
        if (_cursor.isNull(_cursorIndexOfLastFilePath)) {
          _tmpLastFilePath = null;
        } else {
          _tmpLastFilePath = _cursor.getString(_cursorIndexOfLastFilePath);
        }
        _item.setLastFilePath(_tmpLastFilePath);
        final long _tmpLastModified;
        _tmpLastModified = _cursor.getLong(_cursorIndexOfLastModified);
        _item.setLastModified(_tmpLastModified);
        final long _tmpSize;
        _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        _item.setSize(_tmpSize);
        _result.add(_item);
      }
      // The finally block below still closes the cursor and releases the query after this return.
      return _result;
    }
    finally {
      _cursor.close();
      _sql.release();
    }
  }
}
