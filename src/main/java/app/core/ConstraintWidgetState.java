/*
 * Holds a widget's size, minimum and wrap dimensions in public int fields, and measures its
 * children through the root layout's measurer. resolveChain and addConstraint both fill the one
 * shared layoutParams object, call measure, then copy left, top, right and bottom from it back to
 * the widget. Because of that, each result must be read before the next measure call overwrites
 * it. Dirty marking reaches children through notifyTargets, which apply calls. The sizing setters
 * write overlapping groups of fields, so for any shared field the last setter called wins.
 */
package app.core;

import java.util.HashSet;

public class ConstraintWidgetState extends WidgetBase {
    public int width = 0;
    public int height = 0;
    public int wrapWidthValue = 0;
    public int x = 0;
    public int minWidth = 0;
    public int minHeight = 0;
    public int wrapWidth = 0;
    public int wrapHeight = 0;
    public int verticalSize = 0;
    public int horizontalSize = 0;
    public boolean dirty = false;

    /**
     * Reused for every measure call from resolveChain and addConstraint; the bounds read from it
     * after measure are the measurer's output.
     */
    public Measure.Params layoutParams = new Measure.Params();
    /**
     * Measurer found by the first addConstraint call that has a root node; once set it is never
     * looked up again, even if the root changes.
     */
    public Measure.Measurer cachedTarget = null;

    public int getHorizontalSize() {
        return horizontalSize;
    }

    public int getWidth() {
        return width;
    }

    public int getVerticalSize() {
        return verticalSize;
    }

    public int getHeight() {
        return height;
    }

    public void setMinHeight(int minHeight) {
        this.minHeight = minHeight;
    }

    public void setDirtyFlag(boolean dirty) {
        this.dirty = dirty;
    }

    public void setWrapWidth(int wrapWidth) {
        // Here wrapWidthValue and wrapWidth change together, but setSize writes only
        // wrapWidthValue and setWrapDimensions writes only wrapWidth.
        this.wrapWidthValue = wrapWidth;
        this.wrapWidth = wrapWidth;
    }

    public void setSizes(int width, int height) {
        // These back getHorizontalSize and getVerticalSize only; width and height are separate
        // fields.
        this.horizontalSize = width;
        this.verticalSize = height;
    }

    public void setWrapHeight(int wrapHeight) {
        this.wrapHeight = wrapHeight;
    }

    public void notifyTargets() {
        // Only the first childCount slots are scanned and null slots are skipped; with childCount
        // 0 nothing is marked.
        for (int i = 0; i < this.childCount; i++) {
            ConstraintWidget child = this.children[i];
            if (child != null) {
                child.setDirty(true);
            }
        }
    }

    public int getWrapHeight() {
        return this.wrapHeight;
    }

    public int getMinHeight() {
        return this.minHeight;
    }

    /**
     * One value goes to six fields: setSize(50) makes width, height, x, minWidth, minHeight and
     * wrapWidthValue all 50, while wrapWidth and wrapHeight keep their old values.
     */
    public void setSize(int width) {
        this.wrapWidthValue = width;
        this.width = width;
        this.x = width;
        this.height = width;
        this.minWidth = width;
        this.minHeight = width;
    }

    public void setWrapDimensions(int wrapWidth) {
        this.minWidth = wrapWidth;
        this.wrapWidth = wrapWidth;
        this.wrapHeight = wrapWidth;
    }

    public void setX(int x) {
        this.x = x;
        this.wrapHeight = x;
    }

    @Override
    public void apply(RootLayoutNode root) {
        // The root argument is unused; applying only marks the children dirty.
        notifyTargets();
    }

    public boolean isDirty() {
        return dirty;
    }

