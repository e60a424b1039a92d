package app.core;

import android.view.View;

import java.util.Map;

/**
 * Looks up the view a placeholder holder is registered under.
 */
public final class VVVVuvVVvV {

    private VVVVuvVVvV() {
    }

    public static View vuVvVuvvvuvuv(Map<View, VVVVvvuvVuVu> placeHolders, VVVVvvuvVuVu holder) {
        for (Map.Entry<View, VVVVvvuvVuVu> entry : placeHolders.entrySet()) {
            if (entry.getValue() == holder) {
                return entry.getKey();
            }
        }
        return null;
    }
}
