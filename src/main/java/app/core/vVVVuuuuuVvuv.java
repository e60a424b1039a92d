/*
 * Holds five int values and five boolean flags, each reachable through a getter and setter that
 * read or write only its own field, so calls can come in any order and have no side effect on the
 * other fields.
 */
package app.core;

/**
 * A plain mutable holder. The setters do no checks, so firstIndex, lastIndex, count and offset are
 * never kept consistent with each other, and the public fields can be written past the setters.
 */
public class vVVVuuuuuVvuv {

    /**
     * All five int fields start at 0, so a new instance reports height, offset, firstIndex,
     * lastIndex and count as 0 until a setter or a direct write changes them.
     */
    public int height;
    public int offset;
    public int firstIndex;
    public int lastIndex;
    public int count;
    /**
     * All five flags start false, and each getter uses the is prefix, so isVisible names both this
     * field and its accessor.
     */
    public boolean isLoading;
    public boolean isExpanded;
    public boolean isVisible;
    public boolean isSelected;
    public boolean isEnabled;


    public boolean isVisible() {
        return isVisible;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
    }


    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getHeight() {
        return height;
    }

    public int getLastIndex() {
        return lastIndex;
    }

    public int getOffset() {
        return offset;
    }

    public int getFirstIndex() {
        return firstIndex;
    }

    public int getCount() {
        return count;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setLastIndex(int lastIndex) {
        this.lastIndex = lastIndex;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setFirstIndex(int firstIndex) {
        this.firstIndex = firstIndex;
    }

    /**
     * A negative count is stored as given, since nothing here clamps it.
     */
    public void setCount(int count) {
        this.count = count;
    }
}
