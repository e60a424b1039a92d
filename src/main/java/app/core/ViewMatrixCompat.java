/*
 * Forwards matrix transforms and the animation matrix to the View methods of the same name. When a
 * call throws NoSuchMethodError, a static flag is cleared, so that operation is skipped for the
 * rest of the process.
 */
package app.core;

import androidx.annotation.RequiresApi;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.annotation.SuppressLint;
import android.graphics.Matrix;
import android.view.View;

@RequiresApi(21)
public class ViewMatrixCompat extends ViewCompatBase {
    /**
     * The flags start true and are only ever set to false, so one failure disables its operation
     * from then on.
     */
    public static boolean transformToLocalSupported = true;
    public static boolean setAnimationMatrixSupported = true;
    public static boolean transformToGlobalSupported = true;

    @SuppressLint("NewApi")
    @Override
    public void transformMatrixToLocal(@NonNull View view, @NonNull Matrix localMatrix) {
        if (transformToLocalSupported) {
            try {
                view.transformMatrixToLocal(localMatrix);
            } catch (NoSuchMethodError e) {
                // After this, later calls leave localMatrix unchanged.
                transformToLocalSupported = false;
            }
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void transformMatrixToGlobal(@NonNull View view, @NonNull Matrix globalMatrix) {
        if (transformToGlobalSupported) {
            try {
                view.transformMatrixToGlobal(globalMatrix);
            } catch (NoSuchMethodError e) {
                // After this, later calls leave globalMatrix unchanged.
                transformToGlobalSupported = false;
            }
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void setAnimationMatrix(@NonNull View view, @Nullable Matrix matrix) {
        if (setAnimationMatrixSupported) {
            try {
                view.setAnimationMatrix(matrix);
            } catch (NoSuchMethodError e) {
                // After this, later calls do not change the view's animation matrix.
                setAnimationMatrixSupported = false;
            }
        }
    }
}
