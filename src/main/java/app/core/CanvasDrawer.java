package app.core;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * Adds two draw overloads, one onto a canvas and one into a rectangle.
 */
public interface CanvasDrawer extends ContentSpec {

    void draw(Canvas canvas, Matrix matrix, int originalIndex);

    void draw(RectF rect, Matrix matrix, boolean flag);

}
