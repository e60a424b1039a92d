/*
 * A FrameLayout that keeps a map from placeholder views to VVVVvvuvVuVu instances and shows them
 * on top of its first child. addPlaceHolders builds each instance by reflection, gives it this
 * layout's context and stores it under the view from getPlaceHolder. showPlaceHolder removes every
 * child after the first, then adds the view of each holder whose class matches exactly, calls
 * onAttach and passes the view to the optional listener; hidePlaceHolder removes the matching
 * views after calling onDetach. When the layout is detached from its window, every mapped view is
 * detached and removed, but the map keeps its entries, so the same views can be shown again later.
 */
package com.valvatec.xspace.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collection;
import java.util.HashMap;
import java.util.Set;

import app.core.VVVVuvVVvV;
import app.core.VVVVvvuvVuVu;
import app.core.vvVvuVVvuuv;

public class PlaceHolderFrameLayout extends FrameLayout {

    /**
     * Each view maps to one holder, so a second holder returning the same view object replaces the
     * first.
     */
    @NonNull
    public HashMap<View, VVVVvvuvVuVu> placeHolders = new HashMap<>();

    @NonNull
    public OnAttachStateChangeListener attachStateListener;

    public PlaceHolderFrameLayout(Context context) {
        this(context, null);
    }

    public PlaceHolderFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlaceHolderFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only detach does work: it removes all placeholder views; attaching does nothing.
        attachStateListener = new OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                handleWindowDetached(PlaceHolderFrameLayout.this);
            }
        };
        addOnAttachStateChangeListener(attachStateListener);
    }

    public void addPlaceHolders(@NonNull Collection<Class<? extends VVVVvvuvVuVu>> holderClasses) {
        // One try wraps the whole loop, so a failing class, such as one without an accessible
        // no-argument constructor, stops the classes after it while entries already added stay.
        try {
            for (Class<? extends VVVVvvuvVuVu> holderClass : holderClasses) {
                VVVVvvuvVuVu instance = holderClass.newInstance();
                instance.setContext(getContext());
                View view = instance.getPlaceHolder();
                placeHolders.put(view, instance);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除第一个后面所有
     */
    public void removeChildrenExceptFirst() {
        final int childCount = getChildCount();
        // Index 0 is kept as the content; each removed child gets onDetach first if it is a mapped
        // placeholder.
        if (childCount > 1) {
            // remove from the end so that indices stay valid while removing
            for (int i = childCount - 1; i >= 1; --i) {
                View child = getChildAt(i);
                detachPlaceHolder(child);
                removeView(child);
            }
        }
    }

    public void showPlaceHolder(@NonNull Class<? extends VVVVvvuvVuVu> holderClass, @Nullable vvVvuVVvuuv.vuVvVuvvvuvuv listener) {
        removeChildrenExceptFirst();
        // Matching uses exact class equality, so subclasses do not match, and every holder of that
        // class gets its view added.
        for (VVVVvvuvVuVu holder : placeHolders.values()) {
            if (holder.getClass().equals(holderClass)) {
                // A null view from this lookup skips that holder without adding anything.
                View view = VVVVuvVVvV.vuVvVuvvvuvuv(placeHolders, holder);
                if (view != null) {
                    addView(view);
                    attachPlaceHolder(holder, view);
                    if (listener != null) {
                        listener.vuVvVuvvvuvuv(view);
                    }
                }
            }
        }
    }

    public void hidePlaceHolder(@NonNull Class<? extends VVVVvvuvVuVu> holderClass) {
        for (VVVVvvuvVuVu holder : placeHolders.values()) {
            if (holder.getClass().equals(holderClass)) {
                View view = VVVVuvVVvV.vuVvVuvvvuvuv(placeHolders, holder);
                if (view != null) {
                    detachPlaceHolder(view);
                    removeView(view);
                }
            }
        }
    }



    /**
     * If the view is already mapped, its current holder gets onDetach before the map entry is
     * rewritten and onAttach is called, so each show runs onDetach then onAttach.
     */
    private void attachPlaceHolder(VVVVvvuvVuVu holder, View view) {
        removePlaceHolderView(view);
        placeHolders.put(view, holder);
        holder.onAttach();
    }


    /**
     * Unmapped or null views are ignored; the map entry itself is kept.
     */
    private void detachPlaceHolder(View view) {
        if (view != null && placeHolders.containsKey(view)) {
            VVVVvvuvVuVu holder = placeHolders.get(view);
            if (holder != null) {
                holder.onDetach();
            }
        }
    }

    private void removePlaceHolderView(View view) {
        if (placeHolders.containsKey(view)) {
            detachPlaceHolder(view);
        }
    }

    /**
     * removeView does not change the map, so iterating its key set while removing views is fine.
     */
    private void removeAllPlaceHolders() {
        if (!placeHolders.isEmpty()) {
            Set<View> views = placeHolders.keySet();
            for (View view : views) {
                detachPlaceHolder(view);
                removeView(view);
            }
        }
    }

    public static void handleWindowDetached(PlaceHolderFrameLayout frameLayout) {
        frameLayout.removeAllPlaceHolders();
    }

}
