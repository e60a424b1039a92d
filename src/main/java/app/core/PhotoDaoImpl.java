/*
 * Maps HideFile objects to and from rows of the Photo table in a Room database. The constructor
 * builds four reusable statement holders over one RoomDatabase: insert, delete by object, update
 * by object, and delete by path string. Write methods run those statements inside a transaction
 * that commits only if no exception is thrown. Synchronous reads take a pooled RoomSQLiteQuery,
 * bind its arguments, copy each cursor row into a new HideFile, and release the query in a finally
 * block. LiveData reads keep their query for the life of the Callable and re-run it whenever the
 * invalidation tracker reports a write to Photo.
 */
package app.core;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valvatec.hide.file.HideFile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements PhotoDao over one RoomDatabase. Every insert, update and explicit select names the
 * columns in the same order: type, mimeType, logicPath, realFilePath, parent, originPath,
 * originFileName, isDelete, lastFilePath, lastModified, size. Because of this, bind positions 1 to
 * 11 mean the same column wherever they appear.
 */
public final class PhotoDaoImpl implements PhotoDao {
    /**
     * The database that every statement runs against. Each write and each synchronous read first
     * calls assertNotSuspendingTransaction on it, and the LiveData methods use its invalidation
     * tracker to learn when Photo changes.
     */
    public final RoomDatabase __db;

    /**
     * Holds the INSERT OR REPLACE statement and binds one HideFile for each execution; only
     * importFile uses it.
     */
    public final EntityInsertionAdapter<HideFile> __insertionAdapterOfHideFile;

    /**
     * Deletes one row per HideFile, matched by realFilePath; only deleteFile uses it, running the
     * statement once for each list item.
     */
    public final EntityDeletionOrUpdateAdapter<HideFile> __deletionAdapterOfHideFile;

    /**
     * Rewrites all eleven columns of the row found by realFilePath; only moveFile uses it.
     */
    public final EntityDeletionOrUpdateAdapter<HideFile> __updateAdapterOfHideFile;

