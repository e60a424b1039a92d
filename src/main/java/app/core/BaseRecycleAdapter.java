/*
 * Maps each item's class to a view type, creates the item view and its presenter together for each
 * holder, and forwards binding and window attach and detach to that presenter. registerMVP runs
 * from the constructor and must call register once per model class before any data is shown.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter whose rows are made per item class: registerMVP registers, for each model class,
 * the creator of its item view and the creator of the presenter that binds a model to that view.
 */
public abstract class BaseRecycleAdapter<M> extends RecyclerView.Adapter<BaseRecycleAdapter.Holder> {

    public interface ViewCreator<V extends View> {
        V createView(ViewGroup parent);
    }

    public interface PresenterCreator<V extends View, T> {
        BaseViewHolderBinder<V, T> createPresenter(V view);
    }

    /**
     * The three lists grow together, so index i in each belongs to the same register call, and
     * that index is the view type.
     */
    private final List<Class<?>> types = new ArrayList<>();
    private final List<ViewCreator<?>> viewCreators = new ArrayList<>();
    private final List<PresenterCreator<?, ?>> presenterCreators = new ArrayList<>();
    private final List<M> items = new ArrayList<>();

    public BaseRecycleAdapter() {
        // Runs inside the superclass constructor, so a subclass's own fields are not yet set while
        // registerMVP runs.
        registerMVP();
    }

    public abstract void registerMVP();

    public <V extends View, T> void register(Class<T> type, ViewCreator<V> viewCreator, PresenterCreator<V, T> presenterCreator) {
        types.add(type);
        viewCreators.add(viewCreator);
        presenterCreators.add(presenterCreator);
    }

    public void setData(@NonNull List<? extends M> data) {
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    public List<M> getData() {
        // Returns the adapter's own list, not a copy; changes to it reach the screen only after a
        // notify call.
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Matches the exact class: with two model classes registered, an item of the second gives
        // type 1, while an unregistered class or a subclass gives -1.
        return types.indexOf(items.get(position).getClass());
    }

    @NonNull
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = viewCreators.get(viewType).createView(parent);
        BaseViewHolderBinder presenter = ((PresenterCreator) presenterCreators.get(viewType)).createPresenter(view);
        presenter.setRecyclerView(this);
        return new Holder(view, presenter);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // The holder keeps one presenter for its whole life, so bind runs again for each item a
        // recycled row shows.
        holder.presenter.bind(items.get(position));
    }

    @Override
    public void onViewAttachedToWindow(@NonNull Holder holder) {
        holder.presenter.onAttached();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull Holder holder) {
        holder.presenter.onDetached();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        @SuppressWarnings("rawtypes")
        public final BaseViewHolderBinder presenter;

        @SuppressWarnings("rawtypes")
        public Holder(@NonNull View itemView, @NonNull BaseViewHolderBinder presenter) {
            super(itemView);
            this.presenter = presenter;
        }
    }
}
