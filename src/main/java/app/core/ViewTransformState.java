package app.core;

import android.view.animation.Interpolator;

/**
 * Holds offsets applied to a touch point; a null interpolator leaves its field unchanged.
 */
public class ViewTransformState {
    public static String TAG = "VelocityMatrix";

    public float scaleX;
    public float scaleY;
    public float translationX;
    public float translationY;
    public float rotationY, rotationX;

    /**
     * Sets translationX and translationY from the given interpolators.
     */
    public void setInterpolatedFrom(PairInterpolator interpolator, PairInterpolator yInterpolator, float progress) {
        if (interpolator != null) {
            translationX = interpolator.getFirst(progress);
        }
        if (yInterpolator != null) {
            translationY = yInterpolator.getFirst(progress);
        }
    }

    /**
     * Sets translationX and translationY from the given interpolators.
     */
    public void setInterpolatedFrom(Interpolator interpolator, Interpolator yInterpolator, float progress) {
        if (interpolator != null) {
            translationX = interpolator.getInterpolation(progress);
        }
        if (yInterpolator != null) {
            translationY = yInterpolator.getInterpolation(progress);
        }
    }

    /**
     * Sets scaleX and scaleY from the given interpolators.
     */
    public void setScale(PairInterpolator interpolator, PairInterpolator yInterpolator, float progress) {
        if (interpolator != null) {
            scaleX = interpolator.getFirst(progress);
        }
        if (yInterpolator != null) {
            scaleY = yInterpolator.getFirst(progress);
        }
    }

    /**
     * Sets rotationX from the first value and rotationY from the second value
     */
    public void setRotation(PairInterpolator interpolator, float progress) {
        if (interpolator != null) {
            rotationX = interpolator.getFirst(progress);
            // Sets both angles; the single-interpolator overload sets only rotationX.
            rotationY = interpolator.getSecond(progress);
        }
    }
    /**
     * Sets scaleX and scaleY from the given interpolators.
     */
    public void setScale(Interpolator interpolator, Interpolator yInterpolator, float progress) {
        if (interpolator != null) {
            scaleX = interpolator.getInterpolation(progress);
        }
        if (yInterpolator != null) {
            scaleY = yInterpolator.getInterpolation(progress);
        }
    }

    /**
     * Sets rotationX from the given interpolator
     */
    public void setRotation(Interpolator interpolator, float progress) {
        if (interpolator != null) {
            rotationX = interpolator.getInterpolation(progress);
        }
    }

    /**
     * Zeroes everything but rotationY; zero scale means no scale offset in transformPoint.
     */
    public void reset() {
        translationX = 0;
        translationY = 0;
        scaleX = 0;
        scaleY = 0;
        rotationX = 0;
    }

    /**
     * Applies this transform to the point held in touchPoint.
     *
     * @param x          the relative x position
     * @param y          the relative y position
     * @param width      view width
     * @param height     view height
     * @param touchPoint the point, replaced by the result
     */
    public void transformPoint(float x, float y, int width, int height, float[] touchPoint) {
        float curX = touchPoint[0];
        float curY = touchPoint[1];

        // Maps 0..1 to -1..1 around the centre, so x = 0.75 gives nx = 0.5.
        float nx = (x - 0.5f) * 2;
        float ny = (y - 0.5f) * 2;

        curX += translationX;
        curY += translationY;
        // Scale is added as an offset proportional to distance from centre, not multiplied.
        curX += scaleX * nx;
        curY += scaleY * ny;

        float rotationRad = (float) Math.toRadians(rotationY);
        // rotationY is the direction angle, while rotationX, in radians, scales the offset. At
        // angle 0 this gives rx = -height * ny * rate and ry = width * nx * rate.
        float rotationRate = (float) Math.toRadians(rotationX);

        double angle = rotationRad;
        float rx = (float) (Math.sin(angle) * (-width * nx) - Math.cos(angle) * (height * ny)) * rotationRate;
        float ry = rotationRate * (float) (Math.cos(angle) * (width * nx) - Math.sin(angle) * (height * ny));

        curX += rx;
        curY += ry;
        touchPoint[0] = curX;
        touchPoint[1] = curY;
    }
}
