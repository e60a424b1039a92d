/*
 * View binding for the item_privacy_recycler_main layout, holding its root RelativeLayout, a cover
 * image with its container, title and description text views, and an icon. inflate inflates
 * without attaching, adds the root to the parent itself when asked, and then calls bind. bind
 * resolves the five children in a fixed order: cover, container, description, title, icon. It
 * stops at the first id that is absent and throws a NullPointerException naming it.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valvatec.xspace.R;

public final class PrivacyRecyclerItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView cover;

    @NonNull
    public final RelativeLayout coverContainer;

    @NonNull
    public final TextView desc;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView recyclerIntoIcon;

    public PrivacyRecyclerItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cover,
                                      @NonNull RelativeLayout coverContainer, @NonNull TextView desc,
                                      @NonNull TextView title, @NonNull ImageView recyclerIntoIcon) {
        this.rootView = rootView;
        this.cover = cover;
        this.coverContainer = coverContainer;
        this.desc = desc;
        this.title = title;
        this.recyclerIntoIcon = recyclerIntoIcon;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PrivacyRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrivacyRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent must be non-null when attachToParent is true, because addView is then called
        // on it.
        View root = inflater.inflate(R.layout.item_privacy_recycler_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrivacyRecyclerItemBinding bind(@NonNull View rootView) {
        // Name of the first required view that is missing.
        String missingName;
        // Each lookup first records its name, so a break leaves missingName on the failed view.
        // For example, a layout without item_desc fails with the message ending in "itemDesc",
        // even if later ids are also absent.
        missingId: {
            // The reported names follow the layout ids, such as "itemCover", and not the field
            // names, such as cover.
            missingName = "itemCover";
            ImageView cover = rootView.findViewById(R.id.item_cover);
            if (cover == null) {
                break missingId;
            }

            missingName = "itemCoverContainer";
            RelativeLayout coverContainer = rootView.findViewById(R.id.item_cover_container);
            if (coverContainer == null) {
                break missingId;
            }

            missingName = "itemDesc";
            TextView desc = rootView.findViewById(R.id.item_desc);
            if (desc == null) {
                break missingId;
            }

            missingName = "itemTitle";
            TextView title = rootView.findViewById(R.id.item_title);
            if (title == null) {
                break missingId;
            }

            missingName = "recyclerIntoIcon";
            ImageView recyclerIntoIcon = rootView.findViewById(R.id.recycler_into_icon);
            if (recyclerIntoIcon == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, so binding a view of another type throws
            // ClassCastException.
            return new PrivacyRecyclerItemBinding((RelativeLayout) rootView, cover, coverContainer,
                    desc, title, recyclerIntoIcon);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
