/*
 * Typed view references for the activity_operation_image_hide layout. Both inflate overloads build
 * the view tree and pass its root to bind. bind looks up each required child by ID in a fixed
 * order and hands the toolbar view to OperationNavTitleBar.bind. If any child is absent, it throws
 * an error naming the first one missing. Once a binding is built, the constructor only stores
 * references and getRoot returns the root ConstraintLayout.
 */
package app.core;

import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valvatec.xspace.R;
import com.valvatec.xspace.hidefile.ui.widget.EmptyHintView;

public final class OperationImageHideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bottomViewLayout;

  @NonNull
  public final EmptyHintView layoutEmpty;

  @NonNull
  public final AppCompatImageView multipleActions;

  @NonNull
  public final FrameLayout nativeRoot;

  @NonNull
  public final RecyclerView recyclerViewOperation;

  @NonNull
  public final AppCompatTextView textViewDes;

  @NonNull
  public final LinearLayout textViewLl;

  /**
   * Typed as OperationNavTitleBar rather than a View, because bind converts the found view through
   * OperationNavTitleBar.bind.
   */
  @NonNull
  public final OperationNavTitleBar toolbar;

  @NonNull
  public final ViewStub webBottomViewNormal;

  @NonNull
  public final ViewStub webBottomViewRecycle;

  public OperationImageHideBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bottomViewLayout, @NonNull EmptyHintView layoutEmpty,
      @NonNull AppCompatImageView multipleActions, @NonNull FrameLayout nativeRoot,
      @NonNull RecyclerView recyclerViewOperation, @NonNull AppCompatTextView textViewDes,
      @NonNull LinearLayout textViewLl, @NonNull OperationNavTitleBar toolbar,
      @NonNull ViewStub webBottomViewNormal, @NonNull ViewStub webBottomViewRecycle) {
    this.rootView = rootView;
    this.bottomViewLayout = bottomViewLayout;
    this.layoutEmpty = layoutEmpty;
    this.multipleActions = multipleActions;
    this.nativeRoot = nativeRoot;
    this.recyclerViewOperation = recyclerViewOperation;
    this.textViewDes = textViewDes;
    this.textViewLl = textViewLl;
    this.toolbar = toolbar;
    this.webBottomViewNormal = webBottomViewNormal;
    this.webBottomViewRecycle = webBottomViewRecycle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationImageHideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationImageHideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand, so the value passed to
    // bind is the layout's own root and not the parent. When attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_operation_image_hide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationImageHideBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingId;
    // Each step sets missingId before its lookup, so a break leaves it naming the view that
    // failed. Success returns from inside the block, so the throw below runs only after a break.
    missingId: {
      missingId = "bottomViewLayout";
      RelativeLayout bottomViewLayout = rootView.findViewById(R.id.bottomViewLayout);
      if (bottomViewLayout == null) {
        break missingId;
      }

      missingId = "layoutEmpty";
      EmptyHintView layoutEmpty = rootView.findViewById(R.id.layout_empty);
      if (layoutEmpty == null) {
        break missingId;
      }

      missingId = "multipleActions";
      AppCompatImageView multipleActions = rootView.findViewById(R.id.multiple_actions);
      if (multipleActions == null) {
        break missingId;
      }

      missingId = "nativeRoot";
      FrameLayout nativeRoot = rootView.findViewById(R.id.native_root);
      if (nativeRoot == null) {
        break missingId;
      }

      missingId = "recyclerViewOperation";
      RecyclerView recyclerViewOperation = rootView.findViewById(R.id.recycler_view_operation);
      if (recyclerViewOperation == null) {
        break missingId;
      }

      missingId = "textViewDes";
      AppCompatTextView textViewDes = rootView.findViewById(R.id.textViewDes);
      if (textViewDes == null) {
        break missingId;
      }

      missingId = "textViewLl";
      LinearLayout textViewLl = rootView.findViewById(R.id.text_view_ll);
      if (textViewLl == null) {
        break missingId;
      }

      missingId = "toolbar";
      // Looked up as a plain View because only OperationNavTitleBar.bind turns it into the toolbar
      // field's type.
      View _toolbar = rootView.findViewById(R.id.toolbar);
      if (_toolbar == null) {
        break missingId;
      }
      OperationNavTitleBar toolbar = OperationNavTitleBar.bind(_toolbar);

      missingId = "webBottomViewNormal";
      ViewStub webBottomViewNormal = rootView.findViewById(R.id.webBottomViewNormal);
      if (webBottomViewNormal == null) {
        break missingId;
      }

      missingId = "webBottomViewRecycle";
      ViewStub webBottomViewRecycle = rootView.findViewById(R.id.webBottomViewRecycle);
      if (webBottomViewRecycle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise a ClassCastException
      // is thrown here.
      return new OperationImageHideBinding((ConstraintLayout) rootView, bottomViewLayout,
          layoutEmpty, multipleActions, nativeRoot, recyclerViewOperation, textViewDes, textViewLl,
          toolbar, webBottomViewNormal, webBottomViewRecycle);
    }
    // The message uses the field name, not the resource name: if R.id.layout_empty is absent, it
    // reads "Missing required view with ID: layoutEmpty".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
