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

import com.valvatec.xspace.R;

/**
 * Holds the views of activity_privacy_album_main. Building one always requires every listed view
 * to be present.
 */
public final class ActivityPrivacyAlbumMainBinding implements VVVuuvuVuvv {
    @vvVuVVuvVvuu
    public final ConstraintLayout rootView;
    @vvVuVVuvVvuu
    public final AppCompatImageView actionButton;
    @vvVuVVuvVvuu
    public final RecyclerView mainRecycler;
    @vvVuVVuvVvuu
    public final LinearLayout navBar;
    @vvVuVVuvVvuu
    public final ImageButton toolbarNavButton;
    @vvVuVVuvVvuu
    public final TextView toolbarTitle;

    public ActivityPrivacyAlbumMainBinding(@vvVuVVuvVvuu ConstraintLayout rootView, @vvVuVVuvVvuu AppCompatImageView actionButton, @vvVuVVuvVvuu RecyclerView mainRecycler, @vvVuVVuvVvuu LinearLayout navBar, @vvVuVVuvVvuu ImageButton toolbarNavButton, @vvVuVVuvVvuu TextView toolbarTitle) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.mainRecycler = mainRecycler;
        this.navBar = navBar;
        this.toolbarNavButton = toolbarNavButton;
        this.toolbarTitle = toolbarTitle;
    }

    @vvVuVVuvVvuu
    @Override
    public ConstraintLayout vuVvVuvvvuvuv() {
        return rootView;
    }

    @vvVuVVuvVvuu
    public static ActivityPrivacyAlbumMainBinding inflate(@vvVuVVuvVvuu LayoutInflater inflater) {
        // With no parent, the root's own layout parameters from the XML are not applied.
        return inflate(inflater, null, false);
    }

    @vvVuVVuvVvuu
    public static ActivityPrivacyAlbumMainBinding inflate(@vvVuVVuvVvuu LayoutInflater inflater, @VVVvuVvvuVV ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout root. With true, inflate would
        // return the parent, and bind would cast the wrong view.
        View root = inflater.inflate(R.layout.activity_privacy_album_main, parent, false);
        if (attachToParent) {
            // The parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @vvVuVVuvVvuu
    public static ActivityPrivacyAlbumMainBinding bind(@vvVuVVuvVvuu View rootView) {
        // Views are looked up in this order, so only the first missing ID is reported.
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
                            // The root must itself be a ConstraintLayout, or this cast throws
                            // ClassCastException.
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
