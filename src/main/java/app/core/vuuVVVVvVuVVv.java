/*
 * Binds the toolbar layout: vuVvVuvvvuvuv finds the navigation button and title under a given root
 * view and returns them together with the root.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.valvatec.xspace.R;

/**
 * View binding for the toolbar that a screen's layout includes as R.id.toolbar: the bar itself,
 * its navigation button and its title.
 */
public final class vuuVVVVvVuVVv implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView toolbarNavButton;

  @NonNull
  public final TextView toolbarTitle;

  public vuuVVVVvVuVVv(@NonNull RelativeLayout rootView,
      @NonNull ImageView toolbarNavButton, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.toolbarNavButton = toolbarNavButton;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static vuuVVVVvVuVVv vuVvVuvvvuvuv(@NonNull View rootView) {
    String missingId;
    // The labelled block lets each failed lookup jump to the single throw below, with missingId
    // naming the view not found; the button is checked first, so it is the one reported when both
    // are absent.
    missingId: {
      missingId = "toolbarNavButton";
      ImageView toolbarNavButton = rootView.findViewById(R.id.toolbar_nav_button);
      if (toolbarNavButton == null) {
        break missingId;
      }

      missingId = "toolbarTitle";
      TextView toolbarTitle = rootView.findViewById(R.id.toolbar_title);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws ClassCastException.
      return new vuuVVVVvVuVVv((RelativeLayout) rootView, toolbarNavButton, toolbarTitle);
    }
    // A layout without R.id.toolbar_title, for example, gives "Missing required view with ID:
    // toolbarTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
