package app.core;

import androidx.room.Dao;


@KotlinMetadata(bv = {1, 0, 3}, d1 = {"\08\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000e\n\u0002\b\f\n\u0002\u0010\u000b\n\0\n\u0002\u0010\u0002\n\u0002\b\u0005\bg\u0018\0 \u001f2\u00020\u0001:\u0001\u001fJ\u0016\u0010\u0002\u001a\u00020\u00032\f\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00060\u0005H'J\u000e\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\u00030\bH'J\b\u0010\t\u001a\u00020\u0003H'J\u0018\u0010\n\u001a\u00020\u00032\u0006\u0010\u000b\u001a\u00020\f2\u0006\u0010\r\u001a\u00020\fH'J\u0014\u0010\u000e\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00060\u00050\bH'J\u000e\u0010\u000f\u001a\b\u0012\u0004\u0012\u00020\u00060\u0005H'J\u0018\u0010\u0010\u001a\u00020\u00032\u0006\u0010\u0011\u001a\u00020\f2\u0006\u0010\u0012\u001a\u00020\fH'J\u001c\u0010\u0013\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00060\u00050\b2\u0006\u0010\u0012\u001a\u00020\fH'J\u0016\u0010\u0014\u001a\b\u0012\u0004\u0012\u00020\u00060\u00052\u0006\u0010\u0012\u001a\u00020\fH'J\n\u0010\u0015\u001a\u0004\u0018\u00010\u0006H'J\u0012\u0010\u0015\u001a\u0004\u0018\u00010\u00062\u0006\u0010\u0012\u001a\u00020\fH'J\u001a\u0010\u0016\u001a\u0004\u0018\u00010\u00062\u0006\u0010\u0017\u001a\u00020\f2\u0006\u0010\u0018\u001a\u00020\u0019H'J\u0016\u0010\u001a\u001a\u00020\u001b2\f\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00060\u0005H'J\u0016\u0010\u001c\u001a\u00020\u00032\f\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00060\u0005H'J\u0010\u0010\u001d\u001a\u00020\u00032\u0006\u0010\u001e\u001a\u00020\fH'\u00a8\u0006 "}, d2 = {"Lcom/valvatec/hide/dao/content/AudioDao;", "Lcom/valvatec/hide/dao/content/AbstractDao;", "deleteFile", "", "files", "", "Lcom/valvatec/hide/file/HideFile;", "getCount", "Landroidx/lifecycle/LiveData;", "getCountSync", "getCurValidCountSync", "internalRoot", "", "exSdcardRoot", "getFiles", "getFilesSync", "getFolderFileCountSync", "typeName", "folderName", "getFolderSubFiles", "getFolderSubFilesSync", "getLatestModifiedFileSync", "getTargetFile", "path", "isLogic", "", "importFile", "", "moveFile", "unHideFile", "realPath", "Companion", "hidefile_release"}, k = 1, mv = {1, 4, 0})
@Dao
public abstract interface AudioDao extends BaseDao {
    
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String TABLE_NAME = "Audio";
    public static final app.core.AudioDao.Companion COMPANION = app.core.AudioDao.Companion.INSTANCE;
    
    @Override
    @androidx.room.Query(value = "Delete from Audio where realFilePath=:realPath")
    public abstract int unHideFile(@org.jetbrains.annotations.NotNull()
    java.lang.String realPath);
    
    @Override
    @org.jetbrains.annotations.NotNull()
    @androidx.room.Query(value = "SELECT count(realFilePath) from Audio")
    public abstract androidx.lifecycle.LiveData<java.lang.Integer> getCount();
    
    @Override
    @androidx.room.Query(value = "select count(realFilePath) from Audio where type=:typeName and parent=:folderName")
    public abstract int getFolderFileCountSync(@org.jetbrains.annotations.NotNull()
    java.lang.String typeName, @org.jetbrains.annotations.NotNull()
    java.lang.String folderName);
    
    @Override
    @org.jetbrains.annotations.NotNull()
    @androidx.room.Query(value = "SELECT * from Audio")
    public abstract androidx.lifecycle.LiveData<java.util.List<com.valvatec.hide.file.HideFile>> getFiles();
    
    @Override
    @androidx.room.Query(value = "SELECT count(realFilePath) from Audio where realFilePath like :internalRoot or realFilePath like :exSdcardRoot")
    public abstract int getCurValidCountSync(@org.jetbrains.annotations.NotNull()
    java.lang.String internalRoot, @org.jetbrains.annotations.NotNull()
    java.lang.String exSdcardRoot);
    
    @Override
    @org.jetbrains.annotations.Nullable()
    @androidx.room.Query(value = "SELECT * from Audio WHERE (:isLogic>0  AND logicPath=:path) or (:isLogic<=0 AND realFilePath=:path)")
    public abstract com.valvatec.hide.file.HideFile getTargetFile(@org.jetbrains.annotations.NotNull()
    java.lang.String path, boolean isLogic);
    
    @Override
    @androidx.room.Update(entity = com.valvatec.hide.file.Audio.class)
    public abstract int moveFile(@org.jetbrains.annotations.NotNull()
    java.util.List<? extends com.valvatec.hide.file.HideFile> files);
    
    @Override
    @androidx.room.Delete(entity = com.valvatec.hide.file.Audio.class)
    public abstract int deleteFile(@org.jetbrains.annotations.NotNull()
    java.util.List<? extends com.valvatec.hide.file.HideFile> files);
    
    @Override
    @org.jetbrains.annotations.Nullable()
    @androidx.room.Query(value = "select * from Audio order by lastModified desc limit 1")
    public abstract com.valvatec.hide.file.HideFile getLatestModifiedFileSync();
    
    @Override
    @org.jetbrains.annotations.NotNull()
    @androidx.room.Query(value = "SELECT * from Audio WHERE parent=:folderName order by lastModified desc")
    public abstract java.util.List<com.valvatec.hide.file.HideFile> getFolderSubFilesSync(@org.jetbrains.annotations.NotNull()
    java.lang.String folderName);
    
    @Override
    @androidx.room.Insert(entity = com.valvatec.hide.file.Audio.class, onConflict = androidx.room.OnConflictStrategy.REPLACE)
    public abstract void importFile(@org.jetbrains.annotations.NotNull()
    java.util.List<? extends com.valvatec.hide.file.HideFile> files);
    
    @Override
    @org.jetbrains.annotations.Nullable()
    @androidx.room.Query(value = "select * from Audio where parent=:folderName order by lastModified desc limit 1")
    public abstract com.valvatec.hide.file.HideFile getLatestModifiedFileSync(@org.jetbrains.annotations.NotNull()
    java.lang.String folderName);
    
    @Override
    @org.jetbrains.annotations.NotNull()
    @androidx.room.Query(value = "SELECT * from Audio WHERE parent=:folderName")
    public abstract androidx.lifecycle.LiveData<java.util.List<com.valvatec.hide.file.HideFile>> getFolderSubFiles(@org.jetbrains.annotations.NotNull()
    java.lang.String folderName);
    
    @Override
    @androidx.room.Query(value = "SELECT count(realFilePath) from Audio")
    public abstract int getCountSync();
    
    @Override
    @org.jetbrains.annotations.NotNull()
    @androidx.room.Query(value = "SELECT * from Audio")
    public abstract java.util.List<com.valvatec.hide.file.HideFile> getFilesSync();
    
    public static final class Companion {
        @org.jetbrains.annotations.NotNull()
        public static final java.lang.String TABLE_NAME = "Audio";
        public static final app.core.AudioDao.Companion INSTANCE = new app.core.AudioDao.Companion();
    }
}
