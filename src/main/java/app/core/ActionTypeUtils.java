/*
 * Maps an action type string ("photo", "video", "recycle" or any other value) to UI values: a
 * folder title, a display name, dialog and action item lists, an icon and a MIME filter. Each
 * method is a standalone static lookup with no shared state. The item lists are picked by index
 * from FileActionDialog.Companion.getDIALOG_ARRAY_LIST(), so that list needs at least five entries
 * for getActionItems and four for getDialogItems.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.NonNull;

import com.valvatec.xspace.R;
import com.valvatec.xspace.hidefile.ui.widget.floatingactionbutton.FileActionDialog;

import java.util.List;

public final class ActionTypeUtils {

    /**
     * Every branch, the fallback included, returns txt_add_new_folder, so the result does not
     * depend on actionType.
     */
    public static final int getNewFolderTitleRes(@NonNull String actionType) {
        Intrinsics.checkNotNullParameter(actionType, "actionType");
        // The hashCode switch only narrows the candidates, and the equals check decides. A
        // different string that shares a hash breaks out to the fallback. The methods below use
        // the same pattern.
        switch(actionType.hashCode()) {
            case 106642994:
                if (actionType.equals("photo")) {
                    return R.string.txt_add_new_folder;
                }
                break;
            case 112202875:
                if (actionType.equals("video")) {
                    return R.string.txt_add_new_folder;
                }
                break;
        }
        return R.string.txt_add_new_folder;
    }

    @NonNull
    public static final String getDisplayName(@NonNull String actionType) {
        Intrinsics.checkNotNullParameter(actionType, "actionType");
        // The name is read from the resources of the context that vVVuVVvuv.getContext() returns,
        // so it is the localized string for that context.
        switch(actionType.hashCode()) {
            case 106642994:
                if (actionType.equals("photo")) {
                    String displayName = vVVuVVvuv.getContext().getResources().getString(R.string.photo);
                    Intrinsics.checkNotNullExpressionValue(displayName, "AppInstanceHolder.getCon…getString(R.string.photo)");
                    return displayName;
                }
                break;
            case 112202875:
                if (actionType.equals("video")) {
                    String displayName = vVVuVVvuv.getContext().getResources().getString(R.string.video);
                    Intrinsics.checkNotNullExpressionValue(displayName, "AppInstanceHolder.getCon…getString(R.string.video)");
                    return displayName;
                }
                break;
            // The "recycle" case has no break, but with nothing after it a failed equals check
            // still reaches the empty-string return.
            case 1082880659:
                if (actionType.equals("recycle")) {
                    String displayName = vVVuVVvuv.getContext().getResources().getString(R.string.txt_recycler_bin);
                    Intrinsics.checkNotNullExpressionValue(displayName, "AppInstanceHolder.getCon….string.txt_recycler_bin)");
                    return displayName;
                }
        }
        // Unknown types get an empty string, not null, so callers should test for emptiness.
        return "";
    }

    @NonNull
    public static final List<String> getDialogItems(@NonNull String actionType) {
        Intrinsics.checkNotNullParameter(actionType, "actionType");
        // "photo" gets entries 0 and 2 and "video" gets 1 and 3. Anything else, "recycle"
        // included, gets all four entries 0 to 3.
        switch(actionType.hashCode()) {
            case 106642994:
                if (actionType.equals("photo")) {
                    return CollectionsKt.listOf(FileActionDialog.Companion.getDIALOG_ARRAY_LIST().get(0), FileActionDialog.Companion.getDIALOG_ARRAY_LIST().get(2));
                }
                break;
            case 112202875:
                if (actionType.equals("video")) {
                    return CollectionsKt.listOf(FileActionDialog.Companion.getDIALOG_ARRAY_LIST().get(1), FileActionDialog.Companion.getDIALOG_ARRAY_LIST().get(3));
                }
                break;
        }
        return CollectionsKt.listOf(FileActionDialog.Companion.getDIALOG_ARRAY_LIST().get(0), FileActionDialog.Companion.getDIALOG_ARRAY_LIST().get(1), FileActionDialog.Companion.getDIALOG_ARRAY_LIST().get(2), FileActionDialog.Companion.getDIALOG_ARRAY_LIST().get(3));
    }

    public static final int getIconRes(@NonNull String actionType) {
        Intrinsics.checkNotNullParameter(actionType, "actionType");
        // The icon is new_folder when actionType is in the collection from
        // HiddenFileUtils.VuvuuvVVVvvuv.vuVvVuvvvuvuv(). Otherwise it is 0, which Android never
        // assigns as a resource id.
        if (HiddenFileUtils.VuvuuvVVVvvuv.vuVvVuvvvuvuv().contains(actionType)) {
            return R.drawable.new_folder;
        }
        return 0;
    }

    @NonNull
    public static final List<String> getActionItems(@NonNull String actionType) {
        Intrinsics.checkNotNullParameter(actionType, "actionType");
        // This follows the pattern of getDialogItems, but photo and video each add entry 4, so
        // "video" yields entries 1, 3 and 4. Unknown types get only entry 0.
        switch(actionType.hashCode()) {
            case 106642994:
                if (actionType.equals("photo")) {
                    return CollectionsKt.listOf(FileActionDialog.Companion.getDIALOG_ARRAY_LIST().get(0), FileActionDialog.Companion.getDIALOG_ARRAY_LIST().get(2), FileActionDialog.Companion.getDIALOG_ARRAY_LIST().get(4));
                }
                break;
            case 112202875:
                if (actionType.equals("video")) {
                    return CollectionsKt.listOf(FileActionDialog.Companion.getDIALOG_ARRAY_LIST().get(1), FileActionDialog.Companion.getDIALOG_ARRAY_LIST().get(3), FileActionDialog.Companion.getDIALOG_ARRAY_LIST().get(4));
                }
                break;
        }
        return CollectionsKt.listOf(FileActionDialog.Companion.getDIALOG_ARRAY_LIST().get(0));
    }

    @NonNull
    public static final String getMimeType(@NonNull String actionType) {
        Intrinsics.checkNotNullParameter(actionType, "actionType");
        switch(actionType.hashCode()) {
            case 106642994:
                if (actionType.equals("photo")) {
                    return "image/*";
                }
                break;
            case 112202875:
                if (actionType.equals("video")) {
                    return "video/*";
                }
        }
        return "*/*";
    }
}
