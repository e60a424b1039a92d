/*
 * Binds the views of the dialog_hider layout: a LinearLayout root holding a cancel and an
 * uninstall button, an icon, and title, description and warning texts. Callers use one of the two
 * inflating factories, or pass an already inflated root to the third factory. That factory looks
 * up each child by ID and hands all seven views to the constructor. The fields are final and set
 * once, so one binding always describes one inflated tree.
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

public final class vuVvVvvvuVv implements ViewBinding {
  @NonNull
  public final LinearLayout vuVvVuvvvuvuv;

  @NonNull
  public final Button vVVVVvVvuVvvV;

  @NonNull
  public final TextView vVvVvuuV;

  @NonNull
  public final ImageView vuuVuvvu;

  @NonNull
  public final TextView vvVVvvuVvVuV;

  @NonNull
  public final Button vVVuuvVuuV;

  @NonNull
  public final TextView vuvVVvvVVv;

  public vuVvVvvvuVv(@NonNull LinearLayout rootView, @NonNull Button cancelButton,
      @NonNull TextView descView, @NonNull ImageView iconView, @NonNull TextView titleView,
      @NonNull Button uninstallButton, @NonNull TextView warningView) {
    this.vuVvVuvvvuvuv = rootView;
    this.vVVVVvVvuVvvV = cancelButton;
    this.vVvVvuuV = descView;
    this.vuuVuvvu = iconView;
    this.vvVVvvuVvVuV = titleView;
    this.vVVuuvVuuV = uninstallButton;
    this.vuvVVvvVVv = warningView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return vuVvVuvvvuvuv;
  }

  @NonNull
  public static vuVvVvvvuVv vuVvVuvvvuvuv(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is never
    // attached.
    return vuVvVuvvvuvuv(inflater, null, false);
  }

  @NonNull
  public static vuVvVvvvuVv vuVvVuvvvuvuv(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so inflate returns the layout's own root rather than the parent;
    // attaching is done by hand below. With attachToParent true, parent must be non-null or
    // addView fails.
    View root = inflater.inflate(R.layout.dialog_hider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return vuVvVuvvvuvuv(root);
  }

  @NonNull
  public static vuVvVvvvuVv vuVvVuvvvuvuv(@NonNull View rootView) {
    // Holds the name of the required view checked last, reported if it is missing.
    String missingName;
    // Each lookup sets missingName before searching, so a break leaves it naming the first absent
    // view; e.g. if hider_icon is missing, the message ends in "hiderIcon" and the title,
    // uninstall and warning views are never searched.
    missingId: {
      missingName = "hiderCancel";
      Button cancelButton = rootView.findViewById(R.id.hider_cancel);
      if (cancelButton == null) {
        break missingId;
      }

      missingName = "hiderDesc";
      TextView descView = rootView.findViewById(R.id.hider_desc);
      if (descView == null) {
        break missingId;
      }

      missingName = "hiderIcon";
      ImageView iconView = rootView.findViewById(R.id.hider_icon);
      if (iconView == null) {
        break missingId;
      }

      missingName = "hiderTitle";
      TextView titleView = rootView.findViewById(R.id.hider_title);
      if (titleView == null) {
        break missingId;
      }

      missingName = "hiderUninstall";
      Button uninstallButton = rootView.findViewById(R.id.hider_uninstall);
      if (uninstallButton == null) {
        break missingId;
      }

      missingName = "hiderWarning";
      TextView warningView = rootView.findViewById(R.id.hider_warning);
      if (warningView == null) {
        break missingId;
      }

      // The cast expects the given root to be a LinearLayout; any other view type throws
      // ClassCastException here.
      return new vuVvVvvvuVv((LinearLayout) rootView, cancelButton, descView, iconView,
          titleView, uninstallButton, warningView);
    }
    // Reached only through a break, since finding every view returns above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
