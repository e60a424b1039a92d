/*
 * Gives typed access to the three views of view_file_import. inflate adds the layout's views into
 * the given parent and then binds through that parent. bind can also be called on its own with any
 * view whose subtree already contains the three ids. In either case, the view passed to bind is
 * what getRoot returns, and a missing id throws NullPointerException.
 */
package com.valvatec.xspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.valvatec.xspace.R;

/**
 * Holds the views of view_file_import, the bottom bar of the import screen: the target folder
 * chooser and the hide button with the number of chosen files.
 */
public final class ViewFileImportBinding implements ViewBinding {
    /**
     * This is the parent or containing view passed to bind, not a root inside the layout.
     */
    @NonNull
    private final View rootView;
    @NonNull
    public final TextView folderChooser;
    @NonNull
    public final LinearLayout hideNumContainer;
    @NonNull
    public final TextView hideFileNum;

    private ViewFileImportBinding(@NonNull View rootView, @NonNull TextView folderChooser,
            @NonNull LinearLayout hideNumContainer, @NonNull TextView hideFileNum) {
        this.rootView = rootView;
        this.folderChooser = folderChooser;
        this.hideNumContainer = hideNumContainer;
        this.hideFileNum = hideFileNum;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** The layout is a merge: its views are added to parent. */
    @NonNull
    public static ViewFileImportBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The two-argument inflate attaches the views to parent, so parent is the only view bind
        // can search.
        inflater.inflate(R.layout.view_file_import, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewFileImportBinding bind(@NonNull View rootView) {
        // findViewById returns the first match in rootView's subtree. If the ids appear more than
        // once under rootView, the first match wins, which may not be the views of this layout.
        TextView folderChooser = rootView.findViewById(R.id.folderChooser);
        LinearLayout hideNumContainer = rootView.findViewById(R.id.hideNumContainer);
        TextView hideFileNum = rootView.findViewById(R.id.hideFileNum);
        if (folderChooser == null || hideNumContainer == null || hideFileNum == null) {
            throw new NullPointerException("Missing required view in view_file_import");
        }
        return new ViewFileImportBinding(rootView, folderChooser, hideNumContainer, hideFileNum);
    }
}
