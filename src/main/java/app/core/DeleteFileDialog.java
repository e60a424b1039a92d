/*
 * Confirm dismisses the dialog, shows progress and only then starts the deletion; the result
 * arrives later through EventBus rather than from the service call. The listener is registered
 * before the service is asked to delete, so an early completion still reaches it. It unregisters
 * itself on the first completion with the delete tag. It then toasts, tells FileChangeNotifier,
 * hides progress and reports to the caller.
 */
package app.core;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.valvatec.hide.file.HideFile;
import com.valvatec.xspace.R;
import com.valvatec.xspace.hidefile.operation.service.HideFileService;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Asks before the selected hidden files go to the recycle bin, then moves them there through
 * HideFileService. The listener gets (moved to the recycle bin, count done, finished).
 */
public final class DeleteFileDialog extends BaseCommonDialog {
    @NonNull
    public final String actionType;
    @NonNull
    public final Function3<Boolean, Integer, Boolean, Unit> clickItemListener;

    public DeleteFileDialog(@NonNull Context context, @NonNull String actionType, @NonNull String tips,
            @NonNull List<? extends HideFile> fileHideInfoList,
            @NonNull Function3<? super Boolean, ? super Integer, ? super Boolean, Unit> clickItemListener) {
        super(context);
        this.actionType = actionType;
        // The cast drops the wildcards so that invoke can be called with plain Boolean and Integer
        // arguments.
        this.clickItemListener = (Function3<Boolean, Integer, Boolean, Unit>) clickItemListener;
        init(context, tips, fileHideInfoList);
    }

    private void init(final Context context, String tips, final List<? extends HideFile> fileHideInfoList) {
        setContentView(R.layout.item_center_delete_file);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, and a height that fits the
        // content.
        layoutParams.width = -1;
        layoutParams.height = -2;
        window.setAttributes(layoutParams);
        // 17 is Gravity.CENTER.
        window.setGravity(17);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        ((TextView) findViewById(R.id.textView)).setText(tips);
        findViewById(R.id.textCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DeleteFileDialog.this.dismiss();
            }
        });
        findViewById(R.id.textConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DeleteFileDialog.this.dismiss();
                DeleteFileDialog.this.showProgress();
                DeleteFileDialog.this.deleteFiles(context, fileHideInfoList);
            }
        });
    }

    private void deleteFiles(final Context context, List<? extends HideFile> list) {
        EventBus.register(new EventBus.TagEventListenerImpl() {
            @Override
            public void onComplete(@NonNull String tag, int count) {
                // Other operations post on the same bus; skipping their events keeps this listener
                // registered until the delete's own completion arrives.
                if (!HideFileService.DELETE_FILE_TAG.equals(tag)) {
                    return;
                }
                // Unregistering here stops a later delete completion from reaching this dialog
                // again.
                EventBus.unregister(this);
                ToastUtils.showToast(context.getString(R.string.txt_items_have_been_moved_to_recycle_bin));
                FileChangeNotifier.INSTANCE.notifyChanged();
                DeleteFileDialog.this.hideProgress();
                DeleteFileDialog.this.clickItemListener.invoke(true, count, true);
            }
        });
        // The count passed to the listener comes from the service's completion event, not from the
        // size of list.
        HideFileService.Companion.deleteFiles(context, this.actionType, true, false, list);
    }
}
