package app.core;

import android.graphics.Path;

import java.util.List;

public class PathKeyframeAnimation extends BaseKeyframeAnimation<ShapeData, Path> {
  public final ShapeData shapeData = new ShapeData();
  public final Path path = new Path();

  public PathKeyframeAnimation(List<Keyframe<ShapeData>> keyframes) {
    super(keyframes);
  }

  /**
   * Interpolates between the keyframe's shapes into the shared ShapeData and returns the shared
   * Path built from it.
   */
  @Override
  public Path getValue(Keyframe<ShapeData> keyframe, float keyframeProgress) {
    ShapeData startValue = keyframe.startValue;
    ShapeData endValue = keyframe.endValue;
    // Both shapeData and path are shared and overwritten on every call. Callers must use the
    // returned Path before the next getValue.
    shapeData.interpolateBetween(startValue, endValue, keyframeProgress);
    PathUtils.getPathFromData(shapeData, path);
    return path;
  }
}
