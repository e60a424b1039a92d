package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

import androidx.annotation.NonNull;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.valvatec.hide.file.HideFile;
import com.valvatec.xspace.R;
import com.valvatec.xspace.hidefile.operation.service.HideFileService;

import java.util.List;

@KotlinMetadata(bv = {1, 0, 3}, d1 = "\0>\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010\b\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\n\u0018\u00002\u00020\u0001BP\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\b\b\u0002\u0010\u0006\u001a\u00020\u0007\u0012\f\u0010\b\u001a\b\u0012\u0004\u0012\u00020\n0\t\u0012!\u0010\u000b\u001a\u001d\u0012\u0013\u0012\u00110\r\u00a2\u0006\f\b\u000e\u0012\b\b\u000f\u0012\u0004\b\b(\u0010\u0012\u0004\u0012\u00020\u00110\f\u00a2\u0006\u0002\u0010\u0012J.\u0010\u0019\u001a\u00020\u00112\u0006\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u00052\u0006\u0010\u0006\u001a\u00020\u00072\f\u0010\b\u001a\b\u0012\u0004\u0012\u00020\n0\tH\u0002J.\u0010\u001a\u001a\u00020\u00112\u0006\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u00052\u0006\u0010\u0006\u001a\u00020\u00072\f\u0010\b\u001a\b\u0012\u0004\u0012\u00020\n0\tH\u0002R\u0011\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\u0013\u0010\u0014R,\u0010\u000b\u001a\u001d\u0012\u0013\u0012\u00110\r\u00a2\u0006\f\b\u000e\u0012\b\b\u000f\u0012\u0004\b\b(\u0010\u0012\u0004\u0012\u00020\u00110\f\u00a2\u0006\b\n\0\u001a\u0004\b\u0015\u0010\u0016R\u0011\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\b\n\0\u001a\u0004\b\u0006\u0010\u0017R\u000e\u0010\u0018\u001a\u00020\u0005X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u001b", d2 = {"Lcom/valvatec/xspace/hidefile/operation/dialog/UnHideRecoverFileDialog;",
        "Lcom/valvatec/xspace/hidefile/operation/dialog/BaseCommonDialog;", "context", "Landroid/content/Context;",
        "actionType", "", "isInTrash", "", "fileHideInfoList", "", "Lcom/valvatec/hide/file/HideFile;",
        "clickItemListener", "Lkotlin/Function1;", "", "Lkotlin/ParameterName;", "name", "count", "",
        "(Landroid/content/Context;Ljava/lang/String;ZLjava/util/List;Lkotlin/jvm/functions/Function1;)V",
        "getActionType", "()Ljava/lang/String;", "getClickItemListener", "()Lkotlin/jvm/functions/Function1;", "()Z",
        "targetDirPath", "init", "startIntentService", "app_xspaceRelease"}, k = 1, mv = {1, 4, 0})
public final class UnHideRecoverFileDialog extends BaseCommonDialog {

    public final boolean isInTrash;

    public String targetDirPath;

    @NonNull
    public final Function1<Integer, Unit> clickItemListener;

    @NonNull
    public final String actionType;

    // Default-argument variant: bit 4 of the mask leaves isInTrash at false.
    public UnHideRecoverFileDialog(Context context, String actionType, boolean isInTrash, List list, Function1 clickItemListener, int mask, DefaultConstructorMarker marker) {
        this(context, actionType, (mask & 4) != 0 ? false : isInTrash, list, clickItemListener);
    }

    private final void startIntentService(final Context context, String actionType, boolean isInTrash, List<? extends HideFile> fileHideInfoList) {
        final Ref.ObjectRef<EventBus.TagEventListener> ref = new Ref.ObjectRef<>();
        ref.element = null;
        ref.element = new EventBus.TagEventListener() {
            @Override
            public void onComplete(@NonNull String tag, int count) {
                Intrinsics.checkNotNullParameter(tag, "tag");
                if (!Intrinsics.areEqual((Object) tag, (Object) "unHideFileTag")) {
                    return;
                }
                ToastUtils.showToast(context.getResources().getString(R.string.txt_restore_file_success));
                FileChangeNotifier.INSTANCE.notifyChanged();
                EventBus eventBus = EventBus.instance;
                EventBus.TagEventListener element = ref.element;
                if (element != null) {
                    // Stop listening once the unhide run has finished
                    eventBus.unregister(element);
                    FileOperationHelper.Instance.finishRefresh();
                    UnHideRecoverFileDialog.this.getClickItemListener().invoke(count);
                }
            }

            @Override
            public void onStart(@NonNull String tag) {
                Intrinsics.checkNotNullParameter(tag, "tag");
            }

            @Override
            public void onProgress(@NonNull String tag, int current, int total) {
                Intrinsics.checkNotNullParameter(tag, "tag");
            }
        };
        EventBus.instance.register(ref.element);
        HideFileService.Companion.unHideFiles$default(HideFileService.Companion, context, actionType, isInTrash, this.targetDirPath, fileHideInfoList, false, 32, null);
    }

    public final boolean isInTrash() {
        return this.isInTrash;
    }

    @NonNull
    public final String getActionType() {
        return this.actionType;
    }

    @NonNull
    public final Function1<Integer, Unit> getClickItemListener() {
        return this.clickItemListener;
    }

    public UnHideRecoverFileDialog(@NonNull Context context, @NonNull String actionType, boolean isInTrash, @NonNull List<? extends HideFile> fileHideInfoList, @NonNull Function1<? super Integer, Unit> clickItemListener) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(actionType, "actionType");
        Intrinsics.checkNotNullParameter(fileHideInfoList, "fileHideInfoList");
        Intrinsics.checkNotNullParameter(clickItemListener, "clickItemListener");
        this.actionType = actionType;
        this.isInTrash = isInTrash;
        this.clickItemListener = (Function1<Integer, Unit>) clickItemListener;
        this.targetDirPath = "";
        init(context, actionType, isInTrash, fileHideInfoList);
    }

    private final void init(final Context context, final String actionType, final boolean isInTrash, final List<? extends HideFile> fileHideInfoList) {
        setContentView(R.layout.item_bottom_recove_unhide);
        Window window = getWindow();
        Intrinsics.checkNotNull(window);
        Intrinsics.checkNotNullExpressionValue(window, "window!!");
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = -1;
        attributes.height = -2;
        Window window2 = getWindow();
        Intrinsics.checkNotNull(window2);
        Intrinsics.checkNotNullExpressionValue(window2, "window!!");
        window2.setAttributes(attributes);
        Window window3 = getWindow();
        Intrinsics.checkNotNull(window3);
        window3.setGravity(17);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        String.valueOf(fileHideInfoList.size());
        ((TextView) findViewById(R.id.textCancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                UnHideRecoverFileDialog.this.dismiss();
                VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("recycle_bin", "restore_click", "cancel", false);
            }
        });
        ((TextView) findViewById(R.id.textConfirm)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                UnHideRecoverFileDialog.this.dismiss();
                if (isInTrash && !HideFileService.Companion.hasEnoughSpace()) {
                    ToastUtils.showToast(context.getResources().getString(R.string.txt_space_deficiency));
                    return;
                }
                FileOperationHelper.Instance.refresh(context);
                UnHideRecoverFileDialog.this.startIntentService(context, actionType, isInTrash, fileHideInfoList);
                VVvVVuvVVuVVv.vVvVvuuV()
                        .vuVvVuvvvuvuv("recycle_bin", "restore_click",
                        new String[]{"confirm", String.valueOf(fileHideInfoList.size())});
            }
        });
    }
}
