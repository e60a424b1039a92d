/*
 * View holder for the empty-list hint. The static factory inflates layout_empty without a parent,
 * looks up its icon and text views, and wraps them together with the root. Callers attach the
 * returned root to their own container.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvatec.xspace.R;

/**
 * Holds the views of layout_empty (the empty-list hint): its icon and its text.
 */
public final class VVvuuuVVvvuv {
    public final LinearLayout rootView;
    public final ImageView vVvVvuuV;
    public final TextView vuuVuvvu;

    private VVvuuuVVvvuv(LinearLayout rootView, ImageView icon, TextView text) {
        this.rootView = rootView;
        this.vVvVvuuV = icon;
        this.vuuVuvvu = text;
    }

    public LinearLayout vuVvVuvvvuvuv() {
        return rootView;
    }

    public static VVvuuuVVvvuv vuVvVuvvvuvuv(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.layout_empty, null, false);
        ImageView icon = root.findViewById(R.id.imageViewEmpty);
        TextView text = root.findViewById(R.id.textViewEmptyDes);
        // Fails fast if either id is missing from the layout, so both fields are never null once
        // the holder exists.
        if (icon == null || text == null) {
            throw new NullPointerException("Missing required view in layout_empty");
        }
        // The cast expects the layout's root element to be a LinearLayout; any other root type
        // throws ClassCastException.
        return new VVvuuuVVvvuv((LinearLayout) root, icon, text);
    }
}
