package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valvatec.xspace.R;
import androidx.viewbinding.ViewBinding;

public final class vVVuvVVuVuV implements ViewBinding {
  @NonNull
  public final ConstraintLayout vuVvVuvvvuvuv;

  @NonNull
  public final TextView vVVVVvVvuVvvV;

  @NonNull
  public final TextView vVvVvuuV;

  @NonNull
  public final AppCompatTextView vuuVuvvu;

  @NonNull
  public final AppCompatTextView vvVVvvuVvVuV;

  public vVVuvVVuVuV(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnConfirm, @NonNull AppCompatTextView confirmMsg,
      @NonNull AppCompatTextView confirmTitle) {
    this.vuVvVuvvvuvuv = rootView;
    this.vVVVVvVvuVvvV = btnCancel;
    this.vVvVvuuV = btnConfirm;
    this.vuuVuvvu = confirmMsg;
    this.vvVVvvuVvVuV = confirmTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return vuVvVuvvvuvuv;
  }

  @NonNull
  public static vVVuvVVuVuV vuVvVuvvvuvuv(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached.
    return vuVvVuvvvuvuv(inflater, null, false);
  }

  @NonNull
  public static vVVuvVVuVuV vuVvVuvvvuvuv(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; a non-null parent still supplies layout params, and attaching is
    // done below.
    View root = inflater.inflate(R.layout.dialog_confirm, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return vuVvVuvvvuvuv(root);
  }

  @NonNull
  public static vVVuvVVuVuV vuVvVuvvvuvuv(@NonNull View rootView) {
    String missingId;
    // Each lookup breaks out with the name of the first child not found; the block returns only
    // when all four exist.
    missingId: {
      TextView btnCancel = rootView.findViewById(R.id.btn_cancel);
      if (btnCancel == null) {
        missingId = "btnCancel";
        break missingId;
      }

      TextView btnConfirm = rootView.findViewById(R.id.btn_confirm);
      if (btnConfirm == null) {
        missingId = "btnConfirm";
        break missingId;
      }

      AppCompatTextView confirmMsg = rootView.findViewById(R.id.confirmMsg);
      if (confirmMsg == null) {
        missingId = "confirmMsg";
        break missingId;
      }

      AppCompatTextView confirmTitle = rootView.findViewById(R.id.confirmTitle);
      if (confirmTitle == null) {
        missingId = "confirmTitle";
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new vVVuvVVuVuV((ConstraintLayout) rootView, btnCancel, btnConfirm,
          confirmMsg, confirmTitle);
    }
    // Reached only by a break, so missingId is always set here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
