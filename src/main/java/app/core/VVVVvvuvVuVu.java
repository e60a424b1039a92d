package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/**
 * A placeholder page (loading, empty, error) that PlaceHolderFrameLayout lays over its content:
 * the view is inflated from onCreateView's layout when the context is set.
 */
public abstract class VVVVvvuvVuVu {

    public Context context;
    public View placeHolder;

    /** The layout of the placeholder. */
    public abstract int onCreateView();

    /** Called once the view is inflated. */
    public abstract void onViewCreate(Context context, View view);

    /** Called when the placeholder is shown. */
    public abstract void onAttach();

    /** Called when the placeholder is taken away. */
    public abstract void onDetach();

    public void setContext(Context context) {
        this.context = context;
        placeHolder = LayoutInflater.from(context).inflate(onCreateView(), null);
        onViewCreate(context, placeHolder);
    }

    public View getPlaceHolder() {
        return placeHolder;
    }
}
