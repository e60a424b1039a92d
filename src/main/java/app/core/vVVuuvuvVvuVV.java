/*
 * Holds typed references to the views of the dialog_general layout. inflate inflates the layout
 * and, if asked, adds it to a parent itself, then hands off to bind. bind looks up each required
 * id in turn and builds the holder, or throws naming the first id it could not find.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvatec.xspace.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class vVVuuvuvVvuVV implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView descText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final Button oneButtonStyle;

  @NonNull
  public final LinearLayout twoButtonStyle;

  @NonNull
  public final TextView titleText;

  /**
   * The parameter order differs from the field order: titleText comes before oneButtonStyle, so
   * callers must follow this signature.
   */
  public vVVuuvuvVvuVV(@NonNull LinearLayout rootView, @NonNull Button button1,
      @NonNull Button button2, @NonNull ImageView closeButton, @NonNull TextView descText,
      @NonNull ImageView iconView, @NonNull TextView titleText, @NonNull Button oneButtonStyle,
      @NonNull LinearLayout twoButtonStyle) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.closeButton = closeButton;
    this.descText = descText;
    this.iconView = iconView;
    this.titleText = titleText;
    this.oneButtonStyle = oneButtonStyle;
    this.twoButtonStyle = twoButtonStyle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static vVVuuvuvVvuVV inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout_ attributes on the XML root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static vVVuuvuvVvuVV inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params and attachment is done by hand; passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static vVVuuvuvVvuVV bind(@NonNull View rootView) {
    String missingId;
    // Labeled block: a failed lookup records the id name and breaks out to the throw below, while
    // full success returns from inside the block.
    missingId: {
      Button button1 = (Button) rootView.findViewById(R.id.general_btn1);
      if (button1 == null) {
        missingId = "generalBtn1";
        break missingId;
      }

      Button button2 = (Button) rootView.findViewById(R.id.general_btn2);
      if (button2 == null) {
        missingId = "generalBtn2";
        break missingId;
      }

      ImageView closeButton = (ImageView) rootView.findViewById(R.id.general_close);
      if (closeButton == null) {
        missingId = "generalClose";
        break missingId;
      }

      TextView descText = (TextView) rootView.findViewById(R.id.general_desc);
      if (descText == null) {
        missingId = "generalDesc";
        break missingId;
      }

      ImageView iconView = (ImageView) rootView.findViewById(R.id.general_icon);
      if (iconView == null) {
        missingId = "generalIcon";
        break missingId;
      }

      TextView titleText = (TextView) rootView.findViewById(R.id.general_title);
      if (titleText == null) {
        missingId = "generalTitle";
        break missingId;
      }

      Button oneButtonStyle = (Button) rootView.findViewById(R.id.one_button_style);
      if (oneButtonStyle == null) {
        missingId = "oneButtonStyle";
        break missingId;
      }

      LinearLayout twoButtonStyle = (LinearLayout) rootView.findViewById(R.id.two_button_style);
      if (twoButtonStyle == null) {
        missingId = "twoButtonStyle";
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another type throws
      // ClassCastException here.
      return new vVVuuvuvVvuVV((LinearLayout) rootView, button1, button2, closeButton,
          descText, iconView, titleText, oneButtonStyle, twoButtonStyle);
    }
    // Only the first missing id, in lookup order, appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
