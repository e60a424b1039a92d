/*
 * Maps HideFile objects to and from rows of the SQLite table Audio through Room, offering writes,
 * observable queries and blocking queries. Writes go through three entity adapters and one shared
 * statement, each run inside its own transaction on the shared database, so a batch either commits
 * whole or rolls back. Observable reads return LiveData whose query is re-run whenever Room's
 * invalidation tracker reports a change to Audio, so writes made here lead observers to receive a
 * fresh result. Blocking reads acquire a pooled query, bind arguments, copy the cursor column by
 * column into new HideFile objects, then close the cursor and release the query in a finally
 * block.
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
 * Every write statement lists the eleven Audio columns in one fixed order, and the bind methods
 * fill placeholders by that position. The readers instead look columns up by name. Adding a column
 * therefore means changing each SQL string, each binder and each reader together.
 */
public final class AudioDaoImpl implements AudioDao {
    /**
     * Database shared by every adapter, statement and query below; all transactions are opened and
     * ended on it, and its invalidation tracker drives the LiveData refreshes.
     */
    public final RoomDatabase database;

    /**
     * Insert adapter used by importFile; it binds each HideFile to the eleven placeholders of an
     * INSERT OR REPLACE statement.
     */
    public final EntityInsertionAdapter<HideFile> insertionAdapter;

    /**
     * Delete adapter for deleteFile. It matches on every column, not on a single key.
     */
    public final EntityDeletionOrUpdateAdapter<HideFile> deletionAdapter;

    /**
     * Update adapter for moveFile. It rewrites all columns of the row whose realFilePath equals
     * the entity's. Under OR ABORT, a constraint violation throws, and the enclosing transaction
     * is not committed.
     */
    public final EntityDeletionOrUpdateAdapter<HideFile> updateAdapter;

    /**
     * Shared compiled statement for unHideFile. It must be released after each use so later calls
     * can reuse it.
     */
    public final SharedSQLiteStatement deleteStatement;

