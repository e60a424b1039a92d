/*
 * Extends Lottie's Content with two draw entry points. One takes a canvas, a matrix and an int;
 * the other takes a rectangle, a matrix and a boolean.
 */
package app.core;

import com.airbnb.lottie.animation.content.Content;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public interface CanvasDrawer extends Content {

    void draw(Canvas canvas, Matrix matrix, int originalIndex);

    void draw(RectF rect, Matrix matrix, boolean flag);

}
