package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBinding;

import com.valvatec.xspace.R;
import com.valvatec.xspace.ui.NumBadgeView;

/**
 * View binding for new_device_rcmd_gird_item. All nine views are required, and bind fails fast if
 * any is absent.
 */
public final class DeviceRecommendItemBinding implements ViewBinding {
    @NeverNull
    public final View rootView;
    @NeverNull
    public final NumBadgeView cornerNum;
    @NeverNull
    public final ImageView cornerVip;
    @NeverNull
    public final LottieAnimationView girdItemAnimator;
    @NeverNull
    public final ImageView appIcon;
    @NeverNull
    public final ImageView recommendIcon;
    @NeverNull
    public final LinearLayout launcherView;
    @NeverNull
    public final RelativeLayout layoutIcon;
    @NeverNull
    public final TextView appName;

    public DeviceRecommendItemBinding(@NeverNull View rootView, @NeverNull NumBadgeView cornerNum, @NeverNull ImageView cornerVip, @NeverNull LottieAnimationView girdItemAnimator, @NeverNull ImageView appIcon, @NeverNull ImageView recommendIcon, @NeverNull LinearLayout launcherView, @NeverNull RelativeLayout layoutIcon, @NeverNull TextView appName) {
        this.rootView = rootView;
        this.cornerNum = cornerNum;
        this.cornerVip = cornerVip;
        this.girdItemAnimator = girdItemAnimator;
        this.appIcon = appIcon;
        this.recommendIcon = recommendIcon;
        this.launcherView = launcherView;
        this.layoutIcon = layoutIcon;
        this.appName = appName;
    }

    @Override
    @NeverNull
    public View getRoot() {
        return this.rootView;
    }

    @NeverNull
    public static DeviceRecommendItemBinding inflate(@NeverNull LayoutInflater inflater, @NeverNull ViewGroup parent) {
        // The layout is inflated straight into parent, so inflate returns parent. Both the lookups
        // and the stored rootView therefore use the parent, not the new item view. A null parent
        // throws NullPointerException("parent").
        if (parent != null) {
            inflater.inflate(R.layout.new_device_rcmd_gird_item, parent);
            return bind(parent);
        }
        throw new NullPointerException("parent");
    }

    @NeverNull
    public static DeviceRecommendItemBinding bind(@NeverNull View rootView) {
        // Views are looked up in a fixed order. Only the first missing one is reported, so a
        // layout lacking several views names just the earliest.
        String missingId;
        NumBadgeView numBadgeView = (NumBadgeView) rootView.findViewById(R.id.corner_num);
        if (numBadgeView != null) {
            ImageView imageView = (ImageView) rootView.findViewById(R.id.corner_vip);
            if (imageView != null) {
                // The field is named girdItemAnimator but the view ID is gird_item_animator_start.
                // The error message follows the ID.
                LottieAnimationView lottieAnimationView = (LottieAnimationView) rootView.findViewById(R.id.gird_item_animator_start);
                if (lottieAnimationView != null) {
                    ImageView imageView2 = (ImageView) rootView.findViewById(R.id.iv_appicon);
                    if (imageView2 != null) {
                        ImageView imageView3 = (ImageView) rootView.findViewById(R.id.iv_recommend);
                        if (imageView3 != null) {
                            LinearLayout linearLayout = (LinearLayout) rootView.findViewById(R.id.launcher_view);
                            if (linearLayout != null) {
                                RelativeLayout relativeLayout = (RelativeLayout) rootView.findViewById(R.id.layout_icon);
                                if (relativeLayout != null) {
                                    TextView textView = (TextView) rootView.findViewById(R.id.tv_appname);
                                    if (textView != null) {
                                        // Reached only when all eight child views were found.
                                        return new DeviceRecommendItemBinding(rootView, numBadgeView, imageView, lottieAnimationView, imageView2, imageView3, linearLayout, relativeLayout, textView);
                                    }
                                    missingId = "tvAppname";
                                } else {
                                    missingId = "layoutIcon";
                                }
                            } else {
                                missingId = "launcherView";
                            }
                        } else {
                            missingId = "ivRecommend";
                        }
                    } else {
                        missingId = "ivAppicon";
                    }
                } else {
                    missingId = "girdItemAnimatorStart";
                }
            } else {
                missingId = "cornerVip";
            }
        } else {
            missingId = "cornerNum";
        }
        // The reported name is the view ID in camelCase. For example, tv_appname becomes
        // tvAppname.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
