/*
 * Base fragment that inflates the subclass's layout once, keeps it in rootView and runs initView
 * after the host activity is created. rootView outlives onDestroyView, so a recreated view reuses
 * the same inflated tree and initView runs on it again. viewDestroyed marks whether the view is
 * torn down, and the child-view lookup cache is emptied each time it is.
 */
package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.fragment.app.Fragment;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BaseViewFragment extends Fragment {
    /**
     * Maps Integer view ids to found child views; it is created lazily on the first cached lookup.
     */
    public HashMap childViewCache;
    @Nullable
    public View rootView;
    public boolean viewDestroyed;

    public abstract int getLayoutResId();

    public abstract void initView();

    @Nullable
    public final View getRootView() {
        return this.rootView;
    }

    public final void setRootView(@Nullable View view) {
        this.rootView = view;
    }

    public final boolean isViewDestroyed() {
        return this.viewDestroyed;
    }

    public final void setViewDestroyed(boolean z) {
        this.viewDestroyed = z;
    }

    @Override
    @CallSuper
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.viewDestroyed = false;
        // Inflates only on the first call; later calls return the stored tree instead of a fresh
        // one.
        if (this.rootView == null) {
            this.rootView = inflater.inflate(getLayoutResId(), container, false);
        }
        return this.rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (this.rootView != null) {
            initView();
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        System.gc();
    }

    @Override
    @CallSuper
    public void onDestroyView() {
        super.onDestroyView();
        this.viewDestroyed = true;
        _$_clearFindViewByIdCache();
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.childViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Looks up through getView(), not rootView, so it returns null while no view is attached.
     */
    public View _$_findCachedViewById(int i) {
        if (this.childViewCache == null) {
            this.childViewCache = new HashMap();
        }
        View view = (View) this.childViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            // A null result is stored too, but a null hit counts as a miss, so absent ids are
            // searched again on every call.
            this.childViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    /**
     * Throws NullPointerException when rootView is null or the id is not found; the cast to T is
     * unchecked, so a wrong type fails where the caller uses the result.
     */
    @NotNull
    public final <T extends View> T requireViewById(int i) {
        View rootView = this.rootView;
        Intrinsics.checkNotNull(rootView);
        View findViewById = rootView.findViewById(i);
        Intrinsics.checkNotNullExpressionValue(findViewById, "rootView!!.findViewById(id)");
        return (T) findViewById;
    }
}
