package app.core;

import androidx.annotation.NonNull;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolderBinder<V extends ViewHolder,M> {

    public V holder;

    public RecyclerView.vVuVvVVuv recyclerView = null;

    public BaseViewHolderBinder(V holder) {
        this.holder = holder;
    }

    public void setRecyclerView(RecyclerView.vVuVvVVuv recyclerView) {
        this.recyclerView = recyclerView;
    }

    public int getItemCount() {
        // Gives -1 while no recyclerView has been set.
        return (recyclerView != null) ? recyclerView.vVVuuvVuuV() : -1;
    }

    public abstract void bind(@NonNull M m);

    /**
     * Empty hooks for subclasses to override.
     */
    public void onAttached() {

    }

    public void onDetached() {

    }
}
