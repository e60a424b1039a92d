/*
 * A dialog with an optional icon, title and description, laid out either as a row of two buttons
 * or as one button plus a close icon, with each click passed to a listener the caller supplies.
 * The constructor inflates the layout, looks up each view and makes the dialog itself the click
 * handler for all four clickable views. The nested Builder creates the dialog at once and forwards
 * each setter to a private method that changes the views directly. Settings therefore take effect
 * in call order, and build() only hands back that same instance. The two-button views report to
 * twoButtonListener, while the single button and close icon report to oneButtonListener.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvatec.xspace.R;

public class GeneralDialog extends BaseDialog implements View.OnClickListener {
    public ImageView iconView;
    public TextView titleView;
    public TextView descView;
    public Button firstButton;
    public Button secondButton;
    public Button oneButton;
    public ImageView closeView;
    public Context context;
    public LinearLayout twoButtonLayout;

    public GeneralDialog(Context context) {
        super(context);
        this.context = context;
        // setContentView must come before the findViewById lookups, since until then they return
        // null and the setOnClickListener calls below would throw.
        setContentView(R.layout.dialog_general);

        // Taps outside the dialog are ignored, but because the dialog stays cancelable the back
        // key still dismisses it.
        setCanceledOnTouchOutside(false);
        setCancelable(true);

        iconView = findViewById(R.id.general_icon);
        titleView = findViewById(R.id.general_title);
        descView = findViewById(R.id.general_desc);
        firstButton = findViewById(R.id.general_btn1);
        secondButton = findViewById(R.id.general_btn2);
        oneButton = findViewById(R.id.one_button_style);
        closeView = findViewById(R.id.general_close);
        twoButtonLayout = findViewById(R.id.two_button_style);

        // One handler serves all four views; onClick tells them apart by view id.
        firstButton.setOnClickListener(this);
        secondButton.setOnClickListener(this);
        oneButton.setOnClickListener(this);
        closeView.setOnClickListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public interface TwoButtonListener {
        void onFirstButtonClick();

        void onSecondButtonClick();
    }

    public interface OneButtonListener {
        void onOneButtonClick();

        void onCloseClick();
    }

    /**
     * Both listeners stay null until set through the Builder, and nothing assigns a default.
     */
    public TwoButtonListener twoButtonListener;
    public OneButtonListener oneButtonListener;

    @Override
    public void onClick(View v) {
        // The matching listener must be set before its view is clicked: it is called without a
        // null check, so a click on a two-button view with no twoButtonListener throws a
        // NullPointerException, and the same holds for oneButtonListener.
        if (v.getId() == R.id.general_btn1) {
            twoButtonListener.onFirstButtonClick();
        } else if (v.getId() == R.id.general_btn2) {
            twoButtonListener.onSecondButtonClick();
        } else if (v.getId() == R.id.one_button_style) {
            oneButtonListener.onOneButtonClick();
        } else if (v.getId() == R.id.general_close) {
            oneButtonListener.onCloseClick();
        }
    }

    /**
     * Each setter changes the already-created dialog right away and returns the builder so calls
     * can be chained; later calls overwrite earlier ones on the same view.
     */
    public static class Builder {
        public GeneralDialog dialog;

        public Builder(Context context) {
            dialog = new GeneralDialog(context);
        }

        public Builder setTitle(int titleId) {
            dialog.showTitle(titleId);
            return this;
        }

        public Builder setOneButtonText(int textId) {
            dialog.setOneButtonText(textId);
            return this;
        }

        public Builder setDesc(int descId) {
            dialog.showDesc(descId);
            return this;
        }

        public Builder setFirstButtonText(int textId) {
            dialog.setFirstButtonText(textId);
            return this;
        }

        public Builder setSecondButtonTextColor(int colorId) {
            dialog.setSecondButtonTextColor(colorId);
            return this;
        }

        public Builder setFirstButtonTextColor(int colorId) {
            dialog.setFirstButtonTextColor(colorId);
            return this;
        }

        public Builder setTitle(String title) {
            dialog.showTitle(title);
            return this;
        }

        public Builder setIcon(int iconId) {
            dialog.showIcon(iconId);
            return this;
        }

        public Builder setSecondButtonBackground(int backgroundId) {
            dialog.setSecondButtonBackground(backgroundId);
            return this;
        }

        public Builder setDescGravity(int gravity) {
            dialog.setDescGravity(gravity);
            return this;
        }

        public Builder setSecondButtonText(int textId) {
            dialog.setSecondButtonText(textId);
            return this;
        }

        public Builder setOneButtonStyle(boolean isOneButtonStyle) {
            dialog.setOneButtonStyle(isOneButtonStyle);
            return this;
        }

        public Builder setDesc(SpannableString desc) {
            dialog.showDesc(desc);
            return this;
        }

        public Builder setFirstButtonBackground(int backgroundId) {
            dialog.setFirstButtonBackground(backgroundId);
            return this;
        }

        public Builder setTwoButtonListener(TwoButtonListener twoButtonListener) {
            dialog.setTwoButtonListener(twoButtonListener);
            return this;
        }

        public Builder setOneButtonListener(OneButtonListener oneButtonListener) {
            dialog.setOneButtonListener(oneButtonListener);
            return this;
        }

        public Builder setCloseVisible(boolean visible) {
            dialog.setCloseVisible(visible);
            return this;
        }

        public Builder setIcon(Drawable drawable) {
            dialog.showIcon(drawable);
            return this;
        }

        /**
         * No copy is made, so setter calls on this builder after build() still change the returned
         * dialog.
         */
        public GeneralDialog build() {
            return dialog;
        }
    }

    /**
     * Besides setting the text, the title view is forced visible, so a title shows only after one
     * of the setTitle overloads runs.
     */
    private void showTitle(int titleId) {
        titleView.setText(titleId);
        titleView.setVisibility(View.VISIBLE);
    }

    private void setOneButtonText(int textId) {
        oneButton.setText(textId);
    }

    private void showDesc(int descId) {
        descView.setText(descId);
        descView.setVisibility(View.VISIBLE);
    }

    private void setSecondButtonTextColor(int colorId) {
        // colorId must be a color resource id, because getColor resolves it through Resources; a
        // raw ARGB value would fail the resource lookup.
        secondButton.setTextColor(context.getResources().getColor(colorId));
    }

    private void setFirstButtonTextColor(int colorId) {
        firstButton.setTextColor(context.getResources().getColor(colorId));
    }

    private void showIcon(int iconId) {
        iconView.setImageDrawable(context.getDrawable(iconId));
        iconView.setVisibility(View.VISIBLE);
    }

    private void setSecondButtonBackground(int backgroundId) {
        secondButton.setBackground(context.getDrawable(backgroundId));
    }

    /**
     * gravity takes android.view.Gravity constants, such as Gravity.CENTER, and positions the text
     * inside the description view.
     */
    private void setDescGravity(int gravity) {
        descView.setGravity(gravity);
    }

    private void setSecondButtonText(int textId) {
        secondButton.setText(textId);
    }

    /**
     * With true, the two-button row becomes GONE and takes no space while the single button shows;
     * with false it is the reverse. If this is never called, both keep whatever visibility the
     * layout declares.
     */
    private void setOneButtonStyle(boolean isOneButtonStyle) {
        if (isOneButtonStyle) {
            twoButtonLayout.setVisibility(View.GONE);
            oneButton.setVisibility(View.VISIBLE);
        } else {
            twoButtonLayout.setVisibility(View.VISIBLE);
            oneButton.setVisibility(View.GONE);
        }
    }

    private void showIcon(Drawable iconDrawable) {
        iconView.setImageDrawable(iconDrawable);
        iconView.setVisibility(View.VISIBLE);
    }

    /**
     * GONE is used rather than INVISIBLE, so a hidden close icon also gives up its layout space.
     */
    private void setCloseVisible(boolean visible) {
        if (visible)
            closeView.setVisibility(View.VISIBLE);
        else
            closeView.setVisibility(View.GONE);
    }

    private void showTitle(String title) {
        titleView.setText(title);
        titleView.setVisibility(View.VISIBLE);
    }

    /**
     * A SpannableString keeps its styling spans, such as colored or bold ranges, when it is shown
     * in the description.
     */
    private void showDesc(SpannableString desc) {
        descView.setText(desc);
        descView.setVisibility(View.VISIBLE);
    }

    private void setFirstButtonBackground(int backgroundId) {
        firstButton.setBackground(context.getDrawable(backgroundId));
    }

    private void setTwoButtonListener(TwoButtonListener twoButtonListener) {
        this.twoButtonListener = twoButtonListener;
    }

    private void setOneButtonListener(OneButtonListener oneButtonListener) {
        this.oneButtonListener = oneButtonListener;
    }

    private void setFirstButtonText(int textId) {
        firstButton.setText(textId);
    }
}
