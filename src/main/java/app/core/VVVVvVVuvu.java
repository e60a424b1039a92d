/*
 * Works out an animated value from a list of keyframes; setEvaluator must be called before
 * getValue, and a copy made by clone needs its own setEvaluator call, since it goes through the
 * constructor. With exactly two keyframes, the whole fraction goes through the last keyframe's
 * interpolator. With more keyframes, getValue finds the pair of keyframes that surrounds the
 * fraction. It rescales the fraction to that interval, applies the later keyframe's interpolator
 * and lets the evaluator mix the two values.
 */
package app.core;

import android.animation.TypeEvaluator;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The keyframes of an animated value: the value at a fraction is the evaluator's mix of the two
 * keyframes around that fraction.
 */
public class VVVVvVVuvu implements Cloneable {
    public int keyframeCount;
    public ArrayList<VvVvuVVuuvuVu> keyframes;
    public Interpolator interpolator;
    public TypeEvaluator evaluator;

    public VVVVvVVuvu(VvVvuVVuuvuVu... keyframes) {
        this.keyframeCount = keyframes.length;
        this.keyframes = new ArrayList<>(Arrays.asList(keyframes));
        // This is used only on the two-keyframe path; an empty keyframe array makes this get(-1)
        // throw.
        this.interpolator = this.keyframes.get(keyframeCount - 1).getInterpolator();
    }

    public void setEvaluator(TypeEvaluator evaluator) {
        this.evaluator = evaluator;
    }

    @SuppressWarnings("unchecked")
    public Object getValue(float fraction) {
        if (keyframeCount == 2) {
            if (interpolator != null) {
                fraction = interpolator.getInterpolation(fraction);
            }
            return evaluator.evaluate(fraction, keyframes.get(0).getValue(), keyframes.get(1).getValue());
        }
        VvVvuVVuuvuVu prevKeyframe;
        VvVvuVVuuvuVu nextKeyframe;
        // Fractions outside 0..1 use the first or last interval, so the rescaled fraction falls
        // outside 0..1 and extrapolates.
        if (fraction <= 0f) {
            prevKeyframe = keyframes.get(0);
            nextKeyframe = keyframes.get(1);
        } else if (fraction >= 1f) {
            prevKeyframe = keyframes.get(keyframeCount - 2);
            nextKeyframe = keyframes.get(keyframeCount - 1);
        } else {
            prevKeyframe = keyframes.get(0);
            nextKeyframe = null;
            // Keyframes at 0, 0.5 and 1 with fraction 0.75: the loop stops at 1 with prev at 0.5,
            // so the interval fraction is (0.75-0.5)/(1-0.5) = 0.5.
            for (int i = 1; i < keyframeCount; i++) {
                nextKeyframe = keyframes.get(i);
                if (fraction < nextKeyframe.getFraction()) {
                    break;
                }
                prevKeyframe = nextKeyframe;
            }
            // A fraction past the last keyframe's own fraction, such as 0.9 when it sits at 0.8,
            // returns that keyframe's value unchanged.
            if (fraction >= nextKeyframe.getFraction()) {
                return nextKeyframe.getValue();
            }
        }
        Interpolator keyframeInterpolator = nextKeyframe.getInterpolator();
        float intervalFraction = (fraction - prevKeyframe.getFraction())
                / (nextKeyframe.getFraction() - prevKeyframe.getFraction());
        if (keyframeInterpolator != null) {
            intervalFraction = keyframeInterpolator.getInterpolation(intervalFraction);
        }
        return evaluator.evaluate(intervalFraction, prevKeyframe.getValue(), nextKeyframe.getValue());
    }

    @Override
    public VVVVvVVuvu clone() {
        // Each keyframe is cloned, so the copy and the original do not share keyframe objects.
        VvVvuVVuuvuVu[] copies = new VvVvuVVuuvuVu[keyframes.size()];
        for (int i = 0; i < copies.length; i++) {
            copies[i] = keyframes.get(i).clone();
        }
        return new VVVVvVVuvu(copies);
    }
}
