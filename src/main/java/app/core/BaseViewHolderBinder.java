/*
 * Abstract binder that fills a view of type V from a model M, with optional adapter access for
 * item counts; the attach and detach hooks do nothing unless overridden.
 */
package app.core;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolderBinder<V extends View,M> {

    public V holder;

    public RecyclerView.Adapter recyclerView = null;

    public BaseViewHolderBinder(V holder) {
        this.holder = holder;
    }

    public void setRecyclerView(RecyclerView.Adapter recyclerView) {
        this.recyclerView = recyclerView;
    }

    public int getItemCount() {
        // Returns -1 until setRecyclerView supplies an adapter.
        return (recyclerView != null) ? recyclerView.getItemCount() : -1;
    }

    public abstract void bind(@NonNull M m);

    public void onAttached() {

    }

    public void onDetached() {

    }
}
