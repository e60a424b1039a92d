/*
 * Wraps an inflated search layout so its ten child views can be reached as fields. Both inflater
 * overloads end in the View overload, which looks each view up by id in a fixed order and builds
 * the holder only when every lookup succeeds. A missing view stops the chain at that point and
 * ends in a NullPointerException that names it. Later callers reach the root through the
 * overridden getter and the children through the public fields.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.valvatec.xspace.R;
import com.valvatec.xspace.ui.CustomeSearchView;

/**
 * Binds the views of the search_app_frament layout, all looked up once and held as non-null
 * finals.
 */
public final class vVuuvVVvuuu implements VVVuuvuVuvv {
    /**
     * Holds the btn_clone view, typed here as a TextView.
     */
    @NonNull
    public final TextView vVvVvuuV;
    /**
     * Holds the search_go_to_gp container.
     */
    @NonNull
    public final LinearLayout vvVVvvuVvVuV;
    /**
     * Holds the search_list_container layout, not the list itself.
     */
    @NonNull
    public final LinearLayout vuvVVvvVVv;
    /**
     * Holds the search_no_data image.
     */
    @NonNull
    public final ImageView VuVuvvVVvVVvv;
    /**
     * Holds the root view passed to the constructor, which is the view handed to the binding step.
     */
    @NonNull
    public final RelativeLayout vuVvVuvvvuvuv;
    /**
     * Holds toolbar_nav_button.
     */
    @NonNull
    public final ImageButton vuuVuuVuu;
    /**
     * Holds the search_bar view, whose id is resolved through the second R class.
     */
    @NonNull
    public final CustomeSearchView vuuVuvvu;
    /**
     * Holds the Ll_search layout.
     */
    @NonNull
    public final LinearLayout vVVVVvVvuVvvV;
    /**
     * Holds the search_list RecyclerView.
     */
    @NonNull
    public final RecyclerView vVVuuvVuuV;
    /**
     * Holds the search_scrollView.
     */
    @NonNull
    public final NestedScrollView VuVuvuuuVuv;

    /**
     * Returns the same root object the constructor received, not a fresh lookup.
     */
    @Override
    @NonNull
    public RelativeLayout vuVvVuvvvuvuv() {
        return vuVvVuvvvuvuv;
    }

    /**
     * Parameter order differs from the field declaration order, so a new caller must match
     * arguments by type and position here. Each argument is assigned without a null check.
     */
    public vVuuvVVvuuu(@NonNull RelativeLayout relativeLayout, @NonNull LinearLayout linearLayout, @NonNull TextView cloneButton, @NonNull CustomeSearchView customeSearchView, @NonNull LinearLayout linearLayout3, @NonNull RecyclerView recyclerView, @NonNull LinearLayout linearLayout2, @NonNull ImageView imageView, @NonNull NestedScrollView nestedScrollView, @NonNull ImageButton imageButton) {
        this.vuVvVuvvvuvuv = relativeLayout;
        this.vVVVVvVvuVvvV = linearLayout;
        this.vVvVvuuV = cloneButton;
        this.vuuVuvvu = customeSearchView;
        this.vvVVvvuVvVuV = linearLayout3;
        this.vVVuuvVuuV = recyclerView;
        this.vuvVVvvVVv = linearLayout2;
        this.VuVuvvVVvVVvv = imageView;
        this.VuVuvuuuVuv = nestedScrollView;
        this.vuuVuuVuu = imageButton;
    }

    /**
     * Inflates with no parent and does not attach the result to anything.
     */
    @NonNull
    public static vVuuvVVvuuu vuVvVuvvvuvuv(@NonNull LayoutInflater layoutInflater) {
        return vuVvVuvvvuvuv(layoutInflater, null, false);
    }

    @NonNull
    public static vVuuvVVvuuu vuVvVuvvvuvuv(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflating with attachToRoot false returns the layout's own root, which the next step
        // needs to bind.
        View inflate = layoutInflater.inflate(R.layout.search_app_frament, viewGroup, false);
        // When z is true the parent must be non-null, or addView throws NullPointerException.
        if (z) {
            viewGroup.addView(inflate);
        }
        return vuVvVuvvvuvuv(inflate);
    }

    /**
     * The lookups are nested, so each one runs only after every earlier one found its view. The
     * first null sets str and skips all later lookups. For example, if search_list is absent, str
     * becomes "searchList" and the no-data, scroll and nav-button ids are never queried.
     */
    @NonNull
    public static vVuuvVVvuuu vuVvVuvvvuvuv(@NonNull View view) {
        String str;
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.Ll_search);
        if (linearLayout != null) {
            TextView cloneButton = view.findViewById(R.id.btn_clone);
            if (cloneButton != null) {
                // This id comes from a different R class than the other lookups.
                CustomeSearchView customeSearchView = (CustomeSearchView) view.findViewById(com.valvatec.hide.R.id.search_bar);
                if (customeSearchView != null) {
                    LinearLayout linearLayout3 = (LinearLayout) view.findViewById(R.id.search_go_to_gp);
                    if (linearLayout3 != null) {
                        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.search_list);
                        if (recyclerView != null) {
                            LinearLayout linearLayout2 = (LinearLayout) view.findViewById(R.id.search_list_container);
                            if (linearLayout2 != null) {
                                ImageView noDataImage = (ImageView) view.findViewById(R.id.search_no_data);
                                if (noDataImage != null) {
                                    NestedScrollView scrollView = (NestedScrollView) view.findViewById(R.id.search_scrollView);
                                    if (scrollView != null) {
                                        ImageButton navButton = (ImageButton) view.findViewById(R.id.toolbar_nav_button);
                                        if (navButton != null) {
                                            // The root is cast to RelativeLayout, so a layout with
                                            // another root type fails with ClassCastException.
                                            return new vVuuvVVvuuu((RelativeLayout) view, linearLayout, cloneButton, customeSearchView, linearLayout3, recyclerView, linearLayout2, noDataImage, scrollView, navButton);
                                        } else {
                                            str = "toolbarNavButton";
                                        }
                                    } else {
                                        str = "searchScrollView";
                                    }
                                } else {
                                    str = "searchNoData";
                                }
                            } else {
                                str = "searchListContainer";
                            }
                        } else {
                            str = "searchList";
                        }
                    } else {
                        str = "searchGoToGp";
                    }
                } else {
                    str = "searchBar";
                }
            } else {
                str = "btnClone";
            }
        } else {
            // Each name in str is the camel-case form of its id, e.g. Ll_search gives "LlSearch"
            // and btn_clone gives "btnClone".
            str = "LlSearch";
        }
        // Reached only after a failed lookup; str always holds the name of that missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
