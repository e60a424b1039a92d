/*
 * Turns the view tree of activity_hidden_file into one object whose fields hold each required
 * child, so the screen code never calls findViewById itself. inflate builds the tree and passes
 * its root to bind, which looks up all eight children by id, throws if any one is missing, and
 * only then builds the object. bind casts the root to ConstraintLayout, so it must be given the
 * layout's own root view.
 */
package com.valvatec.xspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valvatec.xspace.R;
import com.valvatec.xspace.hidefile.ui.widget.ScrollViewPager;
import com.valvatec.xspace.hidefile.ui.widget.TitleTabLayout;

/**
 * Holds the views of activity_hidden_file.
 */
public final class ActivityHiddenFileBinding implements ViewBinding {
    /**
     * This is the exact view given to bind, and getRoot returns it for setContentView or for
     * adding to a parent.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView back;
    @NonNull
    public final TitleTabLayout tabLayout;
    @NonNull
    public final TextView select;
    @NonNull
    public final ImageView sort;
    @NonNull
    public final ImageView selectType;
    @NonNull
    public final ScrollViewPager viewPager;
    @NonNull
    public final ImageView actionButton;
    @NonNull
    public final FrameLayout advContainer;

    private ActivityHiddenFileBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
            @NonNull TitleTabLayout tabLayout, @NonNull TextView select, @NonNull ImageView sort, @NonNull ImageView selectType,
            @NonNull ScrollViewPager viewPager, @NonNull ImageView actionButton, @NonNull FrameLayout advContainer) {
        this.rootView = rootView;
        this.back = back;
        this.tabLayout = tabLayout;
        this.select = select;
        this.sort = sort;
        this.selectType = selectType;
        this.viewPager = viewPager;
        this.actionButton = actionButton;
        this.advContainer = advContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has nothing to resolve the root's XML layout parameters
     * against, so the caller's container decides them.
     */
    @NonNull
    public static ActivityHiddenFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHiddenFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToParent false and added by hand afterwards, so bind
        // always receives the layout's own root rather than the parent. Passing attachToParent
        // true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_hidden_file, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHiddenFileBinding bind(@NonNull View rootView) {
        // All eight lookups run before the single null check. The exception message names the
        // layout but not which view was missing.
        ImageView back = rootView.findViewById(R.id.back);
        TitleTabLayout tabLayout = rootView.findViewById(R.id.tabLayout);
        TextView select = rootView.findViewById(R.id.select);
        ImageView sort = rootView.findViewById(R.id.sort);
        ImageView selectType = rootView.findViewById(R.id.select_type);
        ScrollViewPager viewPager = rootView.findViewById(R.id.viewPager);
        ImageView actionButton = rootView.findViewById(R.id.actionButton);
        FrameLayout advContainer = rootView.findViewById(R.id.adv_container);
        if (back == null || tabLayout == null || select == null || sort == null || selectType == null || viewPager == null
                || actionButton == null || advContainer == null) {
            throw new NullPointerException("Missing required view in activity_hidden_file");
        }
        // The cast throws ClassCastException if bind is called with a child view or any root that
        // is not a ConstraintLayout.
        return new ActivityHiddenFileBinding((ConstraintLayout) rootView, back, tabLayout, select, sort, selectType,
                viewPager, actionButton, advContainer);
    }
}
