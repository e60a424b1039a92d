/*
 * Collects shared constants: four boxed integer codes, boxed float values from 0 to 16,
 * preallocated PointF, ScaleXY and ColorFilter instances, and an empty Integer array. Interface
 * fields are implicitly public static final, so every user shares the same objects.
 */
package app.core;

import android.graphics.ColorFilter;
import android.graphics.PointF;

import com.airbnb.lottie.value.ScaleXY;

public interface VVuVVVvVuu {
    Integer vuVvVuvvvuvuv = 1;
    Integer vVVVVvVvuVvvV = 2;
    Integer vVvVvuuV = 3;
    Integer vuuVuvvu = 4;

    /**
     * Final fixes only the reference, so these PointF objects stay mutable, and a write through
     * one is seen everywhere.
     */
    PointF vvVVvvuVvVuV = new PointF();
    PointF vVVuuvVuuV = new PointF();
    /**
     * 15.0f
     */
    Float vuvVVvvVVv = 15.0f;
    /**
     * 16.0f
     */
    Float VuVuvvVVvVVvv = 16.0f;
    PointF VuVuvuuuVuv = new PointF();
    PointF vuuVuuVuu = new PointF();
    /**
     * 0f float
     */
    Float VVuVVuuvVuuV = 0f;
    PointF VuuvuuvVVuVVV = new PointF();
    ScaleXY vVvVuvvvVVv = new ScaleXY();
    Float VvvuvuVVVVvVu = 1.0f;

    /**
     * Resolves to 0f through the constant above, and the next line chains to this one, so both
     * equal 0f.
     */
    Float VuuvuvvvVuuuV = VVuVVVvVuu.VVuVVuuvVuuV;
    Float vVVvuuvVvVuu = VVuVVVvVuu.VuuvuvvvVuuuV;
    Float VVuuuvuvuvu = 2.0f;
    Float VVvuVVVvVvvv = 3.0f;
    Float VuuvuvvuVu = 4.0f;
    Float VuvuVvuVuvVuu = 5.0f;
    Float VvVVvuvVVVuV = 6.0f;
    Float VvuvVuVVV = 7.0f;
    Float vvuVuuvuuvVVv = 8.0f;
    Float VuvuuvVVVvvuv = 9.0f;
    Float vvuVuuuVvvu = 10.0f;
    Float VVuuvvvuVuv = 11.0f;
    Float vVVVvuVVuu = 12.0f;
    Float vuvVuuuvuuv = 12.1f;
    Float VuuVuvuvVvvuv = 13.0f;
    Float vVuVvVVuv = 14.0f;
    ColorFilter VuvuVuuvvu = new ColorFilter();
    Integer[] VuVuuvuVvvvv = new Integer[0];
}
