/*
 * Binds the loading placeholder layout's icon, container and text views into typed fields. Both
 * inflate overloads inflate without attaching, optionally add the result to the parent, then call
 * bind. bind checks each required child by id and fails on the first one that is absent.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvatec.xspace.R;

public final class PlaceholderLoadingBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final ImageView loadingIcon;
    @NonNull
    public final LinearLayout initLoadingLayout;
    @NonNull
    public final TextView loadingText;

    public PlaceholderLoadingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView loadingIcon, @NonNull LinearLayout initLoadingLayout, @NonNull TextView loadingText) {
        this.rootView = rootView;
        this.loadingIcon = loadingIcon;
        this.initLoadingLayout = initLoadingLayout;
        this.loadingText = loadingText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Equivalent to inflating with no parent and no attachment, so the view has no layout params
     * from a container.
     */
    @NonNull
    public static PlaceholderLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlaceholderLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false so that the returned view is the layout's own
        // root; attaching is done separately below. A passed parent still supplies layout params.
        View root = inflater.inflate(R.layout.placeholder_loading, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a RelativeLayout; any other view type fails with ClassCastException at the
     * constructor call, after the child lookups succeed.
     */
    @NonNull
    public static PlaceholderLoadingBinding bind(@NonNull View rootView) {
        String missingId;
        ImageView imageView = (ImageView) rootView.findViewById(R.id.iv_loading);
        if (imageView != null) {
            LinearLayout linearLayout = (LinearLayout) rootView.findViewById(R.id.layout_init_loading);
            if (linearLayout != null) {
                TextView textView = (TextView) rootView.findViewById(R.id.tv_loading);
                if (textView != null) {
                    return new PlaceholderLoadingBinding((RelativeLayout) rootView, imageView, linearLayout, textView);
                }
                missingId = "tvLoading";
            } else {
                missingId = "layoutInitLoading";
            }
        } else {
            missingId = "ivLoading";
        }
        // Names the first missing view in the order ivLoading, layoutInitLoading, tvLoading.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
