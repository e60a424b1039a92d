/*
 * Holds typed references to the views of the activity_vapp_loading layout. inflate builds the view
 * tree from that layout and passes its root to bind, which looks up each required child by ID and
 * stops at the first one not found. getRoot returns that root, which bind casts to RelativeLayout.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBinding;

import com.valvatec.xspace.R;

public final class VappLoadingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvOpenText;

  @NonNull
  public final TextView tvRemoveAd;

  @NonNull
  public final LottieAnimationView vappStart;

  public VappLoadingBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adContainer,
      @NonNull ImageView ivLoading, @NonNull RelativeLayout rlBottom,
      @NonNull TextView tvOpenText, @NonNull TextView tvRemoveAd,
      @NonNull LottieAnimationView vappStart) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.ivLoading = ivLoading;
    this.rlBottom = rlBottom;
    this.tvOpenText = tvOpenText;
    this.tvRemoveAd = tvRemoveAd;
    this.vappStart = vappStart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VappLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VappLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the root afterwards means bind always receives the inflated
    // root, not the parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_vapp_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VappLoadingBinding bind(@NonNull View rootView) {
    String missingId;
    // Each failed lookup records the missing field name and breaks out of this labelled block to
    // the throw below; reaching the return means all six views were found.
    missing: {
      FrameLayout adContainer = rootView.findViewById(R.id.ad_container);
      if (adContainer == null) {
        missingId = "adContainer";
        break missing;
      }

      ImageView ivLoading = rootView.findViewById(R.id.iv_loading);
      if (ivLoading == null) {
        missingId = "ivLoading";
        break missing;
      }

      RelativeLayout rlBottom = rootView.findViewById(R.id.rl_bottom);
      if (rlBottom == null) {
        missingId = "rlBottom";
        break missing;
      }

      TextView tvOpenText = rootView.findViewById(R.id.tv_open_text);
      if (tvOpenText == null) {
        missingId = "tvOpenText";
        break missing;
      }

      TextView tvRemoveAd = rootView.findViewById(R.id.tv_remove_ad);
      if (tvRemoveAd == null) {
        missingId = "tvRemoveAd";
        break missing;
      }

      LottieAnimationView vappStart = rootView.findViewById(R.id.vapp_start);
      if (vappStart == null) {
        missingId = "vappStart";
        break missing;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new VappLoadingBinding((RelativeLayout) rootView, adContainer, ivLoading, rlBottom,
          tvOpenText, tvRemoveAd, vappStart);
    }
    // For example, if iv_loading is absent the message ends with ivLoading.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
