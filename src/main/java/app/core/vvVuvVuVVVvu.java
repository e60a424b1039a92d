package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.TooltipCompat;

import android.os.Build;
import android.view.View;

public class vvVuvVuVVVvu {

    // Uses the platform tooltip API from API 26 on, a fallback below it.
    public static void vuVvVuvvvuvuv(@NonNull View view, @Nullable CharSequence tooltipText) {
        if (Build.VERSION.SDK_INT >= 26) {
            // View.setTooltipText only exists from API 26, so calling it on older devices would
            // fail.
            view.setTooltipText(tooltipText);
        } else {
            TooltipCompat.setTooltipText(view, tooltipText);
        }
    }
}
