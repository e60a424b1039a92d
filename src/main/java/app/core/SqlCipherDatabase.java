/*
 * Adapts a SQLCipher SQLiteDatabase to greenDAO's Database interface so greenDAO can run on an
 * encrypted store. Every method forwards to or returns the wrapped database; only compileStatement
 * adds a wrapper, an EncryptedDatabaseStatement, so compiled statements fit greenDAO's
 * DatabaseStatement type. Transactions follow the usual SQLite order: beginTransaction, then
 * setTransactionSuccessful, then endTransaction, which rolls back if the success call was skipped.
 */
package app.core;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.EncryptedDatabaseStatement;

import android.database.Cursor;

import net.sqlcipher.database.SQLiteDatabase;

public class SqlCipherDatabase implements Database {
	public final SQLiteDatabase database;

	public SqlCipherDatabase(SQLiteDatabase database) {
		this.database = database;
	}

	@Override
	public void beginTransaction() {
		this.database.beginTransaction();
	}

	@Override
	public void close() {
		this.database.close();
	}

	@Override
	public DatabaseStatement compileStatement(String sql) {
		return new EncryptedDatabaseStatement(this.database.compileStatement(sql));
	}

	@Override
	public void endTransaction() {
		this.database.endTransaction();
	}

	@Override
	public void execSQL(String sql) {
		this.database.execSQL(sql);
	}

	@Override
	public boolean inTransaction() {
		return this.database.inTransaction();
	}

	@Override
	public boolean isDbLockedByCurrentThread() {
		return this.database.isDbLockedByCurrentThread();
	}

	@Override
	public boolean isOpen() {
		return this.database.isOpen();
	}

	@Override
	public void setTransactionSuccessful() {
		this.database.setTransactionSuccessful();
	}

	public SQLiteDatabase getDatabase() {
		return this.database;
	}

	@Override
	public Cursor rawQuery(String sql, String[] selectionArgs) {
		return this.database.rawQuery(sql, selectionArgs);
	}

	@Override
	public void execSQL(String sql, Object[] bindArgs) {
		this.database.execSQL(sql, bindArgs);
	}

	/**
	 * Returns the same instance as getDatabase, typed as Object for callers that only know the
	 * Database interface.
	 */
	@Override
	public Object getRawDatabase() {
		return this.database;
	}
}
