package app.core;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;

/**
 * Fades from the drawable the view shows now (or a transparent one) to the new drawable, over
 * the given duration; with cross-fade the old drawable fades out while the new one fades in.
 */
public class vuvuuuvvVuuVu implements vvuVVVvuvvV<Drawable> {
    public final int duration;
    public final boolean isCrossFadeEnabled;

    public vuvuuuvvVuuVu(int duration, boolean isCrossFadeEnabled) {
        this.duration = duration;
        this.isCrossFadeEnabled = isCrossFadeEnabled;
    }

    @Override
    public boolean loadInto(Drawable current, vuVvVuvvvuvuv adapter) {
        Drawable previous = adapter.getDrawable();
        if (previous == null) {
            previous = new ColorDrawable(Color.TRANSPARENT);
        }
        TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[] {previous, current});
        transitionDrawable.setCrossFadeEnabled(isCrossFadeEnabled);
        transitionDrawable.startTransition(duration);
        adapter.setDrawable(transitionDrawable);
        return true;
    }
}
