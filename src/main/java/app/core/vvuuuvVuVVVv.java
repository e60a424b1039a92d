package app.core;

import com.valvatec.xspace.ui.widget.ScrollListenerView;

/**
 * Callback for the scroll position of a ScrollListenerView.
 */
public interface vvuuuvVuVVVv {

    void vuVvVuvvvuvuv(ScrollListenerView view, int l, int t, int oldl, int oldt);
}
