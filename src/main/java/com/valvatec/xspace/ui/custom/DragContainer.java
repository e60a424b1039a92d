/*
 * A FrameLayout subclass that holds two public drag fields, a boolean flag and an int state
 * starting at zero, and declares a listener interface with drag start and end calls; all three
 * constructors call the same init method after the superclass constructor.
 */
package com.valvatec.xspace.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DragContainer extends FrameLayout {
    public boolean dragging = false;

    public boolean getDragging() {
        return dragging;
    }

    public interface DragListener {
        void onDragStart();
        void onDragEnd();
    }

    public int dragState = 0;

    public DragContainer(Context context) {
        super(context);
        init();
    }

    public DragContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DragContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {

    }
}
