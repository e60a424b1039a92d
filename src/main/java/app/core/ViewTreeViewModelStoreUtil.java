/*
 * Attaches a ViewModelStoreHolder to a view as a tag. Lookup returns the nearest holder found on
 * the view itself or on its View ancestors.
 */
package app.core;

import android.view.View;
import android.view.ViewParent;

import androidx.lifecycle.viewmodel.R;

/**
 * A collection of utility methods for working with {@link ViewModelStoreHolder}
 * instances.
 */
public class ViewTreeViewModelStoreUtil {
    
    public static void setViewModelStoreOwner(@NonNull2 View view, @Nullable2 ViewModelStoreHolder viewModelStoreOwner) {
        // Passing null clears this view's tag, so later lookups fall through to its ancestors.
        view.setTag(R.id.view_tree_view_model_store_owner, viewModelStoreOwner);
    }

    @Nullable2
    public static ViewModelStoreHolder getViewModelStoreOwner(@NonNull2 View view) {
        // Throws ClassCastException if the tag slot holds some other type.
        ViewModelStoreHolder tag = (ViewModelStoreHolder) view.getTag(R.id.view_tree_view_model_store_owner);
        if (tag != null) {
            return tag;
        }
        ViewParent parent = view.getParent();
        while (tag == null) {
            // The walk stops at the first parent that is not a View, including a null parent when
            // the view is detached, and then no holder is found.
            if (!(parent instanceof View)) {
                return null;
            }
            View view2 = (View) parent;
            tag = (ViewModelStoreHolder) view2.getTag(R.id.view_tree_view_model_store_owner);
            parent = view2.getParent();
        }
        return tag;
    }
}
