/*
 * View binding for the item_sort_dialog layout: it holds the root FrameLayout, the sortType text
 * view and the upDown image view. Callers either inflate through the two inflater overloads or
 * bind an existing view, and the inflater overloads end in the View-based overload.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.valvatec.xspace.R;
import androidx.viewbinding.ViewBinding;

public final class vuvVuvuuVvuu implements ViewBinding {
    @NonNull
    public final FrameLayout vuVvVuvvvuvuv;

    @NonNull
    public final AppCompatTextView vVVVVvVvuVvvV;

    @NonNull
    public final AppCompatImageView vVvVvuuV;

    /**
     * Only stores the three views; it does no lookups or checks of its own.
     */
    public vuvVuvuuVvuu(@NonNull FrameLayout rootView, @NonNull AppCompatTextView sortType,
            @NonNull AppCompatImageView upDown) {
        this.vuVvVuvvvuvuv = rootView;
        this.vVVVVvVvuVvvV = sortType;
        this.vVvVvuuV = upDown;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return vuVvVuvvvuvuv;
    }

    @NonNull
    public static vuvVuvuuVvuu vuVvVuvvvuvuv(@NonNull LayoutInflater inflater) {
        return vuVvVuvvvuvuv(inflater, null, false);
    }

    @NonNull
    public static vuvVuvuuVvuu vuVvVuvvvuvuv(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false makes inflate return the layout's own root rather
        // than the parent, so the cast to FrameLayout during binding still holds.
        View root = inflater.inflate(R.layout.item_sort_dialog, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent fails here with a NullPointerException.
            parent.addView(root);
        }
        return vuVvVuvvvuvuv(root);
    }

    // Binds the views of an inflated item_sort_dialog layout; fails with the name of the first missing view.
    @NonNull
    public static vuvVuvuuVvuu vuVvVuvvvuvuv(@NonNull View rootView) {
        // Set just before each lookup, so a failed lookup leaves the name of the view that was
        // missing.
        String missingId;
        missingIdCheck: {
            missingId = "sortType";
            AppCompatTextView sortType = rootView.findViewById(R.id.sortType);
            if (sortType == null) {
                break missingIdCheck;
            }

            missingId = "upDown";
            AppCompatImageView upDown = rootView.findViewById(R.id.upDown);
            if (upDown == null) {
                break missingIdCheck;
            }

            // The root must itself be a FrameLayout, otherwise this cast throws
            // ClassCastException.
            return new vuvVuvuuVvuu((FrameLayout) rootView, sortType, upDown);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
