/*
 * Holds direct references to the child views of the dialog_common_prompt layout, so callers can
 * reach them without repeated lookups. Both inflate methods build the view tree from that layout
 * and pass its top view to bind. bind finds each required child by ID and either builds the holder
 * or throws, naming the first absent view. Every field is set once in the constructor and never
 * reassigned.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvatec.xspace.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class vvuVvVuvuuv implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView icLogo;

  @NonNull
  public final ImageView ivBigImg;

  @NonNull
  public final LinearLayout layoutTitle;

  /**
   * Found through findViewById, which also checks the view it is called on, so this can be the
   * same object as rootView if the top-level view carries this ID.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  public vvuVvVuvuuv(@NonNull RelativeLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnConfirm, @NonNull LinearLayout container, @NonNull ImageView icLogo,
      @NonNull ImageView ivBigImg, @NonNull LinearLayout layoutTitle,
      @NonNull RelativeLayout root, @NonNull TextView tvMsg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.container = container;
    this.icLogo = icLogo;
    this.ivBigImg = ivBigImg;
    this.layoutTitle = layoutTitle;
    this.root = root;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static vvuVvVuvuuv inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout's top view is inflated without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static vvuVvVuvuuv inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds to the parent afterwards, because inflating with
    // attachment would return the parent rather than the layout's own top view that bind needs.
    View root = inflater.inflate(R.layout.dialog_common_prompt, parent, false);
    if (attachToParent) {
      // The caller must supply a non-null parent whenever attachToParent is true, or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static vvuVvVuvuuv bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing is reported by name.
    String missingId;
    missingId: {
      missingId = "btnCancel";
      TextView btnCancel = rootView.findViewById(R.id.btn_cancel);
      if (btnCancel == null) {
        break missingId;
      }

      missingId = "btnConfirm";
      TextView btnConfirm = rootView.findViewById(R.id.btn_confirm);
      if (btnConfirm == null) {
        break missingId;
      }

      missingId = "container";
      LinearLayout container = rootView.findViewById(R.id.container);
      if (container == null) {
        break missingId;
      }

      missingId = "icLogo";
      ImageView icLogo = rootView.findViewById(R.id.ic_logo);
      if (icLogo == null) {
        break missingId;
      }

      missingId = "ivBigImg";
      ImageView ivBigImg = rootView.findViewById(R.id.iv_big_img);
      if (ivBigImg == null) {
        break missingId;
      }

      missingId = "layoutTitle";
      LinearLayout layoutTitle = rootView.findViewById(R.id.layout_title);
      if (layoutTitle == null) {
        break missingId;
      }

      missingId = "root";
      RelativeLayout root = rootView.findViewById(R.id.root);
      if (root == null) {
        break missingId;
      }

      missingId = "tvMsg";
      TextView tvMsg = rootView.findViewById(R.id.tv_msg);
      if (tvMsg == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout; any other type throws
      // ClassCastException here, after every lookup has succeeded.
      return new vvuVvVuvuuv((RelativeLayout) rootView, btnCancel, btnConfirm, container,
          icLogo, ivBigImg, layoutTitle, root, tvMsg, tvTitle);
    }
    // Reached only through a break, so missingId holds the last name assigned; for example, if
    // btn_confirm is absent, the message ends in "btnConfirm".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
