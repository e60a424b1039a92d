/*
 * Maps an animation fraction to an int across a list of keyframes held by the superclass. Two
 * keyframes take a fast path that caches their values on the first call. With more keyframes, a
 * fraction at or below 0 or at or above 1 extrapolates along the first or last segment. Any other
 * fraction is located by a linear scan for its segment. When an evaluator is set it replaces plain
 * linear interpolation, and clone deep-copies the keyframes into a fresh instance.
 */
package app.core;

import android.view.animation.Interpolator;

import java.util.ArrayList;

public class vVVuuvuu extends VVVVvVVuvu {
    /**
     * Cached by the two-keyframe path on its first call and reused afterwards without re-reading
     * the keyframes.
     */
    public int valueDelta;
    public int startValue;
    public int endValue;
    public boolean isFirstRun = true;

    public int computeIntValue(float frac) {
        // Example with values 10 and 30, no interpolator or evaluator, and frac 0.25: 10 +
        // (int)(20 * 0.25) = 15.
        if (this.keyframeCount == 2) {
            if (isFirstRun) {
                isFirstRun = false;
                startValue = ((VvVvuVVuuvuVu.vVVVVvVvuVvvV) this.keyframes.get(0)).getIntValue();
                endValue = ((VvVvuVVuuvuVu.vVVVVvVvuVvvV) this.keyframes.get(1)).getIntValue();
                valueDelta = endValue - startValue;
            }
            if (this.interpolator != null) {
                frac = this.interpolator.getInterpolation(frac);
            }
            if (this.evaluator == null) {
                // The int cast truncates toward zero: a delta of -5 at frac 0.5 gives -2.5, which
                // becomes -2.
                return startValue + ((int) (((float) valueDelta) * frac));
            }
            return ((Number) this.evaluator.evaluate(frac, startValue, endValue)).intValue();
        } else if (frac <= 0.0f) {
            VvVvuVVuuvuVu.vVVVVvVvuVvvV prevKeyframe = (VvVvuVVuuvuVu.vVVVVvVvuVvvV) this.keyframes.get(0);
            VvVvuVVuuvuVu.vVVVVvVvuVvvV nextKeyframe = (VvVvuVVuuvuVu.vVVVVvVvuVvvV) this.keyframes.get(1);
            int prevValue = prevKeyframe.getIntValue();
            int nextValue = nextKeyframe.getIntValue();
            float prevFraction = prevKeyframe.getFraction();
            float nextFraction = nextKeyframe.getFraction();
            Interpolator interpolator = nextKeyframe.getInterpolator();
            if (interpolator != null) {
                frac = interpolator.getInterpolation(frac);
            }
            float intervalFraction = (frac - prevFraction) / (nextFraction - prevFraction);
            if (this.evaluator == null) {
                return ((int) ((((float) (nextValue - prevValue)) * intervalFraction))) + prevValue;
            }
            return ((Number) this.evaluator.evaluate(intervalFraction, prevValue, nextValue)).intValue();
        } else if (frac >= 1.0f) {
            VvVvuVVuuvuVu.vVVVVvVvuVvvV prevKeyframe2 = (VvVvuVVuuvuVu.vVVVVvVvuVvvV) this.keyframes.get(this.keyframeCount - 2);
            VvVvuVVuuvuVu.vVVVVvVvuVvvV nextKeyframe2 = (VvVvuVVuuvuVu.vVVVVvVvuVvvV) this.keyframes.get(this.keyframeCount - 1);
            int prevValue2 = prevKeyframe2.getIntValue();
            int nextValue2 = nextKeyframe2.getIntValue();
            float prevFraction2 = prevKeyframe2.getFraction();
            float nextFraction2 = nextKeyframe2.getFraction();
            Interpolator interpolator2 = nextKeyframe2.getInterpolator();
            if (interpolator2 != null) {
                frac = interpolator2.getInterpolation(frac);
            }
            float intervalFraction2 = (frac - prevFraction2) / (nextFraction2 - prevFraction2);
            if (this.evaluator == null) {
                return ((int) ((((float) (nextValue2 - prevValue2)) * intervalFraction2))) + prevValue2;
            }
            return ((Number) this.evaluator.evaluate(intervalFraction2, prevValue2, nextValue2)).intValue();
        } else {
            // The first keyframe whose fraction exceeds frac ends the segment. With fractions 0,
            // 0.5 and 1, values 0, 100 and 200, and frac 0.75, the scan stops at i = 2, the
            // interval fraction is 0.5 and the result is 150.
            VvVvuVVuuvuVu.vVVVVvVvuVvvV prevKeyframe3 = (VvVvuVVuuvuVu.vVVVVvVvuVvvV) this.keyframes.get(0);
            int i = 1;
            while (i < this.keyframeCount) {
                VvVvuVVuuvuVu.vVVVVvVvuVvvV nextKeyframe3 = (VvVvuVVuuvuVu.vVVVVvVvuVvvV) this.keyframes.get(i);
                if (frac < nextKeyframe3.getFraction()) {
                    // The interpolator of the segment's end keyframe applies to the fraction
                    // within the segment.
                    Interpolator interpolator3 = nextKeyframe3.getInterpolator();
                    float intervalFraction3 = (frac - prevKeyframe3.getFraction()) / (nextKeyframe3.getFraction() - prevKeyframe3.getFraction());
                    if (interpolator3 != null) {
                        intervalFraction3 = interpolator3.getInterpolation(intervalFraction3);
                    }
                    int prevValue3 = prevKeyframe3.getIntValue();
                    int nextValue3 = nextKeyframe3.getIntValue();
                    if (this.evaluator == null) {
                        return ((int) ((((float) (nextValue3 - prevValue3)) * intervalFraction3))) + prevValue3;
                    }
                    return ((Number) this.evaluator.evaluate(intervalFraction3, prevValue3, nextValue3)).intValue();
                }
                i++;
                prevKeyframe3 = nextKeyframe3;
            }
            // Reached only when no keyframe fraction exceeds frac; the last keyframe's value is
            // then returned.
            return ((Number) this.keyframes.get(this.keyframeCount - 1).getValue()).intValue();
        }
    }

    @Override
    public Object getValue(float fraction) {
        // Boxes the computed int for the generic getValue contract.
        return computeIntValue(fraction);
    }

    @Override
    public vVVuuvuu clone() {
        ArrayList<VvVvuVVuuvuVu> keyframes2 = this.keyframes;
        int numKeyframes = keyframes2.size();
        VvVvuVVuuvuVu.vVVVVvVvuVvvV[] newKeyframes = new VvVvuVVuuvuVu.vVVVVvVvuVvvV[numKeyframes];
        for (int i = 0; i < numKeyframes; i++) {
            newKeyframes[i] = (VvVvuVVuuvuVu.vVVVVvVvuVvvV) keyframes2.get(i).clone();
        }
        return new vVVuuvuu(newKeyframes);
    }

    /**
     * Keyframes go to the superclass constructor; computeIntValue reads them back through
     * keyframes and keyframeCount.
     */
    public vVVuuvuu(VvVvuVVuuvuVu.vVVVVvVvuVvvV... keyframes) {
        super(keyframes);
    }
}
