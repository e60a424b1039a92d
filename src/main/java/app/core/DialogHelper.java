package app.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.valvatec.hide.file.HideFile;

import java.util.List;

@VVvuuuuVvu(bv = {1, 0, 3}, d1 = "\0B\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010!\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002JB\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\f2\u0006\u0010\r\u001a\u00020\u000e2\f\u0010\u000f\u001a\b\u0012\u0004\u0012\u00020\u00110\u00102\u0006\u0010\u0012\u001a\u00020\u000e2\f\u0010\u0013\u001a\b\u0012\u0004\u0012\u00020\b0\u0014R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u0014\u0010\u0005\u001a\u0004\u0018\u00010\u00068\u0002@\u0002X\u0083\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u0015", d2 = {"Lcom/valvatec/xspace/hidefile/util/DialogHelper;", "", "()V", "PROGRESS_LEAST_DURATION", "", "hideProgressDialog", "Lcom/valvatec/xspace/hidefile/operation/dialog/HideProgressDialog;", "showHideProgressDialog", "", "context", "Landroid/content/Context;", "isTakePhoto", "", "actionType", "", "selectItemInoList", "", "Lcom/valvatec/hide/file/HideFile;", "dirPath", "onActionSuccess", "Lkotlin/Function0;", "app_xspaceRelease"}, k = 1, mv = {1, 4, 0})
public final class DialogHelper {

    @SuppressLint("StaticFieldLeak")
    public static ProgressCountDialog hideProgressDialog;
    public static final int PROGRESS_LEAST_DURATION = 800;
    public static final DialogHelper INSTANCE = new DialogHelper();

    public final void showHideProgressDialog(@VVVVuVVuvuuuv
    Context context, boolean isTakePhoto, @VVVVuVVuvuuuv
    String actionType, @VVVVuVVuvuuuv
    List<HideFile> selectItemInoList, @VVVVuVVuvuuuv
    String dirPath, @VVVVuVVuvuuuv
    kotlin.jvm.functions.Function0<kotlin.Unit> onActionSuccess) {
        long startTime = SystemClock.elapsedRealtime();
        Runnable dismissRunnable = new Runnable() {
            @Override
            public final void run() {
                FileOperationHelper.Instance.hideLoadingDialog(context, DialogHelper.getHideProgressDialog(DialogHelper.INSTANCE));
                DialogHelper.setHideProgressDialog(DialogHelper.INSTANCE, null);
                onActionSuccess.invoke();
            }
        };
        hideProgressDialog = new ProgressCountDialog(context, isTakePhoto, actionType, selectItemInoList.size(), new kotlin.jvm.functions.Function1() {
            @Override
            public Object invoke(Object p1) {
                invoke(((Boolean) p1).booleanValue());
                return kotlin.Unit.INSTANCE;
            }

            public final void invoke(boolean it) {
                SelectHideFileDialog.Companion.startIntentService(context, dirPath, actionType, it, selectItemInoList, new kotlin.jvm.functions.Function1() {
                    @Override
                    public Object invoke(Object p1) {
                        invoke(((Boolean) p1).booleanValue());
                        return kotlin.Unit.INSTANCE;
                    }

                    public final void invoke(boolean it) {
                        if (!it) {
                            FileOperationHelper.Instance.hideLoadingDialog(context, DialogHelper.getHideProgressDialog(DialogHelper.INSTANCE));
                            DialogHelper.setHideProgressDialog(DialogHelper.INSTANCE, null);
                            return;
                        }
                        // keep the dialog visible for at least 800 ms before dismissing it
                        long curTime = SystemClock.elapsedRealtime();
                        long timeDiff = curTime - startTime;
                        if (timeDiff > (long) 800) {
                            dismissRunnable.run();
                        } else {
                            new Handler(Looper.getMainLooper()).postDelayed(dismissRunnable, (long) 800 - timeDiff);
                        }
                    }
                });
            }
        });
        FileOperationHelper.Instance.showLoadingDialog(context, hideProgressDialog);
    }

    public static final ProgressCountDialog getHideProgressDialog(DialogHelper $this) {
        return hideProgressDialog;
    }

    public static final void setHideProgressDialog(DialogHelper $this, ProgressCountDialog dialog) {
        hideProgressDialog = dialog;
    }
}
