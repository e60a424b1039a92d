/*
 * Wires the restore and delete buttons of a bottom bar to their confirmation dialogs. Each click
 * is dropped when ClickDebouncer reports a rapid click or the selection list is empty. Otherwise
 * it opens the dialog with the action type and the list, and the dialog's completion callback
 * calls updateUi on the given view with a tag naming the action. Cancelling either dialog goes to
 * a shared single-instance cancel listener.
 */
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

public final class BottomRecycleUIPresenter {
    @NotNull
    public static final String DELETE_FILE_TAG = "deleteFileTag";
    @NotNull
    public static final String UN_HIDE_FILE_TAG = "unHideFileTag";
    public static final BottomRecycleUIPresenter INSTANCE = new BottomRecycleUIPresenter();

    private BottomRecycleUIPresenter() {
    }

    /**
     * The listeners keep a reference to the passed list, not a copy, so each click acts on
     * whatever the list holds at that moment; call again if the caller replaces the list object.
     */
    public final void initBottomView(@Nullable Context context, @NotNull final String str, @NotNull final BaseUiView baseUiView, @NotNull final View view, @NotNull final List<HideFile> list) {
        Intrinsics.checkNotNullParameter(str, "actionType");
        Intrinsics.checkNotNullParameter(baseUiView, "view");
        Intrinsics.checkNotNullParameter(view, "layoutBottom");
        Intrinsics.checkNotNullParameter(list, "selectItemInoList");
        ((LinearLayout) view.findViewById(R.id.imageLeft)).setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View it) {
                // Checked before the selection, so a rapid second tap returns without touching the
                // list.
                if (ClickDebouncer.INSTANCE.isRapidClick()) {
                    return;
                }
                if (INSTANCE.checkDataNotNull(list, view)) {
                    return;
                }
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "layoutBottom.context");
                String actionType = str;
                // The restored count is ignored; updateUi only receives UN_HIDE_FILE_TAG, so the
                // view learns only that a restore finished.
                Function1<Integer, Unit> onRestored = count -> {
                    baseUiView.updateUi(UN_HIDE_FILE_TAG);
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
                // Success, count and completion flag are all ignored; updateUi receives
                // DELETE_FILE_TAG whenever the dialog invokes this callback.
                Function3<Boolean, Integer, Boolean, Unit> onDeleted = (success, count, complete) -> {
                    baseUiView.updateUi(DELETE_FILE_TAG);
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
