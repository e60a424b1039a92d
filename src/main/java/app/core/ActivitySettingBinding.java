/*
 * Wraps the views of the settings screen layout so callers can use typed fields instead of
 * repeated id lookups. The static inflate overloads build the layout and pass its root to bind,
 * which finds each required view by id and hands them all to the constructor. If any view is
 * absent, bind throws a NullPointerException naming the first field it failed to find. The toolbar
 * differs from the other fields: its view is passed through vuuVVVVvVuVVv.vuVvVuvvvuvuv, and the
 * returned object is what gets stored.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.viewbinding.ViewBinding;

import com.valvatec.xspace.R;

/**
 * Every field is final and set once in the constructor, so one instance stays tied to one inflated
 * view tree.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull2
  public final LinearLayout rootView;

  @NonNull2
  public final LinearLayout LlFlipSetting;

  @NonNull2
  public final ToggleButton captureSetting;

  @NonNull2
  public final LinearLayout feedbackSetting;

  @NonNull2
  public final LinearLayout fiveStarSetting;

  @NonNull2
  public final ToggleButton flipSetting;

  @NonNull2
  public final LinearLayout guideSetting;

  @NonNull2
  public final LinearLayout icDisguise;

  @NonNull2
  public final LinearLayout notificationSetting;

  @NonNull2
  public final LinearLayout passwordSetting;

  @NonNull2
  public final ImageView passwordSettingDot;

  @NonNull2
  public final LinearLayout permissionSetting;

  @NonNull2
  public final LinearLayout privacySetting;

  @NonNull2
  public final ImageView redDotUpgrade;

  @NonNull2
  public final LinearLayout termsSetting;

  /**
   * Holds the object built from the toolbar view by vuuVVVVvVuVVv.vuVvVuvvvuvuv, not the raw
   * toolbar View.
   */
  @NonNull2
  public final vuuVVVVvVuVVv toolbar;

  @NonNull2
  public final LinearLayout upgradeSetting;

  /**
   * Only stores the references it is given and does no lookups or checks, so callers normally go
   * through bind, which validates every view first.
   */
  public ActivitySettingBinding(@NonNull2 LinearLayout rootView,
      @NonNull2 LinearLayout LlFlipSetting, @NonNull2 ToggleButton captureSetting,
      @NonNull2 LinearLayout feedbackSetting, @NonNull2 LinearLayout fiveStarSetting,
      @NonNull2 ToggleButton flipSetting, @NonNull2 LinearLayout guideSetting,
      @NonNull2 LinearLayout icDisguise, @NonNull2 LinearLayout notificationSetting,
      @NonNull2 LinearLayout passwordSetting, @NonNull2 ImageView passwordSettingDot,
      @NonNull2 LinearLayout permissionSetting, @NonNull2 LinearLayout privacySetting,
      @NonNull2 ImageView redDotUpgrade, @NonNull2 LinearLayout termsSetting,
      @NonNull2 vuuVVVVvVuVVv toolbar, @NonNull2 LinearLayout upgradeSetting) {
    this.rootView = rootView;
    this.LlFlipSetting = LlFlipSetting;
    this.captureSetting = captureSetting;
    this.feedbackSetting = feedbackSetting;
    this.fiveStarSetting = fiveStarSetting;
    this.flipSetting = flipSetting;
    this.guideSetting = guideSetting;
    this.icDisguise = icDisguise;
    this.notificationSetting = notificationSetting;
    this.passwordSetting = passwordSetting;
    this.passwordSettingDot = passwordSettingDot;
    this.permissionSetting = permissionSetting;
    this.privacySetting = privacySetting;
    this.redDotUpgrade = redDotUpgrade;
    this.termsSetting = termsSetting;
    this.toolbar = toolbar;
    this.upgradeSetting = upgradeSetting;
  }

  @Override
  @NonNull2
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ActivitySettingBinding inflate(@NonNull2 LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller is left to place the root in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ActivitySettingBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching always off and then adds the root by hand when asked. With
    // attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a LinearLayout holding every id below, or a
   * NullPointerException or ClassCastException is thrown.
   */
  @NonNull2
  public static ActivitySettingBinding bind(@NonNull2 View rootView) {
    // Each lookup records the field name so that a missing view can be reported.
    String missingId;
    // The labelled block lets each failed lookup break straight to the throw at its end, skipping
    // the construction; missingId then still holds the name of the field that failed.
    missingId: {
      missingId = "LlFlipSetting";
      LinearLayout LlFlipSetting = rootView.findViewById(R.id.Ll_flip_setting);
      if (LlFlipSetting == null) {
        break missingId;
      }

      missingId = "captureSetting";
      ToggleButton captureSetting = rootView.findViewById(R.id.capture_setting);
      if (captureSetting == null) {
        break missingId;
      }

      missingId = "feedbackSetting";
      LinearLayout feedbackSetting = rootView.findViewById(R.id.feedback_setting);
      if (feedbackSetting == null) {
        break missingId;
      }

      missingId = "fiveStarSetting";
      LinearLayout fiveStarSetting = rootView.findViewById(R.id.five_star_setting);
      if (fiveStarSetting == null) {
        break missingId;
      }

      missingId = "flipSetting";
      ToggleButton flipSetting = rootView.findViewById(R.id.flip_setting);
      if (flipSetting == null) {
        break missingId;
      }

      missingId = "guideSetting";
      LinearLayout guideSetting = rootView.findViewById(R.id.guide_setting);
      if (guideSetting == null) {
        break missingId;
      }

      missingId = "icDisguise";
      LinearLayout icDisguise = rootView.findViewById(R.id.ic_disguise);
      if (icDisguise == null) {
        break missingId;
      }

      missingId = "notificationSetting";
      LinearLayout notificationSetting = rootView.findViewById(R.id.notification_setting);
      if (notificationSetting == null) {
        break missingId;
      }

      missingId = "passwordSetting";
      LinearLayout passwordSetting = rootView.findViewById(R.id.password_setting);
      if (passwordSetting == null) {
        break missingId;
      }

      missingId = "passwordSettingDot";
      ImageView passwordSettingDot = rootView.findViewById(R.id.password_setting_dot);
      if (passwordSettingDot == null) {
        break missingId;
      }

      missingId = "permissionSetting";
      LinearLayout permissionSetting = rootView.findViewById(R.id.permission_setting);
      if (permissionSetting == null) {
        break missingId;
      }

      missingId = "privacySetting";
      LinearLayout privacySetting = rootView.findViewById(R.id.privacy_setting);
      if (privacySetting == null) {
        break missingId;
      }

      missingId = "redDotUpgrade";
      ImageView redDotUpgrade = rootView.findViewById(R.id.red_dot_upgrade);
      if (redDotUpgrade == null) {
        break missingId;
      }

      missingId = "termsSetting";
      LinearLayout termsSetting = rootView.findViewById(R.id.terms_setting);
      if (termsSetting == null) {
        break missingId;
      }

      missingId = "toolbar";
      // Fetched as a plain View because it is only used as the argument to the conversion below.
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      vuuVVVVvVuVVv binding_toolbar = vuuVVVVvVuVVv.vuVvVuvvvuvuv(toolbar);

      missingId = "upgradeSetting";
      LinearLayout upgradeSetting = rootView.findViewById(R.id.upgrade_setting);
      if (upgradeSetting == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast throws ClassCastException if the
      // root view is not a LinearLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, LlFlipSetting, captureSetting,
          feedbackSetting, fiveStarSetting, flipSetting, guideSetting, icDisguise,
          notificationSetting, passwordSetting, passwordSettingDot, permissionSetting,
          privacySetting, redDotUpgrade, termsSetting, binding_toolbar, upgradeSetting);
    }
    // For example, if the toolbar id is absent, the message reads "Missing required view with ID:
    // toolbar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
