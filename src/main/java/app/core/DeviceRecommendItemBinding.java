/*
 * Binds the views of the recommended-device grid item layout into typed fields so callers avoid
 * repeated lookups. Callers use either inflate, which adds the layout to a parent and binds, or
 * bind, which works on a view tree that already exists. bind fetches each required child by id in
 * a fixed order and fails on the first absent one.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.valvatec.xspace.R;
import com.valvatec.xspace.ui.NumBadgeView;

public final class DeviceRecommendItemBinding implements ViewBinding {
    /**
     * Holds the view given to bind; after inflate this is the parent container, not the inflated
     * layout's own top view.
     */
    @NonNull
    public final View rootView;
    @NonNull
    public final NumBadgeView cornerNum;
    @NonNull
    public final ImageView cornerVip;
    @NonNull
    public final LottieAnimationView girdItemAnimator;
    @NonNull
    public final ImageView appIcon;
    @NonNull
    public final ImageView recommendIcon;
    @NonNull
    public final LinearLayout launcherView;
    @NonNull
    public final RelativeLayout layoutIcon;
    @NonNull
    public final TextView appName;

    /**
     * Only stores the views; it does no lookup, so bind is the path that checks that each view
     * exists.
     */
    public DeviceRecommendItemBinding(@NonNull View rootView, @NonNull NumBadgeView cornerNum, @NonNull ImageView cornerVip, @NonNull LottieAnimationView girdItemAnimator, @NonNull ImageView appIcon, @NonNull ImageView recommendIcon, @NonNull LinearLayout launcherView, @NonNull RelativeLayout layoutIcon, @NonNull TextView appName) {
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
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    /**
     * The parent must be non-null; a null parent raises NullPointerException with the message
     * "parent" before any inflation.
     */
    @NonNull
    public static DeviceRecommendItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent != null) {
            // The two-argument inflate attaches the layout to the parent, so binding searches the
            // parent's whole subtree rather than just the new item.
            inflater.inflate(R.layout.new_device_rcmd_gird_item, parent);
            return bind(parent);
        }
        throw new NullPointerException("parent");
    }

    /**
     * Checks ids in this order: corner_num, corner_vip, gird_item_animator_start, iv_appicon,
     * iv_recommend, launcher_view, layout_icon, tv_appname. The first id that cannot be found
     * decides the error name.
     */
    @NonNull
    public static DeviceRecommendItemBinding bind(@NonNull View rootView) {
        String missingId;
        NumBadgeView numBadgeView = (NumBadgeView) rootView.findViewById(R.id.corner_num);
        if (numBadgeView != null) {
            ImageView imageView = (ImageView) rootView.findViewById(R.id.corner_vip);
            if (imageView != null) {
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
        // For example, if only iv_recommend is absent, the message ends with "ivRecommend" even
        // when later views exist, because the lookups stop at the first failure.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
