package app.core;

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

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

@KotlinMetadata(bv = {1, 0, 3}, d1 = {"\0@\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0006\u0018\u00002\u00020\u0001Bp\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\f\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\b0\u0007\u0012K\u0010\t\u001aG\u0012\u0013\u0012\u00110\u000b\u00a2\u0006\f\b\f\u0012\b\b\r\u0012\u0004\b\b(\u000e\u0012\u0013\u0012\u00110\u000f\u00a2\u0006\f\b\f\u0012\b\b\r\u0012\u0004\b\b(\u0010\u0012\u0013\u0012\u00110\u000b\u00a2\u0006\f\b\f\u0012\b\b\r\u0012\u0004\b\b(\u0011\u0012\u0004\u0012\u00020\u00120\n\u00a2\u0006\u0002\u0010\u0013J\u001e\u0010\u0016\u001a\u00020\u00122\u0006\u0010\u0002\u001a\u00020\u00032\f\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\b0\u0007H\u0002J.\u0010\u0017\u001a\u00020\u00122\u0006\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u000e\u001a\u00020\u000b2\f\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\b0\u00072\u0006\u0010\u0011\u001a\u00020\u000bH\u0002R\u0011\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\u0014\u0010\u0015RS\u0010\t\u001aG\u0012\u0013\u0012\u00110\u000b\u00a2\u0006\f\b\f\u0012\b\b\r\u0012\u0004\b\b(\u000e\u0012\u0013\u0012\u00110\u000f\u00a2\u0006\f\b\f\u0012\b\b\r\u0012\u0004\b\b(\u0010\u0012\u0013\u0012\u00110\u000b\u00a2\u0006\f\b\f\u0012\b\b\r\u0012\u0004\b\b(\u0011\u0012\u0004\u0012\u00020\u00120\nX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0011\u001a\u00020\u000bX\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u0018"}, d2 = {"Lcom/valvatec/xspace/hidefile/operation/dialog/DeleteRecycleFileDialog;", "Lcom/valvatec/xspace/hidefile/operation/dialog/BaseCommonDialog;", "context", "Landroid/content/Context;", "actionType", "", "fileHideInfoList", "", "Lcom/valvatec/hide/file/HideFile;", "clickItemListener", "Lkotlin/Function3;", "", "Lkotlin/ParameterName;", "name", "isInTrash", "", "count", "isSelect", "", "(Landroid/content/Context;Ljava/lang/String;Ljava/util/List;Lkotlin/jvm/functions/Function3;)V", "getActionType", "()Ljava/lang/String;", "init", "startIntentService", "app_xspaceRelease"}, k = 1, mv = {1, 4, 0})
public final class RecycleDeleteDialog extends BaseCommonDialog {

    @NonNull
    public final String actionType;
    public final Function3<Boolean, Integer, Boolean, Unit> clickItemListener;
    public boolean canDelete;

    public RecycleDeleteDialog(@NonNull Context context, @NonNull String actionType, @NonNull List<? extends HideFile> fileHideInfoList, @NonNull Function3<? super Boolean, ? super Integer, ? super Boolean, Unit> clickItemListener) {
        super(context);
        this.actionType = actionType;
        this.clickItemListener = (Function3<Boolean, Integer, Boolean, Unit>) clickItemListener;
        this.canDelete = true;
        setupView(context, fileHideInfoList);
    }

    @NonNull
    public final String getActionType() {
        return this.actionType;
    }

    private void setupView(final Context context, final List<? extends HideFile> fileHideInfoList) {
        setContentView(R.layout.item_center_delete);
        // full width, wrapped height, centered on screen
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = -1;
        layoutParams.height = -2;
        Window attributesWindow = getWindow();
        attributesWindow.setAttributes(layoutParams);
        Window gravityWindow = getWindow();
        gravityWindow.setGravity(17);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        String.valueOf(fileHideInfoList.size());
        ((TextView) findViewById(R.id.textCancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                RecycleDeleteDialog.this.dismiss();
                VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("recycle_bin", "permanent_delete_click", "cancel", false);
            }
        });
        final boolean isInTrash = StringsKt.contains((CharSequence) fileHideInfoList.get(0).getLogicPath(), (CharSequence) "recycle", true);
        ((TextView) findViewById(R.id.textConfirm)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                RecycleDeleteDialog.this.dismiss();
                RecycleDeleteDialog.this.showProgress();
                RecycleDeleteDialog.performDelete(RecycleDeleteDialog.this, context, isInTrash, fileHideInfoList, RecycleDeleteDialog.getCanDelete(RecycleDeleteDialog.this));
                VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("recycle_bin", "permanent_delete_click", new String[]{"confirm", String.valueOf(fileHideInfoList.size())});
            }
        });
    }

    private void deleteFiles(final Context context, final boolean isInTrash, final List<? extends HideFile> list, final boolean isSelect) {
        // holds the listener so it can unregister itself once the delete has finished
        final Ref.ObjectRef<EventBus.TagEventListener> objectRef = new Ref.ObjectRef<>();
        objectRef.element = null;
        EventBus.TagEventListener tmpElement = new EventBus.TagEventListener() {
            @Override
            public void onStart(@NonNull String tag) {
            }

            @Override
            public void onProgress(@NonNull String tag, int current, int total) {
            }

            @Override
            public void onComplete(@NonNull String tag, int count) {
                if (!"deleteFileTag".equals(tag)) {
                    return;
                }
                ToastUtils.postToastOnMainThread(context.getResources().getString(R.string.txt_delete_file_success));
                FileChangeNotifier.INSTANCE.notifyChanged();
                EventBus fileDeleter = EventBus.instance;
                EventBus.TagEventListener element = objectRef.element;
                if (element != null) {
                    fileDeleter.unregister(element);
                    RecycleDeleteDialog.this.hideProgress();
                    RecycleDeleteDialog.this.dismiss();
                    RecycleDeleteDialog.getClickItemListener(RecycleDeleteDialog.this).invoke(isInTrash, count, isSelect);
                }
            }
        };
        objectRef.element = tmpElement;
        EventBus.instance.register(tmpElement);
        HideFileService.Companion.deleteFiles(context, this.actionType, isSelect, isInTrash, list);
    }

    public static final boolean getCanDelete(RecycleDeleteDialog $this) {
        return $this.canDelete;
    }

    public static final void setCanDelete(RecycleDeleteDialog $this, boolean canDelete) {
        $this.canDelete = canDelete;
    }

    public static final Function3 getClickItemListener(RecycleDeleteDialog $this) {
        return $this.clickItemListener;
    }

    public static final void performDelete(RecycleDeleteDialog $this, Context context, boolean isInTrash, List list, boolean isSelect) {
        $this.deleteFiles(context, isInTrash, list, isSelect);
    }
}
