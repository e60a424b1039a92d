/*
 * Adapts an Android SQLiteStatement to greenDAO's DatabaseStatement interface, so that DAO code
 * can bind, execute and close through one type. Every method passes its arguments straight to the
 * wrapped statement and returns that statement's result.
 */
package app.core;

import org.greenrobot.greendao.database.DatabaseStatement;

import android.database.sqlite.SQLiteStatement;

public class SqliteStatementWrapper implements DatabaseStatement {
    public final SQLiteStatement statement;

    public SqliteStatementWrapper(SQLiteStatement statement) {
        this.statement = statement;
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        statement.bindBlob(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        statement.bindDouble(index, value);
    }

    @Override
    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    @Override
    public void bindNull(int index) {
        statement.bindNull(index);
    }

    @Override
    public void bindString(int index, String value) {
        statement.bindString(index, value);
    }

    @Override
    public void clearBindings() {
        statement.clearBindings();
    }

    @Override
    public void close() {
        statement.close();
    }

    @Override
    public void execute() {
        statement.execute();
    }

    @Override
    public long executeInsert() {
        // Returns the new row ID, or -1 when the insert fails.
        return statement.executeInsert();
    }

    /**
     * Gives callers the underlying SQLiteStatement for platform calls that this interface does not
     * cover.
     */
    @Override
    public Object getRawStatement() {
        return statement;
    }

    /**
     * Returns the first column of the first result row; the platform throws SQLiteDoneException
     * when no row is returned.
     */
    @Override
    public long simpleQueryForLong() {
        return statement.simpleQueryForLong();
    }
}
