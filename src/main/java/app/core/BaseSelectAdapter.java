package app.core;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter holding the items that can be selected (the items shown).
 */
public abstract class BaseSelectAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected final List<T> items = new ArrayList<>();

    /** The items shown, all of which can be selected. */
    public List<T> getSelectedItems() {
        return items;
    }

    /** The number of items shown. */
    public int getSelectedCount() {
        return items.size();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
