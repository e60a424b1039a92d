/*
 * Keeps one eagerly created shared registry that calls its listeners, in the order they were
 * added, with each published boolean value. Duplicates are allowed, so a listener added twice is
 * called twice and needs two removals.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

// Keeps listeners that are told when a boolean state changes.
public class vuVvVvuVuuv {
    public static final vuVvVvuVuuv vVVVVvVvuVvvV = new vuVvVvuVuuv();
    public List<BooleanCallback> vuVvVuvvvuvuv;

    public static vuVvVvuVuuv vuVvVuvvvuvuv() {
        return vVVVVvVvuVvvV;
    }

    public vuVvVvuVuuv() {
        vuVvVuvvvuvuv = new ArrayList<>(2);
    }

    public void vVVVVvVvuVvvV(BooleanCallback listener) {
        vuVvVuvvvuvuv.remove(listener);
    }

    public void vuVvVuvvvuvuv(BooleanCallback listener) {
        vuVvVuvvvuvuv.add(listener);
    }

    public void vuVvVuvvvuvuv(boolean stateEnable) {
        // The list is iterated directly, so listeners must not add or remove entries during this
        // loop.
        for (BooleanCallback listener : vuVvVuvvvuvuv) {
            listener.onChanged(stateEnable);
        }
    }

}
