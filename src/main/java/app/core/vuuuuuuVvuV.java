/*
 * Wraps a target view in a placeholder frame layout so placeholder views can be shown over it or
 * hidden by hook class. The provider supplies the context, the target view, its host group and an
 * index, and the holder supplies the placeholders. Building the wrapper puts the layout at the
 * target's place in the host, and reset puts the target back at that index.
 */
package app.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvatec.xspace.ui.PlaceHolderFrameLayout;

public class vuuuuuuVvuV implements vvVvuVVvuuv {
    @NonNull
    public PlaceHolderFrameLayout vuVvVuvvvuvuv;
    @NonNull
    public vuvvVVvvvvVu.vuVvVuvvvuvuv vVVVVvVvuVvvV;
    @NonNull
    public vvVVuuvuVvV vVvVvuuV;

    public vuuuuuuVvuV(@NonNull vuvvVVvvvvVu.vuVvVuvvvuvuv holder, @NonNull vvVVuuvuVvV provider) {
        this.vVVVVvVvuVvvV = holder;
        this.vVvVvuuV = provider;
        // Must run after both fields are set, since building the wrapper reads the holder and the
        // provider.
        vVVVVvVvuVvvV();
    }

    /** Wraps the target view in a placeholder layout placed at the view's former position. */
    private void vVVVVvVvuVvvV() {
        Context context = this.vVvVvuuV.vVVVVvVvuVvvV();
        View childView = this.vVvVvuuV.vVvVvuuV();
        ViewGroup hostView = this.vVvVvuuV.vuuVuvvu();
        PlaceHolderFrameLayout placeHolderFrameLayout = new PlaceHolderFrameLayout(context);
        this.vuVvVuvvvuvuv = placeHolderFrameLayout;
        // Placeholders are added before the target view, so they come first among the layout's
        // children.
        placeHolderFrameLayout.addPlaceHolders(this.vVVVVvVvuVvvV.vVVVVvVvuVvvV());
        this.vuVvVuvvvuvuv.addView(childView);
        // With no host or no target, the wrapper is still built but is not attached to anything.
        if (hostView != null && childView != null) {
            ViewGroup.LayoutParams layoutParams = childView.getLayoutParams();
            // The layout takes the target's old layout params and the index from the provider, so
            // it fills the same slot the target had.
            hostView.addView(this.vuVvVuvvvuvuv, this.vVvVvuuV.vuVvVuvvvuvuv(), layoutParams);
        }
    }

    @Override
    public void reset() {
        ViewGroup hostView = this.vVvVvuuV.vuuVuvvu();
        View childView = this.vVvVvuuV.vVvVvuuV();
        if (hostView != null) {
            hostView.removeView(this.vuVvVuvvvuvuv);
            // The target goes back at the same provider index the wrapper was inserted at.
            hostView.addView(childView, this.vVvVvuuV.vuVvVuvvvuvuv());
        }
    }

    @Override
    public void vuVvVuvvvuvuv(@NonNull Class<? extends VVVVvvuvVuVu> hookClass, @Nullable vvVvuVVvuuv.vuVvVuvvvuvuv layoutParams) {
        this.vuVvVuvvvuvuv.showPlaceHolder(hookClass, layoutParams);
    }

    @Override
    public void vVVVVvVvuVvvV(@NonNull Class<? extends VVVVvvuvVuVu> hookClass) {
        // Same as showing with layout params, but passes null.
        vuVvVuvvvuvuv(hookClass, null);
    }

    @Override
    public void vuVvVuvvvuvuv(@NonNull Class<? extends VVVVvvuvVuVu> hookClass) {
        this.vuVvVuvvvuvuv.hidePlaceHolder(hookClass);
    }

    @Override
    public void vuVvVuvvvuvuv() {
        this.vuVvVuvvvuvuv.removeChildrenExceptFirst();
    }
}
