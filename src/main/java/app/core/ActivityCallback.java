/*
 * Interface for back-press and reset callbacks, check-state updates, listener attachment and state
 * requests, plus a query of the checked flag.
 */
package app.core;

import com.valvatec.xspace.model.CheckStateBean;

public interface ActivityCallback {
    boolean onBackPressed();
    void onReset();
    void onAttach(@NonNull2 vVVVuuuuVVVvu.vuVvVuvvvuvuv listener);
    void onCheckStateChanged(@NonNull2 CheckStateBean newState);
    boolean onStateRequested(@NonNull2 vVVVuuuuVVVvu.vuVvVuvvvuvuv listener);
    boolean isChecked();
}
