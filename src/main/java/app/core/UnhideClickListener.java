package app.core;

import android.content.Context;
import android.view.View;

import java.util.List;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u0010\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\0\u001a\u00020\u00012\u000e\u0010\u0002\u001a\n \u0004*\u0004\u0018\u00010\u00030\u0003H\n\u00a2\u0006\u0002\b\u0005", d2 = {"<anonymous>", "", "it", "Landroid/view/View;", "kotlin.jvm.PlatformType", "onClick"}, k = 3, mv = {1, 4, 0})
public final class UnhideClickListener implements View.OnClickListener {
    public final BaseUiView $baseView;
    public final String $actionType;
    public final View $layoutBottom;
    public final List $selectItemList;

    public UnhideClickListener(String str, List list, View view, BaseUiView baseUiView) {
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
                VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("hide_album", "photo_operate", "unhide", false);
            } else if (Intrinsics.areEqual((Object) actionType, (Object) "video")) {
                VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("hide_album", "video_operate", "unhide", false);
            }
            List selectItemInoList = this.$selectItemList;
            if (!BottomUIPresenter.access$checkDataNotNull(BottomUIPresenter.INSTANCE, selectItemInoList, this.$layoutBottom)) {
                Context context = this.$layoutBottom.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "layoutBottom.context");
                final BaseUiView $outer_view3 = this.$baseView;
                final class UnhideLambda extends Lambda implements Function1 {
                    UnhideLambda() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object obj) {
                        invoke(((Number) obj).intValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(int i) {
                        $outer_view3.updateUi(BottomUIPresenter.UN_HIDE_FILE_TAG);
                    }
                }
                UnHideFileDialog unHideFileDialog = new UnHideFileDialog(context, actionType, false, selectItemInoList, new UnhideLambda());
                VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("file_operate", "unhide_window_show", this.$actionType, false);
                unHideFileDialog.show();
            }
        }
    }
}
