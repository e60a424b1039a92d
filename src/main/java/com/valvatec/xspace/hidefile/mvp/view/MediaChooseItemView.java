package com.valvatec.xspace.hidefile.mvp.view;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;

/**
 * One cell of a media grid: holds the inflated cell layout and looks its child views up once.
 */
public class MediaChooseItemView extends FrameLayout implements MvpView {
    private final SparseArray<View> cachedViews = new SparseArray<>();

    public MediaChooseItemView(Context context, @LayoutRes int layoutId) {
        super(context);
        LayoutInflater.from(context).inflate(layoutId, this, true);
    }

    public View findViewCached(int id) {
        View view = cachedViews.get(id);
        if (view == null) {
            view = findViewById(id);
            cachedViews.put(id, view);
        }
        return view;
    }
}
