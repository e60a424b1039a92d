/*
 * Adapts the framework SQLiteProgram to the androidx SupportSQLiteProgram interface. Each method
 * forwards its arguments unchanged to the wrapped program.
 */
package app.core;

import androidx.sqlite.db.SupportSQLiteProgram;

import android.database.sqlite.SQLiteProgram;

public class vVVuvuVuvuVV implements SupportSQLiteProgram {
    public final SQLiteProgram VuVuvuuuVuv;
    
    public vVVuvuVuvuVV(SQLiteProgram program){
        this.VuVuvuuuVuv = program;
    }
    
    @Override
    public void bindBlob(int i, byte[] value){
        // Parameter indexes follow SQLite's 1-based binding numbering.
        this.VuVuvuuuVuv.bindBlob(i, value);
    }
    
    @Override
    public void bindDouble(int i, double d){
        this.VuVuvuuuVuv.bindDouble(i, d);
    }
    
    @Override
    public void bindLong(int i, long j){
        this.VuVuvuuuVuv.bindLong(i, j);
    }
    
    @Override
    public void bindNull(int i){
        this.VuVuvuuuVuv.bindNull(i);
    }
    
    @Override
    public void bindString(int i, String str){
        this.VuVuvuuuVuv.bindString(i, str);
    }
    
    @Override
    public void clearBindings(){
        this.VuVuvuuuVuv.clearBindings();
    }
    
    @Override
    public void close(){
        // Closing releases the wrapped framework program.
        this.VuVuvuuuVuv.close();
    }
}
