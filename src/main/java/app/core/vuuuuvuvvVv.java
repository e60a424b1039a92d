/*
 * Holds the fixed settings of a star or polygon shape: its kind, point count, position, rotation,
 * inner and outer radius and roundedness, and a hidden flag, all set once in the constructor.
 * Getters hand the stored values back unchanged, and createContent turns this description into
 * drawable content by passing the given canvas, paint and this object to VvVuuvvuVvV.
 */
package app.core;

import android.graphics.PointF;

public class vuuuuvuvvVv implements VvvuVuVuVvv {
  public enum PolystarType {
    STAR(1),
    POLYGON(2);

    public final int value;

    PolystarType(int value) {
      this.value = value;
    }

    /**
     * Scans the constants in order and returns the first whose code matches, so 1 gives STAR and 2
     * gives POLYGON; any other code, such as 0 or 3, yields null, which callers must handle.
     */
    public static PolystarType forValue(int value) {
      for (PolystarType type : values()) {
        if (type.value == value) {
          return type;
        }
      }
      return null;
    }
  }

  public final String name;
  public final PolystarType type;
  public final vuvuvuu points;
  public final vVvuVuvuuVVu<PointF, PointF> position;
  public final vuvuvuu rotation;
  public final vuvuvuu innerRadius;
  public final vuvuvuu outerRadius;
  public final vuvuvuu innerRoundedness;
  public final vuvuvuu outerRoundedness;
  public final boolean hidden;

  public vuuuuvuvvVv(String name, PolystarType type, vuvuvuu points, vVvuVuvuuVVu<PointF, PointF> position,
      vuvuvuu rotation, vuvuvuu innerRadius, vuvuvuu outerRadius, vuvuvuu innerRoundedness,
      vuvuvuu outerRoundedness, boolean hidden) {
    this.name = name;
    this.type = type;
    this.points = points;
    this.position = position;
    this.rotation = rotation;
    this.innerRadius = innerRadius;
    this.outerRadius = outerRadius;
    this.innerRoundedness = innerRoundedness;
    this.outerRoundedness = outerRoundedness;
    this.hidden = hidden;
  }

  public PolystarType getType() {
    return type;
  }

  public vuvuvuu getOuterRadius() {
    return outerRadius;
  }

  public vuvuvuu getInnerRoundedness() {
    return innerRoundedness;
  }

  public vuvuvuu getPoints() {
    return points;
  }

  public String getName() {
    return name;
  }

  public vuvuvuu getInnerRadius() {
    return innerRadius;
  }

  public boolean isHidden() {
    return hidden;
  }

  public vuvuvuu getRotation() {
    return rotation;
  }

  public vVvuVuvuuVVu<PointF, PointF> getPosition() {
    return position;
  }

  public vuvuvuu getOuterRoundedness() {
    return outerRoundedness;
  }

  @Override public VVVvVvvvvVV createContent(vvvvVVuuvVv canvas, VVuVVVuvvuu paint) {
    return new VvVuuvvuVvV(canvas, paint, this);
  }
}
