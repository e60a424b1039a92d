/*
 * Keyframe model for animations. The abstract base holds a time fraction and an interpolator, and
 * each subclass adds a typed value exposed through getValue. The nested int keyframe boxes its
 * value into an Integer for getValue, and its clone builds a new keyframe with the same fraction,
 * value and interpolator.
 */
package app.core;

import android.view.animation.Interpolator;

/**
 * A value at a fraction of an animation's time, with the interpolator used on the way to it.
 */
public abstract class VvVvuVVuuvuVu implements Cloneable {
    public float fraction;
    public Interpolator interpolator;

    public float getFraction() {
        return fraction;
    }

    public void setFraction(float fraction) {
        this.fraction = fraction;
    }

    public Interpolator getInterpolator() {
        return interpolator;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public abstract Object getValue();

    @Override
    public abstract VvVvuVVuuvuVu clone();

    /**
     * A keyframe holding an int value.
     */
    public static class vVVVVvVvuVvvV extends VvVvuVVuuvuVu {
        public int value;

        public vVVVVvVvuVvvV(float fraction, int value) {
            this.fraction = fraction;
            this.value = value;
        }

        public int getIntValue() {
            return value;
        }

        @Override
        public Object getValue() {
            return value;
        }

        @Override
        public vVVVVvVvuVvvV clone() {
            vVVVVvVvuVvvV copy = new vVVVVvVvuVvvV(fraction, value);
            // The constructor sets only fraction and value, so the interpolator is copied here;
            // both keyframes then share the same interpolator object.
            copy.setInterpolator(interpolator);
            return copy;
        }
    }
}
