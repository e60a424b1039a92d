/*
 * Puts the views of layout_folder_bottom_action into an existing parent and exposes its two text
 * views. inflate adds the layout straight into parent, then searches the parent for tvRename and
 * tvDelete. It throws if either one is absent, and keeps the parent itself as the root.
 */
package com.valvatec.xspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.valvatec.xspace.R;

/**
 * Holds the views of layout_folder_bottom_action (rename and delete of the selected folders),
 * merged into its parent.
 */
public final class LayoutFolderBottomActionBinding implements ViewBinding {
    /**
     * The layout has no root of its own once merged, so this is the parent given to inflate.
     */
    @NonNull
    private final ViewGroup rootView;
    @NonNull
    public final TextView tvRename;
    @NonNull
    public final TextView tvDelete;

    private LayoutFolderBottomActionBinding(@NonNull ViewGroup rootView, @NonNull TextView tvRename, @NonNull TextView tvDelete) {
        this.rootView = rootView;
        this.tvRename = tvRename;
        this.tvDelete = tvDelete;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFolderBottomActionBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The two-argument inflate attaches to parent. The lookups that follow search the whole
        // parent, so a view with the same id already present in parent can be found instead of the
        // newly added one.
        inflater.inflate(R.layout.layout_folder_bottom_action, parent);
        TextView tvRename = parent.findViewById(R.id.tvRename);
        TextView tvDelete = parent.findViewById(R.id.tvDelete);
        if (tvRename == null || tvDelete == null) {
            throw new NullPointerException("Missing required view in layout_folder_bottom_action");
        }
        return new LayoutFolderBottomActionBinding(parent, tvRename, tvDelete);
    }
}
