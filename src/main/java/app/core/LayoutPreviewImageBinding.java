/*
 * Binds the preview-image layout, a ConstraintLayout root holding one CusPhotoView, to typed
 * fields. inflate creates the layout unattached, adds it to the parent only when asked, and hands
 * the layout root to bind. bind looks up the photo view and throws NullPointerException naming
 * imageViewImage if it is absent.
 */
package app.core;

import androidx.viewbinding.ViewBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valvatec.xspace.R;
import com.valvatec.xspace.hidefile.ui.widget.photoview.CusPhotoView;

public final class LayoutPreviewImageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final CusPhotoView image;

    public LayoutPreviewImageBinding(@NonNull ConstraintLayout root, @NonNull CusPhotoView image) {
        this.root = root;
        this.image = image;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static LayoutPreviewImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached keeps the returned view as the layout root, which bind casts to
        // ConstraintLayout.
        View root = inflater.inflate(R.layout.layout_preview_image, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPreviewImageBinding bind(@NonNull View rootView) {
        CusPhotoView image = rootView.findViewById(R.id.image_view_image);
        if (image == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("imageViewImage"));
        }
        return new LayoutPreviewImageBinding((ConstraintLayout) rootView, image);
    }
}
