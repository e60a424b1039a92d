package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;

import com.valvatec.xspace.R;
import com.valvatec.xspace.ui.widget.calculator.MathEditText;

/**
 * Holds one reference to each view of the activity_calculator_new layout, found once in bind, so
 * callers reach views through these fields instead of repeated lookups.
 */
public final class vuvVVvuuvVV implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button calculatorBtAc;

  @NonNull
  public final ImageButton calculatorBtDelete;

  @NonNull
  public final Button calculatorBtDigit0;

  @NonNull
  public final Button calculatorBtDigit1;

  @NonNull
  public final Button calculatorBtDigit2;

  @NonNull
  public final Button calculatorBtDigit3;

  @NonNull
  public final Button calculatorBtDigit4;

  @NonNull
  public final Button calculatorBtDigit5;

  @NonNull
  public final Button calculatorBtDigit6;

  @NonNull
  public final Button calculatorBtDigit7;

  @NonNull
  public final Button calculatorBtDigit8;

  @NonNull
  public final Button calculatorBtDigit9;

  @NonNull
  public final Button calculatorBtDiv;

  @NonNull
  public final Button calculatorBtDot;

  @NonNull
  public final Button calculatorBtEqual;

  @NonNull
  public final PercentRelativeLayout calculatorBtLl;

  @NonNull
  public final Button calculatorBtMinus;

  @NonNull
  public final Button calculatorBtMul;

  @NonNull
  public final Button calculatorBtPlus;

  @NonNull
  public final MathEditText calculatorEditText;

  @NonNull
  public final TextView calculatorErrorText;

  @NonNull
  public final TextView calculatorHintText;

  @NonNull
  public final PercentRelativeLayout s1;

  @NonNull
  public final PercentRelativeLayout s2;

  @NonNull
  public final PercentRelativeLayout s3;

  @NonNull
  public final PercentRelativeLayout s4;

  @NonNull
  public final PercentRelativeLayout s5;

  @NonNull
  public final View view11;

  @NonNull
  public final View view12;

  @NonNull
  public final View view21;

  @NonNull
  public final View view22;

  @NonNull
  public final View view23;

  @NonNull
  public final View view31;

  @NonNull
  public final View view32;

  @NonNull
  public final View view33;

  @NonNull
  public final View view41;

  @NonNull
  public final View view42;

  @NonNull
  public final View view43;

  @NonNull
  public final View view51;

  @NonNull
  public final View view52;

  @NonNull
  public final View viewh1;

  @NonNull
  public final View viewh2;

  @NonNull
  public final View viewh3;

  @NonNull
  public final View viewh4;

  public vuvVVvuuvVV(@NonNull RelativeLayout rootView,
      @NonNull Button calculatorBtAc, @NonNull ImageButton calculatorBtDelete,
      @NonNull Button calculatorBtDigit0, @NonNull Button calculatorBtDigit1,
      @NonNull Button calculatorBtDigit2, @NonNull Button calculatorBtDigit3,
      @NonNull Button calculatorBtDigit4, @NonNull Button calculatorBtDigit5,
      @NonNull Button calculatorBtDigit6, @NonNull Button calculatorBtDigit7,
      @NonNull Button calculatorBtDigit8, @NonNull Button calculatorBtDigit9,
      @NonNull Button calculatorBtDiv, @NonNull Button calculatorBtDot,
      @NonNull Button calculatorBtEqual, @NonNull PercentRelativeLayout calculatorBtLl,
      @NonNull Button calculatorBtMinus, @NonNull Button calculatorBtMul,
      @NonNull Button calculatorBtPlus, @NonNull MathEditText calculatorEditText,
      @NonNull TextView calculatorErrorText, @NonNull TextView calculatorHintText,
      @NonNull PercentRelativeLayout s1, @NonNull PercentRelativeLayout s2,
      @NonNull PercentRelativeLayout s3, @NonNull PercentRelativeLayout s4,
      @NonNull PercentRelativeLayout s5, @NonNull View view11, @NonNull View view12,
      @NonNull View view21, @NonNull View view22, @NonNull View view23,
      @NonNull View view31, @NonNull View view32, @NonNull View view33,
      @NonNull View view41, @NonNull View view42, @NonNull View view43,
      @NonNull View view51, @NonNull View view52, @NonNull View viewh1,
      @NonNull View viewh2, @NonNull View viewh3, @NonNull View viewh4) {
    // The constructor only stores what it is given and checks nothing, so a direct call can leave
    // a field null. Only bind guarantees that every field is set.
    this.rootView = rootView;
    this.calculatorBtAc = calculatorBtAc;
    this.calculatorBtDelete = calculatorBtDelete;
    this.calculatorBtDigit0 = calculatorBtDigit0;
    this.calculatorBtDigit1 = calculatorBtDigit1;
    this.calculatorBtDigit2 = calculatorBtDigit2;
    this.calculatorBtDigit3 = calculatorBtDigit3;
    this.calculatorBtDigit4 = calculatorBtDigit4;
    this.calculatorBtDigit5 = calculatorBtDigit5;
    this.calculatorBtDigit6 = calculatorBtDigit6;
    this.calculatorBtDigit7 = calculatorBtDigit7;
    this.calculatorBtDigit8 = calculatorBtDigit8;
    this.calculatorBtDigit9 = calculatorBtDigit9;
    this.calculatorBtDiv = calculatorBtDiv;
    this.calculatorBtDot = calculatorBtDot;
    this.calculatorBtEqual = calculatorBtEqual;
    this.calculatorBtLl = calculatorBtLl;
    this.calculatorBtMinus = calculatorBtMinus;
    this.calculatorBtMul = calculatorBtMul;
    this.calculatorBtPlus = calculatorBtPlus;
    this.calculatorEditText = calculatorEditText;
    this.calculatorErrorText = calculatorErrorText;
    this.calculatorHintText = calculatorHintText;
    this.s1 = s1;
    this.s2 = s2;
    this.s3 = s3;
    this.s4 = s4;
    this.s5 = s5;
    this.view11 = view11;
    this.view12 = view12;
    this.view21 = view21;
    this.view22 = view22;
    this.view23 = view23;
    this.view31 = view31;
    this.view32 = view32;
    this.view33 = view33;
    this.view41 = view41;
    this.view42 = view42;
    this.view43 = view43;
    this.view51 = view51;
    this.view52 = view52;
    this.viewh1 = viewh1;
    this.viewh2 = viewh2;
    this.viewh3 = viewh3;
    this.viewh4 = viewh4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This is the same object that was passed to bind, not a copy and not the parent it may have
    // been added to.
    return rootView;
  }

  @NonNull
  public static vuvVVvuuvVV inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's own root parameters get no parent to be built against, and the
    // view is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static vuvVVvuuvVV inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps LayoutInflater returning the inflated view itself rather than the
    // parent, which bind needs. The parent is still used to build the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_calculator_new, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a NullPointerException
    // after inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout missing any required view makes this throw, even after the view has been added to
    // the parent above.
    return bind(root);
  }

  @NonNull
  public static vuvVVvuuvVV bind(@NonNull View rootView) {
    // Each lookup records the name of its view, so a failed lookup reports which one is missing.
    String missingId;
    // Every failed lookup breaks out of this block, which skips the return and falls through to
    // the throw below. The throw therefore runs only on failure, with missingId holding the name
    // of the first view that was not found.
    missingId: {
      missingId = "calculatorBtAc";
      // findViewById searches rootView and all of its descendants. Its result is cast to the
      // declared type on assignment, so a view with this ID but a different class throws
      // ClassCastException here instead of reaching the null check.
      Button calculatorBtAc = rootView.findViewById(R.id.calculator_bt_ac);
      if (calculatorBtAc == null) {
        break missingId;
      }

      missingId = "calculatorBtDelete";
      ImageButton calculatorBtDelete = rootView.findViewById(R.id.calculator_bt_delete);
      if (calculatorBtDelete == null) {
        break missingId;
      }

      // The lookups run in a fixed order. When several views are missing, only the first one in
      // this order is reported.
      missingId = "calculatorBtDigit0";
      Button calculatorBtDigit0 = rootView.findViewById(R.id.calculator_bt_digit0);
      if (calculatorBtDigit0 == null) {
        break missingId;
      }

      missingId = "calculatorBtDigit1";
      Button calculatorBtDigit1 = rootView.findViewById(R.id.calculator_bt_digit1);
      if (calculatorBtDigit1 == null) {
        break missingId;
      }

      missingId = "calculatorBtDigit2";
      Button calculatorBtDigit2 = rootView.findViewById(R.id.calculator_bt_digit2);
      if (calculatorBtDigit2 == null) {
        break missingId;
      }

      missingId = "calculatorBtDigit3";
      Button calculatorBtDigit3 = rootView.findViewById(R.id.calculator_bt_digit3);
      if (calculatorBtDigit3 == null) {
        break missingId;
      }

      missingId = "calculatorBtDigit4";
      Button calculatorBtDigit4 = rootView.findViewById(R.id.calculator_bt_digit4);
      if (calculatorBtDigit4 == null) {
        break missingId;
      }

      missingId = "calculatorBtDigit5";
      Button calculatorBtDigit5 = rootView.findViewById(R.id.calculator_bt_digit5);
      if (calculatorBtDigit5 == null) {
        break missingId;
      }

      missingId = "calculatorBtDigit6";
      Button calculatorBtDigit6 = rootView.findViewById(R.id.calculator_bt_digit6);
      if (calculatorBtDigit6 == null) {
        break missingId;
      }

      missingId = "calculatorBtDigit7";
      Button calculatorBtDigit7 = rootView.findViewById(R.id.calculator_bt_digit7);
      if (calculatorBtDigit7 == null) {
        break missingId;
      }

      missingId = "calculatorBtDigit8";
      Button calculatorBtDigit8 = rootView.findViewById(R.id.calculator_bt_digit8);
      if (calculatorBtDigit8 == null) {
        break missingId;
      }

      missingId = "calculatorBtDigit9";
      Button calculatorBtDigit9 = rootView.findViewById(R.id.calculator_bt_digit9);
      if (calculatorBtDigit9 == null) {
        break missingId;
      }

      missingId = "calculatorBtDiv";
      Button calculatorBtDiv = rootView.findViewById(R.id.calculator_bt_div);
      if (calculatorBtDiv == null) {
        break missingId;
      }

      missingId = "calculatorBtDot";
      Button calculatorBtDot = rootView.findViewById(R.id.calculator_bt_dot);
      if (calculatorBtDot == null) {
        break missingId;
      }

      missingId = "calculatorBtEqual";
      Button calculatorBtEqual = rootView.findViewById(R.id.calculator_bt_equal);
      if (calculatorBtEqual == null) {
        break missingId;
      }

      missingId = "calculatorBtLl";
      // The resource name uses a capital L while the field name does not. The ID must match the
      // layout exactly, and the field name only changes the reported string.
      PercentRelativeLayout calculatorBtLl = rootView.findViewById(R.id.calculator_bt_Ll);
      if (calculatorBtLl == null) {
        break missingId;
      }

      missingId = "calculatorBtMinus";
      Button calculatorBtMinus = rootView.findViewById(R.id.calculator_bt_minus);
      if (calculatorBtMinus == null) {
        break missingId;
      }

      missingId = "calculatorBtMul";
      Button calculatorBtMul = rootView.findViewById(R.id.calculator_bt_mul);
      if (calculatorBtMul == null) {
        break missingId;
      }

      missingId = "calculatorBtPlus";
      Button calculatorBtPlus = rootView.findViewById(R.id.calculator_bt_plus);
      if (calculatorBtPlus == null) {
        break missingId;
      }

      missingId = "calculatorEditText";
      // MathEditText is a custom class, so the view in the layout must be that class or a subclass
      // for the cast on assignment to succeed.
      MathEditText calculatorEditText = rootView.findViewById(R.id.calculator_edit_text);
      if (calculatorEditText == null) {
        break missingId;
      }

      missingId = "calculatorErrorText";
      TextView calculatorErrorText = rootView.findViewById(R.id.calculator_error_text);
      if (calculatorErrorText == null) {
        break missingId;
      }

      missingId = "calculatorHintText";
      TextView calculatorHintText = rootView.findViewById(R.id.calculator_hint_text);
      if (calculatorHintText == null) {
        break missingId;
      }

      missingId = "s1";
      PercentRelativeLayout s1 = rootView.findViewById(R.id.s1);
      if (s1 == null) {
        break missingId;
      }

      missingId = "s2";
      PercentRelativeLayout s2 = rootView.findViewById(R.id.s2);
      if (s2 == null) {
        break missingId;
      }

      missingId = "s3";
      PercentRelativeLayout s3 = rootView.findViewById(R.id.s3);
      if (s3 == null) {
        break missingId;
      }

      missingId = "s4";
      PercentRelativeLayout s4 = rootView.findViewById(R.id.s4);
      if (s4 == null) {
        break missingId;
      }

      missingId = "s5";
      PercentRelativeLayout s5 = rootView.findViewById(R.id.s5);
      if (s5 == null) {
        break missingId;
      }

      missingId = "view11";
      View view11 = rootView.findViewById(R.id.view11);
      if (view11 == null) {
        break missingId;
      }

      missingId = "view12";
      View view12 = rootView.findViewById(R.id.view12);
      if (view12 == null) {
        break missingId;
      }

      missingId = "view21";
      View view21 = rootView.findViewById(R.id.view21);
      if (view21 == null) {
        break missingId;
      }

      missingId = "view22";
      View view22 = rootView.findViewById(R.id.view22);
      if (view22 == null) {
        break missingId;
      }

      missingId = "view23";
      View view23 = rootView.findViewById(R.id.view23);
      if (view23 == null) {
        break missingId;
      }

      missingId = "view31";
      View view31 = rootView.findViewById(R.id.view31);
      if (view31 == null) {
        break missingId;
      }

      missingId = "view32";
      View view32 = rootView.findViewById(R.id.view32);
      if (view32 == null) {
        break missingId;
      }

      missingId = "view33";
      View view33 = rootView.findViewById(R.id.view33);
      if (view33 == null) {
        break missingId;
      }

      missingId = "view41";
      View view41 = rootView.findViewById(R.id.view41);
      if (view41 == null) {
        break missingId;
      }

      missingId = "view42";
      View view42 = rootView.findViewById(R.id.view42);
      if (view42 == null) {
        break missingId;
      }

      missingId = "view43";
      View view43 = rootView.findViewById(R.id.view43);
      if (view43 == null) {
        break missingId;
      }

      missingId = "view51";
      View view51 = rootView.findViewById(R.id.view51);
      if (view51 == null) {
        break missingId;
      }

      missingId = "view52";
      View view52 = rootView.findViewById(R.id.view52);
      if (view52 == null) {
        break missingId;
      }

      missingId = "viewh1";
      View viewh1 = rootView.findViewById(R.id.viewh1);
      if (viewh1 == null) {
        break missingId;
      }

      missingId = "viewh2";
      View viewh2 = rootView.findViewById(R.id.viewh2);
      if (viewh2 == null) {
        break missingId;
      }

      missingId = "viewh3";
      View viewh3 = rootView.findViewById(R.id.viewh3);
      if (viewh3 == null) {
        break missingId;
      }

      missingId = "viewh4";
      View viewh4 = rootView.findViewById(R.id.viewh4);
      if (viewh4 == null) {
        break missingId;
      }

      // At this point all 44 looked-up views are non-null. The cast of rootView runs only after
      // every lookup has succeeded, so a root that is not a RelativeLayout fails here with
      // ClassCastException rather than a NullPointerException.
      return new vuvVVvuuvVV((RelativeLayout) rootView, calculatorBtAc,
          calculatorBtDelete, calculatorBtDigit0, calculatorBtDigit1, calculatorBtDigit2,
          calculatorBtDigit3, calculatorBtDigit4, calculatorBtDigit5, calculatorBtDigit6,
          calculatorBtDigit7, calculatorBtDigit8, calculatorBtDigit9, calculatorBtDiv,
          calculatorBtDot, calculatorBtEqual, calculatorBtLl, calculatorBtMinus, calculatorBtMul,
          calculatorBtPlus, calculatorEditText, calculatorErrorText, calculatorHintText, s1, s2, s3,
          s4, s5, view11, view12, view21, view22, view23, view31, view32, view33, view41, view42,
          view43, view51, view52, viewh1, viewh2, viewh3, viewh4);
    }
    // For example, if calculator_bt_ac is present but calculator_bt_delete is not, the message
    // reads "Missing required view with ID: calculatorBtDelete". It names the field, not the
    // resource ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
