package com.valvatec.xspace.hidefile.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.VVVVuVVuvuuuv;
import app.core.VVvuuuuVvu;
import app.core.Folder;
import app.core.VvvVvVVVu;
import app.core.BaseDataModel;

@VVvuuuuVvu(
        bv = {1, 0, 3},
        d1 = {"\0@\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010\b\n\u0002\b\u0005\n\u0002\u0010\t\n\u0002\b\u0012\n\u0002\u0010\u0002\n\u0002\b\u0003\u0018\0 .2\u00020\u00012\u00020\u0002:\u0001.B\u0007\b\u0016\u00a2\u0006\u0002\u0010\u0003B'\b\u0016\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0005\u0012\u0006\u0010\u0007\u001a\u00020\b\u0012\u0006\u0010\t\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\nB\u000f\b\u0016\u0012\u0006\u0010\u000b\u001a\u00020\f\u00a2\u0006\u0002\u0010\rJ\b\u0010*\u001a\u00020\u0013H\u0016J\u0018\u0010+\u001a\u00020,2\u0006\u0010\u000b\u001a\u00020\f2\u0006\u0010-\u001a\u00020\u0013H\u0016R\u001a\u0010\t\u001a\u00020\u0005X\u0086.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000e\u0010\u000f\"\u0004\b\u0010\u0010\u0011R\u001a\u0010\u0012\u001a\u00020\u0013X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0014\u0010\u0015\"\u0004\b\u0016\u0010\u0017R\u001a\u0010\u0018\u001a\u00020\u0019X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001a\u0010\u001b\"\u0004\b\u001c\u0010\u001dR\u001a\u0010\u001e\u001a\u00020\bX\u0086.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001f\u0010 \"\u0004\b!\u0010\"R\u001a\u0010\u0004\u001a\u00020\u0005X\u0086.\u00a2\u0006\u000e\n\0\u001a\u0004\b#\u0010\u000f\"\u0004\b$\u0010\u0011R\u001a\u0010\u0006\u001a\u00020\u0005X\u0086.\u00a2\u0006\u000e\n\0\u001a\u0004\b%\u0010\u000f\"\u0004\b&\u0010\u0011R\u001a\u0010'\u001a\u00020\u0019X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b(\u0010\u001b\"\u0004\b)\u0010\u001d\u00a8\u0006/"},
        d2 = {"Lcom/valvatec/xspace/hidefile/model/FolderBean;", "Lcom/valvatec/xspace/hidefile/model/BaseDataModel;", "Landroid/os/Parcelable;", "()V", "folderName", "", "folderPath", "folder", "Lcom/valvatec/hide/file/Folder;", "actionType", "(Ljava/lang/String;Ljava/lang/String;Lcom/valvatec/hide/file/Folder;Ljava/lang/String;)V", "parcel", "Landroid/os/Parcel;", "(Landroid/os/Parcel;)V", "getActionType", "()Ljava/lang/String;", "setActionType", "(Ljava/lang/String;)V", "childrenCount", "", "getChildrenCount", "()I", "setChildrenCount", "(I)V", "createTime", "", "getCreateTime", "()J", "setCreateTime", "(J)V", "file", "getFile", "()Lcom/valvatec/hide/file/Folder;", "setFile", "(Lcom/valvatec/hide/file/Folder;)V", "getFolderName", "setFolderName", "getFolderPath", "setFolderPath", "folderSize", "getFolderSize", "setFolderSize", "describeContents", "writeToParcel", "", "flags", "CREATOR", "app_xspaceRelease"},
        k = 1,
        mv = {1, 4, 0}
)
public final class FolderBean extends BaseDataModel implements Parcelable {
    public static final FolderBean.CREATOR CREATOR;


    public long createTime;

    public final long getCreateTime() {
        return this.createTime;
    }

    public final void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    @VVVVuVVuvuuuv
    public String folderName;

    @VVVVuVVuvuuuv
    public final String getFolderName() {
        String folderName = this.folderName;
        if (folderName == null) {
            VvvVvVVVu.vVvVuvvvVVv("folderName");
        }

        return folderName;
    }

    public final void setFolderName(@VVVVuVVuvuuuv String folderName) {
        VvvVvVVVu.vvVVvvuVvVuV(folderName, "<set-?>");
        this.folderName = folderName;
    }

    @VVVVuVVuvuuuv
    public String folderPath;

    @VVVVuVVuvuuuv
    public final String getFolderPath() {
        String folderPath = this.folderPath;
        if (folderPath == null) {
            VvvVvVVVu.vVvVuvvvVVv("folderPath");
        }

        return folderPath;
    }

    public final void setFolderPath(@VVVVuVVuvuuuv String folderPath) {
        VvvVvVVVu.vvVVvvuVvVuV(folderPath, "<set-?>");
        this.folderPath = folderPath;
    }

