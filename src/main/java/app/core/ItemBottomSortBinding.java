/*
 * Wraps the item_bottom_sort view tree. Both inflate overloads hand the inflated root to bind,
 * which finds the RecyclerView once and keeps both views in final fields, so callers never repeat
 * findViewById.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvatec.xspace.R;

/**
 * View binding for the item_bottom_sort layout: the sort dialog's list of sort keys.
 */
public final class ItemBottomSortBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView sortRecyclerview;

    public ItemBottomSortBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView sortRecyclerview) {
        this.rootView = rootView;
        this.sortRecyclerview = sortRecyclerview;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBottomSortBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBottomSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with false returns the layout's own root, which bind needs, rather than the
        // parent. When attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.item_bottom_sort, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBottomSortBinding bind(@NonNull View rootView) {
        RecyclerView recyclerView = rootView.findViewById(R.id.sortRecyclerview);
        // A layout without this id fails here at bind time, with the id in the message, not later
        // when the list is used.
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: sortRecyclerview");
        }
        // The cast needs the layout's root to be a LinearLayout; any other root throws
        // ClassCastException.
        return new ItemBottomSortBinding((LinearLayout) rootView, recyclerView);
    }
}
