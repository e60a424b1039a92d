/*
 * Wires the bottom action bar of a hidden-file screen to its actions. initBottomView creates one
 * loading dialog and attaches listeners for rotate, share, unhide, move and delete. Each listener
 * holds the same selection list reference, so it reads the current selection at click time. The
 * listeners report back to the base view through updateUi with the tag constants below.
 */
package app.core;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.valvatec.hide.file.HideFile;
import com.valvatec.xspace.R;
import com.valvatec.xspace.hidefile.ui.activity.MediaPreviewActivity;

import java.util.List;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BottomUIPresenter {
    /**
     * Tags passed to BaseUiView.updateUi so the screen can tell which action just finished.
     */
    @NotNull
    public static final String DELETE_FILE_TAG = "deleteFileTag";
    @NotNull
    public static final String MOVE_FILE_DIR_TAG = "moveFileDirTag";
    @NotNull
    public static final String ROTATE_PHOTO_TAG = "rotate_photo_Tag";
    @NotNull
    public static final String SHARE_TAG = "share_tag";
    @NotNull
    public static final String TAG = "BottomUIPresenter";
    @NotNull
    public static final String UN_HIDE_FILE_TAG = "unHideFileTag";
    /**
     * Single shared instance built in the static block; the listeners reach the private empty
     * check through it.
     */
    public static final BottomUIPresenter INSTANCE;

    static {
        BottomUIPresenter presenter = new BottomUIPresenter();
        INSTANCE = presenter;
    }

    // Accessor for the private check, used by the click listeners.
    public static final boolean access$checkDataNotNull(BottomUIPresenter presenter, List list, View view) {
        return presenter.checkDataNotNull(list, view);
    }

    // Returns true when nothing is selected.
    private final boolean checkDataNotNull(List<? extends HideFile> list, View view) {
        // An empty selection yields true, which makes share, unhide, move and delete return
        // without opening a dialog.
        if (list.isEmpty()) {
            return true;
        }
        return false;
    }

    /**
     * The four non-null arguments are checked up front and throw if null; a null context is
     * allowed and leaves the bar unwired.
     */
    public final void initBottomView(@Nullable Context context, @NotNull String str, @NotNull BaseUiView baseUiView, @NotNull View view, @NotNull List<HideFile> list) {
        Intrinsics.checkNotNullParameter(str, "actionType");
        Intrinsics.checkNotNullParameter(baseUiView, "view");
        Intrinsics.checkNotNullParameter(view, "layoutBottom");
        Intrinsics.checkNotNullParameter(list, "selectItemInoList");
        if (context != null) {
            // Created once per call and shared only with the share listener, which shows it while
            // copying.
            LoadingDialog2 loadingDialog = new LoadingDialog2(context, false);
            boolean isPreview = baseUiView instanceof MediaPreviewActivity;
            // Rotate is offered only for photos in the preview screen; for example, a preview with
            // action type "video" hides it, and so does any non-preview screen.
            if (isPreview && Intrinsics.areEqual((Object) str, (Object) "photo")) {
                LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.layoutRotate);
                Intrinsics.checkNotNullExpressionValue(linearLayout, "layoutBottom.layoutRotate");
                ViewUtils.show(linearLayout);
            } else {
                LinearLayout linearLayout2 = (LinearLayout) view.findViewById(R.id.layoutRotate);
                Intrinsics.checkNotNullExpressionValue(linearLayout2, "layoutBottom.layoutRotate");
                ViewUtils.hide(linearLayout2);
            }
            ((LinearLayout) view.findViewById(R.id.layoutRotate)).setOnClickListener(new RotateClickListener(baseUiView));
            ((LinearLayout) view.findViewById(R.id.imageLeft)).setOnClickListener(new ShareClickListener(context, list, view, str, loadingDialog, isPreview, baseUiView));
            ((LinearLayout) view.findViewById(R.id.imageRight)).setOnClickListener(new UnhideClickListener(str, list, view, baseUiView));
            ((LinearLayout) view.findViewById(R.id.imageCollect)).setOnClickListener(new MoveClickListener(str, list, view, baseUiView));
            ((LinearLayout) view.findViewById(R.id.imageHome)).setOnClickListener(new DeleteClickListener(str, list, view, context, baseUiView));
        }
    }
}
