/*
 * A prompt dialog with an optional logo, title, message or custom content view, and up to two text
 * buttons. Builder setters only record values in an AlertParams. create() then constructs the
 * dialog, which inflates its layout and caches its views, and AlertParams.apply copies each set
 * value onto it through the dialog's setters. Button clicks never call listeners directly. Each
 * button-listener setter stores a Message template for ButtonClickHandler, and the shared click
 * listener posts a copy of that template followed by a dismiss message, so the handler runs the
 * listener first and then dismisses the dialog.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.ColorInt;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvatec.xspace.R;

import java.lang.ref.WeakReference;

public class CommonPromptDialog extends Dialog {
    /**
     * These equal DialogInterface.BUTTON_NEGATIVE and BUTTON_POSITIVE. They serve both as the
     * Message what codes and as the which argument passed to the listener.
     */
    public static final int BUTTON_NEGATIVE = -2;
    public static final int BUTTON_POSITIVE = -1;
    /**
     * Template messages, each built once on the first listener call for its button; clicks send
     * copies, so a template is never sent itself.
     */
    public Message negativeMessage;
    public Message positiveMessage;

    /**
     * Its implicit no-argument Handler constructor binds to the Looper of the thread that builds
     * the dialog, so the dialog must be constructed on a thread that has a Looper, and button
     * callbacks run on that thread.
     */
    public static final class ButtonClickHandler extends Handler {
        public static final int DISMISS_MESSAGE = 1;
        /**
         * Held weakly so queued messages do not keep the dialog alive; the listener can therefore
         * receive null if the dialog has already been collected.
         */
        public WeakReference<DialogInterface> dialogRef;

        public ButtonClickHandler(DialogInterface dialog) {
            this.dialogRef = new WeakReference<>(dialog);
        }

        @Override
        public void handleMessage(Message msg) {
            int i = msg.what;
            // For what -2 or -1, obj holds a DialogInterface.OnClickListener, and the same code is
            // passed on as which. For what 1 (DISMISS_MESSAGE), obj is the dialog itself. Any
            // other code is ignored.
            if (i == -2 || i == -1) {
                ((DialogInterface.OnClickListener) msg.obj).onClick((DialogInterface) this.dialogRef.get(), msg.what);
            } else if (i == 1) {
                ((DialogInterface) msg.obj).dismiss();
            }
        }
    }

    /**
     * Every option the Builder collects. A reference left null or an int left 0 counts as unset
     * and is skipped by apply, so a color or size of exactly 0 is never applied.
     */
    public static class AlertParams {
        public Drawable backgroundDrawable;
        /**
         * Governs only cancel-on-touch-outside; create() always makes the dialog cancelable with
         * the back key, whatever this holds.
         */
        public boolean cancelable = true;
        public OnCancelListener cancelListener;
        public Context context;
        public View customView;
        public OnDismissListener dismissListener;
        public LinearLayout.LayoutParams logoLayoutParams;
        @ColorInt
        public int messageTextColor;
        public int messageTextSize;
        public Drawable logoDrawable;
        public SpannableString messageSpannable;
        public String message;
        @ColorInt
        public int negativeButtonTextColor;
        public int negativeButtonTextSize;
        public DialogInterface.OnClickListener negativeButtonListener;
        public String negativeButtonText;
        @ColorInt
        public int positiveButtonTextColor;
        public DialogInterface.OnClickListener positiveButtonListener;
        public String positiveButtonText;
        public int positiveButtonTextSize;
        @ColorInt
        public int titleTextColor;
        public int titleTextSize;
        public int titleLayoutGravity;
        public String title;

        public AlertParams(Context context) {
            this.context = context;
        }

        /**
         * Order matters here: messageSpannable is applied after message, so when both are set the
         * spannable text replaces the plain text in the message view.
         */
        public void apply(CommonPromptDialog dialog) {
            if (this.title != null) {
                dialog.setTitleText(this.title);
            }
            if (this.logoDrawable != null) {
                dialog.setLogoDrawable(this.logoDrawable);
            }
            // A gravity of 0 is treated as unset and leaves the title layout's own gravity in
            // place.
            if (this.titleLayoutGravity != 0) {
                dialog.setTitleLayoutGravity(this.titleLayoutGravity);
            }
            // When a custom view is present, the plain message text, its color and its size are
            // all skipped, but messageSpannable below is still applied.
            if (this.message != null && this.customView == null) {
                dialog.setMessage(this.message);
            }
            if (this.negativeButtonText != null) {
                dialog.setNegativeButtonText(this.negativeButtonText);
            }
            if (this.negativeButtonListener != null) {
                dialog.setNegativeButtonListener(this.negativeButtonListener);
            }
            if (this.positiveButtonText != null) {
                dialog.setPositiveButtonText(this.positiveButtonText);
            }
            if (this.positiveButtonListener != null) {
                dialog.setPositiveButtonListener(this.positiveButtonListener);
            }
            if (this.backgroundDrawable != null) {
                dialog.setRootBackground(this.backgroundDrawable);
            }
            if (this.logoLayoutParams != null) {
                dialog.setLogoLayoutParams(this.logoLayoutParams);
            }
            if (this.messageSpannable != null) {
                CommonPromptDialog.applySpannableMessage(dialog, this.messageSpannable);
            }
            if (this.customView != null) {
                dialog.setCustomView(this.customView);
            }
            if (isSet(this.negativeButtonTextColor)) {
                dialog.setNegativeButtonTextColor(this.negativeButtonTextColor);
            }
            if (isSet(this.positiveButtonTextColor)) {
                dialog.setPositiveButtonTextColor(this.positiveButtonTextColor);
            }
            if (isSet(this.titleTextColor)) {
                dialog.setTitleTextColor(this.titleTextColor);
            }
            if (isSet(this.messageTextColor) && this.customView == null) {
                dialog.setMessageTextColor(this.messageTextColor);
            }
            if (isSet(this.titleTextSize)) {
                dialog.setTitleTextSize(this.titleTextSize);
            }
            if (isSet(this.messageTextSize) && this.customView == null) {
                dialog.setMessageTextSize(this.messageTextSize);
            }
            if (isSet(this.positiveButtonTextSize)) {
                dialog.setPositiveButtonTextSize(this.positiveButtonTextSize);
            }
            if (isSet(this.negativeButtonTextSize)) {
                dialog.setNegativeButtonTextSize(this.negativeButtonTextSize);
            }
        }

        /**
         * Zero means "not configured" for colors and sizes alike; for example, a fully transparent
         * color (0x00000000) can't be requested this way.
         */
        private boolean isSet(int value) {
            return value != 0;
        }
    }

    /**
     * Each fluent setter writes one AlertParams field and returns this, so a later call overwrites
     * an earlier one for the same field.
     */
    public static class Builder {
        public AlertParams P;

        public Builder(Context context) {
            this.P = new AlertParams(context);
        }

        public Builder setTitleTextSize(int textSize) {
            this.P.titleTextSize = textSize;
            return this;
        }

        public Builder setTitleLayoutGravity(int gravity) {
            this.P.titleLayoutGravity = gravity;
            return this;
        }

        public Builder setLogoDrawable(Drawable logoDrawable) {
            this.P.logoDrawable = logoDrawable;
            return this;
        }

        public Builder setMessageTextSize(int messageTextSize) {
            this.P.messageTextSize = messageTextSize;
            return this;
        }

        public Builder setMessage(String message) {
            this.P.message = message;
            return this;
        }

        public Builder setLogoLayoutParams(LinearLayout.LayoutParams params) {
            this.P.logoLayoutParams = params;
            return this;
        }

        public Builder setTitleText(String title) {
            this.P.title = title;
            return this;
        }

        public Builder setTitleTextColor(@ColorInt int color) {
            this.P.titleTextColor = color;
            return this;
        }

        public Builder setMessageTextColor(@ColorInt int color) {
            this.P.messageTextColor = color;
            return this;
        }

        /**
         * Sets the text and listener together. With a null listener, apply attaches no click
         * handler, so tapping that button neither notifies anyone nor dismisses the dialog.
         */
        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            this.P.positiveButtonText = text;
            this.P.positiveButtonListener = listener;
            return this;
        }

        public Builder setPositiveButtonTextSize(int textSize) {
            this.P.positiveButtonTextSize = textSize;
            return this;
        }

        public Builder setMessageSpannable(SpannableString spannableString) {
            this.P.messageSpannable = spannableString;
            return this;
        }

        public Builder setPositiveButtonTextColor(@ColorInt int color) {
            this.P.positiveButtonTextColor = color;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            this.P.negativeButtonText = text;
            this.P.negativeButtonListener = listener;
            return this;
        }

        public Builder setPositiveButtonText(String text) {
            this.P.positiveButtonText = text;
            return this;
        }

        public Builder setPositiveButtonListener(DialogInterface.OnClickListener listener) {
            this.P.positiveButtonListener = listener;
            return this;
        }

        public Builder setNegativeButtonText(String text) {
            this.P.negativeButtonText = text;
            return this;
        }

        public Builder setNegativeButtonListener(DialogInterface.OnClickListener listener) {
            this.P.negativeButtonListener = listener;
            return this;
        }

        public Builder setNegativeButtonTextSize(int textSize) {
            this.P.negativeButtonTextSize = textSize;
            return this;
        }

        public Builder setBackgroundDrawable(Drawable background) {
            this.P.backgroundDrawable = background;
            return this;
        }

        public Builder setCustomView(View view) {
            this.P.customView = view;
            return this;
        }

        public Builder setNegativeButtonTextColor(@ColorInt int color) {
            this.P.negativeButtonTextColor = color;
            return this;
        }

        public Builder setOnCancelListener(OnCancelListener listener) {
            this.P.cancelListener = listener;
            return this;
        }

        public Builder setOnDismissListener(OnDismissListener listener) {
            this.P.dismissListener = listener;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.P.cancelable = cancelable;
            return this;
        }

        /**
         * Builds the dialog through create(), shows it at once and returns the shown instance.
         */
        public CommonPromptDialog show() {
            CommonPromptDialog dialog = create();
            dialog.show();
            return dialog;
        }

        /**
         * Each call makes a new dialog from the params as they stand; apply runs last, after
         * cancel and dismiss listeners are set.
         */
        public CommonPromptDialog create() {
            CommonPromptDialog dialog = new CommonPromptDialog(this.P.context);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(this.P.cancelable);
            dialog.setOnCancelListener(this.P.cancelListener);
            dialog.setOnDismissListener(this.P.dismissListener);
            this.P.apply(dialog);
            return dialog;
        }
    }

    public ImageView bigImageView;
    public ImageView logoView;
    public LinearLayout container;
    public RelativeLayout rootLayout;

    public LinearLayout titleLayout;
    public Handler handler;
    public TextView messageView;
    public TextView negativeButton;
    public TextView positiveButton;
    public TextView titleView;

    /**
     * Uses the Dialog style and the fixed prompt layout. Field initializers, including
     * buttonClickListener, run before this body, so the setters work right after construction.
     */
    public CommonPromptDialog(@NonNull Context context) {
        super(context, R.style.Dialog);
        setContentView(R.layout.dialog_common_prompt);
        titleLayout = findViewById(R.id.layout_title);
        logoView = findViewById(R.id.ic_logo);
        titleView = findViewById(R.id.tv_title);
        negativeButton = findViewById(R.id.btn_cancel);
        positiveButton = findViewById(R.id.btn_confirm);
        messageView = findViewById(R.id.tv_msg);
        bigImageView = findViewById(R.id.iv_big_img);
        container = findViewById(R.id.container);
        rootLayout = findViewById(R.id.root_layout);
        // Created on the constructing thread; see ButtonClickHandler for the Looper requirement.
        handler = new ButtonClickHandler(this);
    }

    public void setMessageTextColor(@ColorInt int color) {
        messageView.setTextColor(color);
    }

    /**
     * TextView.setTextSize(float) reads the value in scaled pixels (sp); the same holds for the
     * other size setters here.
     */
    public void setPositiveButtonTextSize(int textSize) {
        positiveButton.setTextSize(textSize);
    }

    public void setMessageTextSize(int textSize) {
        messageView.setTextSize(textSize);
    }

    /**
     * A null logo hides the logo view entirely (GONE). A non-null one makes it visible and is set
     * as the view's background, not its image.
     */
    public void setLogoDrawable(Drawable logo) {
        logoView.setVisibility(logo != null ? View.VISIBLE :View.GONE);
        if (logo != null){
            logoView.setBackground(logo);
        }
    }

    public void setTitleLayoutGravity(int titleLayoutGravity) {
        titleLayout.setGravity(titleLayoutGravity);
    }

    public void setTitleTextSize(int textSize) {
        titleView.setTextSize(textSize);
    }

    public void setTitleText(String text) {
        titleView.setText(text);
    }

    public void setPositiveButtonText(String text) {
        positiveButton.setText(text);
    }

    /**
     * Lets AlertParams.apply route a spannable message to the private setSpannableMessage.
     */
    public static void applySpannableMessage(CommonPromptDialog serviceDialog, SpannableString spannableString) {
        serviceDialog.setSpannableMessage(spannableString);
    }

    public void setNegativeButtonText(String text) {
        this.negativeButton.setText(text);
    }

    public void setPositiveButtonListener(DialogInterface.OnClickListener listener) {
        // Only the first listener is kept. If this is called with A and then B, the template still
        // carries A; the second call only reattaches the same click listener.
        if (this.positiveMessage == null) {
            this.positiveMessage = this.handler.obtainMessage(BUTTON_POSITIVE, listener);
        }
        this.positiveButton.setOnClickListener(this.buttonClickListener);
    }

    public void setPositiveButtonTextColor(@ColorInt int color) {
        positiveButton.setTextColor(color);
    }

    private void setSpannableMessage(SpannableString spannableString) {
        messageView.setText(spannableString);
    }

    public void setRootBackground(Drawable background) {
        ViewHelper.setBackground(rootLayout,background);
    }

    public void setLogoLayoutParams(LinearLayout.LayoutParams layoutParams) {
        logoView.setLayoutParams(layoutParams);
    }

    /**
     * The Builder never calls this; a caller sets it on the dialog directly, and it also switches
     * the image view to VISIBLE.
     */
    public void setBigImage(Drawable bitmap) {
        bigImageView.setVisibility(View.VISIBLE);
        bigImageView.setImageDrawable(bitmap);
    }

    /**
     * Any existing children of the container are removed first, so repeated calls leave only the
     * latest view.
     */
    public void setCustomView(View view) {
        if (this.container.getChildCount() > 0) {
            this.container.removeAllViews();
        }
        this.container.addView(view);
    }

    public void setNegativeButtonTextColor(@ColorInt int color) {
        negativeButton.setTextColor(color);
    }

    public void setNegativeButtonTextSize(int textSize) {
        negativeButton.setTextSize(textSize);
    }

    public void setNegativeButtonListener(DialogInterface.OnClickListener listener) {
        // As with the positive button, only the first listener is kept; later calls just reattach
        // the shared click listener.
        if (this.negativeMessage == null) {
            this.negativeMessage = this.handler.obtainMessage(BUTTON_NEGATIVE, listener);
        }
        this.negativeButton.setOnClickListener(this.buttonClickListener);
    }

    public void setTitleTextColor(@ColorInt int color) {
        titleView.setTextColor(color);
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }

    /**
     * Shared by both buttons, which it tells apart by view id. It is attached only to buttons that
     * have received a listener.
     */
    public final View.OnClickListener buttonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Message m = null;
            if (v.getId() == R.id.btn_confirm && CommonPromptDialog.this.positiveMessage != null) {
                // Message.obtain copies the template, because a Message is recycled after it is
                // handled and the template must survive to serve the next click.
                m = Message.obtain(CommonPromptDialog.this.positiveMessage);
            } else if (v.getId() == R.id.btn_cancel && CommonPromptDialog.this.negativeMessage != null) {
                m = Message.obtain(CommonPromptDialog.this.negativeMessage);
            }
            if (m != null) {
                m.sendToTarget();
            }
            // Always queued after the button message, so on the same handler the listener runs
            // before the dismissal. It is queued even when no button message was sent.
            CommonPromptDialog.this.handler.obtainMessage(1, CommonPromptDialog.this).sendToTarget();
        }
    };
}
