/*
 * Holds typed references to the views of the bottom-tips layout. inflate builds the view tree and
 * passes its root to bind, which looks up the image and the inner RelativeLayout by id and throws
 * if either is absent. bind casts the root to RelativeLayout, so the layout's top element must be
 * a RelativeLayout.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.valvatec.xspace.R;

public final class BottomTipsBinding implements ViewBinding {

    @NonNull2
    public final RelativeLayout root;

    @NonNull2
    public final ImageView bottomImg;

    @NonNull2
    public final RelativeLayout llBottomTips;

    public BottomTipsBinding(@NonNull2 RelativeLayout root, @NonNull2 ImageView bottomImg,
            @NonNull2 RelativeLayout llBottomTips) {
        this.root = root;
        this.bottomImg = bottomImg;
        this.llBottomTips = llBottomTips;
    }

    @Override
    @NonNull2
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull2
    public static BottomTipsBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull2
    public static BottomTipsBinding inflate(@NonNull2 LayoutInflater inflater,
            @Nullable2 ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and then adds the view by hand when asked, so bind always
        // receives the inflated root. The parent must be non-null when attachToParent is true, or
        // addView throws.
        View root = inflater.inflate(R.layout.viewstub_bottom_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull2
    public static BottomTipsBinding bind(@NonNull2 View rootView) {

        String missingId;

        ImageView bottomImg = rootView.findViewById(R.id.bottom_img);
        // bottomImg is checked before llBottomTips, so when both are absent the message names
        // bottomImg.
        if (bottomImg == null) {
            missingId = "bottomImg";
        } else {
            RelativeLayout llBottomTips =
                    rootView.findViewById(R.id.ll_bottom_tips);
            if (llBottomTips == null) {
                missingId = "llBottomTips";
            } else {
                // Throws ClassCastException if the root view is not a RelativeLayout.
                return new BottomTipsBinding((RelativeLayout) rootView, bottomImg, llBottomTips);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
