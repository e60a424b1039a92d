package app.core;

import android.content.Context;
import android.view.View;

import java.util.List;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u0010\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\0\u001a\u00020\u00012\u000e\u0010\u0002\u001a\n \u0004*\u0004\u0018\u00010\u00030\u0003H\n\u00a2\u0006\u0002\b\u0005", d2 = {"<anonymous>", "", "it", "Landroid/view/View;", "kotlin.jvm.PlatformType", "onClick"}, k = 3, mv = {1, 4, 0})
public final class MoveClickListener implements View.OnClickListener {
    public final BaseUiView $baseView;
    public final String $actionType;
    public final View $layoutBottom;
    public final List $selectItemList;

    public MoveClickListener(String str, List list, View view, BaseUiView baseUiView) {
        this.$actionType = str;
        this.$selectItemList = list;
        this.$layoutBottom = view;
        this.$baseView = baseUiView;
    }

    @Override
    public final void onClick(View view) {
        if (!ClickDebouncer.INSTANCE.isRapidClick()) {
            String actionType = this.$actionType;
            if (Intrinsics.areEqual((Object) actionType, (Object) "photo")) {
                VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("hide_album", "photo_operate", "move", false);
            } else if (Intrinsics.areEqual((Object) actionType, (Object) "video")) {
                VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("hide_album", "video_operate", "move", false);
            }
            List selectItemInoList = this.$selectItemList;
            if (!BottomUIPresenter.access$checkDataNotNull(BottomUIPresenter.INSTANCE, selectItemInoList, this.$layoutBottom)) {
                Context context = this.$layoutBottom.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "layoutBottom.context");
                final BaseUiView $outer_view3 = this.$baseView;
                final class MoveLambda extends Lambda implements Function0 {
                    MoveLambda() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        invoke_2();
                        return Unit.INSTANCE;
                    }

                    public final void invoke_2() {
                        $outer_view3.updateUi(BottomUIPresenter.MOVE_FILE_DIR_TAG);
                    }
                }
                MoveFileDialog moveFileDialog = new MoveFileDialog(context, actionType, selectItemInoList, new MoveLambda());
                VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("file_operate", "move_window_show", new String[]{this.$actionType});
                moveFileDialog.show();
            }
        }
    }
}
