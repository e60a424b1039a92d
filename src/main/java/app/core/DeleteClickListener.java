package app.core;

import android.content.Context;
import android.view.View;

import com.valvatec.xspace.R;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u0010\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\0\u001a\u00020\u00012\u000e\u0010\u0002\u001a\n \u0004*\u0004\u0018\u00010\u00030\u0003H\n\u00a2\u0006\u0002\b\u0005", d2 = {"<anonymous>", "", "it", "Landroid/view/View;", "kotlin.jvm.PlatformType", "onClick"}, k = 3, mv = {1, 4, 0})
public final class DeleteClickListener implements View.OnClickListener {
    public final BaseUiView $baseView;
    public final String $actionType;
    public final Context $context;
    public final View $layoutBottom;
    public final List $selectItemList;

    public DeleteClickListener(String str, List list, View view, Context context, BaseUiView baseUiView) {
        this.$actionType = str;
        this.$selectItemList = list;
        this.$layoutBottom = view;
        this.$context = context;
        this.$baseView = baseUiView;
    }

    @Override
    public final void onClick(View view) {
        if (!ClickDebouncer.INSTANCE.isRapidClick()) {
            String actionType = this.$actionType;
            if (Intrinsics.areEqual((Object) actionType, (Object) "photo")) {
                VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("hide_album", "photo_operate", "delete", false);
            } else if (Intrinsics.areEqual((Object) actionType, (Object) "video")) {
                VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("hide_album", "video_operate", "delete", false);
            }
            List selectItemInoList = this.$selectItemList;
            if (!BottomUIPresenter.access$checkDataNotNull(BottomUIPresenter.INSTANCE, selectItemInoList, this.$layoutBottom)) {
                Locale locale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale, "Locale.getDefault()");
                String tips = locale.getLanguage();
                Intrinsics.checkNotNullExpressionValue(tips, "Locale.getDefault().language");
                if (Intrinsics.areEqual((Object) StringsKt.trim((CharSequence) tips).toString(), (Object) "ar")) {
                    StringCompanionObject holder = StringCompanionObject.INSTANCE;
                    String string = this.$context.getResources().getString(R.string.txt_items_will_be_moved_to_recycle_bin2);
                    Intrinsics.checkNotNullExpressionValue(string, "context.resources.getStr\u2026be_moved_to_recycle_bin2)");
                    tips = String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(selectItemInoList.size())}, 1));
                    Intrinsics.checkNotNullExpressionValue(tips, "java.lang.String.format(format, *args)");
                } else {
                    tips = this.$context.getResources().getQuantityString(R.plurals.items_will_be_moved_to_recycle_bin, selectItemInoList.size(), new Object[]{Integer.valueOf(selectItemInoList.size())});
                    Intrinsics.checkNotNullExpressionValue(tips, "context.resources.getQua\u2026, selectItemInoList.size)");
                }
                Context context = this.$layoutBottom.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "layoutBottom.context");
                final class DeleteLambda extends Lambda implements Function3 {
                    DeleteLambda() {
                        super(3);
                    }

                    @Override
                    public Object invoke(Object obj, Object obj2, Object obj3) {
                        invoke(((Boolean) obj).booleanValue(), ((Number) obj2).intValue(), ((Boolean) obj3).booleanValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(boolean checked, int result, boolean done) {
                        if (done) {
                            if (result < 0) {
                                String string = DeleteClickListener.this.$context.getString(R.string.message_delete_error);
                                ToastUtils.postToastOnMainThread(string);
                            }
                            DeleteClickListener.this.$baseView.updateUi(BottomUIPresenter.DELETE_FILE_TAG);
                        }
                    }
                }
                DeleteFileDialog deleteFileDialog = new DeleteFileDialog(context, actionType, tips, selectItemInoList, new DeleteLambda());
                VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("file_operate", "delete_window_show", new String[]{this.$actionType, String.valueOf(selectItemInoList.size())});
                deleteFileDialog.show();
            }
        }
    }
}
