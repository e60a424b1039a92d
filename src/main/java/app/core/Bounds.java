/*
 * Stores four rectangle edges; width and height are computed by subtracting opposite edges.
 */
package app.core;

public class Bounds {
    public int left;
    public int right;
    public int top;
    public int bottom;

    public int getWidth() {
        return this.right - this.left;
    }

    public int getHeight() {
        return this.bottom - this.top;
    }
}
