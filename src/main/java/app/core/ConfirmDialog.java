package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.valvatec.xspace.R;

@KotlinMetadata(bv = {1, 0, 3}, d1 = "\0.\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u000b\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u001a\u0010\u0018\u001a\u00020\u00002\u0012\u0010\u000b\u001a\u000e\u0012\u0004\u0012\u00020\u0001\u0012\u0004\u0012\u00020\r0\fJ \u0010\u0019\u001a\u00020\u00002\u0018\u0010\u0012\u001a\u0014\u0012\u0004\u0012\u00020\u0001\u0012\u0004\u0012\u00020\u0006\u0012\u0004\u0012\u00020\r0\u0013J\u0018\u0010\u001a\u001a\u00020\u00002\u0006\u0010\u001b\u001a\u00020\u00062\b\b\u0002\u0010\u001c\u001a\u00020\u0006J\u000e\u0010\u001d\u001a\u00020\u00002\u0006\u0010\u001b\u001a\u00020\u0006R\u001a\u0010\u0005\u001a\u00020\u0006X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0007\u0010\b\"\u0004\b\t\u0010\nR(\u0010\u000b\u001a\u0010\u0012\u0004\u0012\u00020\u0001\u0012\u0004\u0012\u00020\r\u0018\u00010\fX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000e\u0010\u000f\"\u0004\b\u0010\u0010\u0011R.\u0010\u0012\u001a\u0016\u0012\u0004\u0012\u00020\u0001\u0012\u0004\u0012\u00020\u0006\u0012\u0004\u0012\u00020\r\u0018\u00010\u0013X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0014\u0010\u0015\"\u0004\b\u0016\u0010\u0017\u00a8\u0006\u001e", d2 = {"Lcom/valvatec/xspace/hidefile/ui/dialog/ConfirmDialog;", "Landroid/app/Dialog;", "context", "Landroid/content/Context;", "(Landroid/content/Context;)V", "confirmMessage", "", "getConfirmMessage", "()Ljava/lang/String;", "setConfirmMessage", "(Ljava/lang/String;)V", "onCancel", "Lkotlin/Function1;", "", "getOnCancel", "()Lkotlin/jvm/functions/Function1;", "setOnCancel", "(Lkotlin/jvm/functions/Function1;)V", "onConfirm", "Lkotlin/Function2;", "getOnConfirm", "()Lkotlin/jvm/functions/Function2;", "setOnConfirm", "(Lkotlin/jvm/functions/Function2;)V", "withCancelAction", "withConfirmAction", "withConfirmInfo", "msg", "title", "withConfirmText", "app_xspaceRelease"}, k = 1, mv = {1, 4, 0})
public final class ConfirmDialog extends Dialog {
    @Nullable
    public Function1<? super Dialog, Unit> onCancel;
    @Nullable
    public Function2<? super Dialog, ? super String, Unit> onConfirm;
    @NonNull
    public String confirmMessage = "";

    public ConfirmDialog(@NonNull Context context) {
        super(context);
        setContentView(R.layout.dialog_confirm);
        Window window = getWindow();
        if (window != null) {
            Resources resources = context.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
            window.setLayout((int) (((float) resources.getDisplayMetrics().widthPixels) * 0.8f), -2);
        }
        Window window2 = getWindow();
        if (window2 != null) {
            window2.setBackgroundDrawable(new ColorDrawable(0));
        }
        ((TextView) findViewById(R.id.btn_cancel)).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                Function1<Dialog, Unit> cancelAction = ConfirmDialog.this.getCancelAction();
                if (cancelAction != null) {
                    cancelAction.invoke(ConfirmDialog.this);
                }
                ConfirmDialog.this.dismiss();
            }
        });
        ((TextView) findViewById(R.id.btn_confirm)).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                Function2<Dialog, String, Unit> confirmAction = ConfirmDialog.this.getConfirmAction();
                if (confirmAction != null) {
                    confirmAction.invoke(ConfirmDialog.this, ConfirmDialog.this.getConfirmMessage());
                }
            }
        });
    }

    @Nullable
    public final Function1<Dialog, Unit> getCancelAction() {
        return (Function1<Dialog, Unit>) this.onCancel;
    }

    @Nullable
    public final Function2<Dialog, String, Unit> getConfirmAction() {
        return (Function2<Dialog, String, Unit>) this.onConfirm;
    }

    @NonNull
    public final String getConfirmMessage() {
        return this.confirmMessage;
    }

    public final void setCancelAction(@Nullable Function1<? super Dialog, Unit> onCancel) {
        this.onCancel = onCancel;
    }

    public final void setConfirmAction(@Nullable Function2<? super Dialog, ? super String, Unit> onConfirm) {
        this.onConfirm = onConfirm;
    }

    public final void setConfirmMessage(@NonNull String message) {
        Intrinsics.checkNotNullParameter(message, "<set-?>");
        this.confirmMessage = message;
    }

    @NonNull
    public final ConfirmDialog withCancelAction(@NonNull Function1<? super Dialog, Unit> onCancel) {
        Intrinsics.checkNotNullParameter(onCancel, "onCancel");
        this.onCancel = onCancel;
        return this;
    }

    @NonNull
    public final ConfirmDialog withConfirmAction(@NonNull Function2<? super Dialog, ? super String, Unit> onConfirm) {
        Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
        this.onConfirm = onConfirm;
        return this;
    }

    @NonNull
    public final ConfirmDialog withConfirmText(@NonNull String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        View view = findViewById(R.id.btn_confirm);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById<TextView>(R.id.btn_confirm)");
        ((TextView) view).setText(msg);
        return this;
    }

    // Default-argument bridge: bit 2 of the mask means the title was omitted.
    public static ConfirmDialog withConfirmInfo$default(ConfirmDialog dialog, String msg, String title, int i, Object obj) {
        if ((i & 2) != 0) {
            title = "";
        }
        return dialog.withConfirmInfo(msg, title);
    }

    @NonNull
    public final ConfirmDialog withConfirmInfo(@NonNull String msg, @NonNull String title) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(title, "title");
        this.confirmMessage = msg;
        View view = findViewById(R.id.confirmTitle);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById<TextView>(R.id.confirmTitle)");
        ((TextView) view).setText(msg);
        View view2 = findViewById(R.id.confirmTitle);
        Intrinsics.checkNotNullExpressionValue(view2, "findViewById<TextView>(R.id.confirmTitle)");
        ((TextView) view2).setVisibility(0);
        return this;
    }
}
