/*
 * Records which int ids have been marked, using a SparseBooleanArray in which absent keys read as
 * false.
 */
package app.core;

import android.util.SparseBooleanArray;

public class SeenIds {
    public SparseBooleanArray flags;

    public SeenIds() {
        this(7);
    }

    public SeenIds(int capacity) {
        flags = new SparseBooleanArray(capacity);
    }

    /**
     * Returns true only the first time an id is marked, so repeated calls with the same id return
     * false.
     */
    public boolean add(int id) {
        if (flags.get(id)) return false;
        flags.put(id, true);
        return true;
    }

    public void unmark(int id) {
        // Stores false rather than removing the key, so add treats the id as unseen again.
        flags.put(id, false);
    }
}
