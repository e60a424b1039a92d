/*
 * Binds a title-bar layout's toolbar, subtitle text view and title text view to typed final
 * fields, so callers reach them without repeated lookups. The inflating factory attaches the
 * layout to a parent and then binds from that parent. The view-based factory resolves each child
 * by its ID and builds the binding only when all three are found; otherwise it throws instead of
 * returning a partial binding.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.valvatec.xspace.R;
import androidx.viewbinding.ViewBinding;

public final class vvvVuuVVvuVV implements ViewBinding {
    @NonNull
    public final View vuVvVuvvvuvuv;
    @NonNull
    public final Toolbar vVVVVvVvuVvvV;

    @NonNull
    public final AppCompatTextView vVvVvuuV;
    @NonNull
    public final AppCompatTextView vuuVuvvu;

    /**
     * The constructor does no lookup of its own and stores the given views as they are.
     */
    public vvvVuuVVvuVV(@NonNull View rootView, @NonNull Toolbar toolbar, @NonNull AppCompatTextView subTitle, @NonNull AppCompatTextView title) {
        this.vuVvVuvvvuvuv = rootView;
        this.vVVVVvVvuVvvV = toolbar;
        this.vVvVvuuV = subTitle;
        this.vuuVuvvu = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.vuVvVuvvvuvuv;
    }

    @NonNull
    public static vvvVuuVVvuVV vuVvVuvvvuvuv(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent) {
        // A null parent fails with "parent" before anything is inflated.
        if (parent != null) {
            // The layout is attached to the parent, so the views are then looked up from the
            // parent.
            layoutInflater.inflate(R.layout.operation_nav_title_bar, parent);
            // Binding from the parent makes getRoot return the parent itself rather than the
            // inflated layout.
            return vuVvVuvvvuvuv(parent);
        }
        throw new NullPointerException("parent");
    }

    @NonNull
    public static vvvVuuVVvuVV vuVvVuvvvuvuv(@NonNull View view) {
        String str;
        // Each required view is checked in order, and the first one missing is named in the
        // exception.
        Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        if (toolbar != null) {
            AppCompatTextView tvSubTitle = (AppCompatTextView) view.findViewById(R.id.tv_sub_title);
            if (tvSubTitle != null) {
                AppCompatTextView tvTitle = (AppCompatTextView) view.findViewById(R.id.tv_title);
                if (tvTitle != null) {
                    return new vvvVuuVVvuVV(view, toolbar, tvSubTitle, tvTitle);
                }
                str = "tvTitle";
            } else {
                str = "tvSubTitle";
            }
        } else {
            str = "toolbar";
        }
        // For example, if the toolbar and subtitle are found but the title is not, the message
        // ends with tvTitle.
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
