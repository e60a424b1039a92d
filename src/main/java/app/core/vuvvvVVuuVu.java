/*
 * Binds the security mail screen: a confirm button, a description text, an email input and an
 * included toolbar. Inflation leads into the view-based factory. It checks the four required views
 * in a fixed order and stops at the first missing one. The toolbar view then gets its own nested
 * binding before the screen binding is built.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvatec.xspace.R;
import com.valvatec.xspace.ui.widget.AutoCompleteEmailTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the security mail screen.
 */
public final class vuvvvVVuuVu implements ViewBinding {
  @NonNull
  public final LinearLayout vuVvVuvvvuvuv;

  @NonNull
  public final Button vVVVVvVvuVvvV;

  @NonNull
  public final TextView vVvVvuuV;

  @NonNull
  public final AutoCompleteEmailTextView vuuVuvvu;

  @NonNull
  public final vuuVVVVvVuVVv vvVVvvuVvVuV;

  public vuvvvVVuuVu(@NonNull LinearLayout rootView, @NonNull Button confirmMail,
      @NonNull TextView decMail, @NonNull AutoCompleteEmailTextView editMail,
      @NonNull vuuVVVVvVuVVv toolbar) {
    this.vuVvVuvvvuvuv = rootView;
    this.vVVVVvVvuVvvV = confirmMail;
    this.vVvVvuuV = decMail;
    this.vuuVuvvu = editMail;
    this.vvVVvvuVvVuV = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return vuVvVuvvvuvuv;
  }

  @NonNull
  public static vuvvvVVuuVu vuVvVuvvvuvuv(@NonNull LayoutInflater inflater) {
    return vuVvVuvvvuvuv(inflater, null, false);
  }

  @NonNull
  public static vuvvvVVuuVu vuVvVuvvvuvuv(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds to the parent only when asked, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_security_mail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return vuVvVuvvvuvuv(root);
  }

  @NonNull
  public static vuvvvVVuuVu vuVvVuvvvuvuv(@NonNull View rootView) {
    // Records the name of the first required view that is missing.
    String missingId;
    // Each failed lookup breaks out of the labeled block to the single throw below, carrying its
    // own name, and success returns from inside the block. The end of the block can only be
    // reached through a break, so missingId is always assigned before it is used.
    missing: {
      Button confirmMail = rootView.findViewById(R.id.confirm_mail);
      if (confirmMail == null) {
        missingId = "confirmMail";
        break missing;
      }

      TextView decMail = rootView.findViewById(R.id.dec_mail);
      if (decMail == null) {
        missingId = "decMail";
        break missing;
      }

      AutoCompleteEmailTextView editMail = rootView.findViewById(R.id.edit_mail);
      if (editMail == null) {
        missingId = "editMail";
        break missing;
      }

      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        missingId = "toolbar";
        break missing;
      }
      // The toolbar is an included layout, so it is bound through its own factory from the found
      // view instead of being kept as a plain View.
      vuuVVVVvVuVVv binding_toolbar = vuuVVVVvVuVVv.vuVvVuvvvuvuv(toolbar);

      return new vuvvvVVuuVu((LinearLayout) rootView, confirmMail, decMail, editMail,
          binding_toolbar);
    }
    // Only the first missing view is reported: if both decMail and toolbar are absent, the message
    // names decMail.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
