/*
 * View binding for the import-file item layout that holds the root FileImportView, an image view
 * and title and description text views. inflate builds the layout, attaches it to the parent only
 * when asked, and passes the root to bind. bind looks up each child by id and throws on the first
 * one it does not find.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvatec.xspace.R;
import com.valvatec.xspace.hidefile.mvp.view.FileImportView;

/**
 * A view binding for a view resource {@link R.layout#item_import_file item_import_file}
 */
public final class vvuVVVvvuuu implements ViewBinding {
  @NonNull
  public final FileImportView rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final TextView titleView;

  public vvuVVVvvuuu(
      @NonNull FileImportView rootView,
      @NonNull ImageView imageView,
      @NonNull TextView descriptionView,
      @NonNull TextView titleView
  ) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.descriptionView = descriptionView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FileImportView getRoot() {
    return rootView;
  }

  @NonNull
  public static vvuVVVvvuuu inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view is left unattached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static vvuVVVvvuuu inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent
  ) {
    // The view is always inflated detached and added below only when asked, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_import_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static vvuVVVvvuuu bind(@NonNull View rootView) {
    String missingId;
    // Each step stores its id name in missingId before the lookup, so a break leaves the first
    // missing one; if textViewDes is absent, the title is never searched and the message names
    // textViewDes.
    missingId: {
      missingId = "imageView";
      ImageView imageView = (ImageView) rootView.findViewById(R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      missingId = "textViewDes";
      TextView descriptionView = (TextView) rootView.findViewById(R.id.textViewDes);
      if (descriptionView == null) {
        break missingId;
      }

      missingId = "textViewTitle";
      TextView titleView = (TextView) rootView.findViewById(R.id.textViewTitle);
      if (titleView == null) {
        break missingId;
      }

      // The cast expects the layout root to be a FileImportView; any other root type throws
      // ClassCastException here.
      return new vvuVVVvvuuu((FileImportView) rootView, imageView, descriptionView, titleView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
