package app.core;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * View geometry operations done by hand, for platforms that lack the View methods;
 * {@link ViewMatrixCompat} and {@link LeftTopRightBottomCompat} use the View methods where they exist.
 */
public class ViewCompatBase {

    /**
     * Turns a matrix of the window's coordinates into one of the view's own coordinates.
     */
    public void transformMatrixToLocal(@NonNull View view, @NonNull Matrix matrix) {
        ViewParent parent = view.getParent();
        if (parent instanceof View) {
            View parentView = (View) parent;
            transformMatrixToLocal(parentView, matrix);
            matrix.postTranslate(parentView.getScrollX(), parentView.getScrollY());
        }
        matrix.postTranslate(-view.getLeft(), -view.getTop());
        Matrix viewMatrix = view.getMatrix();
        if (!viewMatrix.isIdentity()) {
            Matrix inverse = new Matrix();
            if (viewMatrix.invert(inverse)) {
                matrix.postConcat(inverse);
            }
        }
    }

    /**
     * Turns a matrix of the view's own coordinates into one of the window's coordinates.
     */
    public void transformMatrixToGlobal(@NonNull View view, @NonNull Matrix matrix) {
        ViewParent parent = view.getParent();
        if (parent instanceof View) {
            View parentView = (View) parent;
            transformMatrixToGlobal(parentView, matrix);
            matrix.preTranslate(-parentView.getScrollX(), -parentView.getScrollY());
        }
        matrix.preTranslate(view.getLeft(), view.getTop());
        Matrix viewMatrix = view.getMatrix();
        if (!viewMatrix.isIdentity()) {
            matrix.preConcat(viewMatrix);
        }
    }

    /**
     * Shows the view through the given matrix: its translation, scale and rotation become the
     * view's; null resets them.
     */
    public void setAnimationMatrix(@NonNull View view, @Nullable Matrix matrix) {
        if (matrix == null || matrix.isIdentity()) {
            view.setPivotX(view.getWidth() / 2f);
            view.setPivotY(view.getHeight() / 2f);
            view.setTranslationX(0);
            view.setTranslationY(0);
            view.setScaleX(1);
            view.setScaleY(1);
            view.setRotation(0);
            return;
        }
        float[] values = new float[9];
        matrix.getValues(values);
        float sin = values[Matrix.MSKEW_Y];
        float cos = (float) Math.sqrt(1 - sin * sin) * (values[Matrix.MSCALE_X] < 0 ? -1 : 1);
        float degrees = (float) Math.toDegrees(Math.atan2(sin, cos));
        float scaleX = values[Matrix.MSCALE_X] / cos;
        float scaleY = values[Matrix.MSCALE_Y] / cos;
        view.setPivotX(0);
        view.setPivotY(0);
        view.setTranslationX(values[Matrix.MTRANS_X]);
        view.setTranslationY(values[Matrix.MTRANS_Y]);
        view.setRotation(degrees);
        view.setScaleX(scaleX);
        view.setScaleY(scaleY);
    }

    /**
     * Places the view at the given edges without a layout pass.
     */
    public void setLeftTopRightBottom(@NonNull View view, int left, int top, int right, int bottom) {
        view.setLeft(left);
        view.setTop(top);
        view.setRight(right);
        view.setBottom(bottom);
    }
}
