/*
 * Draws the picture through drawMatrix, which is baseMatrix followed by suppMatrix. baseMatrix
 * rotates the drawable and fits it into the view, and is rebuilt on a new drawable, a size change
 * or a rotation. suppMatrix holds the pinch zoom and drag, so getScale reads 1 for the fitted
 * size. While zoomed, the parent is kept from taking the touch.
 */
package com.valvatec.xspace.hidefile.ui.widget.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view of the photo preview: the picture is fitted to the view (after its rotation), can be
 * pinched between 1x and MAX_SCALE and dragged while zoomed; a single tap is a click and the start
 * of a pinch is reported to the ScaleActionListener.
 */
public class CusPhotoView extends AppCompatImageView {
    public static final float MAX_SCALE = 3f;

    public interface ScaleActionListener {
        void onScale();
    }

    private final Matrix baseMatrix = new Matrix();
    private final Matrix suppMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private float rotationDegrees;
    private ScaleActionListener scaleActionListener;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public CusPhotoView(Context context) {
        this(context, null);
    }

    public CusPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                if (scaleActionListener != null) {
                    scaleActionListener.onScale();
                }
                return true;
            }

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = getScale();
                // The factor is clamped so the new scale stays between 1 and MAX_SCALE: e.g. at
                // 2.5x a factor of 1.5 is cut to 1.2, giving 3x.
                float factor = Math.max(1f / scale, Math.min(detector.getScaleFactor(), MAX_SCALE / scale));
                // At the lower bound the zoom is dropped entirely, pan included: e.g. at 1.2x a
                // factor of 0.5 is raised to about 0.83 and the picture returns to its fitted
                // place.
                if (factor <= 1f / scale) {
                    suppMatrix.reset();
                } else {
                    suppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                }
                applyMatrix();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // At 1x there is nothing to pan, and returning false leaves the drag unhandled
                // here.
                if (getScale() <= 1f) {
                    return false;
                }
                // The scroll distances are the previous position minus the current one, so
                // negating them moves the picture with the finger.
                suppMatrix.postTranslate(-dx, -dy);
                applyMatrix();
                return true;
            }
        });
    }

    public void setScaleActionListener(ScaleActionListener listener) {
        this.scaleActionListener = listener;
    }

    /** Back to the fitted picture, unrotated. */
    public void reset() {
        rotationDegrees = 0f;
        suppMatrix.reset();
        updateBaseMatrix();
    }

    /** Back to 1x, keeping the rotation. */
    public void resetScale() {
        suppMatrix.reset();
        applyMatrix();
    }

    /** Turns the picture by the given degrees and fits it again. */
    public void setRotationBy(float degrees) {
        // Kept within one turn, e.g. 270 plus 90 gives 0, and any zoom is dropped before the
        // picture is fitted again.
        rotationDegrees = (rotationDegrees + degrees) % 360f;
        suppMatrix.reset();
        updateBaseMatrix();
    }

    public float getScale() {
        float[] values = new float[9];
        suppMatrix.getValues(values);
        // hypot of scale and skew gives the scale factor whatever rotation the matrix holds.
        return (float) Math.hypot(values[Matrix.MSCALE_X], values[Matrix.MSKEW_Y]);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        updateBaseMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateBaseMatrix();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = scaleDetector.onTouchEvent(event);
        // The gesture detector is called before || so it sees every event, even one the scale
        // detector already handled.
        handled = gestureDetector.onTouchEvent(event) || handled;
        if (getScale() > 1f && getParent() != null) {
            // While zoomed, drags stay with the picture instead of scrolling a parent.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return handled || super.onTouchEvent(event);
    }

    private void updateBaseMatrix() {
        // The superclass constructor may set a drawable before the fields exist.
        if (baseMatrix == null) {
            return;
        }
        Drawable drawable = getDrawable();
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        baseMatrix.reset();
        // Without a drawable, or with a zero size on either side, the base stays the identity.
        if (drawable != null && viewWidth > 0 && viewHeight > 0
                && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            RectF bounds = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            baseMatrix.postRotate(rotationDegrees, bounds.centerX(), bounds.centerY());
            baseMatrix.mapRect(bounds);
            // The rotation turns about the drawable's center and the bounds become the rotated
            // box, which is fitted centered: e.g. a 4000x3000 picture turned 90 degrees is a
            // 3000x4000 box, scaled by 0.36 to 1080x1440 in a 1080x1920 view.
            baseMatrix.postConcat(fitCenter(bounds, new RectF(0, 0, viewWidth, viewHeight)));
        }
        applyMatrix();
    }

    private static Matrix fitCenter(RectF src, RectF dst) {
        Matrix matrix = new Matrix();
        matrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        return matrix;
    }

    private void applyMatrix() {
        // Base comes first, so zoom focus points and pan distances act in view coordinates.
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        setImageMatrix(drawMatrix);
    }
}
