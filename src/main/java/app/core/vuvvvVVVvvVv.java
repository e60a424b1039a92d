/*
 * Binds the email verification code layout. Both inflate overloads lead into the view-based
 * factory. That factory looks up the code input by id and throws a NullPointerException naming it
 * if it is missing; otherwise it wraps the root cast to LinearLayout.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.valvatec.xspace.R;
import com.valvatec.xspace.ui.widget.SplitEditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the email verification code layout.
 */
public final class vuvvvVVVvvVv implements ViewBinding {
  @NonNull
  public final LinearLayout vuVvVuvvvuvuv;

  @NonNull
  public final SplitEditText vVVVVvVvuVvvV;

  public vuvvvVVVvvVv(@NonNull LinearLayout rootView,
      @NonNull SplitEditText editCode) {
    this.vuVvVuvvvuvuv = rootView;
    this.vVVVVvVvuVvvV = editCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return vuVvVuvvvuvuv;
  }

  @NonNull
  public static vuvvvVVVvvVv vuVvVuvvvuvuv(@NonNull LayoutInflater inflater) {
    return vuVvVuvvvuvuv(inflater, null, false);
  }

  @NonNull
  public static vuvvvVVVvvVv vuVvVuvvvuvuv(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root by hand afterwards, so the binding is built the same
    // way in both cases. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_verify_email_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return vuVvVuvvvuvuv(root);
  }

  @NonNull
  public static vuvvvVVVvvVv vuVvVuvvvuvuv(@NonNull View rootView) {
    SplitEditText editCode = rootView.findViewById(R.id.edit_code);
    if (editCode == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("editCode"));
    }
    // The cast requires the layout root to be a LinearLayout; any other root type raises
    // ClassCastException here.
    return new vuvvvVVVvvVv((LinearLayout) rootView, editCode);
  }
}
