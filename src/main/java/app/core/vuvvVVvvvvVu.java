package app.core;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Builds placeholder wrappers: the builder collects the placeholder classes, and the built object
 * wraps an activity's content with them.
 */
public class vuvvVVvvvvVu {

    public final vuVvVuvvvuvuv holder;

    public vuvvVVvvvvVu(vuVvVuvvvuvuv holder) {
        this.holder = holder;
    }

    /** Wraps the activity's content view. */
    public vuuuuuuVvuV vuVvVuvvvuvuv(Activity activity) {
        return new vuuuuuuVvuV(holder, new vvVVuuvuVvV(activity));
    }

    public static class vuVvVuvvvuvuv {

        public final List<Class<? extends VVVVvvuvVuVu>> classes = new ArrayList<>();

        public vuVvVuvvvuvuv vuVvVuvvvuvuv(Class<? extends VVVVvvuvVuVu> holderClass) {
            classes.add(holderClass);
            return this;
        }

        public Collection<Class<? extends VVVVvvuvVuVu>> vVVVVvVvuVvvV() {
            return classes;
        }

        public vuvvVVvvvvVu vuVvVuvvvuvuv() {
            return new vuvvVVvvvvVu(this);
        }
    }
}