    /**
     * Builds the four write statements once; they hold only SQL text and binding logic, and Room
     * compiles each one against the database when it is first acquired.
     */
    public AudioDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<HideFile>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE means that a new row violating a uniqueness constraint of Audio
                // causes the clashing stored row to be removed and the new one inserted in its
                // place, so importing a HideFile that collides with a stored row overwrites its
                // fields rather than failing.
                return "INSERT OR REPLACE INTO `Audio` (`type`,`mimeType`,`logicPath`,`realFilePath`,`parent`,`originPath`,`originFileName`,`isDelete`,`lastFilePath`,`lastModified`,`size`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Placeholder n receives the nth column of the INSERT list. Each nullable String field
            // is bound as NULL when it is null, because bindString does not accept a null value.
            @Override
            public void bind(SupportSQLiteStatement statement, HideFile entity) {
                if (entity.getType() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getType());
                }
                if (entity.getMimeType() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getMimeType());
                }
                if (entity.getLogicPath() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getLogicPath());
                }
                if (entity.getRealFilePath() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getRealFilePath());
                }
                if (entity.getParent() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getParent());
                }
                if (entity.getOriginPath() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getOriginPath());
                }
                if (entity.getOriginFileName() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getOriginFileName());
                }
                // isDelete is stored as the integer 1 or 0, so true is written as 1 and false as
                // 0; every reader below turns any non-zero value back into true.
                final int _tmp = entity.isDelete() ? 1 : 0;
                statement.bindLong(8, _tmp);
                if (entity.getLastFilePath() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getLastFilePath());
                }
                // lastModified and size are primitive longs, so they are always bound as numbers
                // and never as NULL.
                statement.bindLong(10, entity.getLastModified());
                statement.bindLong(11, entity.getSize());
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<HideFile>(database) {
            @Override
            public String createQuery() {
                // A row is removed only when every one of the eleven columns equals the entity's
                // value (a NULL column matches a null field), not just one key column. A HideFile
                // that differs from the stored row in any field, even only lastModified or size,
                // deletes nothing and counts 0.
                return "DELETE FROM `Audio` WHERE `type` IS ? AND `mimeType` IS ? AND `logicPath` IS ? AND `realFilePath` IS ? AND `parent` IS ? AND `originPath` IS ? AND `originFileName` IS ? AND `isDelete` IS ? AND `lastFilePath` IS ? AND `lastModified` IS ? AND `size` IS ?";
            }

            // This binder must stay in step with the insert binder field by field and in the same
            // encoding; otherwise an entity read back from the table would no longer match its own
            // row and deleteFile would remove nothing.
            @Override
            public void bind(SupportSQLiteStatement statement, HideFile entity) {
                if (entity.getType() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getType());
                }
                if (entity.getMimeType() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getMimeType());
                }
                if (entity.getLogicPath() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getLogicPath());
                }
                if (entity.getRealFilePath() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getRealFilePath());
                }
                if (entity.getParent() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getParent());
                }
                if (entity.getOriginPath() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getOriginPath());
                }
                if (entity.getOriginFileName() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getOriginFileName());
                }
                // Compared as 1 or 0, the same encoding the insert uses; a stored isDelete other
                // than 0 or 1 would never match either value.
                final int _tmp = entity.isDelete() ? 1 : 0;
                statement.bindLong(8, _tmp);
                if (entity.getLastFilePath() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getLastFilePath());
                }
                statement.bindLong(10, entity.getLastModified());
                statement.bindLong(11, entity.getSize());
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<HideFile>(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `Audio` SET `type` = ?,`mimeType` = ?,`logicPath` = ?,`realFilePath` = ?,`parent` = ?,`originPath` = ?,`originFileName` = ?,`isDelete` = ?,`lastFilePath` = ?,`lastModified` = ?,`size` = ? WHERE `realFilePath` = ?";
            }

            // The first eleven bindings repeat the insert binder's order; the twelfth repeats
            // realFilePath as the row to find. Because realFilePath is both matched and set,
            // moveFile can change every other field but never moves a row to a new realFilePath:
            // an entity with realFilePath "/x" rewrites the row at "/x" and sets that column to
            // "/x" again.
            @Override
            public void bind(SupportSQLiteStatement statement, HideFile entity) {
                if (entity.getType() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getType());
                }
                if (entity.getMimeType() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getMimeType());
                }
                if (entity.getLogicPath() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getLogicPath());
                }
                if (entity.getRealFilePath() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getRealFilePath());
                }
                if (entity.getParent() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getParent());
                }
                if (entity.getOriginPath() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getOriginPath());
                }
                if (entity.getOriginFileName() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getOriginFileName());
                }
                final int _tmp = entity.isDelete() ? 1 : 0;
                statement.bindLong(8, _tmp);
                if (entity.getLastFilePath() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getLastFilePath());
                }
                statement.bindLong(10, entity.getLastModified());
                statement.bindLong(11, entity.getSize());
                // With a null realFilePath the WHERE clause compares with NULL, which is never
                // true under =, so the update touches no row and counts 0.
                if (entity.getRealFilePath() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getRealFilePath());
                }
            }
        };
        // Used by unHideFile; unlike deletionAdapter it matches on realFilePath only, so the other
        // stored fields may hold any values.
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Every row whose realFilePath equals the argument is removed, and the execution
                // returns how many rows that was.
                return "Delete from Audio where realFilePath=?";
            }
        };
    }

    /**
     * Inserts every file of the list in one transaction. If any insert throws, endTransaction runs
     * without setTransactionSuccessful and none of the list is kept. An empty list opens and
     * commits a transaction that changes nothing.
     */
    @Override
    public void importFile(final List<? extends HideFile> files) {
        // Room rejects this blocking call when the thread is inside a suspending transaction, and
        // it does so before any statement runs.
        database.assertNotSuspendingTransaction();
        // Opened only after the assertion, so a rejected call never leaves a transaction open.
        database.beginTransaction();
        try {
            // The adapter acquires its shared statement, binds and executes it once per element,
            // then releases it.
            insertionAdapter.insert(files);
            // Marking success must come after all inserts and before endTransaction; without it
            // endTransaction rolls the whole batch back.
            database.setTransactionSuccessful();
        } finally {
            // Runs on both paths, committing when marked successful and rolling back otherwise; an
            // exception from the inserts still propagates to the caller after the rollback.
            database.endTransaction();
        }
    }

    /**
     * Deletes the given files in one transaction and returns how many rows were removed. An entity
     * that matches no row adds 0, so three entities of which one has a stale lastModified return
     * 2.
     */
    @Override
    public int deleteFile(final List<? extends HideFile> files) {
        database.assertNotSuspendingTransaction();
        // The adapter statements run inside this transaction, so all deletions of the list commit
        // together or not at all.
        database.beginTransaction();
        try {
            int _total = 0;
            // handleMultiple executes the delete once per entity and sums the affected-row counts;
            // an empty list gives 0.
            _total += deletionAdapter.handleMultiple(files);
            database.setTransactionSuccessful();
            return _total;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Rewrites the stored rows of the given files in one transaction and returns the number of
     * rows changed. For the list [a, b, c] where only b's realFilePath is absent from the table,
     * the result is 2.
     */
    @Override
    public int moveFile(final List<? extends HideFile> files) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            int _total = 0;
            // Counts are summed per entity; if several rows shared one realFilePath, all of them
            // would be rewritten and all counted.
            _total += updateAdapter.handleMultiple(files);
            database.setTransactionSuccessful();
            return _total;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Deletes rows by realFilePath and returns the number removed, 0 when none matched.
     */
    @Override
    public int unHideFile(final String realPath) {
        // Checked before acquiring the shared statement, so a rejected call does not take it.
        database.assertNotSuspendingTransaction();
        // acquire hands out the one compiled statement when no other call holds it and otherwise
        // creates a new one; the release in the finally block returns it and must follow every
        // acquire.
        final SupportSQLiteStatement _stmt = deleteStatement.acquire();
        int _argIndex = 1;
        // A null path is bound as NULL, and realFilePath=NULL is never true, so such a call
        // deletes nothing and returns 0.
        if (realPath == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, realPath);
        }
        // Binding happens before the transaction opens; only the execution runs inside it.
        database.beginTransaction();
        try {
            // executeUpdateDelete returns the number of rows the DELETE removed.
            final int _result = _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
            // Released after endTransaction in the finally block, so the statement is handed back
            // even when execution throws.
            deleteStatement.release(_stmt);
        }
    }

    /**
     * Returns a LiveData of all rows in no defined order, re-queried whenever Audio is
     * invalidated; the query runs when the LiveData becomes active, not during this call.
     */
    @Override
    public LiveData<List<HideFile>> getFiles() {
        // Acquired once per returned LiveData and reused by every refresh, so it is not released
        // after each call; zero arguments since the query has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT `type`, `mimeType`, `logicPath`, `realFilePath`, `parent`, `originPath`, `originFileName`, `isDelete`, `lastFilePath`, `lastModified`, `size` from Audio", 0);
        // The array names the tables whose changes trigger a refresh; false means each refresh is
        // not wrapped in a transaction.
        return database.getInvalidationTracker().createLiveData(new String[]{"Audio"}, false, new Callable<List<HideFile>>() {
            @Override
            public void finalize() {
                _statement.release();
            }

            // Run on Room's query executor each time the data must be refreshed; each run builds
            // and returns a new list that Room posts to observers.
            @Override
            public List<HideFile> call() {
                // The same statement is executed again on every refresh; false asks for the cursor
                // as returned, without copying it, and the cursor alone is closed afterwards.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Columns are found by name, so the readers do not depend on the order of
                    // columns in the SELECT.
                    final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
                    final int _cursorIndexOfMimeType = CursorUtil.getColumnIndex(_cursor, "mimeType");
                    final int _cursorIndexOfLogicPath = CursorUtil.getColumnIndex(_cursor, "logicPath");
                    final int _cursorIndexOfRealFilePath = CursorUtil.getColumnIndex(_cursor, "realFilePath");
                    final int _cursorIndexOfParent = CursorUtil.getColumnIndex(_cursor, "parent");
                    final int _cursorIndexOfOriginPath = CursorUtil.getColumnIndex(_cursor, "originPath");
                    final int _cursorIndexOfOriginFileName = CursorUtil.getColumnIndex(_cursor, "originFileName");
                    final int _cursorIndexOfDelete = CursorUtil.getColumnIndex(_cursor, "isDelete");
                    final int _cursorIndexOfLastFilePath = CursorUtil.getColumnIndex(_cursor, "lastFilePath");
                    final int _cursorIndexOfLastModified = CursorUtil.getColumnIndex(_cursor, "lastModified");
                    final int _cursorIndexOfSize = CursorUtil.getColumnIndex(_cursor, "size");
                    // Presized to the row count; an empty table yields an empty list, never null.
                    final List<HideFile> _result = new ArrayList<HideFile>(_cursor.getCount());
                    // One HideFile per row; each nullable text column is checked with isNull first
                    // so a NULL becomes a null field.
                    while (_cursor.moveToNext()) {
                        final HideFile _item = new HideFile();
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
                        final boolean _tmpDelete;
                        // Only 0 maps to false; any other stored integer reads as true.
                        final int _tmp = _cursor.getInt(_cursorIndexOfDelete);
                        _tmpDelete = _tmp != 0;
                        _item.setDelete(_tmpDelete);
                        final String _tmpLastFilePath;
                        if (_cursor.isNull(_cursorIndexOfLastFilePath)) {
                            _tmpLastFilePath = null;
                        } else {
                            _tmpLastFilePath = _cursor.getString(_cursorIndexOfLastFilePath);
                        }
                        _item.setLastFilePath(_tmpLastFilePath);
                        // lastModified and size are read without a null check into primitive
                        // longs.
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

    /**
     * Like getFiles but limited to rows whose parent equals the argument. The argument is bound
     * once, when the LiveData is created, so watching another folder needs a new LiveData.
     */
    @Override
    public LiveData<List<HideFile>> getFolderSubFiles(final String parent) {
        // SELECT * leaves the column order to the table definition, which is why the reader below
        // looks columns up by name.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from Audio WHERE parent=?", 1);
        int _argIndex = 1;
        // A null parent binds NULL; parent=NULL matches no row, so the LiveData then always
        // delivers an empty list.
        if (parent == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, parent);
        }
        // Refreshes on any change to Audio, including changes in other folders, since tracking
        // works per table.
        return database.getInvalidationTracker().createLiveData(new String[]{"Audio"}, false, new Callable<List<HideFile>>() {
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public List<HideFile> call() {
                // Each refresh re-runs the statement with the parent bound at creation.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
                    final int _cursorIndexOfMimeType = CursorUtil.getColumnIndex(_cursor, "mimeType");
                    final int _cursorIndexOfLogicPath = CursorUtil.getColumnIndex(_cursor, "logicPath");
                    final int _cursorIndexOfRealFilePath = CursorUtil.getColumnIndex(_cursor, "realFilePath");
                    final int _cursorIndexOfParent = CursorUtil.getColumnIndex(_cursor, "parent");
                    final int _cursorIndexOfOriginPath = CursorUtil.getColumnIndex(_cursor, "originPath");
                    final int _cursorIndexOfOriginFileName = CursorUtil.getColumnIndex(_cursor, "originFileName");
                    final int _cursorIndexOfDelete = CursorUtil.getColumnIndex(_cursor, "isDelete");
                    final int _cursorIndexOfLastFilePath = CursorUtil.getColumnIndex(_cursor, "lastFilePath");
                    final int _cursorIndexOfLastModified = CursorUtil.getColumnIndex(_cursor, "lastModified");
                    final int _cursorIndexOfSize = CursorUtil.getColumnIndex(_cursor, "size");
                    final List<HideFile> _result = new ArrayList<HideFile>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final HideFile _item = new HideFile();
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
                        final boolean _tmpDelete;
                        final int _tmp = _cursor.getInt(_cursorIndexOfDelete);
                        _tmpDelete = _tmp != 0;
                        _item.setDelete(_tmpDelete);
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

    /**
     * Observable count of Audio rows whose realFilePath is not NULL; for three rows of which one
     * has a NULL realFilePath it emits 2.
     */
    @Override
    public LiveData<Integer> getCount() {
        // Acquired once and reused by each refresh, as in getFiles, and released only when the
        // callable is collected.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT count(realFilePath) from Audio", 0);
        return database.getInvalidationTracker().createLiveData(new String[]{"Audio"}, false, new Callable<Integer>() {
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public Integer call() {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final Integer _result;
                    // When the cursor has no row the result stays null, unlike getCountSync, which
                    // falls back to 0.
                    if (_cursor.moveToFirst()) {
                        // count() over an empty table yields 0, so an empty table emits 0 here.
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

    /**
     * Returns the first row that matches the path in the chosen column, or null when none matches;
     * the cursor and statement are freed in the finally block either way.
     */
    @Override
    public HideFile getTargetFile(final String path, final boolean share) {
        // With share set the path is matched against logicPath, otherwise against realFilePath
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from Audio WHERE (?>0  AND logicPath=?) or (?<=0 AND realFilePath=?)", 4);
        int _argIndex = 1;
        // share becomes 1 or 0 and is bound to both the first and third placeholders so the SQL
        // picks one branch. With share true, 1>0 holds and 1<=0 fails, so only logicPath=path can
        // match; with false, 0>0 fails and 0<=0 holds, so only realFilePath=path can match.
        final int _tmp = share ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        // path fills the second and fourth placeholders; a null path makes both equality tests
        // fail, so the method returns null.
        if (path == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, path);
        }
        _argIndex = 3;
        final int _tmp_1 = share ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp_1);
        _argIndex = 4;
        if (path == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, path);
        }
        // Checked after binding and before the query runs.
        database.assertNotSuspendingTransaction();
        // Blocking query on the calling thread; Room normally refuses such queries on the main
        // thread unless the database was built to allow them.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
            final int _cursorIndexOfMimeType = CursorUtil.getColumnIndex(_cursor, "mimeType");
            final int _cursorIndexOfLogicPath = CursorUtil.getColumnIndex(_cursor, "logicPath");
            final int _cursorIndexOfRealFilePath = CursorUtil.getColumnIndex(_cursor, "realFilePath");
            final int _cursorIndexOfParent = CursorUtil.getColumnIndex(_cursor, "parent");
            final int _cursorIndexOfOriginPath = CursorUtil.getColumnIndex(_cursor, "originPath");
            final int _cursorIndexOfOriginFileName = CursorUtil.getColumnIndex(_cursor, "originFileName");
            final int _cursorIndexOfDelete = CursorUtil.getColumnIndex(_cursor, "isDelete");
            final int _cursorIndexOfLastFilePath = CursorUtil.getColumnIndex(_cursor, "lastFilePath");
            final int _cursorIndexOfLastModified = CursorUtil.getColumnIndex(_cursor, "lastModified");
            final int _cursorIndexOfSize = CursorUtil.getColumnIndex(_cursor, "size");
            final HideFile _result;
            // Only the first row is read; with several matches and no ORDER BY, which row comes
            // first is not fixed by the query.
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
                final boolean _tmpDelete;
                final int _tmp_2 = _cursor.getInt(_cursorIndexOfDelete);
                _tmpDelete = _tmp_2 != 0;
                _result.setDelete(_tmpDelete);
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
                // null, not an exception, signals that no row matched.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // The query goes back to Room's pool after the cursor is closed and must not be used
            // after this.
            _statement.release();
        }
    }

    /**
     * Blocking counterpart of getFiles that runs once on the calling thread and returns a plain
     * list in no defined order.
     */
    @Override
    public List<HideFile> getFilesSync() {
        // Released in the finally block, unlike the LiveData queries, because it runs only once.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT `type`, `mimeType`, `logicPath`, `realFilePath`, `parent`, `originPath`, `originFileName`, `isDelete`, `lastFilePath`, `lastModified`, `size` from Audio", 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
            final int _cursorIndexOfMimeType = CursorUtil.getColumnIndex(_cursor, "mimeType");
            final int _cursorIndexOfLogicPath = CursorUtil.getColumnIndex(_cursor, "logicPath");
            final int _cursorIndexOfRealFilePath = CursorUtil.getColumnIndex(_cursor, "realFilePath");
            final int _cursorIndexOfParent = CursorUtil.getColumnIndex(_cursor, "parent");
            final int _cursorIndexOfOriginPath = CursorUtil.getColumnIndex(_cursor, "originPath");
            final int _cursorIndexOfOriginFileName = CursorUtil.getColumnIndex(_cursor, "originFileName");
            final int _cursorIndexOfDelete = CursorUtil.getColumnIndex(_cursor, "isDelete");
            final int _cursorIndexOfLastFilePath = CursorUtil.getColumnIndex(_cursor, "lastFilePath");
            final int _cursorIndexOfLastModified = CursorUtil.getColumnIndex(_cursor, "lastModified");
            final int _cursorIndexOfSize = CursorUtil.getColumnIndex(_cursor, "size");
            // An empty table gives an empty list rather than null.
            final List<HideFile> _result = new ArrayList<HideFile>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final HideFile _item = new HideFile();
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
                final boolean _tmpDelete;
                // Any non-zero isDelete reads as true.
                final int _tmp = _cursor.getInt(_cursorIndexOfDelete);
                _tmpDelete = _tmp != 0;
                _item.setDelete(_tmpDelete);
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

    /**
     * Returns the row under parent path with the largest lastModified, or null when that folder
     * has no rows. For rows with lastModified 100, 300 and 200 under the same parent, the one with
     * 300 is returned.
     */
    @Override
    public HideFile getLatestModifiedFileSync(final String path) {
        // Ties on lastModified leave which of the tied rows comes first to SQLite.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from Audio where parent=? order by lastModified desc limit 1", 1);
        int _argIndex = 1;
        // A null path binds NULL, matches no parent and makes the method return null.
        if (path == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, path);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
            final int _cursorIndexOfMimeType = CursorUtil.getColumnIndex(_cursor, "mimeType");
            final int _cursorIndexOfLogicPath = CursorUtil.getColumnIndex(_cursor, "logicPath");
            final int _cursorIndexOfRealFilePath = CursorUtil.getColumnIndex(_cursor, "realFilePath");
            final int _cursorIndexOfParent = CursorUtil.getColumnIndex(_cursor, "parent");
            final int _cursorIndexOfOriginPath = CursorUtil.getColumnIndex(_cursor, "originPath");
            final int _cursorIndexOfOriginFileName = CursorUtil.getColumnIndex(_cursor, "originFileName");
            final int _cursorIndexOfDelete = CursorUtil.getColumnIndex(_cursor, "isDelete");
            final int _cursorIndexOfLastFilePath = CursorUtil.getColumnIndex(_cursor, "lastFilePath");
            final int _cursorIndexOfLastModified = CursorUtil.getColumnIndex(_cursor, "lastModified");
            final int _cursorIndexOfSize = CursorUtil.getColumnIndex(_cursor, "size");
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
                final boolean _tmpDelete;
                final int _tmp = _cursor.getInt(_cursorIndexOfDelete);
                _tmpDelete = _tmp != 0;
                _result.setDelete(_tmpDelete);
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
     * Counts rows whose type equals the first argument and whose parent equals the second; rows
     * with a NULL realFilePath are not counted.
     */
    @Override
    public int getFolderFileCountSync(final String mimeType, final String path) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select count(realFilePath) from Audio where type=? and parent=?", 2);
        int _argIndex = 1;
        // The first argument is compared with the type column, not with mimeType; a null for
        // either argument matches no row and gives 0.
        if (mimeType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, mimeType);
        }
        _argIndex = 2;
        if (path == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, path);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _result;
            // count() returns its value in the single result row, read here as an int.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                // 0 is returned when the cursor has no row.
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Blocking count of rows with a non-NULL realFilePath; an empty table gives 0.
     */
    @Override
    public int getCountSync() {
        // Same SQL as getCount, but run once and released in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT count(realFilePath) from Audio", 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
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

    /**
     * Blocking list of one folder's rows, newest lastModified first. getFolderSubFiles has no
     * ORDER BY, so the two can return the same rows in different orders.
     */
    @Override
    public List<HideFile> getFolderSubFilesSync(final String path) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from Audio WHERE parent=? order by lastModified desc", 1);
        int _argIndex = 1;
        // A null path binds NULL and yields an empty list.
        if (path == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, path);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
            final int _cursorIndexOfMimeType = CursorUtil.getColumnIndex(_cursor, "mimeType");
            final int _cursorIndexOfLogicPath = CursorUtil.getColumnIndex(_cursor, "logicPath");
            final int _cursorIndexOfRealFilePath = CursorUtil.getColumnIndex(_cursor, "realFilePath");
            final int _cursorIndexOfParent = CursorUtil.getColumnIndex(_cursor, "parent");
            final int _cursorIndexOfOriginPath = CursorUtil.getColumnIndex(_cursor, "originPath");
            final int _cursorIndexOfOriginFileName = CursorUtil.getColumnIndex(_cursor, "originFileName");
            final int _cursorIndexOfDelete = CursorUtil.getColumnIndex(_cursor, "isDelete");
            final int _cursorIndexOfLastFilePath = CursorUtil.getColumnIndex(_cursor, "lastFilePath");
            final int _cursorIndexOfLastModified = CursorUtil.getColumnIndex(_cursor, "lastModified");
            final int _cursorIndexOfSize = CursorUtil.getColumnIndex(_cursor, "size");
            final List<HideFile> _result = new ArrayList<HideFile>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final HideFile _item = new HideFile();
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
                final boolean _tmpDelete;
                final int _tmp = _cursor.getInt(_cursorIndexOfDelete);
                _tmpDelete = _tmp != 0;
                _item.setDelete(_tmpDelete);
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

    /**
     * Counts rows whose realFilePath matches either LIKE pattern; the caller supplies any % or _
     * wildcards, and a row matching both patterns is counted once. With patterns /a/% and /b/% and
     * rows /a/x, /b/y and /c/z the result is 2.
     */
    @Override
    public int getCurValidCountSync(final String path1, final String path2) {
        // There is no ESCAPE clause, so % and _ inside a path act as wildcards; SQLite's LIKE
        // ignores case for ASCII letters by default.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT count(realFilePath) from Audio where realFilePath like ? or realFilePath like ?", 2);
        int _argIndex = 1;
        // A null pattern binds NULL, and LIKE NULL matches nothing, so only the other pattern can
        // count rows.
        if (path1 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, path1);
        }
        _argIndex = 2;
        if (path2 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, path2);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _result;
            // count() yields one row, so the 0 fallback applies only when the cursor has no row.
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

    /**
     * Overload without a folder: returns the row with the largest lastModified across the whole
     * table, or null when the table is empty.
     */
    @Override
    public HideFile getLatestModifiedFileSync() {
        // Lists columns explicitly, while the folder overload uses SELECT *; the name-based lookup
        // below works with either.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select `type`, `mimeType`, `logicPath`, `realFilePath`, `parent`, `originPath`, `originFileName`, `isDelete`, `lastFilePath`, `lastModified`, `size` from Audio order by lastModified desc limit 1", 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
            final int _cursorIndexOfMimeType = CursorUtil.getColumnIndex(_cursor, "mimeType");
            final int _cursorIndexOfLogicPath = CursorUtil.getColumnIndex(_cursor, "logicPath");
            final int _cursorIndexOfRealFilePath = CursorUtil.getColumnIndex(_cursor, "realFilePath");
            final int _cursorIndexOfParent = CursorUtil.getColumnIndex(_cursor, "parent");
            final int _cursorIndexOfOriginPath = CursorUtil.getColumnIndex(_cursor, "originPath");
            final int _cursorIndexOfOriginFileName = CursorUtil.getColumnIndex(_cursor, "originFileName");
            final int _cursorIndexOfDelete = CursorUtil.getColumnIndex(_cursor, "isDelete");
            final int _cursorIndexOfLastFilePath = CursorUtil.getColumnIndex(_cursor, "lastFilePath");
            final int _cursorIndexOfLastModified = CursorUtil.getColumnIndex(_cursor, "lastModified");
            final int _cursorIndexOfSize = CursorUtil.getColumnIndex(_cursor, "size");
            final HideFile _result;
            // Only the top row of the sorted result is read; LIMIT 1 already keeps the cursor to
            // at most one row.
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
                final boolean _tmpDelete;
                final int _tmp = _cursor.getInt(_cursorIndexOfDelete);
                _tmpDelete = _tmp != 0;
                _result.setDelete(_tmpDelete);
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
     * Reports that no type converter classes are needed, since every column maps to a String, a
     * long or a boolean stored as an integer.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
