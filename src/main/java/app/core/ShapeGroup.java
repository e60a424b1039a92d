/*
 * Holds a name, an enabled flag and a list of child PathStateFactory entries, and itself acts as
 * such a factory: attach builds a ShapeContentSpec from the given Canvas2, Paint2 and this group.
 */
package app.core;

import java.util.Arrays;
import java.util.List;

public class ShapeGroup implements PathStateFactory {
    public final boolean enabled;
    public final String name;
    public final List<PathStateFactory> shapes;

    public ShapeGroup(String name, List<PathStateFactory> shapes, boolean enabled) {
        this.name = name;
        // The list reference is stored as given, so later changes by the caller show through
        // getShapes and toString.
        this.shapes = shapes;
        this.enabled = enabled;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder builder = FileNameFormat.create("ShapeGroup{name='");
        builder.append(this.name);
        builder.append("' Shapes: ");
        // Children are printed as a bracketed, comma-separated list; the enabled flag is never
        // printed.
        builder.append(Arrays.toString(this.shapes.toArray()));
        builder.append('}');
        return builder.toString();
    }

    public String getName() {
        return this.name;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public List<PathStateFactory> getShapes() {
        return this.shapes;
    }

    @Override
    public ContentSpec attach(Canvas2 point, Paint2 paint) {
        // A new spec is built on every call.
        return new ShapeContentSpec(point, paint, this);
    }
}
