/*
 * Gives typed access to the views of the album screen layout, inflated from
 * R.layout.activity_privacy_album_main. Either inflate method loads the layout and passes its root
 * to bind. bind looks up five required child views by ID and hands them, with the root, to the
 * constructor. Every field is final and set once, so a binding always refers to the same view
 * tree. A missing child makes bind throw a NullPointerException that names that view.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvatec.xspace.R;

public final class ActivityPrivacyAlbumMainBinding implements ViewBinding {
    @NonNull2
    public final ConstraintLayout rootView;
    @NonNull2
    public final AppCompatImageView actionButton;
    @NonNull2
    public final RecyclerView mainRecycler;
    @NonNull2
    public final LinearLayout navBar;
    @NonNull2
    public final ImageButton toolbarNavButton;
    @NonNull2
    public final TextView toolbarTitle;

    /**
     * Stores the views as given, without checks; bind is the path that first confirms each one was
     * found.
     */
    public ActivityPrivacyAlbumMainBinding(@NonNull2 ConstraintLayout rootView, @NonNull2 AppCompatImageView actionButton, @NonNull2 RecyclerView mainRecycler, @NonNull2 LinearLayout navBar, @NonNull2 ImageButton toolbarNavButton, @NonNull2 TextView toolbarTitle) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.mainRecycler = mainRecycler;
        this.navBar = navBar;
        this.toolbarNavButton = toolbarNavButton;
        this.toolbarTitle = toolbarTitle;
    }

    @NonNull2
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull2
    public static ActivityPrivacyAlbumMainBinding inflate(@NonNull2 LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull2
    public static ActivityPrivacyAlbumMainBinding inflate(@NonNull2 LayoutInflater inflater, @Nullable2 ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still uses the parent to build layout params, and
        // returns the layout root itself instead of the parent. When attachToParent is true,
        // parent must not be null, or addView throws.
        View root = inflater.inflate(R.layout.activity_privacy_album_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull2
    public static ActivityPrivacyAlbumMainBinding bind(@NonNull2 View rootView) {
        // Lookups run in a fixed order and stop at the first missing view, so the exception names
        // only that one.
        AppCompatImageView actionButton = (AppCompatImageView) rootView.findViewById(R.id.main_action_button);
        if (actionButton != null){
            RecyclerView mainRecycler = (RecyclerView) rootView.findViewById(R.id.main_recycler);
            if(mainRecycler != null){
                LinearLayout navbar = (LinearLayout) rootView.findViewById(R.id.nav_bar);
                if (navbar != null){
                    ImageButton toolbarnav = (ImageButton) rootView.findViewById(R.id.toolbar_nav_button);
                    if (toolbarnav != null){
                        TextView toolbarTitle = (TextView) rootView.findViewById(R.id.toolbar_title);
                        if (toolbarTitle != null){
                            // The root is cast to ConstraintLayout, so binding a view of any other
                            // type throws ClassCastException.
                            return new ActivityPrivacyAlbumMainBinding((ConstraintLayout) rootView, actionButton, mainRecycler, navbar, toolbarnav, toolbarTitle);
                        }else {
                            throw new NullPointerException("Missing required view with ID: ".concat("toolbarTitle"));
                        }
                    }else {
                        throw new NullPointerException("Missing required view with ID: ".concat("toolbarNavButton"));
                    }
                } else {
                    throw new NullPointerException("Missing required view with ID: ".concat("navBar"));
                }
            } else {
                throw new NullPointerException("Missing required view with ID: ".concat("mainRecycler"));
            }
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat("mainActionButton"));
        }
    }
}
