/*
 * Keyframe animation with an empty keyframe list, whose value always comes from the interpolator
 * callback given a single fixed value. Progress is stored directly, and every keyframe lookup
 * returns the same callback result.
 */
package app.core;

import java.util.Collections;

public class CallbackKeyframeAnimation<K, A> extends BaseKeyframeAnimation<K, A> {
  public final KeyframeList<A> keyframes = new KeyframeList<>();
  public final A value;

  public CallbackKeyframeAnimation(FloatInterpolator<A> valueCallback) {
    this(valueCallback, null);
  }

  public CallbackKeyframeAnimation(FloatInterpolator<A> valueCallback, @Nullable2 A value) {
    super(Collections.<Keyframe<K>>emptyList());
    setInterpolator(valueCallback);
    this.value = value;
  }

  /**
   * Starts at 1.0 rather than 0, since there are no keyframes to move through.
   */
  @Override public float getInitialProgress() {
    return 1.0f;
  }

  @Override public void setProgress(float progress) {
    this.progress = progress;
  }

  @Override public A getValue() {
    FloatInterpolator<A> interpolator = this.interpolator;
    A value = this.value;
    // The fixed value serves as both start and end, with zero frame times and the current progress
    // in all three progress slots.
    return interpolator.interpolate(
        0f, 0f, value, value, getProgress(), getProgress(),
        getProgress());
  }

  @Override public A getValueAtProgress(Keyframe<K> keyframe, float progress) {
    return getValue();
  }

  @Override public void dispose() {
    // Only dispose while an interpolator is set
    if (interpolator != null) {
      super.dispose();
    }
  }
}
