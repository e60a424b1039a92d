/*
 * Gives typed access to the views of the fragment_all_files layout through final fields. inflate
 * builds the hierarchy from that layout resource and hands its root to bind. bind looks up each
 * required child by ID and throws NullPointerException naming the first one it cannot find;
 * otherwise it builds the binding. The root passed to bind must be a ConstraintLayout, because
 * bind casts it when constructing the binding.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvatec.xspace.R;
import com.valvatec.xspace.hidefile.ui.widget.EmptyHintView;

/**
 * Holds one reference per bound view; every field is final and is set once, in the constructor.
 */
public final class FragmentAllFilesBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout bottomViewLayout;

    @NonNull
    public final EmptyHintView layoutEmpty;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final AppCompatTextView textViewDes;

    @NonNull
    public final ViewStub normalStub;

    /**
     * Resolved from the ID webBottomViewRecycle; the field name does not match that ID, and
     * likewise normalStub comes from webBottomViewNormal.
     */
    @NonNull
    public final ViewStub recycleStub;

    public FragmentAllFilesBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull RelativeLayout bottomViewLayout, @NonNull EmptyHintView emptyHintView,
                                   @NonNull RecyclerView recycler, @NonNull AppCompatTextView textViewDescription,
                                   @NonNull ViewStub normalStub, @NonNull ViewStub recycleStub) {
        this.rootView = rootView;
        this.bottomViewLayout = bottomViewLayout;
        this.layoutEmpty = emptyHintView;
        this.recycler = recycler;
        this.textViewDes = textViewDescription;
        this.normalStub = normalStub;
        this.recycleStub = recycleStub;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the layout's root view, which the ViewBinding interface requires.
        return rootView;
    }

    @NonNull
    public static FragmentAllFilesBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the inflated root is not attached to any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAllFilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false, then adds the root to parent by hand below; parent
        // must be non-null whenever attachToParent is true, since addView is called on it.
        View root = inflater.inflate(R.layout.fragment_all_files, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAllFilesBinding bind(@NonNull View rootView) {
        // Each lookup below follows one pattern: find the view by ID and, on null, throw with a
        // readable name so the error says which view the layout lacks.
        RelativeLayout bottomViewLayout = rootView.findViewById(R.id.bottomViewLayout);
        if (bottomViewLayout == null) {
            String missingId = "bottomViewLayout";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        EmptyHintView emptyHintView = rootView.findViewById(R.id.layout_empty);
        if (emptyHintView == null) {
            // The message uses the field name layoutEmpty, not the resource ID layout_empty that
            // was looked up.
            String missingId = "layoutEmpty";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        RecyclerView recycler = rootView.findViewById(R.id.recycler);
        if (recycler == null) {
            String missingId = "recycler";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        AppCompatTextView textViewDescription = rootView.findViewById(R.id.textViewDes);
        if (textViewDescription == null) {
            String missingId = "textViewDes";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        ViewStub normalStub = rootView.findViewById(R.id.webBottomViewNormal);
        if (normalStub == null) {
            String missingId = "webBottomViewNormal";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        ViewStub recycleStub = rootView.findViewById(R.id.webBottomViewRecycle);
        if (recycleStub == null) {
            String missingId = "webBottomViewRecycle";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast runs only after all six lookups succeed; a root that is not a ConstraintLayout
        // throws ClassCastException here.
        return new FragmentAllFilesBinding((ConstraintLayout) rootView, bottomViewLayout, emptyHintView,
                recycler, textViewDescription, normalStub, recycleStub);
    }
}
