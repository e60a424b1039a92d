/*
 * Maps one row of the Folder table: the folder's name, the name of its file type, three timestamps
 * and a database key. Every field except size is fixed at construction. size can be changed
 * afterwards through setSize.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A folder of hidden files, one row of the Folder table. type holds a HideFile.FileType name. An id
 * of 0 lets the database choose the key on insert.
 */
@Entity
public final class Folder {
    @NonNull
    public final String name;
    @NonNull
    public final String type;
    public final long createTime;
    public final long lastModifiedTime;
    public final long lastAddFileTime;
    @PrimaryKey(autoGenerate = true)
    public final long id;
    /**
     * This is the only mutable column, so a folder read from the table can have its size set later
     * without building a new object.
     */
    public long size;

    /**
     * Every column except size is final, so Room can only build rows through this constructor. Its
     * parameter names match the field names.
     */
    public Folder(@NonNull String name, @NonNull String type, long createTime, long lastModifiedTime,
                  long lastAddFileTime, long id, long size) {
        this.name = name;
        this.type = type;
        this.createTime = createTime;
        this.lastModifiedTime = lastModifiedTime;
        this.lastAddFileTime = lastAddFileTime;
        this.id = id;
        this.size = size;
    }

    @NonNull
    public final String getName() {
        return name;
    }

    @NonNull
    public final String getType() {
        return type;
    }

    public final long getCreateTime() {
        return createTime;
    }

    public final long getLastModifiedTime() {
        return lastModifiedTime;
    }

    public final long getLastAddFileTime() {
        return lastAddFileTime;
    }

    public final long getId() {
        return id;
    }

    public final long getSize() {
        return size;
    }

    public final void setSize(long size) {
        this.size = size;
    }
}
