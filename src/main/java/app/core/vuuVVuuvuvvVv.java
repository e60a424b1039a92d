/*
 * Holds typed references to the views of one inflated layout: a root ConstraintLayout, a file
 * import container, an empty hint view, a list, a path label and a nested toolbar binding. The
 * inflate overloads build the layout and pass its root to bind, which finds each child by ID in a
 * fixed order. Any missing child makes bind throw, so a returned instance has every view present.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valvatec.xspace.R;
import com.valvatec.xspace.hidefile.ui.widget.EmptyHintView;
import com.valvatec.xspace.hidefile.ui.widget.FileImportBottomContainer;

public final class vuuVVuuvuvvVv implements VVVuuvuVuvv {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FileImportBottomContainer fileImportView;

  @NonNull
  public final EmptyHintView emptyHintView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewPath;

  @NonNull
  public final VuuvvuVuvvuvv toolbarBinding;

  /**
   * Stores the references without checks; bind calls this only after every lookup has succeeded.
   */
  public vuuVVuuvuvvVv(@NonNull ConstraintLayout rootView,
      @NonNull FileImportBottomContainer fileImportView, @NonNull EmptyHintView emptyHintView,
      @NonNull RecyclerView recyclerView, @NonNull TextView textViewPath,
      @NonNull VuuvvuVuvvuvv toolbarBinding) {
    this.root = rootView;
    this.fileImportView = fileImportView;
    this.emptyHintView = emptyHintView;
    this.recyclerView = recyclerView;
    this.textViewPath = textViewPath;
    this.toolbarBinding = toolbarBinding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static vuuVVuuvuvvVv inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static vuuVVuuvuvvVv inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so attaching is done by hand below; when attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_filedir_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static vuuVVuuvuvvVv bind(@NonNull View rootView) {
    // Each lookup records the view name reported if that view is missing.
    String missingId;
    // A failed lookup breaks out with missingId still naming that view, skipping the return.
    missing: {
      missingId = "fileImportView";
      FileImportBottomContainer fileImportView = (FileImportBottomContainer) rootView.findViewById(R.id.fileImportView);
      if (fileImportView == null) {
        break missing;
      }

      missingId = "layoutEmpty";
      EmptyHintView emptyHintView = (EmptyHintView) rootView.findViewById(R.id.layoutEmpty);
      if (emptyHintView == null) {
        break missing;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missing;
      }

      missingId = "textViewPath";
      TextView textViewPath = (TextView) rootView.findViewById(R.id.textViewPath);
      if (textViewPath == null) {
        break missing;
      }

      missingId = "toolbar";
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missing;
      }
      // The nested binding does its own lookups within the toolbar view.
      VuuvvuVuvvuvv toolbarBinding = VuuvvuVuvvuvv.bind(toolbar);

      // A layout root that is not a ConstraintLayout causes a ClassCastException here.
      return new vuuVVuuvuvvVv((ConstraintLayout) rootView, fileImportView,
          emptyHintView, recyclerView, textViewPath, toolbarBinding);
    }
    // Reached only through a break; a null recyclerView, for example, yields a message ending in
    // "recyclerView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
