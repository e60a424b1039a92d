/*
 * Describes one stored file as a record: its real storage path, original path and name, logical
 * path, type, MIME type, deleted flag, timestamp and size. Records travel between Android
 * components as a Parcelable, so the Parcel constructor must read fields in exactly the order
 * writeToParcel writes them. New records come from the static create and typeOf methods, which
 * forward to the one shared FACTORY. create fills most fields from a path on disk, and typeOf
 * turns a MIME type into a FileType.
 */
package com.valvatec.hide.file;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.core.VVVVuVVuvuuuv;
import app.core.VVvVVuuvuvuu;
import app.core.VvvVuVvVuuvVv;
import app.core.FilePathTools;
import app.core.vuvuVuVvVu;
import app.core.vuvvVuVVuu;
import app.core.vvuVVVvVvuVVu;
import app.core.vvuVvvuvvuVV;

public class HideFile implements Parcelable {
    @VVVVuVVuvuuuv
    public static final String NOT_SET_PATH = "not_set@hide_file";
    /**
     * Shared factory behind the static typeOf and create; the null argument only selects the
     * marker constructor, which delegates to the plain one.
     */
    public static final HideFileFactory FACTORY = new HideFileFactory(null);

    /**
     * Leaves every String field empty, both longs at zero and isDelete false; callers or the
     * factory fill them in afterwards.
     */
    public HideFile() {
    }

    /**
     * 文件类型
     */
    @VVVVuVVuvuuuv
    public final String getType() {
        return type;
    }

    /**
     * create stores the FileType constant's name here, for example "PHOTO", so FileType.valueOf
     * can map it back.
     */
    public final void setType(@VVVVuVVuvuuuv String type) {
        this.type = type;
    }

    @VVVVuVVuvuuuv
    public String type = "";

    @VVVVuVVuvuuuv
    public final String getMimeType() {
        return mimeType;
    }

    public final void setMimeType(@VVVVuVVuvuuuv String mimeType) {
        this.mimeType = mimeType;
    }

    /**
     * 文件完整mimeType
     */
    @VVVVuVVuvuuuv
    public String mimeType = "";

    public final void setLogicPath(@VVVVuVVuvuuuv String logicPath) {
        this.logicPath = logicPath;
    }

    @VVVVuVVuvuuuv
    public final String getRealFilePath() {
        return realFilePath;
    }

    public final void setRealFilePath(@VVVVuVVuvuuuv String realFilePath) {
        this.realFilePath = realFilePath;
    }

    public final void setOriginPath(@VVVVuVVuvuuuv String originPath) {
        this.originPath = originPath;
    }

    /**
     * 真实存储路径
     */
    @VVVVuVVuvuuuv
    @VVvVVuuvuvuu
    public String realFilePath = "";

    @vvuVvvuvvuVV
    public final String getParent() {
        return parent;
    }

    public final void setParent(@vvuVvvuvvuVV String parent) {
        this.parent = parent;
    }

    /**
     * 原始文件夹，可为空
     */
    @vvuVvvuvvuVV
    public String parent = "";

    /**
     * 原始路径
     */
    @VVVVuVVuvuuuv
    public final String getOriginPath() {
        return originPath;
    }

    @VVVVuVVuvuuuv
    public String originPath = "";

    /**
     * 原始文件名
     */
    @VVVVuVVuvuuuv
    public final String getOriginFileName() {
        return originFileName;
    }

    public final void setOriginFileName(@VVVVuVVuvuuuv String originFileName) {
        this.originFileName = originFileName;
    }

    @VVVVuVVuvuuuv
    public String originFileName = "";

    /**
     * 是否删除，回收站中的文件创建时为 true
     */
    public final boolean isDelete() {
        return isDelete;
    }

    public final void setDelete(boolean delete) {
        isDelete = delete;
    }

    public boolean isDelete;

    /**
     * 上一次的文件路径，可为空
     */
    @vvuVvvuvvuVV
    public final String getLastFilePath() {
        return lastFilePath;
    }

    public final void setLastFilePath(@vvuVvvuvvuVV String lastFilePath) {
        this.lastFilePath = lastFilePath;
    }

    @vvuVvvuvvuVV
    public String lastFilePath = "";

    public final long getLastModified() {
        return lastModified;
    }

