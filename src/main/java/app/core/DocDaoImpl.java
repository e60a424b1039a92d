/*
 * Stores and reads HideFile records in the SQLite table Doc through Room. Writes go through three
 * entity adapters and one shared delete statement. Each write runs inside a database transaction,
 * so a batch either commits whole or rolls back. Reads run a query, map each row's eleven columns
 * onto a fresh HideFile through its setters, and return a list, a single record, a count or a
 * LiveData that re-runs the query whenever Doc changes. Deletes, updates and unhiding all find
 * rows by realFilePath, and a null path binds SQL NULL, which matches no row.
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
 * Every public method takes the same RoomDatabase passed to the constructor. The compiled
 * statements held in the final fields are reused across calls, so one instance can serve the whole
 * app for that database.
 */
public final class DocDaoImpl implements DocDao {
    /**
     * The database that owns the Doc table. All transactions, queries and LiveData invalidation go
     * through it, and getDatabase hands it out to other code.
     */
    public final RoomDatabase db;

    /**
     * Writes whole HideFile records, one INSERT per element, within the transaction that
     * importFile opens.
     */
    public final EntityInsertionAdapter<HideFile> insertionAdapter;

    /**
     * Removes rows whose realFilePath matches an entity's. Its handleMultiple sums the rows
     * affected, which deleteFile returns.
     */
    public final EntityDeletionOrUpdateAdapter<HideFile> deletionAdapter;

    /**
     * Overwrites all eleven columns of the row whose realFilePath matches the entity's. moveFile
     * returns the summed count of rows changed.
     */
    public final EntityDeletionOrUpdateAdapter<HideFile> updateAdapter;

    /**
     * Deletes by a bare path string rather than an entity. unHideFile acquires it and must release
     * it after use so the compiled statement can be reused.
     */
    public final SharedSQLiteStatement deleteByPathStatement;

