/*
 * Adds a drop-down theme to a spinner adapter. The nested helper picks which LayoutInflater
 * drop-down views should use. setTheme stores an inflater for the chosen theme, getTheme reads
 * that inflater's theme back, and getInflater falls back to the inflater of the base context when
 * no theme is set.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.ContextThemeWrapper;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.widget.SpinnerAdapter;

public interface ThemedSpinnerAdapter extends SpinnerAdapter {
    void setDropDownViewTheme(@Nullable Resources.Theme theme);

    @Nullable
    Resources.Theme getDropDownViewTheme();

    final class DropDownThemeHelper {

        public final Context context;
        public final LayoutInflater baseInflater;

        /**
         * Null means no drop-down theme has been set, so getTheme returns null and getInflater
         * uses baseInflater.
         */
        public LayoutInflater themedInflater;

        public DropDownThemeHelper(@NonNull Context context) {
            this.context = context;
            baseInflater = LayoutInflater.from(context);
        }

        @Nullable
        public Resources.Theme getTheme() {
            if (themedInflater == null) {
                return null;
            }
            return themedInflater.getContext().getTheme();
        }

        /**
         * Passing the context's own theme reuses baseInflater instead of wrapping the context; any
         * other non-null theme gets a new themed wrapper on each call.
         */
        public void setTheme(@Nullable Resources.Theme theme) {
            if (theme == null) {
                themedInflater = null;
            } else if (theme == context.getTheme()) {
                themedInflater = baseInflater;
            } else {
                themedInflater = LayoutInflater.from(new ContextThemeWrapper(context, theme));
            }
        }

        @NonNull
        public LayoutInflater getInflater() {
            return themedInflater == null ? baseInflater : themedInflater;
        }
    }
}
