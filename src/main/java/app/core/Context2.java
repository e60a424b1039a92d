package app.core;

/**
 * Where an animated value stands: the frames and values of the keyframes around the current
 * frame, and how far the animation is between them.
 */
public class Context2<T> {
    public final float startFrame;
    public final float endFrame;
    public final T start;
    public final T end;
    public final float linearProgress;
    public final float fraction;
    public final float overallProgress;

    public Context2(float startFrame, float endFrame, T start, T end, float linearProgress,
                    float fraction, float overallProgress) {
        this.startFrame = startFrame;
        this.endFrame = endFrame;
        this.start = start;
        this.end = end;
        this.linearProgress = linearProgress;
        this.fraction = fraction;
        this.overallProgress = overallProgress;
    }

    public T getStart() {
        return start;
    }

    public T getEnd() {
        return end;
    }

    /**
     * The interpolated progress between the two keyframes.
     */
    public float getFraction() {
        return fraction;
    }
}
