package app.core;

/**
 * Receives the changes of a list adapter's items as ranges of positions.
 */
public interface AdapterDataObserver {
    void onItemRangeChanged(int positionStart, int itemCount);

    void onItemRangeChanged(int positionStart, int itemCount, Object payload);

    void onItemRangeInserted(int positionStart, int itemCount);

    void onItemRangeRemoved(int positionStart, int itemCount);
}
