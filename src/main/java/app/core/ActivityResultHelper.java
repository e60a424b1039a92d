package app.core;

import android.app.Activity;
import android.util.SparseArray;

/**
 * Keeps one listener per request code for screens started for a result, and hands the result to
 * it once.
 */
public class ActivityResultHelper {

    public interface ResultListener {
        void onResult(int requestCode);

        void onCancel();
    }

    public final SparseArray<ResultListener> listeners = new SparseArray<>();

    public void register(ResultListener listener, int requestCode) {
        listeners.put(requestCode, listener);
    }

    /**
     * RESULT_OK goes to onResult, anything else to onCancel. Codes without a listener are ignored.
     */
    public void onActivityResult(int requestCode, int resultCode) {
        ResultListener listener = listeners.get(requestCode);
        if (listener == null) {
            return;
        }
        listeners.remove(requestCode);
        if (resultCode == Activity.RESULT_OK) {
            listener.onResult(requestCode);
        } else {
            listener.onCancel();
        }
    }
}
