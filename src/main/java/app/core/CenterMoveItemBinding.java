/*
 * View binding for the item_center_move layout, holding its root LinearLayout, a close ImageView
 * and a height-limited RecyclerView. inflate never lets the inflater attach the view; it adds the
 * root to the parent itself when asked, then calls bind. bind looks up each child by id and throws
 * a NullPointerException naming the first missing one.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.valvatec.xspace.R;
import com.valvatec.xspace.hidefile.ui.widget.HeightLimitRecyclerView;

public final class CenterMoveItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView hideClose;

    @NonNull
    public final HeightLimitRecyclerView recyclerView;

    public CenterMoveItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView hideClose,
                                 @NonNull HeightLimitRecyclerView recyclerView) {
        this.rootView = rootView;
        this.hideClose = hideClose;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CenterMoveItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CenterMoveItemBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent must be non-null when attachToParent is true, because addView is then called
        // on it.
        View root = inflater.inflate(R.layout.item_center_move, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CenterMoveItemBinding bind(@NonNull View rootView) {
        // Name of the first required view that is missing.
        String missingName;
        // Each failed lookup breaks out of this labelled block with missingName already set, and
        // only a complete set reaches the return.
        missingId: {
            missingName = "hideClose";
            ImageView hideClose = rootView.findViewById(R.id.hide_close);
            if (hideClose == null) {
                break missingId;
            }

            missingName = "recyclerView";
            HeightLimitRecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
            if (recyclerView == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so binding a view of another type throws
            // ClassCastException.
            return new CenterMoveItemBinding((LinearLayout) rootView, hideClose, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
