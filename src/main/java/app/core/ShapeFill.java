/*
 * Immutable description of a shape fill: fill type, enabled flag, color string, optional color and
 * opacity keyframe sources, and a hidden flag. All fields are set once in the constructor.
 * toContent turns this model into drawable ShapeContent.
 */
package app.core;

import android.graphics.Path;

public class ShapeFill implements ContentModel {
  public final Path.FillType fillType;
  public final boolean fillEnabled;
  public final String color;

  /**
   * May be null when no color keyframes are supplied, and the getter returns it unchanged, so
   * callers must check for null.
   */
  @Nullable2
  public final IntKeyframeAnimator colorKeyframes;
  /**
   * Likewise nullable; a null value means no opacity keyframes were supplied.
   */
  @Nullable2
  public final IntegerCache opacityKeyframes;

  public final boolean hidden;

  public ShapeFill(
      String color,
      boolean fillEnabled,
      Path.FillType fillType,
      @Nullable2 IntKeyframeAnimator colorKeyframes,
      @Nullable2 IntegerCache opacityKeyframes,
      boolean hidden) {
    this.color = color;
    this.fillEnabled = fillEnabled;
    this.fillType = fillType;
    this.colorKeyframes = colorKeyframes;
    this.opacityKeyframes = opacityKeyframes;
    this.hidden = hidden;
  }

  @Override
  public String toString() {
    return FileNameFormat.create("ShapeFill{color=, fillEnabled=")
                .append(fillEnabled)
                .append('}')
                .toString();
  }

  public Path.FillType getFillType() {
    return fillType;
  }

  public String getColor() {
    return color;
  }

  @Nullable2
  public IntKeyframeAnimator getColorKeyframes() {
    return colorKeyframes;
  }

  @Nullable2
  public IntegerCache getOpacityKeyframes() {
    return opacityKeyframes;
  }

  public boolean isHidden() {
    return hidden;
  }

  /**
   * Each call builds a new ShapeContent bound to the given drawable and paint, with this model as
   * its source.
   */
  @Override public ContentSpec toContent(Canvas2 drawable, Paint2 paint) {
    return new ShapeContent(drawable, paint, this);
  }
}