    /**
     * Only builds the adapter and statement objects. Each keeps its SQL text and compiles it when
     * first acquired, so building them needs no open transaction.
     */
    public DocDaoImpl(final RoomDatabase __db) {
        this.db = __db;
        this.insertionAdapter = new EntityInsertionAdapter<HideFile>(__db) {
            @Override
            public String createQuery() {
                // When a new row conflicts with an existing one on a uniqueness constraint of Doc,
                // OR REPLACE deletes the old row and writes the new one instead of failing.
                // Importing the same file twice therefore leaves one row with the latest values.
                return "INSERT OR REPLACE INTO `Doc` (`type`,`mimeType`,`logicPath`,`realFilePath`,`parent`,`originPath`,`originFileName`,`isDelete`,`lastFilePath`,`lastModified`,`size`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final HideFile value) {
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
                // The boolean is stored as the integer 1 or 0. The read paths turn any non-zero
                // value back into true.
                final int _tmp = value.isDelete() ? 1 : 0;
                stmt.bindLong(8, _tmp);
                if (value.getLastFilePath() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getLastFilePath());
                }
                // lastModified and size are primitive longs, so they need no null branch and are
                // always written as numbers, 0 included.
                stmt.bindLong(10, value.getLastModified());
                stmt.bindLong(11, value.getSize());
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<HideFile>(__db) {
            @Override
            public String createQuery() {
                // A row is removed when its realFilePath, the key also used by updates, matches
                // the entity's. Other fields may have changed since the row was read. A null
                // realFilePath binds NULL, and = NULL never holds, so such an entity deletes no
                // row.
                return "DELETE FROM `Doc` WHERE `realFilePath` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final HideFile value) {
                // Only the single WHERE placeholder is bound here. The entity's other fields play
                // no part in deciding which row goes.
                if (value.getRealFilePath() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getRealFilePath());
                }
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<HideFile>(__db) {
            @Override
            public String createQuery() {
                // Placeholders 1 to 11 set the columns and placeholder 12 selects the row. OR
                // ABORT makes a constraint violation throw, and inside moveFile's transaction that
                // rolls back every update of the batch made so far.
                return "UPDATE OR ABORT `Doc` SET `type` = ?,`mimeType` = ?,`logicPath` = ?,`realFilePath` = ?,`parent` = ?,`originPath` = ?,`originFileName` = ?,`isDelete` = ?,`lastFilePath` = ?,`lastModified` = ?,`size` = ? WHERE `realFilePath` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final HideFile value) {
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
                // Both placeholders 4 and 12 come from getRealFilePath, so an update rewrites the
                // row that already has that path and cannot give it a different realFilePath. For
                // example, an entity with realFilePath "/x" and parent "B" moves the stored "/x"
                // row under "B".
                if (value.getRealFilePath() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getRealFilePath());
                }
            }
        };
        this.deleteByPathStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Same condition as the deletion adapter, but the caller passes the path directly.
                // The table can be cleared of a file without first loading its HideFile.
                final String _query = "Delete from Doc where realFilePath=?";
                return _query;
            }
        };
    }


    @Override
    public void importFile(List<? extends HideFile> files) {
        // Makes Room throw if this blocking call runs inside a suspending transaction, before any
        // statement is touched.
        db.assertNotSuspendingTransaction();
        // All inserts of the list share one transaction. If any insert throws, none of them is
        // kept.
        db.beginTransaction();
        try {
            // Binds and executes the insert once per element in list order. An empty list runs
            // nothing, and the transaction still commits.
            insertionAdapter.insert(files);
            db.setTransactionSuccessful();
        } finally {
            // endTransaction commits only when setTransactionSuccessful was reached. An exception
            // from insert skips that call, so the finally block rolls back instead.
            db.endTransaction();
        }
    }


    @Override
    public int unHideFile(String realFilePath) {
        db.assertNotSuspendingTransaction();
        // Takes the shared compiled statement. If another caller already holds it,
        // SharedSQLiteStatement hands out a new one, so concurrent calls do not overwrite each
        // other's binding.
        final SupportSQLiteStatement _stmt = deleteByPathStatement.acquire();
        // A null path binds NULL, and realFilePath=NULL is never true, so such a call deletes
        // nothing and returns 0.
        if (realFilePath == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, realFilePath);
        }
        db.beginTransaction();
        try {
            // Returns how many rows the DELETE removed: 0 when no row has the path, and possibly
            // more than 1 if several rows share it.
            final int _result = _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return _result;
        } finally {
            db.endTransaction();
            // The release comes after endTransaction and still runs on failure, so the shared
            // statement is always returned whether the delete commits or throws.
            deleteByPathStatement.release(_stmt);
        }
    }


    @Override
    public int deleteFile(List<? extends HideFile> files) {
        // The accumulator starts at 0, so an empty list returns 0 after an empty, committed
        // transaction.
        int _total = 0;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // The total counts rows actually removed, so it can be lower than files.size(). For
            // example, 3 entities of which one has no stored row give 2.
            _total += deletionAdapter.handleMultiple(files);
            db.setTransactionSuccessful();
            return _total;
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public int moveFile(List<? extends HideFile> files) {
        int _total = 0;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // Each entity adds the number of rows its UPDATE touched. An entity whose realFilePath
            // has no stored row adds 0, so entities for "/a", "/b" and an unknown "/z" give 2.
            _total += updateAdapter.handleMultiple(files);
            db.setTransactionSuccessful();
            return _total;
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public List<HideFile> getFilesSync() {
        // The columns are listed by name, which matches the eleven indexes looked up below.
        final String _sql = "SELECT `type`, `mimeType`, `logicPath`, `realFilePath`, `parent`, `originPath`, `originFileName`, `isDelete`, `lastFilePath`, `lastModified`, `size` from Doc";
        // Takes a pooled query object sized for zero arguments. The second argument must equal the
        // number of placeholders in the SQL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        db.assertNotSuspendingTransaction();
        // Runs the query directly. false asks Room not to copy the cursor into memory, and null
        // means no cancellation signal.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            // Each column position is looked up once, before the loop, and reused for every row. A
            // missing column throws here rather than yielding wrong fields.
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
            // The row count sizes the list up front. An empty table gives an empty list, never
            // null.
            final List<HideFile> _result = new ArrayList<HideFile>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final HideFile _item;
                // Each row gets its own HideFile, so changing one element of the list never
                // affects another.
                _item = new HideFile();
                final String _tmpType;
                // Every nullable text column is checked with isNull first, so a NULL in the table
                // becomes a null field rather than some other value.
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
                // Reverses the 1/0 encoding used on write. Any non-zero integer counts as true.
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
                // lastModified and size are read with getLong and no isNull check, since the
                // entity holds them as primitive longs.
                _tmpLastModified = _cursor.getLong(_cursorIndexOfLastModified);
                _item.setLastModified(_tmpLastModified);
                final long _tmpSize;
                _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                _item.setSize(_tmpSize);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor closes first and the pooled query goes back to its pool second. Both
            // happen even if mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<List<HideFile>> getFiles() {
        // Same column list and mapping as getFilesSync, but the result is delivered through
        // LiveData.
        final String _sql = "SELECT `type`, `mimeType`, `logicPath`, `realFilePath`, `parent`, `originPath`, `originFileName`, `isDelete`, `lastFilePath`, `lastModified`, `size` from Doc";
        // Acquired once and kept for the LiveData's whole life, because every re-run of the query
        // uses this same statement object.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Room watches the Doc table. While the LiveData has active observers, any committed write
        // to Doc re-runs call() on a background executor and posts the new list. false means the
        // query is not wrapped in a transaction.
        return db.getInvalidationTracker().createLiveData(new String[]{"Doc"}, false, new Callable<List<HideFile>>() {
            @Override
            public List<HideFile> call() {
                // A new cursor per run. Each emission is an independent snapshot of the table.
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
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
                    // Only the cursor closes per run. The statement must stay usable for the next
                    // re-run, so it is not released here.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The pooled statement goes back only when the garbage collector finalizes this
                // callable, which happens after the LiveData and its query are no longer
                // referenced.
                _statement.release();
            }
        });
    }

    /**
     * Looks up one row by logicPath or by realFilePath, as chosen by the boolean, and returns null
     * when nothing matches.
     */
    @Override
    public HideFile getTargetFile(String path, boolean isLogicPath) {
        // The flag picks which half of the OR can hold. With isLogicPath true, 1>0 enables the
        // logicPath test and 1<=0 disables the realFilePath one. With false, 0 flips both, so only
        // realFilePath is compared.
        final String _sql = "SELECT * from Doc WHERE (?>0  AND logicPath=?) or (?<=0 AND realFilePath=?)";
        // Four placeholders: flag, path, flag, path.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        // The index starts at 1 and binds flag and path at 1 and 2. After the increment it is 2,
        // so +1 and +2 bind the second flag and path at 3 and 4. The order matches the SQL.
        int _argIndex = 1;
        final int _tmp = isLogicPath ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp);
        if (path == null) {
            _statement.bindNull(_argIndex + 1);
        } else {
            _statement.bindString(_argIndex + 1, path);
        }
        _argIndex++;
        final int _tmp_1 = isLogicPath ? 1 : 0;
        _statement.bindLong(_argIndex + 1, _tmp_1);
        if (path == null) {
            _statement.bindNull(_argIndex + 2);
        } else {
            _statement.bindString(_argIndex + 2, path);
        }
        // The guard runs only after binding. Nothing is sent to the database until the query call
        // that follows.
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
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
            // Only the first row is mapped. If several rows match, the query has no ORDER BY, so
            // which one comes back is not defined.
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
                // No matching row, including a null path, gives null, so callers must check before
                // use.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public HideFile getLatestModifiedFileSync(String folderPath) {
        // Sorting by lastModified descending and keeping one row yields the most recently modified
        // file directly under this parent. Ties on lastModified leave the choice among them
        // undefined.
        final String _sql = "select * from Doc where parent=? order by lastModified desc limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null folderPath binds NULL, and parent=NULL matches nothing, so the method returns
        // null.
        if (folderPath == null) {
            // Reads the newest row's eleven columns into a new HideFile through its setters.
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, folderPath);
        }
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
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
            // With LIMIT 1 there is at most one row. An empty folder leaves the cursor with no
            // rows, so the method returns null.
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
    public int getFolderFileCountSync(String type, String folderName) {
        // Both conditions must hold. count(realFilePath) skips rows whose realFilePath is NULL, so
        // 3 matching rows with one NULL path count 2.
        final String _sql = "select count(realFilePath) from Doc where type=? and parent=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // Either argument being null binds NULL and makes its equality false, so the count becomes
        // 0.
        if (type == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, type);
        }
        _argIndex++;
        if (folderName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, folderName);
        }
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final int _result;
            // An aggregate without GROUP BY yields exactly one row, so the first column holds the
            // count, 0 when nothing matches.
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
    public LiveData<List<HideFile>> getFolderSubFiles(String folder) {
        // Filters on the parent column only, with no ordering. The list order is whatever SQLite
        // returns.
        final String _sql = "SELECT * from Doc WHERE parent=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // The folder is bound once here, so every re-run of this LiveData reports the same folder.
        // Watching a different folder needs a new call.
        if (folder == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, folder);
        }
        // Any write to Doc, even outside this folder, re-runs the query and posts a fresh list to
        // active observers.
        return db.getInvalidationTracker().createLiveData(new String[]{"Doc"}, false, new Callable<List<HideFile>>() {
            @Override
            public List<HideFile> call() {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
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
                    // Builds one HideFile per row of the folder, mapped the same way as in
                    // getFilesSync.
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

            // As in getFiles, the statement lives until this callable is finalized, since every
            // re-run binds nothing new and reuses it.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<Integer> getCount() {
        // Counts only rows whose realFilePath is not NULL, so the number can be lower than the
        // table's row count.
        final String _sql = "SELECT count(realFilePath) from Doc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return db.getInvalidationTracker().createLiveData(new String[]{"Doc"}, false, new Callable<Integer>() {
            @Override
            public Integer call() {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    final Integer _result;
                    // The count arrives as a nullable Integer. Both branches guard the case of no
                    // value, in which case the LiveData posts null.
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public int getCountSync() {
        // The blocking counterpart of getCount. It counts the same non-NULL realFilePath rows and
        // returns the primitive int.
        final String _sql = "SELECT count(realFilePath) from Doc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final int _result;
            // The single aggregate row is read as an int. The fallback of 0 covers a cursor with
            // no row.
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
    public List<HideFile> getFolderSubFilesSync(String folder) {
        // Unlike getFolderSubFiles, this list comes newest first by lastModified and is read once
        // rather than observed.
        final String _sql = "SELECT * from Doc WHERE parent=? order by lastModified desc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null folder binds NULL, matches no row, and yields an empty list.
        if (folder == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, folder);
        }
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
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
            // Rows are mapped in the order the ORDER BY gives, so the first element has the
            // largest lastModified.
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
    public int getCurValidCountSync(String child1, String child2) {
        // Both arguments are used as LIKE patterns as given, so any % or _ they contain acts as a
        // wildcard, and SQLite's LIKE ignores ASCII letter case by default. A row matching both
        // patterns is counted once. For example, "/a/%" and "/b/%" over paths "/a/1", "/a/2" and
        // "/c/3" give 2.
        final String _sql = "SELECT count(realFilePath) from Doc where realFilePath like ? or realFilePath like ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null pattern binds NULL, and LIKE NULL is never true, so only the other pattern can
        // match.
        if (child1 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, child1);
        }
        _argIndex++;
        if (child2 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, child2);
        }
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final int _result;
            // The aggregate row always carries the count. 0 means neither pattern matched any
            // non-NULL realFilePath.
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
    public HideFile getLatestModifiedFileSync() {
        // The same newest-first pick as the folder overload, but across the whole table with no
        // parent filter.
        final String _sql = "select `type`, `mimeType`, `logicPath`, `realFilePath`, `parent`, `originPath`, `originFileName`, `isDelete`, `lastFilePath`, `lastModified`, `size` from Doc order by lastModified desc limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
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
            // An empty table gives null. Among rows tied on the top lastModified, which one is
            // returned is not defined.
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

    /**
     * Returns an empty list, because every column maps to a String, boolean or long, which need no
     * type converter.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Static accessor for the database a given instance was built with. It returns the same object
     * the instance uses for all its queries and transactions.
     */
    public static RoomDatabase getDatabase(DocDaoImpl docDaoImpl) {
        return docDaoImpl.db;
    }
}
