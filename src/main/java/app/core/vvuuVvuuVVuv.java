package app.core;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * An adapter whose items are grouped under sort keys, for SortedRecyclerView's key index.
 */
public interface vvuuVvuuVVuv<T extends VvvVuVVVuuvvu> {

    /** The sort keys in list order, or null when there are none. */
    List<String> vuVvVuvvvuvuv();

    /** The adapter that the list shows. */
    RecyclerView.Adapter<?> vVVVVvVvuVvvV();
}
