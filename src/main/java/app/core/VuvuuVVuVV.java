/*
 * Binds the views of the dialog_top_guide layout to typed fields, so callers can reach them
 * without repeated lookups. Both inflation overloads end in the view-based factory. That factory
 * looks up the four required children and fails at once with the name of the first one that is
 * absent.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.valvatec.xspace.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class VuvuuVVuVV implements ViewBinding {
  /**
   * This is the root view, and getRoot returns it.
   */
  @NonNull
  public final RelativeLayout vuVvVuvvvuvuv;

  @NonNull
  public final LottieAnimationView vVVVVvVvuVvvV;

  @NonNull
  public final Button vVvVvuuV;

  @NonNull
  public final ImageView vuuVuvvu;

  @NonNull
  public final TextView vvVVvvuVvVuV;

  public VuvuuVVuVV(@NonNull RelativeLayout rootView, @NonNull LottieAnimationView animatorView,
      @NonNull Button actionButton, @NonNull ImageView iconView, @NonNull TextView textView) {
    this.vuVvVuvvvuvuv = rootView;
    this.vVVVVvVvuVvvV = animatorView;
    this.vVvVvuuV = actionButton;
    this.vuuVuvvu = iconView;
    this.vvVVvvuVvVuV = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return vuVvVuvvvuvuv;
  }

  @NonNull
  public static VuvuuVVuVV vuVvVuvvvuvuv(@NonNull LayoutInflater inflater) {
    // Inflates a detached view with no parent.
    return vuVvVuvvvuvuv(inflater, null, false);
  }

  @NonNull
  public static VuvuuVVuVV vuVvVuvvvuvuv(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false so the parent's layout params are applied, and
    // it is added explicitly below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_top_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return vuVvVuvvvuvuv(root);
  }

  /**
   * The root must be a RelativeLayout. Otherwise the cast at the return throws ClassCastException
   * instead of the missing-view error.
   */
  @NonNull
  public static VuvuuVVuVV vuVvVuvvvuvuv(@NonNull View rootView) {
    // Name of the first child view that is missing from the layout
    String missingView;
    // Each failed lookup records a name and breaks out to the throw, and only a full set of four
    // reaches the return. The checks run in field order, so if both the button and the text are
    // missing, the message names newGuideButton.
    missingId: {
      LottieAnimationView animatorView = (LottieAnimationView) rootView.findViewById(R.id.new_guide_animator);
      if (animatorView == null) {
        missingView = "newGuideAnimator";
        break missingId;
      }

      Button actionButton = (Button) rootView.findViewById(R.id.new_guide_button);
      if (actionButton == null) {
        missingView = "newGuideButton";
        break missingId;
      }

      ImageView iconView = (ImageView) rootView.findViewById(R.id.new_guide_icon);
      if (iconView == null) {
        missingView = "newGuideIcon";
        break missingId;
      }

      TextView textView = (TextView) rootView.findViewById(R.id.new_guide_text);
      if (textView == null) {
        missingView = "newGuideText";
        break missingId;
      }

      return new VuvuuVVuVV((RelativeLayout) rootView, animatorView, actionButton, iconView,
          textView);
    }
    // This line is reached only through a break, so missingView is always assigned here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