    public final void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }

    /**
     * create stamps this with the creation time in epoch milliseconds from
     * System.currentTimeMillis, not the file's own modification time.
     */
    public long lastModified;

    @VVVVuVVuvuuuv
    public final String getLogicPath() {
        return logicPath;
    }


    /**
     * 文件逻辑路径
     */
    @VVVVuVVuvuuuv
    public String logicPath = "";

    public final long getSize() {
        return size;
    }

    public final void setSize(long size) {
        this.size = size;
    }

    /**
     * Byte length taken from File.length at creation; that call yields 0 when the file does not
     * exist.
     */
    public long size;

    /**
     * Reads fields in the same order writeToParcel writes them, so changing either side alone
     * shifts every later field. A null read for type, mimeType, logicPath, realFilePath,
     * originPath or originFileName becomes an empty string, while parent and lastFilePath keep a
     * null as read.
     */
    public HideFile(@VVVVuVVuvuuuv Parcel parcel) {
        this();
        String it = parcel.readString();
        if (it == null) {
            it = "";
        }
        this.type = it;
        String it2 = parcel.readString();
        if (it2 == null) {
            it2 = "";
        }
        this.mimeType = it2;
        String it3 = parcel.readString();
        if (it3 == null) {
            it3 = "";
        }
        this.logicPath = it3;
        String it4 = parcel.readString();
        if (it4 == null) {
            it4 = "";
        }
        this.realFilePath = it4;
        this.parent = parcel.readString();
        String it5 = parcel.readString();
        if (it5 == null) {
            it5 = "";
        }
        this.originPath = it5;
        String it6 = parcel.readString();
        if (it6 == null) {
            it6 = "";
        }
        this.originFileName = it6;
        // isDelete travels as one byte, and any non-zero value reads back as true.
        this.isDelete = parcel.readByte() != ((byte) 0);
        this.lastFilePath = parcel.readString();
        this.lastModified = parcel.readLong();
        this.size = parcel.readLong();
    }

    /**
     * create treats RECYCLE specially by marking the record deleted, and typeOf never returns it.
     */
    public enum FileType {
        PHOTO,
        VIDEO,
        DOC,
        AUDIO,
        RECYCLE
    }

    @Override
    public int describeContents() {
        // 0 means none of the written fields carries a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(@VVVVuVVuvuuuv Parcel parcel, int i) {
        parcel.writeString(this.type);
        parcel.writeString(this.mimeType);
        parcel.writeString(this.logicPath);
        parcel.writeString(this.realFilePath);
        parcel.writeString(this.parent);
        parcel.writeString(this.originPath);
        parcel.writeString(this.originFileName);
        // Written as 1 or 0 because the read side only checks for non-zero.
        parcel.writeByte((byte) (this.isDelete ? 1 : 0));
        parcel.writeString(this.lastFilePath);
        parcel.writeLong(this.lastModified);
        parcel.writeLong(this.size);
    }

    @Override
    @VVVVuVVuvuuuv
    public String toString() {
        // Lists only some fields; type, realFilePath, parent, originFileName, lastModified and
        // size are left out.
        return "HideFile(mimeType='" + this.mimeType + "', logicPath='" + this.logicPath + "', originPath='" + this.originPath + "', isDelete=" + this.isDelete + ", lastFilePath=" + this.lastFilePath + ")";
    }

    @VVVVuVVuvuuuv
    @vvuVVVvVvuVVu
    public static final Parcelable.Creator<HideFile> CREATOR = new Parcelable.Creator<HideFile>() {
        @Override
        @VVVVuVVuvuuuv
        public HideFile createFromParcel(@VVVVuVVuvuuuv Parcel parcel) {
            return new HideFile(parcel);
        }

        @Override
        @VVVVuVVuvuuuv
        public HideFile[] newArray(int i) {
            return new HideFile[i];
        }
    };

    @vuvuVuVvVu
    @VVVVuVVuvuuuv
    public static final FileType typeOf(@vvuVvvuvvuVV String mimeType) {
        return FACTORY.typeOf(mimeType);
    }

    @vuvuVuVvVu
    @VVVVuVVuvuuuv
    public static final HideFile create(
            @VVVVuVVuvuuuv Context context,
            @VVVVuVVuvuuuv String filePath,
            @VVVVuVVuvuuuv String folderPath,
            @VVVVuVVuvuuuv FileType type) {
        return FACTORY.create(context, filePath, folderPath, type);
    }

    public static final class HideFileFactory {
        public HideFileFactory() {
        }

        public HideFileFactory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * 根据 MIME 类型的分类得到文件类型，未识别的归为 DOC
         */
        @vuvuVuVvVu
        @VVVVuVVuvuuuv
        public final FileType typeOf(@vvuVvvuvvuVV String mimeType) {
            // The helper's category code decides the type: 1 gives AUDIO, 8 gives PHOTO, 14 gives
            // VIDEO, and any other value falls through to DOC, so an unrecognised MIME type is
            // never rejected.
            int category = VvvVuVvVuuvVv.vuVvVuvvvuvuv(mimeType);
            if (category == 1) {
                return FileType.AUDIO;
            }
            // For example, a category of 14 passes both this test and the first one and yields
            // VIDEO, while a category of 3 yields DOC.
            if (category != 8) {
                return category != 14 ? FileType.DOC : FileType.VIDEO;
            }
            return FileType.PHOTO;
        }

        @vuvuVuVvVu
        @VVVVuVVuvuuuv
        public final HideFile create(
                @VVVVuVVuvuuuv Context context,
                @VVVVuVVuvuuuv String filePath,
                @VVVVuVVuvuuuv String folderPath,
                @VVVVuVVuvuuuv FileType type) {
            // realFilePath and originPath both start as the same filePath, and lastFilePath stays
            // empty.
            HideFile result = new HideFile();
            File file = new File(filePath);
            result.setRealFilePath(filePath);

            String name = file.getName();
            result.setOriginFileName(name);
            result.setOriginPath(filePath);
            result.setType(type.name());
            result.setLastModified(System.currentTimeMillis());
            String mimeType = vuvvVuVVuu.vuVvVuvvvuvuv(file.getAbsolutePath(), false);
            result.setMimeType(mimeType);
            FilePathTools filePathTools = FilePathTools.INSTANCE;
            result.setParent(filePathTools.getFileName(folderPath));
            FilePathTools filePathTools2 = FilePathTools.INSTANCE;
            String originFileName = result.getOriginFileName();
            String parent = result.getParent();
            // The parent field can hold a null, because its setter accepts a nullable value, so an
            // empty string is passed on instead.
            if (parent == null) {
                parent = "";
            }
            // This must follow the assignments of originFileName and parent, because it reads both
            // back from the record.
            result.setLogicPath(filePathTools2.getLogicPath(context, filePath, originFileName, parent, type));
            // Only a RECYCLE record starts out deleted, and every other type gives false.
            result.setDelete(type == FileType.RECYCLE);
            result.setSize(file.length());
            return result;
        }
    }
}
