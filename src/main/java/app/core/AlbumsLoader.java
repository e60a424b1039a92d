/*
 * Loads photo or video albums from the external MediaStore files table as a list of AlbumInfo.
 * loadAlbums asks loadInternal for a cursor. On API 29 and above, buildAlbums groups the rows by
 * bucket in Java. On older versions the query's GROUP BY already returns one row per bucket, with
 * a count column that AlbumInfo reads. The projections, selections and type arguments are static
 * and shared through the Projections accessors, and the cursor is closed before loadAlbums
 * returns.
 */
package app.core;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.MergeCursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import com.valvatec.xspace.hidefile.util.album.AlbumInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;

public final class AlbumsLoader {
    /** Closes the parentheses put around the selection so that the rows are grouped by bucket. */
    public static final String LEGACY_SELECTION = "(media_type=?) AND _size>0) GROUP BY (bucket_id";
    public static final String MODERN_SELECTION = "media_type=? AND _size>0";
    /**
     * Newest first, so the first row buildAlbums meets for a bucket is its most recent item, and
     * that row becomes the cover.
     */
    public static final String SORT_ORDER = "datetaken DESC";
    public static final Projections Companion = new Projections();
    public static final Uri contentUri = MediaStore.Files.getContentUri("external");
    /**
     * Column names for the legacy cursor; the last one matches the COUNT(*) alias in
     * legacyProjection.
     */
    public static final String[] countColumns = {"_id", "bucket_id", "bucket_display_name", "_data", "count"};
    public final Context context;
    /**
     * The values 1 here and 3 below are the MediaStore media_type codes for images and videos,
     * bound to the ? in either selection.
     */
    public static final String[] imageTypeArgs = {String.valueOf(1)};
    public static final String[] legacyProjection = {"_id", "bucket_id", "bucket_display_name", "_data", "COUNT(*) AS count"};
    public static final String[] matrixColumns = {"_id", "bucket_id", "bucket_display_name", "_data"};
    public static final String[] mediaStoreProjection = {"_id", "bucket_id", "bucket_display_name", MediaStore.Files.FileColumns.DATA};
    public static final String[] videoTypeArgs = {String.valueOf(3)};

    public AlbumsLoader(Context context2) {
        this.context = context2;
    }

    /**
     * These accessors hand out the shared static arrays themselves, so writing into one changes it
     * for every later query.
     */
    public static final class Projections {

        public Projections() {
        }

        public final Uri getContentUri() {
            return AlbumsLoader.contentUri;
        }

        public final String[] getImageTypeArgs() {
            return AlbumsLoader.imageTypeArgs;
        }

        public final String[] getVideoTypeArgs() {
            return AlbumsLoader.videoTypeArgs;
        }

        public final String[] getMediaStoreProjection() {
            return AlbumsLoader.mediaStoreProjection;
        }

        public final String[] getLegacyProjection() {
            return AlbumsLoader.legacyProjection;
        }

        public final String[] getMatrixColumns() {
            return AlbumsLoader.matrixColumns;
        }

        public final String[] getCountColumns() {
            return AlbumsLoader.countColumns;
        }
    }

    public final List<AlbumInfo> loadAlbums(String actionType) {
        Cursor cursor = loadInternal(actionType);
        if (cursor != null) {
            List<AlbumInfo> result;
            try {
                List<AlbumInfo> arrayList = new ArrayList<>();
                if (cursor.getPosition() > 0) {
                    cursor.moveToFirst();
                }
                if (Build.VERSION.SDK_INT >= 29) {
                    arrayList.addAll(buildAlbums(cursor));
                } else {
                    // Each legacy row already stands for a whole bucket; a row whose cover path is
                    // a directory is dropped.
                    while (cursor.moveToNext()) {
                        AlbumInfo albumInfo = AlbumInfo.Companion.fromCursor(cursor);
                        if (!new File(albumInfo.getCoverPath()).isDirectory()) {
                            arrayList.add(albumInfo);
                        }
                    }
                }
                result = CollectionsKt.toList(arrayList);
            } catch (Throwable th) {
                // Closes the cursor and rethrows, so a failure while reading does not leave it
                // open; the success path closes it right after this block.
                CloseableKt.closeFinally(cursor, th);
                throw th;
            }
            CloseableKt.closeFinally(cursor, null);
            return result;
        }
        return new ArrayList<>();
    }

    private final Cursor loadInternal(String actionType) {
        String selection;
        String[] cursorProjection;
        String[] matrixColumns;
        if (Build.VERSION.SDK_INT >= 29) {
            matrixColumns = Companion.getMatrixColumns();
            cursorProjection = Companion.getMediaStoreProjection();
            selection = MODERN_SELECTION;
        } else {
            matrixColumns = Companion.getCountColumns();
            cursorProjection = Companion.getLegacyProjection();
            selection = LEGACY_SELECTION;
        }
        // Only the exact string "photo" selects images; any other value, including null, queries
        // videos.
        String[] typeArguments = "photo".equals(actionType) ? Companion.getImageTypeArgs() : Companion.getVideoTypeArgs();
        ContentResolver contentResolver = this.context.getContentResolver();
        Uri contentUri2 = Companion.getContentUri();
        Cursor query = contentResolver.query(contentUri2, cursorProjection, selection, typeArguments, SORT_ORDER, null);
        // The empty MatrixCursor sits in front of the query result; since it has no rows,
        // iterating the merged cursor yields only the query's rows.
        MatrixCursor matrixCursor = new MatrixCursor(matrixColumns);
        return new MergeCursor(new Cursor[]{matrixCursor, query});
    }

    /**
     * Folds one row per file into one AlbumInfo per bucket_id. The first row for a bucket sets the
     * id, cover path and name, and each later row calls updateCount. For example, three rows for
     * bucket A give one album from the newest row plus two updateCount calls. Result order follows
     * the HashMap, not the dates.
     */
    private final List<AlbumInfo> buildAlbums(Cursor cursor) {
        HashMap<String, AlbumInfo> albums = new HashMap<>();
        while (cursor.moveToNext()) {
            String columnString = getColumnString(cursor, "bucket_id");
            // Rows with a blank bucket_id belong to no album and are skipped.
            if (!(columnString == null || columnString.equals(""))) {
                AlbumInfo albumInfo = albums.get(columnString);
                if (albumInfo == null) {
                    AlbumInfo newAlbum = new AlbumInfo();
                    newAlbum.setAlbumId(columnString);
                    newAlbum.setCoverPath(getColumnString(cursor, MediaStore.Files.FileColumns.DATA));
                    // A directory cover skips the row without storing the bucket. The next row of
                    // that bucket is then tried as the cover, and that row is not counted as an
                    // extra item.
                    if (new File(newAlbum.getCoverPath()).isDirectory()) {
                        continue;
                    }
                    newAlbum.setAlbumName(getColumnString(cursor, "bucket_display_name"));
                    albums.put(columnString, newAlbum);
                } else {
                    albumInfo.updateCount();
                }
            }
        }
        return new ArrayList<>(albums.values());
    }

    /**
     * Returns "" when the column is absent or its value is null, so callers never get null.
     */
    private final String getColumnString(Cursor cursor, String str) {
        int columnIndex = cursor.getColumnIndex(str);
        if (columnIndex != -1) {
            String string = cursor.getString(columnIndex);
            if (string != null) {
                return string;
            }
        }
        return "";
    }
}
