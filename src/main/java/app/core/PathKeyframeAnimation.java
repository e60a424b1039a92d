/*
 * Turns Lottie shape keyframes into an animated Path by blending each keyframe's start and end
 * shapes at the given progress. One ShapeData and one Path per instance are reused for every
 * frame. A Path returned earlier is therefore overwritten by the next getValue call, so a caller
 * must copy it to keep it.
 */
package app.core;

import android.graphics.Path;

import com.airbnb.lottie.animation.keyframe.ShapeKeyframeAnimation;
import com.airbnb.lottie.model.content.ShapeData;
import com.airbnb.lottie.utils.MiscUtils;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public class PathKeyframeAnimation extends ShapeKeyframeAnimation {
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
    shapeData.interpolateBetween(startValue, endValue, keyframeProgress);
    MiscUtils.getPathFromData(shapeData, path);
    return path;
  }
}
