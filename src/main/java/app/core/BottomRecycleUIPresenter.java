package app.core;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.valvatec.hide.file.HideFile;
import com.valvatec.xspace.R;

import java.util.List;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\0@\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0010!\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u001e\u0010\u0006\u001a\u00020\u00072\f\u0010\b\u001a\b\u0012\u0004\u0012\u00020\n0\t2\u0006\u0010\u000b\u001a\u00020\fH\u0002J6\u0010\r\u001a\u00020\u000e2\b\u0010\u000f\u001a\u0004\u0018\u00010\u00102\u0006\u0010\u0011\u001a\u00020\u00042\u0006\u0010\u0012\u001a\u00020\u00132\u0006\u0010\u000b\u001a\u00020\f2\f\u0010\u0014\u001a\b\u0012\u0004\u0012\u00020\n0\tR\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0015", d2 = {"Lcom/valvatec/xspace/hidefile/mvp/presenter/logic/BottomRecycleUIPresenter;", "", "()V", "DELETE_FILE_TAG", "", "UN_HIDE_FILE_TAG", "checkDataNotNull", "", "fileHideInfoList", "", "Lcom/valvatec/hide/file/HideFile;", "layoutBottom", "Landroid/view/View;", "initBottomView", "", "context", "Landroid/content/Context;", "actionType", "view", "Lcom/valvatec/xspace/hidefile/mvp/presenter/BaseUiView;", "selectItemInoList", "app_xspaceRelease"}, k = 1, mv = {1, 4, 0})
public final class BottomRecycleUIPresenter {
    @NotNull
    public static final String DELETE_FILE_TAG = "deleteFileTag";
    @NotNull
    public static final String UN_HIDE_FILE_TAG = "unHideFileTag";
    public static final BottomRecycleUIPresenter INSTANCE = new BottomRecycleUIPresenter();

    private BottomRecycleUIPresenter() {
    }

    public final void initBottomView(@Nullable Context context, @NotNull final String str, @NotNull final BaseUiView baseUiView, @NotNull final View view, @NotNull final List<HideFile> list) {
        Intrinsics.checkNotNullParameter(str, "actionType");
        Intrinsics.checkNotNullParameter(baseUiView, "view");
        Intrinsics.checkNotNullParameter(view, "layoutBottom");
        Intrinsics.checkNotNullParameter(list, "selectItemInoList");
        ((LinearLayout) view.findViewById(R.id.imageLeft)).setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View it) {
                if (ClickDebouncer.INSTANCE.isRapidClick()) {
                    return;
                }
                if (INSTANCE.checkDataNotNull(list, view)) {
                    return;
                }
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "layoutBottom.context");
                String actionType = str;
                Function1<Integer, Unit> onRestored = count -> {
                    baseUiView.onActionFinished(UN_HIDE_FILE_TAG);
                    return Unit.INSTANCE;
                };
                Dialog unHideRecoverFileDialog = new UnHideRecoverFileDialog(context, actionType, true, list, onRestored);
                unHideRecoverFileDialog.setOnCancelListener(RestoreCancelListener.INSTANCE);
                unHideRecoverFileDialog.show();
            }
        });
        ((LinearLayout) view.findViewById(R.id.imageRight)).setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View it) {
                if (ClickDebouncer.INSTANCE.isRapidClick()) {
                    return;
                }
                if (INSTANCE.checkDataNotNull(list, view)) {
                    return;
                }
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "layoutBottom.context");
                String actionType = str;
                Function3<Boolean, Integer, Boolean, Unit> onDeleted = (success, count, complete) -> {
                    baseUiView.onActionFinished(DELETE_FILE_TAG);
                    return Unit.INSTANCE;
                };
                Dialog recycleDeleteDialog = new RecycleDeleteDialog(context, actionType, list, onDeleted);
                recycleDeleteDialog.setOnCancelListener(DeleteCancelListener.INSTANCE);
                recycleDeleteDialog.show();
            }
        });
    }

    // Returns true when no file is selected, so the action is skipped.
    private final boolean checkDataNotNull(List<HideFile> fileHideInfoList, View layoutBottom) {
        if (fileHideInfoList.isEmpty()) {
            return true;
        }
        return false;
    }
}
