package app.core;

import android.view.View;

/**
 * An item view of a list that finds its own child views, for the presenter that binds it.
 */
public interface ItemViewHolder {
    <T extends View> T findChildView(int id);
}
