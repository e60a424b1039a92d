/*
 * A mutable width and height pair that defaults to 1x1, prints as "widthxheight" (for example
 * "2.0x3.0") and compares sizes with exact float equality.
 */
package app.core;

public class FloatSize {
    public float height;
    public float width;

    public FloatSize() {
        this(1.0f, 1.0f);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(getWidth());
        sb.append("x");
        sb.append(getHeight());
        return sb.toString();
    }

    public float getHeight() {
        return this.height;
    }

    public float getWidth() {
        return this.width;
    }

    public FloatSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public void setSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Uses ==, so sizes that differ by any rounding error count as different.
     */
    public boolean isSameSize(float width, float height) {
        return this.width == width && this.height == height;
    }
}
