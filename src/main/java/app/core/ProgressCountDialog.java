package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.annotation.NonNull;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

import com.valvatec.xspace.R;

public final class ProgressCountDialog extends BaseCommonDialog {
    public boolean cancelable;
    @NonNull
    public String dialogType;
    public final Function1<Boolean, Unit> clickItemListener;

    @Override
    public void show() {
        super.show();
        // The listener runs after the dialog is shown, and again on every later show.
        clickItemListener.invoke(cancelable);
    }

    private final void initProgressBar() {
        ProgressBar progressBar = (ProgressBar)this.findViewById(R.id.pbLoad);
        // Both the indeterminate and the determinate drawable use the same animation, so the bar
        // looks the same in either mode.
        progressBar.setIndeterminateDrawable(ContextCompat.getDrawable(this.getContext(), R.drawable.loading_animator_new));
        progressBar = (ProgressBar)this.findViewById(R.id.pbLoad);
        progressBar.setProgressDrawable(ContextCompat.getDrawable(this.getContext(), R.drawable.loading_animator_new));
    }

    private final void initDialog(int total, boolean hideGroup) {
        this.setContentView(R.layout.dialog_common_progress_count);
        Window window = this.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving full width and a height that fits
        // the content.
        attributes.width = -1;
        attributes.height = -2;
        window = this.getWindow();
        window.setAttributes(attributes);
        window = this.getWindow();
        // 17 is Gravity.CENTER.
        window.setGravity(17);
        this.setCanceledOnTouchOutside(false);
        // Together with the line above, neither an outside touch nor the back key closes the
        // dialog.
        this.setCancelable(false);
        Group group;
        if (hideGroup) {
            group = (Group)this.findViewById(R.id.layoutGroup);
            ViewUtils.hide(group);
        }

        this.initProgressBar();
        // The first text is drawn with progress 0, so the dialog never shows empty.
        this.setProgressText(0, total);
    }

    public final void setProgressText(int progress, int total) {
        Context context = this.getContext();
        // Both the plural form and the inserted number come from total. Progress only picks where
        // the colour starts.
        String quantityString = context.getResources().getQuantityString(R.plurals.encrypting_items, total, total);
        String text = quantityString;
        // Colour the text from the first occurrence of the progress number to the end
        int start = StringsKt.indexOf((CharSequence)quantityString, String.valueOf(progress), 0, false);
        int range;
        // If the progress digits are not found, the span starts at 0 and colours the whole text. A
        // progress of 1 with a total of 12 can match the "1" inside "12".
        if (start == -1) {
            range = 0;
        } else {
            range = start;
        }
        SpannableString sb = new SpannableString(text);
        // Flag 17 is SPAN_INCLUSIVE_EXCLUSIVE.
        sb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this.getContext(), R.color.text_color)), range, quantityString.length(), 17);
        TextView textView = (TextView)this.findViewById(R.id.textView);
        textView.setText(sb);
    }

    public final void setDialogType(@NonNull String type) {
        this.dialogType = type;
    }

    @NonNull
    public final String getDialogType() {
        return this.dialogType;
    }

    public ProgressCountDialog(@NonNull Context context, boolean hideGroup, @NonNull String type, int total, @NonNull Function1<? super Boolean, Unit> clickItemListener) {
        super(context);
        this.clickItemListener = (Function1)clickItemListener;
        this.cancelable = true;
        this.dialogType = type;
        this.initDialog(total, hideGroup);
    }

    // Default-argument bridge: hideGroup falls back to false when bit 2 of the mask is set
    public ProgressCountDialog(Context context, boolean hideGroup, String type,
                               int total, Function1 clickItemListener, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? false : hideGroup, type, total, clickItemListener);
    }
}
