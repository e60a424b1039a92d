/*
 * View binding for the notifi_msg_item layout. inflate creates the layout, and bind looks up its
 * seven child views by ID, failing with the name of the first one not found. The root view must be
 * a RelativeLayout, since it is cast to one.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvatec.xspace.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class VuuvuuVuuvuv implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout itemRoot;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView msgText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  public VuuvuuVuuvuv(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull RelativeLayout itemRoot, @NonNull ImageView icon,
      @NonNull RelativeLayout itemLayout, @NonNull TextView msgText,
      @NonNull TextView timeText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.divider = divider;
    this.itemRoot = itemRoot;
    this.icon = icon;
    this.itemLayout = itemLayout;
    this.msgText = msgText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VuuvuuVuuvuv inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VuuvuuVuuvuv inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards keeps the returned root as
    // the item itself, not the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.notifi_msg_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VuuvuuVuuvuv bind(@NonNull View rootView) {
    String missingName;
    // Each lookup records its name first, so breaking out of the labeled block leaves missingName
    // set to the view that failed. Lookups stop at the first miss.
    missingId: {
      missingName = "itemDivider";
      View divider = rootView.findViewById(R.id.item_divider);
      if (divider == null) {
        break missingId;
      }

      missingName = "itemRoot";
      RelativeLayout itemRoot = rootView.findViewById(R.id.item_root);
      if (itemRoot == null) {
        break missingId;
      }

      missingName = "ivIcon";
      ImageView icon = rootView.findViewById(R.id.iv_icon);
      if (icon == null) {
        break missingId;
      }

      missingName = "rlItem";
      RelativeLayout itemLayout = rootView.findViewById(R.id.rl_item);
      if (itemLayout == null) {
        break missingId;
      }

      missingName = "tvMsg";
      TextView msgText = rootView.findViewById(R.id.tv_msg);
      if (msgText == null) {
        break missingId;
      }

      missingName = "tvTime";
      TextView timeText = rootView.findViewById(R.id.tv_time);
      if (timeText == null) {
        break missingId;
      }

      missingName = "tvTitle";
      TextView titleText = rootView.findViewById(R.id.tvTitle);
      if (titleText == null) {
        break missingId;
      }

      return new VuuvuuVuuvuv((RelativeLayout) rootView, divider, itemRoot, icon, itemLayout,
          msgText, timeText, titleText);
    }
    // Reached only through a break. For example, a layout without tv_time gives "Missing required
    // view with ID: tvTime".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
