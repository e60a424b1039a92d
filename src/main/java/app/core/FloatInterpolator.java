package app.core;

/**
 * Gives an animated value for each frame: a fixed value when one is set, or what
 * {@link #compute} makes of the keyframes around the frame.
 */
public class FloatInterpolator<T> {
    public T value;

    public FloatInterpolator() {
    }

    public FloatInterpolator(T value) {
        this.value = value;
    }

    public void setValue(T value) {
        this.value = value;
    }

    /**
     * The value for the frame described by the context; the fixed value unless overridden.
     */
    public T compute(Context2<T> context) {
        return value;
    }

    public final T interpolate(float startFrame, float endFrame, T startValue, T endValue,
                               float linearProgress, float interpolatedProgress, float overallProgress) {
        return compute(new Context2<>(startFrame, endFrame, startValue, endValue, linearProgress,
                interpolatedProgress, overallProgress));
    }
}