    @VVVVuVVuvuuuv
    public Folder file;

    @VVVVuVVuvuuuv
    public final Folder getFile() {
        Folder file = this.file;
        if (file == null) {
            VvvVvVVVu.vVvVuvvvVVv("file");
        }

        return file;
    }

    public final void setFile(@VVVVuVVuvuuuv Folder file) {
        VvvVvVVVu.vvVVvvuVvVuV(file, "<set-?>");
        this.file = file;
    }

    public long folderSize;

    public final long getFolderSize() {
        return this.folderSize;
    }

    public final void setFolderSize(long folderSize) {
        this.folderSize = folderSize;
    }

    @VVVVuVVuvuuuv
    public String actionType;

    @VVVVuVVuvuuuv
    public final String getActionType() {
        String actionType = this.actionType;
        if (actionType == null) {
            VvvVvVVVu.vVvVuvvvVVv("actionType");
        }

        return actionType;
    }

    public final void setActionType(@VVVVuVVuvuuuv String actionType) {
        VvvVvVVVu.vvVVvvuVvVuV(actionType, "<set-?>");
        this.actionType = actionType;
    }

    public int childrenCount;

    public final int getChildrenCount() {
        return this.childrenCount;
    }

    public final void setChildrenCount(int childrenCount) {
        this.childrenCount = childrenCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@VVVVuVVuvuuuv Parcel parcel, int flags) {
        VvvVvVVVu.vvVVvvuVvVuV(parcel, "parcel");
        parcel.writeLong(this.createTime);
        String value = this.folderName;
        if (value == null) {
            VvvVvVVVu.vVvVuvvvVVv("folderName");
        }

        parcel.writeString(value);
        value = this.folderPath;
        if (value == null) {
            VvvVvVVVu.vVvVuvvvVVv("folderPath");
        }

        parcel.writeString(value);
        value = this.actionType;
        if (value == null) {
            VvvVvVVVu.vVvVuvvvVVv("actionType");
        }

        parcel.writeString(value);
        parcel.writeInt(this.childrenCount);
        parcel.writeLong(this.folderSize);
        Folder folder = getFile();
        parcel.writeString(folder.name);
        parcel.writeString(folder.type);
        parcel.writeLong(folder.createTime);
        parcel.writeLong(folder.lastModifiedTime);
        parcel.writeLong(folder.lastAddFileTime);
        parcel.writeLong(folder.id);
        parcel.writeLong(folder.size);
    }

    public FolderBean(@VVVVuVVuvuuuv String folderName, @VVVVuVVuvuuuv String folderPath, @VVVVuVVuvuuuv Folder folder, @VVVVuVVuvuuuv String actionType) {
        this();
        VvvVvVVVu.vvVVvvuVvVuV(folderName, "folderName");
        VvvVvVVVu.vvVVvvuVvVuV(folderPath, "folderPath");
        VvvVvVVVu.vvVVvvuVvVuV(folder, "folder");
        VvvVvVVVu.vvVVvvuVvVuV(actionType, "actionType");
        this.folderName = folderName;
        this.folderPath = folderPath;
        this.file = folder;
        this.actionType = actionType;
    }

    public FolderBean() {
    }

    public FolderBean(@VVVVuVVuvuuuv Parcel parcel) {
        this();
        VvvVvVVVu.vvVVvvuVvVuV(parcel, "parcel");
        this.createTime = parcel.readLong();
        String value = parcel.readString();
        VvvVvVVVu.vuVvVuvvvuvuv((Object) value);
        this.folderName = value;
        value = parcel.readString();
        VvvVvVVVu.vuVvVuvvvuvuv((Object) value);
        this.folderPath = value;
        value = parcel.readString();
        VvvVvVVVu.vuVvVuvvvuvuv((Object) value);
        this.actionType = value;
        this.childrenCount = parcel.readInt();
        this.folderSize = parcel.readLong();
        this.file = new Folder(parcel.readString(), parcel.readString(), parcel.readLong(), parcel.readLong(),
                parcel.readLong(), parcel.readLong(), parcel.readLong());
    }

    public static final class CREATOR implements Parcelable.Creator<FolderBean> {
        @Override
        @VVVVuVVuvuuuv
        public FolderBean createFromParcel(@VVVVuVVuvuuuv Parcel parcel) {
            VvvVvVVVu.vvVVvvuVvVuV(parcel, "parcel");
            return new FolderBean(parcel);
        }

        @Override
        @VVVVuVVuvuuuv
        public FolderBean[] newArray(int size) {
            return new FolderBean[size];
        }
    }

    static {
        FolderBean.CREATOR creator = new FolderBean.CREATOR();
        CREATOR = creator;
    }
}
