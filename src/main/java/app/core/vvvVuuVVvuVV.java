package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.valvatec.xspace.R;
import androidx.viewbinding.ViewBinding;

public final class vvvVuuVVvuVV implements ViewBinding {
    @vvVuVVuvVvuu
    public final View vuVvVuvvvuvuv;
    @vvVuVVuvVvuu
    public final Toolbar vVVVVvVvuVvvV;

    @vvVuVVuvVvuu
    public final AppCompatTextView vVvVvuuV;
    @vvVuVVuvVvuu
    public final AppCompatTextView vuuVuvvu;

    public vvvVuuVVvuVV(@vvVuVVuvVvuu View rootView, @vvVuVVuvVvuu Toolbar toolbar, @vvVuVVuvVvuu AppCompatTextView subTitle, @vvVuVVuvVvuu AppCompatTextView title) {
        this.vuVvVuvvvuvuv = rootView;
        this.vVVVVvVvuVvvV = toolbar;
        this.vVvVvuuV = subTitle;
        this.vuuVuvvu = title;
    }

    @Override
    @vvVuVVuvVvuu
    public View getRoot() {
        return this.vuVvVuvvvuvuv;
    }

    @vvVuVVuvVvuu
    public static vvvVuuVVvuVV vuVvVuvvvuvuv(@vvVuVVuvVvuu LayoutInflater layoutInflater, @vvVuVVuvVvuu ViewGroup parent) {
        // A null parent fails with "parent" before anything is inflated.
        if (parent != null) {
            // The layout is attached to the parent, so the views are then looked up from the
            // parent.
            layoutInflater.inflate(R.layout.operation_nav_title_bar, parent);
            return vuVvVuvvvuvuv(parent);
        }
        throw new NullPointerException("parent");
    }

    @vvVuVVuvVvuu
    public static vvvVuuVVvuVV vuVvVuvvvuvuv(@vvVuVVuvVvuu View view) {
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
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
