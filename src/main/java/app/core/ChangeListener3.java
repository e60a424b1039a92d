/*
 * Declares change callbacks: a bare notification plus overloads for a LayoutElement or
 * RootLayoutNode.
 */
package app.core;

public interface ChangeListener3 {
    void notifyChanged();

    void notifyChanged(LayoutElement layoutElement);

    void notifyChanged(RootLayoutNode rootLayoutNode);
}
