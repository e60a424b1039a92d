/*
 * Collects the views of one inflated layout into final fields. Both inflate overloads end in bind,
 * which looks up each child by id in a fixed order and throws on the first one not found, so a
 * binding only exists when every view was found. getRoot returns the root view that was passed to
 * the constructor.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.valvatec.xspace.R;
import com.valvatec.xspace.ui.CustomDragGridView;

/**
 * View binding for the layout {@code viewstub_main_content}.
 */
public final class MainContentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final CustomDragGridView dragGridView;

  @NonNull
  public final ImageView homeAdd;

  @NonNull
  public final ImageView homeGallery;

  @NonNull
  public final ImageView homeSetting;

  @NonNull
  public final RelativeLayout llMainContent;

  @NonNull
  public final ImageView mainMailDot;

  /**
   * References are stored as given; rootView becomes the value returned by getRoot.
   */
  public MainContentBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomDragGridView dragGridView, @NonNull ImageView homeAdd,
      @NonNull ImageView homeGallery, @NonNull ImageView homeSetting,
      @NonNull RelativeLayout llMainContent, @NonNull ImageView mainMailDot) {
    this.root = rootView;
    this.dragGridView = dragGridView;
    this.homeAdd = homeAdd;
    this.homeGallery = homeGallery;
    this.homeSetting = homeSetting;
    this.llMainContent = llMainContent;
    this.mainMailDot = mainMailDot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static MainContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and no parent is used while
    // inflating.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater but attachment is always false here; attaching is done
    // separately below so that bind still receives the inflated root itself.
    View root = inflater.inflate(R.layout.viewstub_main_content, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainContentBinding bind(@NonNull View rootView) {
    // On the first missing view, the block is left with that view's field name.
    String missingId;
    missingId: {
      CustomDragGridView dragGridView = rootView.findViewById(R.id.drag_grid_view);
      if (dragGridView == null) {
        missingId = "dragGridView";
        break missingId;
      }

      ImageView homeAdd = rootView.findViewById(R.id.home_add);
      if (homeAdd == null) {
        missingId = "homeAdd";
        break missingId;
      }

      ImageView homeGallery = rootView.findViewById(R.id.home_gallery);
      if (homeGallery == null) {
        missingId = "homeGallery";
        break missingId;
      }

      ImageView homeSetting = rootView.findViewById(R.id.home_setting);
      if (homeSetting == null) {
        missingId = "homeSetting";
        break missingId;
      }

      RelativeLayout llMainContent = rootView.findViewById(R.id.ll_main_content);
      if (llMainContent == null) {
        missingId = "llMainContent";
        break missingId;
      }

      ImageView mainMailDot = rootView.findViewById(R.id.main_mail_dot);
      if (mainMailDot == null) {
        missingId = "mainMailDot";
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a view whose root is another type throws
      // ClassCastException.
      return new MainContentBinding((RelativeLayout) rootView, dragGridView, homeAdd, homeGallery,
          homeSetting, llMainContent, mainMailDot);
    }
    // Only reached through a break, so missingId is always set; for example a layout without the
    // home_add id gives "Missing required view with ID: homeAdd".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
