/*
 * Binds the views of the activity_preview layout to final fields. Either inflate overload ends in
 * bind, which can also take an already inflated root. bind looks up each child by ID in a fixed
 * order and returns an instance only when all five are found, so every field of a built instance
 * is set.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.valvatec.xspace.R;

public final class vVvvuvVv implements VVVuuvuVuvv {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ViewStub webBottomViewNormal;

  @NonNull
  public final ViewStub webBottomViewRecycle;

  public vVvvuvVv(@NonNull ConstraintLayout rootView, @NonNull Toolbar toolbar,
      @NonNull TextView title, @NonNull ViewPager viewPager,
      @NonNull ViewStub webBottomViewNormal, @NonNull ViewStub webBottomViewRecycle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.title = title;
    this.viewPager = viewPager;
    this.webBottomViewNormal = webBottomViewNormal;
    this.webBottomViewRecycle = webBottomViewRecycle;
  }

  /**
   * Returns the root view held since construction.
   */
  @Override
  @NonNull
  public ConstraintLayout vuVvVuvvvuvuv() {
    return rootView;
  }

  @NonNull
  public static vVvvuvVv inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached, with no parent to resolve its layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static vVvvuvVv inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself, and attaching it afterward with addView
    // keeps that return value instead of the parent.
    View root = inflater.inflate(R.layout.activity_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static vVvvuvVv bind(@NonNull View rootView) {
    // Each lookup records the name of its view so a missing one can be reported.
    int id;
    String missingName;
    // Any null lookup breaks out to the throw, with missingName still naming the failed view; for
    // example, if view_pager is absent, the message names viewPager.
    missingId: {
      id = R.id.toolbar;
      missingName = "toolbar";
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingName = "tvTitle";
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_pager;
      missingName = "viewPager";
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.web_bottom_view_normal1;
      missingName = "webBottomViewNormal1";
      ViewStub webBottomViewNormal = rootView.findViewById(id);
      if (webBottomViewNormal == null) {
        break missingId;
      }

      id = R.id.web_bottom_view_recycle1;
      missingName = "webBottomViewRecycle1";
      ViewStub webBottomViewRecycle = rootView.findViewById(id);
      if (webBottomViewRecycle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new vVvvuvVv((ConstraintLayout) rootView, toolbar, title, viewPager,
          webBottomViewNormal, webBottomViewRecycle);
    }
    // Reached only through a break; the message uses the recorded string, such as tvTitle for the
    // title field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
