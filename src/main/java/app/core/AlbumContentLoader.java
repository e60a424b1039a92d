/*
 * Queries the device media store for files of one media kind, either across all albums or limited
 * to one album's bucket, and turns each result row into a HideFile. load and loadAllFiles choose
 * the selection and its arguments, loadInternal runs the query newest-first, cursorToItems walks
 * and closes the cursor, and valueOf builds each HideFile from one row. The Context is the only
 * shared state; it supplies the ContentResolver and is passed on to every HideFile created.
 */
package app.core;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.valvatec.hide.file.HideFile;
import com.valvatec.xspace.hidefile.util.album.AlbumInfo;

import androidx.core.content.ContentResolverCompat;

import java.io.Closeable;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AlbumContentLoader {
    public static final Companion companion = new Companion(null);
    public final Context context;

    public AlbumContentLoader(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Turns each row into a HideFile through valueOf and keeps it only when its real path exists
     * on disk and is not a directory, so stale media rows are dropped. The cursor is closed
     * through closeFinally on both the normal and the throwing path, so callers must not reuse it.
     */
    private final List<HideFile> cursorToItems(Cursor cursor) {
        List<HideFile> arrayList;
        try {
            if (cursor.getPosition() > 0) {
                cursor.moveToFirst();
            }
            arrayList = new ArrayList<>();
            while (cursor.moveToNext()) {
                HideFile hideFile = valueOf(cursor);
                File file = new File(hideFile.getRealFilePath());
                if (file.exists() && !file.isDirectory()) {
                    arrayList.add(hideFile);
                }
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(cursor, th);
            }
        }
        CloseableKt.closeFinally((Closeable) cursor, (Throwable) null);
        return arrayList;
    }

    private final Cursor loadInternal(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The cancellation signal is null, so the query cannot be cancelled once started.
        Cursor query = ContentResolverCompat.query(this.context.getContentResolver(), uri, projection, selection, selectionArgs, sortOrder, null);
        Intrinsics.checkNotNullExpressionValue(query, "ContentResolverCompat.qu\u2026           null\n        )");
        return query;
    }

    @NotNull
    public final List<HideFile> load(@NotNull AlbumInfo albumInfo, @NotNull String actionType) {
        String[] selectionArgs;
        Intrinsics.checkNotNullParameter(albumInfo, "albumInfo");
        Intrinsics.checkNotNullParameter(actionType, "actionType");
        // Any actionType other than exactly "photo" falls to the second argument set.
        if (Intrinsics.areEqual((Object) actionType, (Object) "photo")) {
            // The album id is appended last, so it binds to bucket_id, the final placeholder in
            // the selection below.
            selectionArgs = ArraysKt.plus(vvvvvuvuvVVV.VuuVvVVuVuvu.vVvVvuuV(), albumInfo.getAlbumId());
        } else {
            selectionArgs = ArraysKt.plus(vvvvvuvuvVVV.VuuVvVVuVuvu.vuuVuvvu(), albumInfo.getAlbumId());
        }
        Uri uri = vvvvvuvuvVVV.VuuVvVVuVuvu.vVVVVvVvuVvvV();
        Intrinsics.checkNotNullExpressionValue(uri, "AlbumMediaLoader.QUERY_URL");
        return cursorToItems(loadInternal(uri, vvvvvuvuvVVV.VuuVvVVuVuvu.vuVvVuvvvuvuv(), "(media_type=?) AND  bucket_id=? AND _size>0", selectionArgs, "date_modified DESC"));
    }

    /**
     * Default-argument bridge: bit 2 of mask marks albumInfo as omitted. For example, mask 2
     * forces albumInfo to null, so loadAllFiles queries every album.
     */
    public static List loadAllFiles$default(AlbumContentLoader loader, String actionType, AlbumInfo albumInfo, int mask, Object marker) {
        if ((mask & 2) != 0) {
            albumInfo = null;
        }
        return loader.loadAllFiles(actionType, albumInfo);
    }

    @NotNull
    public final List<HideFile> loadAllFiles(@NotNull String actionType, @Nullable AlbumInfo albumInfo) {
        String[] selectionArgs;
        Intrinsics.checkNotNullParameter(actionType, "actionType");
        // A given album delegates to load, which adds the bucket_id filter; without one, only
        // media type and a positive size restrict the query.
        if (albumInfo != null) {
            return load(albumInfo, actionType);
        }
        if (Intrinsics.areEqual((Object) actionType, (Object) "photo")) {
            selectionArgs = vvvvvuvuvVVV.VuuVvVVuVuvu.vVvVvuuV();
        } else {
            selectionArgs = vvvvvuvuvVVV.VuuVvVVuVuvu.vuuVuvvu();
        }
        Uri uri = vvvvvuvuvVVV.VuuVvVVuVuvu.vVVVVvVvuVvvV();
        Intrinsics.checkNotNullExpressionValue(uri, "AlbumMediaLoader.QUERY_URL");
        return cursorToItems(loadInternal(uri, vvvvvuvuvVVV.VuuVvVVuVuvu.vuVvVuvvvuvuv(), "media_type=? AND _size>0", selectionArgs, "date_modified DESC"));
    }

    @NotNull
    public final HideFile valueOf(@NotNull Cursor cursor) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        String parentPath = "";
        // 3 is Cursor.FIELD_TYPE_STRING
        String mimeType = (3 != cursor.getType(cursor.getColumnIndex("mime_type")) || cursor.getString(cursor.getColumnIndex("mime_type")) == null) ? "" : cursor.getString(cursor.getColumnIndex("mime_type"));
        String path = "";
        if (3 == cursor.getType(cursor.getColumnIndex("_data")) && cursor.getString(cursor.getColumnIndex("_data")) != null) {
            path = cursor.getString(cursor.getColumnIndex("_data"));
        }
        HideFile.FileType fileType = HideFile.FACTORY.typeOf(mimeType);
        HideFile.HideFileFactory factory = HideFile.FACTORY;
        Context context = this.context;
        Intrinsics.checkNotNullExpressionValue(path, "path");
        // The parent folder comes from the path itself. For example, "/sdcard/DCIM/a.jpg" gives
        // "/sdcard/DCIM", while an empty path has no parent and leaves parentPath as "".
        File parentFile = new File(path).getParentFile();
        if (parentFile != null) {
            parentPath = parentFile.getAbsolutePath();
            if (parentPath == null) {
                parentPath = "";
            }
        }
        return factory.create(context, path, parentPath, fileType);
    }

    /**
     * Holds no state or methods; the marker constructor only forwards to the no-argument one.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
