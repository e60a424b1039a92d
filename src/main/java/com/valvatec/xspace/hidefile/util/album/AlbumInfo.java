package com.valvatec.xspace.hidefile.util.album;

import android.database.Cursor;

import androidx.annotation.NonNull;

import app.core.BaseDataModel;

/**
 * One album (media-store bucket) of the phone's photos or videos: its bucket id and name, the
 * path of its cover (newest file) and the number of its files.
 */
public final class AlbumInfo extends BaseDataModel {
    public static final Companion Companion = new Companion();

    private String albumId = "";
    private String albumName = "";
    private String coverPath = "";
    private int count = 1;

    public String getAlbumId() {
        return albumId;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public String getAlbumName() {
        return albumName;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /** One more file of the album was found. */
    public void updateCount() {
        count++;
    }

    public static final class Companion {
        /** An album from a row grouped by bucket (bucket_id, bucket_display_name, _data, count). */
        @NonNull
        public AlbumInfo fromCursor(@NonNull Cursor cursor) {
            AlbumInfo album = new AlbumInfo();
            album.albumId = string(cursor, "bucket_id");
            album.albumName = string(cursor, "bucket_display_name");
            album.coverPath = string(cursor, "_data");
            int index = cursor.getColumnIndex("count");
            album.count = index == -1 ? 0 : cursor.getInt(index);
            return album;
        }

        private static String string(Cursor cursor, String column) {
            int index = cursor.getColumnIndex(column);
            String value = index == -1 ? null : cursor.getString(index);
            return value == null ? "" : value;
        }
    }
}
