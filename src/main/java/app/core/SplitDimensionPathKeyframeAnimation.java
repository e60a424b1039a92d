/*
 * Animates a 2D point by driving two separate float animations, one for x and one for y, with a
 * shared progress value. setProgress pushes the progress into both children, caches their values
 * in point, then notifies listeners. getValue can let optional per-axis callbacks override the
 * cached coordinates, and it writes the answer into one reused PointF.
 */
package app.core;

import android.graphics.PointF;

import java.util.Collections;

public class SplitDimensionPathKeyframeAnimation extends BaseKeyframeAnimation<PointF, PointF> {
    /**
     * Holds the raw x and y from the last setProgress call; getValue falls back to these when an
     * axis has no callback result.
     */
    public final PointF point = new PointF();
    /**
     * Reused as the return value of every getValue call, so callers receive the same mutable
     * instance, and each call overwrites it.
     */
    public final PointF resultPoint = new PointF();
    public final BaseKeyframeAnimation<Float, Float> xAnimation;
    public final BaseKeyframeAnimation<Float, Float> yAnimation;
    @Nullable2
    public FloatInterpolator<Float> xCallback;
    @Nullable2
    public FloatInterpolator<Float> yCallback;

    public SplitDimensionPathKeyframeAnimation(BaseKeyframeAnimation<Float, Float> xAnimation, BaseKeyframeAnimation<Float, Float> yAnimation) {
        // Passes no keyframes of its own, because the values come from the two child animations.
        super(Collections.emptyList());
        this.xAnimation = xAnimation;
        this.yAnimation = yAnimation;
        // Runs setProgress once in the constructor so point holds child values before the first
        // frame.
        setProgress(getStartDelayProgress());
    }

    /**
     * Detaches the old callback before attaching the new one, so only the current callback points
     * back at this animation; passing null just clears it.
     */
    public void setYCallback(@Nullable2 FloatInterpolator<Float> callback) {
        FloatInterpolator<Float> previousCallback = this.yCallback;
        if (previousCallback != null) {
            previousCallback.setAnimation(null);
        }
        this.yCallback = callback;
        if (callback != null) {
            callback.setAnimation(this);
        }
    }

    public void setXCallback(@Nullable2 FloatInterpolator<Float> callback) {
        FloatInterpolator<Float> previousCallback = this.xCallback;
        if (previousCallback != null) {
            previousCallback.setAnimation(null);
        }
        this.xCallback = callback;
        if (callback != null) {
            callback.setAnimation(this);
        }
    }

    @Override
    public PointF getValue() {
        return getValue((Keyframe<PointF>) null, 0.0f);
    }

    @Override
    public void setProgress(float f) {
        this.xAnimation.setProgress(f);
        this.yAnimation.setProgress(f);
        // The point is updated before listeners run, so a listener that reads getValue sees the
        // new coordinates.
        this.point.set(this.xAnimation.getValue().floatValue(), this.yAnimation.getValue().floatValue());
        for (int i = 0; i < this.listeners.size(); i++) {
            this.listeners.get(i).onValueChanged();
        }
    }

	@Override
    public PointF getValue(Keyframe<PointF> keyframe, float f) {
        Float xValue;
        Float yValue;
        Keyframe<Float> xKeyframe;
        // The callback runs only if it is set and the x animation has a current keyframe. A
        // keyframe with no end value uses its start value for both ends.
        if (this.xCallback != null && (xKeyframe = this.xAnimation.getCurrentKeyframe()) != null) {
            float xKeyframeProgress = this.xAnimation.getKeyframeProgress();
            xValue = this.xCallback.getValueInternal(xKeyframe.startValue, xKeyframe.endValue == null ? xKeyframe.startValue : xKeyframe.endValue.floatValue(), xKeyframe.interpolator, xKeyframe.startProgress, f, f, xKeyframeProgress);
        } else {
            xValue = null;
        }
        Keyframe<Float> yKeyframe;
        if (this.yCallback != null && (yKeyframe = this.yAnimation.getCurrentKeyframe()) != null) {
            float yKeyframeProgress = this.yAnimation.getKeyframeProgress();
            yValue = this.yCallback.getValueInternal(yKeyframe.startValue, yKeyframe.endValue == null ? yKeyframe.startValue : yKeyframe.endValue.floatValue(), yKeyframe.interpolator, yKeyframe.startProgress, f, f, yKeyframeProgress);
        } else {
            yValue = null;
        }
        // An axis with no callback result keeps the cached value, e.g. point (3, 5), an x callback
        // returning 7 and no y callback give (7, 5).
        if (xValue == null) {
            this.resultPoint.set(this.point.x, 0.0f);
        } else {
            this.resultPoint.set(xValue.floatValue(), 0.0f);
        }
        if (yValue == null) {
            PointF result = this.resultPoint;
            result.set(result.x, this.point.y);
        } else {
            PointF result = this.resultPoint;
            result.set(result.x, yValue.floatValue());
        }
        return this.resultPoint;
    }
}
