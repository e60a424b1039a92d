/*
 * Binds the views of the item_folder layout: a FrameLayout root with background, image and menu
 * image views plus size and title texts. The two inflating factories create the tree, and the
 * third factory looks up its five children by ID and passes them with the root to the constructor.
 * Each field is final, so the binding is fixed to one inflated tree.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.valvatec.xspace.R;

public final class vuVvuVVuuvu implements ViewBinding {
  @NonNull
  public final FrameLayout vuVvVuvvvuvuv;

  @NonNull
  public final AppCompatImageView vVVVVvVvuVvvV;

  @NonNull
  public final AppCompatImageView vVvVvuuV;

  @NonNull
  public final AppCompatImageView vuuVuvvu;

  @NonNull
  public final AppCompatTextView vvVVvvuVvVuV;

  @NonNull
  public final AppCompatTextView vVVuuvVuuV;

  public vuVvuVVuuvu(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView backgroundView, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatImageView menuView, @NonNull AppCompatTextView sizeView,
      @NonNull AppCompatTextView titleView) {
    this.vuVvVuvvvuvuv = rootView;
    this.vVVVVvVvuVvvV = backgroundView;
    this.vVvVvuuV = imageView;
    this.vuuVuvvu = menuView;
    this.vvVVvvuVvVuV = sizeView;
    this.vVVuuvVuuV = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return vuVvVuvvvuvuv;
  }

  @NonNull
  public static vuVvuVVuuvu vuVvVuvvvuvuv(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container supplies layout params and nothing is attached.
    return vuVvVuvvvuvuv(inflater, null, false);
  }

  @NonNull
  public static vuVvuVVuuvu vuVvVuvvvuvuv(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the item's own root; the manual addView follows only
    // when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return vuVvVuvvvuvuv(root);
  }

  @NonNull
  public static vuVvuVVuuvu vuVvVuvvvuvuv(@NonNull View rootView) {
    // Holds the name of the required view checked last, reported if it is missing.
    String missingName;
    // missingName is set before each lookup, so a break reports the first view not found; e.g. a
    // missing item_folder_size yields a message ending "itemFolderSize" and the title is never
    // looked up.
    missingId: {
      missingName = "itemFolderBg";
      AppCompatImageView backgroundView = rootView.findViewById(R.id.item_folder_bg);
      if (backgroundView == null) {
        break missingId;
      }

      missingName = "itemFolderImageView";
      AppCompatImageView imageView = rootView.findViewById(R.id.item_folder_imageView);
      if (imageView == null) {
        break missingId;
      }

      missingName = "itemFolderMenu";
      AppCompatImageView menuView = rootView.findViewById(R.id.item_folder_menu);
      if (menuView == null) {
        break missingId;
      }

      missingName = "itemFolderSize";
      AppCompatTextView sizeView = rootView.findViewById(R.id.item_folder_size);
      if (sizeView == null) {
        break missingId;
      }

      missingName = "itemFolderTitle";
      AppCompatTextView titleView = rootView.findViewById(R.id.item_folder_title);
      if (titleView == null) {
        break missingId;
      }

      // Assumes the root is a FrameLayout; another type fails this cast.
      return new vuVvuVVuuvu((FrameLayout) rootView, backgroundView, imageView, menuView,
          sizeView, titleView);
    }
    // Only a break reaches here, since success returns above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
