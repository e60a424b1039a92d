/*
 * Binds the views of one album list item: inflate builds the view tree from the layout resource
 * and hands its root to bind. Bind looks up four child views by ID and wraps them, with the root,
 * in a holder whose fields are final. It fails at once when any child is absent.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valvatec.xspace.R;

public final class ItemPrivacyAlbumMainBinding implements ViewBinding {
  @NonNull2
  public final ConstraintLayout rootView;

  @NonNull2
  public final AppCompatImageView cover;

  @NonNull2
  public final FrameLayout coverContainer;

  @NonNull2
  public final AppCompatTextView desc;

  @NonNull2
  public final AppCompatTextView title;

  public ItemPrivacyAlbumMainBinding(@NonNull2 ConstraintLayout rootView,
      @NonNull2 AppCompatImageView cover, @NonNull2 FrameLayout coverContainer,
      @NonNull2 AppCompatTextView desc, @NonNull2 AppCompatTextView title) {
    this.rootView = rootView;
    this.cover = cover;
    this.coverContainer = coverContainer;
    this.desc = desc;
    this.title = title;
  }

  @Override
  @NonNull2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ItemPrivacyAlbumMainBinding inflate(@NonNull2 LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ItemPrivacyAlbumMainBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, so the parent only supplies layout params and attaching is done
    // by hand next; parent must therefore be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_privacy_album_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ItemPrivacyAlbumMainBinding bind(@NonNull2 View rootView) {
    // Each missing child view is reported by its binding field name.
    String missingName;
    // Each failed lookup records a name and breaks out of this labeled block to the throw below;
    // the block returns only when all four views are found.
    missingId: {
      AppCompatImageView cover = rootView.findViewById(R.id.item_cover);
      if (cover == null) {
        missingName = "itemCover";
        break missingId;
      }

      FrameLayout coverContainer = rootView.findViewById(R.id.item_cover_container);
      if (coverContainer == null) {
        missingName = "itemCoverContainer";
        break missingId;
      }

      AppCompatTextView desc = rootView.findViewById(R.id.item_desc);
      if (desc == null) {
        missingName = "itemDesc";
        break missingId;
      }

      AppCompatTextView title = rootView.findViewById(R.id.item_title);
      if (title == null) {
        missingName = "itemTitle";
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type fails with
      // ClassCastException.
      return new ItemPrivacyAlbumMainBinding((ConstraintLayout) rootView, cover, coverContainer,
          desc, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
