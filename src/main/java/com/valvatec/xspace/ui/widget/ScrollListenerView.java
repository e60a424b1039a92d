/*
 * A ScrollView that reports each scroll position change to one optional listener, which is set
 * through setScrollListener or the public field.
 */
package com.valvatec.xspace.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import app.core.vvuuuvVuVVVv;

public class ScrollListenerView extends ScrollView {
    public vvuuuvVuVVVv scrollListener = null;

    public ScrollListenerView(Context context) {
        super(context);
    }

    public ScrollListenerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollListenerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ScrollListenerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The base handling runs first; then the listener gets this view, the new offsets (l, t)
        // and the previous ones (oldl, oldt).
        super.onScrollChanged(l, t, oldl, oldt);

        // Reading the field once makes the null check and the call use the same reference.
        vvuuuvVuVVVv listener = scrollListener;
        if (listener != null) {
            listener.vuVvVuvvvuvuv(this, l, t, oldl, oldt);
        }
    }

    /**
     * Replaces any earlier listener; null stops notifications.
     */
    public void setScrollListener(ScrollListenerView scrollListenerView, vvuuuvVuVVVv listener) {
        this.scrollListener = listener;
    }
}
