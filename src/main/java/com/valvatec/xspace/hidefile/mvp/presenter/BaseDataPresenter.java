package com.valvatec.xspace.hidefile.mvp.presenter;

import com.valvatec.xspace.hidefile.mvp.view.MvpView;

/**
 * Binds one item of data to its view; the adapter tells it the item's position before binding.
 */
public abstract class BaseDataPresenter<V extends MvpView, D> {
    public V view;
    private int itemPosition = -1;

    public BaseDataPresenter(V view) {
        this.view = view;
    }

    public abstract void bind(D data);

    public int getItemPosition() {
        return itemPosition;
    }

    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }
}
