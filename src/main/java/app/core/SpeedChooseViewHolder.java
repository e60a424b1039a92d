/*
 * View binding for the video_choose_speed_view layout. inflate builds the layout, and bind looks
 * up four RadioButtons and a RadioGroup by ID, then wraps them together with the root. The root
 * view must itself be a RadioGroup. Callers use inflate for a fresh view, or bind for a view
 * already inflated from that layout.
 */
package app.core;

import androidx.viewbinding.ViewBinding;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.valvatec.xspace.R;

/**
 * A view binding holder for the {@code video_choose_speed_view} layout.
 */
public final class SpeedChooseViewHolder implements ViewBinding {
  @NonNull
  public final RadioGroup rootView;

  @NonNull
  public final RadioButton choice10;

  @NonNull
  public final RadioButton choice15;

  @NonNull
  public final RadioButton choice20;

  @NonNull
  public final RadioButton choice5;

  /**
   * Holds the view found under R.id.size_choose, which arrives through the constructor parameter
   * named sizeChoose.
   */
  @NonNull
  public final RadioGroup sizeGroup;

  public SpeedChooseViewHolder(@NonNull RadioGroup rootView,
      @NonNull RadioButton choice10,
      @NonNull RadioButton choice15,
      @NonNull RadioButton choice20,
      @NonNull RadioButton choice5,
      @NonNull RadioGroup sizeChoose) {
    this.rootView = rootView;
    this.choice10 = choice10;
    this.choice15 = choice15;
    this.choice20 = choice20;
    this.choice5 = choice5;
    this.sizeGroup = sizeChoose;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeedChooseViewHolder inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is not attached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeedChooseViewHolder inflate(@NonNull LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and then added by hand. When attachToParent is true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.video_choose_speed_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeedChooseViewHolder bind(@NonNull View rootView) {
    // Tracks the name of the child view being looked up, reported if it is missing.
    String missingId;
    // Labeled block: each failed lookup breaks out with missingId naming that view, and only full
    // success returns from inside. Lookups run in a fixed order, so the first missing view is the
    // one reported; e.g. a missing choice_20 gives "Missing required view with ID: choice20".
    missingId: {
      missingId = "choice10";
      RadioButton choice10 = (RadioButton) rootView.findViewById(R.id.choice_10);
      if (choice10 == null) {
        break missingId;
      }

      missingId = "choice15";
      RadioButton choice15 = (RadioButton) rootView.findViewById(R.id.choice_15);
      if (choice15 == null) {
        break missingId;
      }

      missingId = "choice20";
      RadioButton choice20 = (RadioButton) rootView.findViewById(R.id.choice_20);
      if (choice20 == null) {
        break missingId;
      }

      missingId = "choice5";
      RadioButton choice5 = (RadioButton) rootView.findViewById(R.id.choice_5);
      if (choice5 == null) {
        break missingId;
      }

      missingId = "sizeChoose";
      RadioGroup sizeChoose = (RadioGroup) rootView.findViewById(R.id.size_choose);
      if (sizeChoose == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a RadioGroup.
      return new SpeedChooseViewHolder((RadioGroup) rootView, choice10, choice15, choice20, choice5,
          sizeChoose);
    }
    // Reached only through a break, with missingId set just before the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
