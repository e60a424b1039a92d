/*
 * Room data access object for Folder rows. The constructor builds three statement adapters once;
 * they turn a Folder into bound SQL for insert-or-replace, delete by id and update by id, and each
 * list write runs one of them inside a single transaction. Reads bind type, and for getFolder also
 * name, to a pooled RoomSQLiteQuery. They map each cursor row's seven columns back into a Folder
 * and release the query afterwards. observeFolders instead hands the same mapping to a LiveData
 * that reruns it when the Folder table changes.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class FolderDaoImpl implements FolderDao {
  /**
   * Database that every adapter and query here runs against; it owns the transactions and the
   * invalidation tracker used by observeFolders.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<Folder> __insertionAdapterOfFolder;

  public final EntityDeletionOrUpdateAdapter<Folder> __deletionAdapterOfFolder;

  public final EntityDeletionOrUpdateAdapter<Folder> __updateAdapterOfFolder;

  public FolderDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Binds positions 1 to 7 in the column order of the INSERT text; a null name or type goes
    // through bindNull instead of bindString.
    this.__insertionAdapterOfFolder = new EntityInsertionAdapter<Folder>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a Folder not yet stored gets its key from
        // the database, while a nonzero id replaces the row already holding it through OR REPLACE.
        // Example: id 0 binds NULL and adds a row; id 5 overwrites row 5.
        return "INSERT OR REPLACE INTO `Folder` (`name`,`type`,`createTime`,`lastModifiedTime`,`lastAddFileTime`,`id`,`size`) VALUES (?,?,?,?,?,nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Folder entity) {
        if (entity.getName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getName());
        }
        if (entity.getType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getType());
        }
        statement.bindLong(3, entity.getCreateTime());
        statement.bindLong(4, entity.getLastModifiedTime());
        statement.bindLong(5, entity.getLastAddFileTime());
        // Position 6 feeds the nullif above, so 0 here means a new row.
        statement.bindLong(6, entity.getId());
        statement.bindLong(7, entity.getSize());
      }
    };
    // Deletes match on id alone; the other fields of the passed Folder are not used.
    this.__deletionAdapterOfFolder = new EntityDeletionOrUpdateAdapter<Folder>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Folder` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Folder entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfFolder = new EntityDeletionOrUpdateAdapter<Folder>(__db) {
      @Override
      public String createQuery() {
        // Position 6 rewrites id with the same value it is matched on, so the key never changes.
        // OR ABORT makes a constraint violation throw, which skips setTransactionSuccessful in
        // updateFolders and rolls the whole list back.
        return "UPDATE OR ABORT `Folder` SET `name` = ?,`type` = ?,`createTime` = ?,`lastModifiedTime` = ?,`lastAddFileTime` = ?,`id` = ?,`size` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Folder entity) {
        if (entity.getName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getName());
        }
        if (entity.getType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getType());
        }
        statement.bindLong(3, entity.getCreateTime());
        statement.bindLong(4, entity.getLastModifiedTime());
        statement.bindLong(5, entity.getLastAddFileTime());
        statement.bindLong(6, entity.getId());
        statement.bindLong(7, entity.getSize());
        // Same id as position 6, so a Folder whose id is not in the table updates zero rows rather
        // than failing.
        statement.bindLong(8, entity.getId());
      }
    };
  }

  @Override
  public void insertFolders(final List<Folder> folders) {
    // Room check that throws when this blocking call is made from a coroutine context inherited
    // from a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All folders are written in this one transaction: if the third of three inserts throws,
      // setTransactionSuccessful is never reached and endTransaction rolls back the first two as
      // well.
      __insertionAdapterOfFolder.insert(folders);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFolders(final List<Folder> folders) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per folder; a folder whose id matches no row is passed
      // over without error.
      __deletionAdapterOfFolder.handleMultiple(folders);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateFolders(final List<Folder> folders) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFolder.handleMultiple(folders);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Folder> getFolders(final String type) {
    // GROUP BY name collapses folders sharing a name into one result row, and SQLite takes the
    // other columns from one row of that group. A null type binds NULL, and type = NULL is never
    // true, so the list is then empty.
    final String _sql = "select * from Folder where type=? group by name";
    // Pooled query with one argument slot; it is released in the finally below, after the cursor
    // closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    __db.assertNotSuspendingTransaction();
    // maybeCopy false reads the cursor directly, and the null signal means the query cannot be
    // cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name once before the loop, so column order in the table does not
      // matter; a missing column throws before any row is read.
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfLastModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedTime");
      final int _cursorIndexOfLastAddFileTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAddFileTime");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      // Presized to the row count; no matching rows give an empty list, never null.
      final List<Folder> _result = new ArrayList<Folder>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Folder _item;
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final long _tmpCreateTime;
        // The long columns are read without a NULL check, so a NULL stored there comes back as 0.
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final long _tmpLastModifiedTime;
        _tmpLastModifiedTime = _cursor.getLong(_cursorIndexOfLastModifiedTime);
        final long _tmpLastAddFileTime;
        _tmpLastAddFileTime = _cursor.getLong(_cursorIndexOfLastAddFileTime);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpSize;
        _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        _item = new Folder(_tmpName,_tmpType,_tmpCreateTime,_tmpLastModifiedTime,_tmpLastAddFileTime,_tmpId,_tmpSize);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Folder>> observeFolders(final String type) {
    final String _sql = "select * from Folder where type=? group by name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // Reruns the callable whenever the Folder table is invalidated while the LiveData has active
    // observers; false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Folder"}, false, new Callable<List<Folder>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<Folder> call() throws Exception {
        // The cursor is closed after each run, but the statement stays bound for the next one.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfLastModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedTime");
          final int _cursorIndexOfLastAddFileTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAddFileTime");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final List<Folder> _result = new ArrayList<Folder>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Folder _item;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpLastModifiedTime;
            _tmpLastModifiedTime = _cursor.getLong(_cursorIndexOfLastModifiedTime);
            final long _tmpLastAddFileTime;
            _tmpLastAddFileTime = _cursor.getLong(_cursorIndexOfLastAddFileTime);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpSize;
            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            _item = new Folder(_tmpName,_tmpType,_tmpCreateTime,_tmpLastModifiedTime,_tmpLastAddFileTime,_tmpId,_tmpSize);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Folder getFolder(final String type, final String path) {
    // Unlike the list queries there is no GROUP BY; when several rows match, only the first one
    // reached by moveToFirst becomes the result.
    final String _sql = "select * from Folder where type=? and name=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex = 2;
    if (path == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, path);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfLastModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedTime");
      final int _cursorIndexOfLastAddFileTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAddFileTime");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final Folder _result;
      // No matching row returns null instead of throwing; a null type or path always ends here,
      // since = NULL never matches.
      if (_cursor.moveToFirst()) {
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final long _tmpLastModifiedTime;
        _tmpLastModifiedTime = _cursor.getLong(_cursorIndexOfLastModifiedTime);
        final long _tmpLastAddFileTime;
        _tmpLastAddFileTime = _cursor.getLong(_cursorIndexOfLastAddFileTime);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpSize;
        _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        _result = new Folder(_tmpName,_tmpType,_tmpCreateTime,_tmpLastModifiedTime,_tmpLastAddFileTime,_tmpId,_tmpSize);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty because the Folder columns bound and read here are only strings and longs, which need no
   * TypeConverter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
