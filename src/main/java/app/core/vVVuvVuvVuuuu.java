/*
 * View binding for the item_email_auto_complete layout, whose root is cast to a TextView. Each
 * inflate overload ends in the View overload, which looks up R.id.tv and builds the binding. A
 * plain view's findViewById matches only the view itself, so with a TextView root both fields end
 * up as the same view.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valvatec.xspace.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class vVVuvVuvVuuuu implements ViewBinding {
    @NonNull
    public final TextView vuVvVuvvvuvuv;
    @NonNull
    public final TextView vVVVVvVvuVvvV;

    @Override
    @NonNull
    public TextView getRoot() {
        return vuVvVuvvvuvuv;
    }

    public vVVuvVuvVuuuu(@NonNull TextView rootView, @NonNull TextView textView) {
        this.vuVvVuvvvuvuv = rootView;
        this.vVVVVvVvuVvvV = textView;
    }

    @NonNull
    public static vVVuvVuvVuuuu vuVvVuvvvuvuv(@NonNull LayoutInflater layoutInflater) {
        return vuVvVuvvvuvuv(layoutInflater, null, false);
    }

    @NonNull
    public static vVVuvVuvVuuuu vuVvVuvvvuvuv(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflation never attaches here. Passing the parent only supplies layout params, and
        // attaching is done below when z is true. A true z with a null parent throws.
        View inflate = layoutInflater.inflate(R.layout.item_email_auto_complete, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return vuVvVuvvvuvuv(inflate);
    }

    @NonNull
    public static vVVuvVuvVuuuu vuVvVuvvvuvuv(@NonNull View view) {
        TextView textView = (TextView) view.findViewById(R.id.tv);
        if (textView != null) {
            return new vVVuvVuvVuuuu((TextView) view, textView);
        }
        // The missing id is reported as a NullPointerException whose message ends with "tv".
        throw new NullPointerException("Missing required view with ID: ".concat("tv"));
    }
}