    /**
     * A single-argument delete by realFilePath for callers that hold only a path string, as in
     * unHideFile. It has to be acquired before binding and released after use, so that the shared
     * statement can be handed out again.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteByRealPath;

    /**
     * Builds the four statement holders around the given database. They hold no row data and are
     * reused by every later call, so one instance can serve for as long as the database is open.
     */
    public PhotoDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // With INSERT OR REPLACE, a new row that collides with an existing row on a unique or
        // primary key constraint removes that row and takes its place. A conflicting import
        // therefore replaces the stored row instead of throwing.
        this.__insertionAdapterOfHideFile = new EntityInsertionAdapter<HideFile>(__db) {
            @Override
            public String createQuery() {
                // Eleven placeholders, one per listed column. This count and the eleven bind calls
                // below must stay equal, or the statement fails when it is executed.
                return "INSERT OR REPLACE INTO `Photo` (`type`,`mimeType`,`logicPath`,`realFilePath`,`parent`,`originPath`,`originFileName`,`isDelete`,`lastFilePath`,`lastModified`,`size`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, HideFile value) {
                if (value.getType() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getType());
                }
                if (value.getMimeType() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getMimeType());
                }
                if (value.getLogicPath() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getLogicPath());
                }
                if (value.getRealFilePath() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getRealFilePath());
                }
                if (value.getParent() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getParent());
                }
                if (value.getOriginPath() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getOriginPath());
                }
                if (value.getOriginFileName() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getOriginFileName());
                }
                // isDelete is stored as an integer, 1 for true and 0 for false. The readers below
                // turn any nonzero value back into true.
                final int _tmp = value.isDelete() ? 1 : 0;
                stmt.bindLong(8, _tmp);
                if (value.getLastFilePath() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getLastFilePath());
                }
                // lastModified and size are bound with no null branch, so these two columns always
                // receive a number.
                stmt.bindLong(10, value.getLastModified());
                stmt.bindLong(11, value.getSize());
            }
        };
        this.__deletionAdapterOfHideFile = new EntityDeletionOrUpdateAdapter<HideFile>(__db) {
            @Override
            public String createQuery() {
                // The delete matches rows by realFilePath alone, the same key the UPDATE uses.
                // SQL '=' is never true against NULL, so an object with a null realFilePath is
                // not matched by this statement.
                return "DELETE FROM `Photo` WHERE `realFilePath` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, HideFile value) {
                if (value.getRealFilePath() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getRealFilePath());
                }
            }
        };
        // With UPDATE OR ABORT, a constraint violation aborts this one statement and throws. The
        // exception leaves moveFile before the transaction is marked successful, so the whole
        // batch rolls back.
        this.__updateAdapterOfHideFile = new EntityDeletionOrUpdateAdapter<HideFile>(__db) {
            @Override
            public String createQuery() {
                // Eleven SET placeholders plus a twelfth in the WHERE clause, so this statement
                // binds twelve values where the insert binds eleven.
                return "UPDATE OR ABORT `Photo` SET `type` = ?,`mimeType` = ?,`logicPath` = ?,`realFilePath` = ?,`parent` = ?,`originPath` = ?,`originFileName` = ?,`isDelete` = ?,`lastFilePath` = ?,`lastModified` = ?,`size` = ? WHERE `realFilePath` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, HideFile value) {
                if (value.getType() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getType());
                }
                if (value.getMimeType() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getMimeType());
                }
                if (value.getLogicPath() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getLogicPath());
                }
                if (value.getRealFilePath() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getRealFilePath());
                }
                if (value.getParent() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getParent());
                }
                if (value.getOriginPath() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getOriginPath());
                }
                if (value.getOriginFileName() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getOriginFileName());
                }
                final int _tmp = value.isDelete() ? 1 : 0;
                stmt.bindLong(8, _tmp);
                if (value.getLastFilePath() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getLastFilePath());
                }
                stmt.bindLong(10, value.getLastModified());
                stmt.bindLong(11, value.getSize());
                // A null realFilePath binds NULL in the WHERE clause, which matches no row. Such
                // an object updates nothing and adds zero to the total.
                if (value.getRealFilePath() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getRealFilePath());
                }
            }
        };
        // Unlike the entity adapters, this statement takes its argument from a caller's String
        // rather than from a HideFile.
        this.__preparedStmtOfDeleteByRealPath = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Uses the same WHERE condition as the deletion adapter, so deleting by object and
                // deleting by path remove the same row for the same realFilePath.
                final String _query = "Delete from Photo where realFilePath=?";
                return _query;
            }
        };
    }

    @Override
    public void importFile(final List<? extends HideFile> files) {
        // Runs before beginTransaction, so if this check throws, no transaction is left open on
        // the database.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The adapter loops over the list and executes its one statement per item inside the
            // transaction opened above.
            __insertionAdapterOfHideFile.insert(files);
            __db.setTransactionSuccessful();
        } finally {
            // endTransaction in finally commits only when setTransactionSuccessful was reached;
            // otherwise it rolls back.
            __db.endTransaction();
        }
    }

    @Override
    public int deleteFile(final List<? extends HideFile> files) {
        // Starts at 0, so an empty list returns 0 after committing an empty transaction.
        int _total = 0;
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Rows that match nothing, including any with a null realFilePath, add nothing to the total.
            _total += __deletionAdapterOfHideFile.handleMultiple(files);
            // Marked successful before the return so that the finally block commits. An exception
            // from handleMultiple skips this line and rolls back every delete in the call.
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int moveFile(final List<? extends HideFile> files) {
        int _total = 0;
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            _total += __updateAdapterOfHideFile.handleMultiple(files);
            // Reached only when every update in the list succeeded, so the batch commits as a
            // whole or not at all.
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int unHideFile(final String photoFilePath) {
        __db.assertNotSuspendingTransaction();
        // The shared statement is acquired and bound before the transaction starts. Each acquire
        // is paired with the release in the finally block, which runs even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByRealPath.acquire();
        if (photoFilePath == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, photoFilePath);
        }
        __db.beginTransaction();
        try {
            // executeUpdateDelete returns the count of rows this DELETE removed.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            // Released after endTransaction, so the statement goes back for reuse only once the
            // transaction is closed.
            __preparedStmtOfDeleteByRealPath.release(_stmt);
        }
    }

    @Override
    public LiveData<Integer> getCount() {
        // The 0 is the number of arguments the query takes. acquire takes the query object from
        // Room's shared pool, and finalize below gives it back.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT count(realFilePath) from Photo", 0);
        // The false argument says the Callable is not run inside a transaction. Photo is the only
        // table named, so any write to Photo triggers a refresh, including writes made by this
        // class's own write methods.
        return __db.getInvalidationTracker().createLiveData(new String[]{"Photo"}, false, new Callable<Integer>() {
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public Integer call() throws Exception {
                // Each run opens a fresh cursor and closes it in the finally block, leaving the
                // statement held for later runs.
                Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    Integer _result;
                    // A missing row or a NULL first column maps to null; otherwise the first
                    // column, read as an int, is the result.
                    if (_cursor.moveToFirst()) {
                        if (_cursor.isNull(0)) {
                            _result = null;
                        } else {
                            _result = _cursor.getInt(0);
                        }
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public int getCountSync() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT count(realFilePath) from Photo", 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            // The cursor is closed first and the query is then returned to the pool. Both steps
            // run even when reading throws.
            _statement.release();
        }
    }

    @Override
    public int getFolderFileCountSync(final String type, final String parent) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select count(realFilePath) from Photo where type=? and parent=?", 2);
        if (type == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, type);
        }
        if (parent == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, parent);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int getCurValidCountSync(final String likeAllLike, final String likeAllDelLike) {
        // SQLite's LIKE ignores ASCII letter case by default, so a pattern in upper case also
        // matches a path stored in lower case.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT count(realFilePath) from Photo where realFilePath like ? or realFilePath like ?", 2);
        if (likeAllLike == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, likeAllLike);
        }
        if (likeAllDelLike == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, likeAllDelLike);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<HideFile> getFilesSync() {
        // Names the columns explicitly, in the same order the insert writes them, instead of using
        // *.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT `type`, `mimeType`, `logicPath`, `realFilePath`, `parent`, `originPath`, `originFileName`, `isDelete`, `lastFilePath`, `lastModified`, `size` from Photo", 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are looked up by name once, before the loop. getColumnIndexOrThrow
            // throws if a name is missing from the result, so renaming a column in the SELECT
            // without renaming it here fails at this point rather than reading the wrong column.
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
            // Sized to the cursor's row count up front, so adding rows never has to grow the list.
            final List<HideFile> _result = new ArrayList<HideFile>(_cursor.getCount());
            // The cursor starts before the first row. The first moveToNext lands on row one, and
            // the loop ends after the last row.
            while (_cursor.moveToNext()) {
                final HideFile _item;
                _item = new HideFile();
                final String _tmpType;
                // String columns are checked with isNull first, so a NULL cell becomes a null
                // field on the HideFile.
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
                // isDelete is read as an int, and any nonzero value becomes true. This reverses
                // the 1 or 0 written by the insert and update adapters.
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
                // lastModified and size are read with getLong with no null check, matching how
                // both are always bound as numbers.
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
            _statement.release();
        }
    }

    @Override
    public HideFile getLatestModifiedFileSync() {
        // ORDER BY lastModified DESC with LIMIT 1 lets SQLite pick the newest row, so at most one
        // row reaches the cursor.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select `type`, `mimeType`, `logicPath`, `realFilePath`, `parent`, `originPath`, `originFileName`, `isDelete`, `lastFilePath`, `lastModified`, `size` from Photo order by lastModified desc limit 1", 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
            final HideFile _result;
            // moveToFirst is false only for an empty result, which is the one case that returns
            // null.
            if (_cursor.moveToFirst()) {
                _result = new HideFile();
                final String _tmpType;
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
                _tmpLastModified = _cursor.getLong(_cursorIndexOfLastModified);
                _result.setLastModified(_tmpLastModified);
                final long _tmpSize;
                _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                _result.setSize(_tmpSize);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public HideFile getLatestModifiedFileSync(final String s) {
        // The second argument to acquire, 1, reserves the one slot bound just below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from Photo where parent=? order by lastModified desc limit 1", 1);
        if (s == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, s);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
            final HideFile _result;
            if (_cursor.moveToFirst()) {
                _result = new HideFile();
                final String _tmpType;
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
                _tmpLastModified = _cursor.getLong(_cursorIndexOfLastModified);
                _result.setLastModified(_tmpLastModified);
                final long _tmpSize;
                _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                _result.setSize(_tmpSize);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<HideFile> getFolderSubFilesSync(final String s) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from Photo WHERE parent=? order by lastModified desc", 1);
        if (s == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, s);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
            while (_cursor.moveToNext()) {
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
            _statement.release();
        }
    }

    @Override
    public LiveData<List<HideFile>> getFiles() {
        // Same columns as getFilesSync(), but recomputed each time the Photo table changes. The
        // statement is released only when the Callable is finalized.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT `type`, `mimeType`, `logicPath`, `realFilePath`, `parent`, `originPath`, `originFileName`, `isDelete`, `lastFilePath`, `lastModified`, `size` from Photo", 0);
        // Photo is the only table watched, so writes to other tables never refresh this list.
        return __db.getInvalidationTracker().createLiveData(new String[]{"Photo"}, false, new Callable<List<HideFile>>() {
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public List<HideFile> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
                    while (_cursor.moveToNext()) {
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
        });
    }

    @Override
    public LiveData<List<HideFile>> getFolderSubFiles(final String s) {
        // The parent is bound once, when the LiveData is created, so this LiveData always follows
        // that one parent. Asking for another parent needs a new call. There is no ORDER BY, so
        // row order is not guaranteed, unlike getFolderSubFilesSync().
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from Photo WHERE parent=?", 1);
        // A null s binds NULL, so every refresh of this LiveData emits an empty list.
        if (s == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, s);
        }
        return __db.getInvalidationTracker().createLiveData(new String[]{"Photo"}, false, new Callable<List<HideFile>>() {
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public List<HideFile> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
                    while (_cursor.moveToNext()) {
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
        });
    }

    @Override
    public HideFile getTargetFile(final String path, final boolean isLogicPath) {
        // The flag is passed as SQL parameters instead of choosing between two query strings. (?>0
        // AND logicPath=?) can hold only for flag 1, and (?<=0 AND realFilePath=?) only for flag
        // 0, so exactly one branch can match. Example: isLogicPath true binds 1 at positions 1 and
        // 3, which makes the second branch 1<=0, false.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from Photo WHERE (?>0  AND logicPath=?) or (?<=0 AND realFilePath=?)", 4);
        // Placeholders are numbered left to right: positions 1 and 3 take the flag, and positions
        // 2 and 4 take the path. Reordering the SQL needs the same reordering here.
        int _argIndex = 1;
        final int _tmp = isLogicPath ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        // A null path binds NULL into both comparisons. Neither matches any row, so the method
        // returns null.
        if (path == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, path);
        }
        _argIndex = 3;
        final int _tmp_1 = isLogicPath ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp_1);
        _argIndex = 4;
        if (path == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, path);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
            final HideFile _result;
            if (_cursor.moveToFirst()) {
                _result = new HideFile();
                final String _tmpType;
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
                final int _tmp_2;
                // Named _tmp_2 so it does not clash with _tmp and _tmp_1, which already hold the
                // bound flag in this method.
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsDelete);
                _tmpIsDelete = _tmp_2 != 0;
                _result.setDelete(_tmpIsDelete);
                final String _tmpLastFilePath;
                if (_cursor.isNull(_cursorIndexOfLastFilePath)) {
                    _tmpLastFilePath = null;
                } else {
                    _tmpLastFilePath = _cursor.getString(_cursorIndexOfLastFilePath);
                }
                _result.setLastFilePath(_tmpLastFilePath);
                final long _tmpLastModified;
                _tmpLastModified = _cursor.getLong(_cursorIndexOfLastModified);
                _result.setLastModified(_tmpLastModified);
                final long _tmpSize;
                _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                _result.setSize(_tmpSize);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor and the query are freed here whether or not a row was found.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns an empty list, because every column here maps directly to a String, an int flag or a
     * long, so no type converters are needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
