/*
 * Shares files through the system chooser. Each file becomes a content URI from FileProvider on
 * Android N and later, or a file URI before that, and the first URI is attached as the send
 * stream. The MIME type comes from the first file's path, with a fallback derived from the action
 * type. The chooser starts only if some activity can handle the send intent, and only then is
 * today's day of the year saved under the share key.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class VuuVuuuvVv {
    @VVVVuVVuvuuuv
    public static final String vVvVvuuV = "*/*";
    @VVVVuVVuvuuuv
    public static final String vVVVVvVvuVvvV = "image/*";
    @VVVVuVVuvuuuv
    public static final String vuVvVuvvvuvuv = "video/*";
    /**
     * Appended to the package name to form the FileProvider authority. It must match the
     * provider's declared authority, or getUriForFile throws.
     */
    @VVVVuVVuvuuuv
    public static final String vuuVuvvu = ".provider";
    /**
     * Preference key for the day of the year, from 1 to 366, on which a share was last started.
     */
    public static final String vvVVvvuVvVuV = "share_day";

    public static final VuuVuuuvVv vVVuuvVuuV = new VuuVuuuvVv();

    /**
     * Shares the first of the given files through a chooser and records the day of the year.
     */
    public final void vuVvVuvvvuvuv(@VVVVuVVuvuuuv Context context,
                          @VVVVuVVuvuuuv String actionType,
                          @VVVVuVVuvuuuv List<File> fileList, @vvuVvvuvvuVV String title
    ) {
        VvvVvVVVu.vvVVvvuVvVuV(context, "context");
        VvvVvVVVu.vvVVvvuVvVuV(actionType, "actionType");
        VvvVvVVVu.vvVVvvuVvVuV(fileList, "fileList");
        // An empty list returns before any intent is built, since the stream extra needs a first
        // element.
        if (fileList.isEmpty()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        List<Uri> imageUris;
        imageUris = new ArrayList<>();
        Uri fileUri;
        for (File it : fileList) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                fileUri = FileProvider.getUriForFile(context, context.getPackageName() + vuuVuvvu, it);
                context.grantUriPermission(context.getPackageName(), fileUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The read flag on the intent is what lets the receiving activity open the content
                // URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                fileUri = Uri.fromFile(it);
            }

            if (fileUri != null) {
                imageUris.add(fileUri);
            }
        }

        List<String> filePaths = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(fileList, 10));
        Iterator<File> iterator = fileList.iterator();
        while (iterator.hasNext()) {
            filePaths.add(iterator.next().getAbsolutePath());
        }
        // Only the first URI is attached even when several files are given. CollectionsKt.first
        // throws on an empty list.
        intent.putExtra(Intent.EXTRA_STREAM, (Parcelable) CollectionsKt.first(imageUris));
        intent.setAction(Intent.ACTION_SEND);
        String mimeTypeForPath = vuvvVuVVuu.vuVvVuvvvuvuv(CollectionsKt.first(fileList).getAbsolutePath(), false);
        if (mimeTypeForPath == null) {
            mimeTypeForPath = ActionTypeUtils.getMimeType(actionType);
        }
        intent.setType(mimeTypeForPath);
        Intent shareIntent = Intent.createChooser(intent, title);
        // Checks the plain send intent, not the chooser. When no app accepts the type, nothing
        // starts and no day is stored.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(shareIntent);
            PreferenceUtils.putInt(vvVVvvuVvVuV, Calendar.getInstance().get(Calendar.DAY_OF_YEAR));
        }
    }
}
