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

@Metadata(bv = {1, 0, 3}, d1 = "\0D\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0006\n\u0002\u0010\u000b\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010!\n\0\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u001e\u0010\n\u001a\u00020\u000b2\f\u0010\f\u001a\b\u0012\u0004\u0012\u00020\u000e0\r2\u0006\u0010\u000f\u001a\u00020\u0010H\u0002J6\u0010\u0011\u001a\u00020\u00122\b\u0010\u0013\u001a\u0004\u0018\u00010\u00142\u0006\u0010\u0015\u001a\u00020\u00042\u0006\u0010\u0016\u001a\u00020\u00172\u0006\u0010\u000f\u001a\u00020\u00102\f\u0010\u0018\u001a\b\u0012\u0004\u0012\u00020\u000e0\u0019R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\t\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u001a", d2 = {"Lcom/valvatec/xspace/hidefile/mvp/presenter/logic/BottomUIPresenter;", "", "()V", "DELETE_FILE_TAG", "", "MOVE_FILE_DIR_TAG", "ROTATE_PHOTO_TAG", "SHARE_TAG", "TAG", "UN_HIDE_FILE_TAG", "checkDataNotNull", "", "fileHideInfoList", "", "Lcom/valvatec/hide/file/HideFile;", "layoutBottom", "Landroid/view/View;", "initBottomView", "", "context", "Landroid/content/Context;", "actionType", "view", "Lcom/valvatec/xspace/hidefile/mvp/presenter/BaseUiView;", "selectItemInoList", "", "app_xspaceRelease"}, k = 1, mv = {1, 4, 0})
public final class BottomUIPresenter {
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
        if (list.isEmpty()) {
            return true;
        }
        return false;
    }

    public final void initBottomView(@Nullable Context context, @NotNull String str, @NotNull BaseUiView baseUiView, @NotNull View view, @NotNull List<HideFile> list) {
        Intrinsics.checkNotNullParameter(str, "actionType");
        Intrinsics.checkNotNullParameter(baseUiView, "view");
        Intrinsics.checkNotNullParameter(view, "layoutBottom");
        Intrinsics.checkNotNullParameter(list, "selectItemInoList");
        if (context != null) {
            LoadingDialog2 loadingDialog = new LoadingDialog2(context, false);
            boolean isPreview = baseUiView instanceof MediaPreviewActivity;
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
