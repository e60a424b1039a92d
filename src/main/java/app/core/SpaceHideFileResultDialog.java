package app.core;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvatec.xspace.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@VVvuuuuVvu(bv = {1, 0, 3}, d1 = {"\0*\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0003\u0018\u00002\u00020\u0001B?\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0005\u0012\u0006\u0010\u0007\u001a\u00020\u0005\u0012\b\b\u0002\u0010\b\u001a\u00020\t\u0012\u000e\u0010\n\u001a\n\u0012\u0004\u0012\u00020\f\u0018\u00010\u000b\u00a2\u0006\u0002\u0010\rJ0\u0010\u000e\u001a\u00020\f2\u0006\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u00052\u0006\u0010\u0006\u001a\u00020\u00052\u0006\u0010\u0007\u001a\u00020\u00052\u0006\u0010\b\u001a\u00020\tH\u0002R\u0016\u0010\n\u001a\n\u0012\u0004\u0012\u00020\f\u0018\u00010\u000bX\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u000f"}, d2 = {"Lcom/valvatec/xspace/hidefile/operation/dialog/SpaceHideFileResultDialog;", "Lcom/valvatec/xspace/hidefile/operation/dialog/BaseCommonDialog;", "context", "Landroid/content/Context;", "ex2", "", "actionType", "spaceSize", "isCache", "", "clickItemListener", "Lkotlin/Function0;", "", "(Landroid/content/Context;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;ZLkotlin/jvm/functions/Function0;)V", "init", "app_xspaceRelease"}, k = 1, mv = {1, 4, 0})
public final class SpaceHideFileResultDialog extends BaseCommonDialog {
    public final Function0<Unit> clickItemListener;

    // Kotlin default-argument constructor: bit 0x10 of mask defaults isCache to false
    public SpaceHideFileResultDialog(Context context, String ex2, String actionType, String spaceSize, boolean isCache, Function0 clickItemListener, int mask, DefaultConstructorMarker marker) {
        this(context, ex2, actionType, spaceSize, (mask & 16) != 0 ? false : isCache, clickItemListener);
    }

    public static final Function0 access$getClickItemListener$p(SpaceHideFileResultDialog dialog) {
        return dialog.clickItemListener;
    }

    public SpaceHideFileResultDialog(@org.jetbrains.annotations.NotNull Context context, @org.jetbrains.annotations.NotNull String ex2, @org.jetbrains.annotations.NotNull String actionType, @org.jetbrains.annotations.NotNull String spaceSize, boolean isCache, @org.jetbrains.annotations.Nullable Function0<Unit> clickItemListener) {
        super(context);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ex2, "ex2");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(actionType, "actionType");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(spaceSize, "spaceSize");
        this.clickItemListener = clickItemListener;
        init(context, ex2, actionType, spaceSize, isCache);
    }

    private final void init(Context context, String ex2, String actionType, String spaceSize, boolean isCache) {
        setContentView((int) R.layout.item_hide_file_result);
        Window window = getWindow();
        Intrinsics.checkNotNull(window);
        Intrinsics.checkNotNullExpressionValue(window, "window!!");
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = -1;
        layoutParams.height = -2;
        Window window2 = getWindow();
        Intrinsics.checkNotNull(window2);
        Intrinsics.checkNotNullExpressionValue(window2, "window!!");
        window2.setAttributes(layoutParams);
        Window window3 = getWindow();
        Intrinsics.checkNotNull(window3);
        window3.setGravity(17);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        ((ImageView) findViewById(R.id.imageView)).setImageResource(R.drawable.icon_hide_image_fail);
        if (isCache) {
            TextView textView = (TextView) findViewById(R.id.textView);
            Intrinsics.checkNotNullExpressionValue(textView, "textView");
            textView.setText(SpaceDeficiencyTextKt.buildDeficiencyTextSpan(context, spaceSize));
        } else {
            TextView textView2 = (TextView) findViewById(R.id.textView);
            Intrinsics.checkNotNullExpressionValue(textView2, "textView");
            textView2.setText(SpaceDeficiencyTextKt.buildDeficiencyText(context, spaceSize));
        }
        ((TextView) findViewById(R.id.textConfirm)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                SpaceHideFileResultDialog.this.dismiss();
                Function0 clickItemListener = SpaceHideFileResultDialog.access$getClickItemListener$p(SpaceHideFileResultDialog.this);
                if (clickItemListener != null) {
                    Unit unit = (Unit) clickItemListener.invoke();
                }
            }
        });
    }
}
