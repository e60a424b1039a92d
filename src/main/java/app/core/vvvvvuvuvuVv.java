/*
 * Binds the rename dialog layout's root LinearLayout, two buttons, edit field and title text to
 * final fields. The inflater factories inflate the layout and pass the root to the view factory.
 * That factory looks up each child by ID in a fixed order. It builds the binding only when all
 * four are found, and otherwise throws with the name of the first missing view.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvatec.xspace.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class vvvvvuvuvuVv implements ViewBinding {
  @NonNull
  public final Button vVVVVvVvuVvvV;

  @NonNull
  public final Button vVvVvuuV;

  @NonNull
  public final EditText vuuVuvvu;

  @NonNull
  public final LinearLayout vuVvVuvvvuvuv;

  @NonNull
  public final TextView vvVVvvuVvVuV;

  public vvvvvuvuvuVv(
      @NonNull LinearLayout rootView,
      @NonNull Button btCancel,
      @NonNull Button btRename,
      @NonNull EditText editRename,
      @NonNull TextView tvTitle) {
    this.vuVvVuvvvuvuv = rootView;
    this.vVVVVvVvuVvvV = btCancel;
    this.vVvVvuuV = btRename;
    this.vuuVuvvu = editRename;
    this.vvVVvvuVvVuV = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return vuVvVuvvvuvuv;
  }

  @NonNull
  public static vvvvvuvuvuVv vuVvVuvvvuvuv(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return vuVvVuvvvuvuv(inflater, null, false);
  }

  @NonNull
  public static vvvvvuvuvuVv vuVvVuvvvuvuv(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the root is added at most once, below. When attachToParent is
    // true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.dialog_rename_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return vuVvVuvvvuvuv(root);
  }

  @NonNull
  public static vvvvvuvuvuVv vuVvVuvvvuvuv(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // Any break skips the return and reaches the throw, with missingId naming the view just looked
    // up. For example, a null bt_rename leaves missingId as btRename.
    missingView: {
      missingId = "btCancel";
      Button btCancel = rootView.findViewById(R.id.bt_cancel);
      if (btCancel == null) {
        break missingView;
      }

      missingId = "btRename";
      Button btRename = rootView.findViewById(R.id.bt_rename);
      if (btRename == null) {
        break missingView;
      }

      missingId = "editRename";
      EditText editRename = rootView.findViewById(R.id.edit_rename);
      if (editRename == null) {
        break missingView;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingView;
      }

      // The cast needs the passed root to be a LinearLayout; any other view type throws
      // ClassCastException.
      return new vvvvvuvuvuVv((LinearLayout) rootView, btCancel, btRename, editRename,
          tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
