/*
 * View binding for the fragment_clone_app layout: it holds direct references to the layout's clone
 * button, empty-state image, nav bar, app list, search icon, toolbar button and toolbar title.
 * inflate creates the view tree and hands it to bind. bind looks up every child by id and throws a
 * NullPointerException naming the first one that is absent.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valvatec.xspace.R;
import com.valvatec.xspace.ui.sort.SortedRecyclerView;

public final class FragmentCloneAppBinding implements ViewBinding {
    /**
     * Non-null after construction through bind, which refuses to build a binding when any of these
     * views is absent.
     */
    @NonNull
    public final Button cloneButton;
    @NonNull
    public final ImageView emptyView;
    @NonNull
    public final LinearLayout navBar;
    @NonNull
    public final SortedRecyclerView appsList;
    @NonNull
    public final ImageView searchView;
    @NonNull
    public final ImageButton navButton;
    @NonNull
    public final TextView titleView;
    /**
     * The root view of this binding.
     */
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Parameter names differ from field names: search fills searchView, toolbarNavButton fills
     * navButton and toolbarTitle fills titleView.
     */
    public FragmentCloneAppBinding(@NonNull RelativeLayout rootView, @NonNull Button cloneButton, @NonNull ImageView emptyView, @NonNull LinearLayout navBar, @NonNull SortedRecyclerView appsList, @NonNull ImageView search, @NonNull ImageButton toolbarNavButton, @NonNull TextView toolbarTitle) {
        this.rootView = rootView;
        this.cloneButton = cloneButton;
        this.emptyView = emptyView;
        this.navBar = navBar;
        this.appsList = appsList;
        this.searchView = search;
        this.navButton = toolbarNavButton;
        this.titleView = toolbarTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentCloneAppBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller places getRoot
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCloneAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated with attach set to false and then added by hand. This way root is the
        // layout's own view rather than parent, and bind receives that view.
        View root = inflater.inflate(R.layout.fragment_clone_app, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCloneAppBinding bind(@NonNull View rootView) {
        String missingId;
        // Views are checked in a fixed order and the first missing one wins. If both empty and
        // nav_bar were absent, missingId becomes "empty" because that branch is reached first.
        Button cloneButton = rootView.findViewById(R.id.btn_clone);
        if (cloneButton != null) {
            ImageView emptyView = rootView.findViewById(R.id.empty);
            if (emptyView != null) {
                LinearLayout navBar = rootView.findViewById(R.id.nav_bar);
                if (navBar != null) {
                    SortedRecyclerView appsList = rootView.findViewById(R.id.rv_apps);
                    if (appsList != null) {
                        ImageView search = rootView.findViewById(R.id.search);
                        if (search != null) {
                            ImageButton toolbarNavButton = rootView.findViewById(R.id.toolbar_nav_button);
                            if (toolbarNavButton != null) {
                                TextView toolbarTitle = rootView.findViewById(R.id.toolbar_title);
                                if (toolbarTitle != null) {
                                    // The cast assumes the layout root is a RelativeLayout; any
                                    // other root type throws ClassCastException here.
                                    return new FragmentCloneAppBinding((RelativeLayout) rootView, cloneButton, emptyView, navBar, appsList, search, toolbarNavButton, toolbarTitle);
                                }
                                missingId = "toolbarTitle";
                            } else {
                                missingId = "toolbarNavButton";
                            }
                        } else {
                            missingId = "search";
                        }
                    } else {
                        missingId = "rvApps";
                    }
                } else {
                    missingId = "navBar";
                }
            } else {
                missingId = "empty";
            }
        } else {
            missingId = "btnClone";
        }

        // Reached only when a lookup returned null. The message uses camel-cased id names, such as
        // rvApps for rv_apps.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
