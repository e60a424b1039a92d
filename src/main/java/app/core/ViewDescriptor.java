/*
 * Holds a view's label, size hints, offsets, visibility and named child views, all as public
 * mutable fields.
 */
package app.core;

import android.view.View;

import java.util.ArrayList;

public final class ViewDescriptor {

    public String label;
    public int widthHint;
    public int heightHint;
    public ArrayList<ViewTag> children;
    public int offsetX;
    public int offsetY;
    public boolean visible;

    public ViewDescriptor() {
        // Integer.MIN_VALUE marks the size hints and offsets as not yet set; children stays null
        // until assigned.
        this.widthHint = Integer.MIN_VALUE;
        this.heightHint = Integer.MIN_VALUE;
        this.offsetX = Integer.MIN_VALUE;
        this.offsetY = Integer.MIN_VALUE;
        this.visible = false;
    }

    /**
     * Pairs a child View with the name it is looked up by.
     */
    public static class ViewTag {
        public View view;
        public String name;

        public ViewTag(View view, String name) {
            this.view = view;
            this.name = name;
        }
    }
}