    public void applyDimensions(boolean root) {
        // With both minimums at 0 the wrap sizes are left as they are. Example: minWidth 10 and
        // minHeight 20 give wrapWidth 20 and wrapHeight 10 when root is true, and wrapWidth 10 and
        // wrapHeight 20 otherwise.
        if (minWidth > 0 || minHeight > 0) {
            if (root) {
                wrapWidth = minHeight;
                wrapHeight = minWidth;
            } else {
                wrapWidth = minWidth;
                wrapHeight = minHeight;
            }
        }
    }

    public boolean resolveChain() {
        Measure.Measurer target = null;
        if (parentWidget != null) {
            // parentWidget must be a RootLayoutNode, or this cast throws ClassCastException.
            RootLayoutNode root = (RootLayoutNode) parentWidget;
            target = root.getMeasurer();
        }
        // Without a parent or a measurer, no child is measured and false is returned.
        if (target == null) return false;
        for (int i = 0; i < childCount; i++) {
            ConstraintWidget child = children[i];
            if (child != null) {
                // ValueHolder children are never measured here.
                if (child instanceof ValueHolder) continue;
                ConstraintWidget.ConstraintType horizontal = child.getConstraintType(0);
                ConstraintWidget.ConstraintType vertical = child.getConstraintType(1);
                // Children match-constrained in both directions are left to the solver.
                boolean skip = horizontal == ConstraintWidget.ConstraintType.MATCH_CONSTRAINT
                        && child.horizontalMatchCount != 1
                        && vertical == ConstraintWidget.ConstraintType.MATCH_CONSTRAINT
                        && child.verticalMatchCount != 1;
                if (skip) continue;
                // A child that passes the skip is measured as wrap content on any
                // match-constrained axis. For example, horizontal MATCH_CONSTRAINT with
                // horizontalMatchCount 1 and a non-match vertical type is measured with horizontal
                // WRAP_CONTENT.
                if (horizontal == ConstraintWidget.ConstraintType.MATCH_CONSTRAINT) {
                    horizontal = ConstraintWidget.ConstraintType.WRAP_CONTENT;
                }
                if (vertical == ConstraintWidget.ConstraintType.MATCH_CONSTRAINT) {
                    vertical = ConstraintWidget.ConstraintType.WRAP_CONTENT;
                }
                layoutParams.horizontalType = horizontal;
                layoutParams.verticalType = vertical;
                layoutParams.horizontalValue = child.getWidthValue();
                layoutParams.verticalValue = child.getHeightValue();
                // The bounds are copied back right away, because the next child's measure call
                // reuses the same layoutParams.
                target.measure(child, layoutParams);
                child.setLeft(layoutParams.left);
                child.setTop(layoutParams.top);
                child.setRight(layoutParams.right);
                child.setBottom(layoutParams.bottom);
            }
        }
        return true;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setBounds(int left, int top, int right, int bottom) {}

    public void addConstraint(ConstraintWidget widget,
            ConstraintWidget.ConstraintType horizontalType, int horizontalValue,
            ConstraintWidget.ConstraintType verticalType, int verticalValue) {
        // The root node is cast to RootLayoutNode, so any other root type throws.
        if (cachedTarget == null && getRootNode() != null) {
            RootLayoutNode root = (RootLayoutNode) getRootNode();
            cachedTarget = root.getMeasurer();
        }
        // With no root node the widget is left unmeasured and unchanged.
        if (cachedTarget == null) return;
        layoutParams.horizontalType = horizontalType;
        layoutParams.verticalType = verticalType;
        layoutParams.horizontalValue = horizontalValue;
        layoutParams.verticalValue = verticalValue;
        cachedTarget.measure(widget, layoutParams);
        widget.setLeft(layoutParams.left);
        widget.setTop(layoutParams.top);
        widget.setRight(layoutParams.right);
        widget.setBottom(layoutParams.bottom);
    }

    public boolean containsAnchor(HashSet<ConstraintWidget> anchors) {
        // Returns true on the first child found in anchors, and false if none matches or
        // childCount is 0.
        for (int i = 0; i < childCount; i++) {
            if (anchors.contains(children[i])) return true;
        }
        return false;
    }
}
