/*
 * Immutable holder of nine optional values, set once by the full constructor and read back through
 * getters; the no-argument constructor leaves all nine null. Getter names differ from the names of
 * the fields they return, so trace the returned field when matching a getter to a constructor
 * argument. The overridden method taking canvas and paint returns null.
 */
package app.core;

import android.graphics.PointF;

import androidx.annotation.Nullable;

public class vVuuvVVVuuVv implements VuuvvvvVVuV, VvvuVuVuVvv {
    @Nullable
    public final vvvuuuvVVv vuVvVuvvvuvuv;
    @Nullable
    public final vVvuVuvuuVVu<PointF, PointF> vVVVVvVvuVvvV;
    @Nullable
    public final vuvvvvVuvVv vVvVvuuV;
    @Nullable
    public final vuvuvuu vuuVuvvu;
    @Nullable
    public final VvvvuVVVvvVuu vvVVvvuVvVuV;
    @Nullable
    public final vuvuvuu VuVuvvVVvVVvv;
    @Nullable
    public final vuvuvuu VuVuvuuuVuv;
    @Nullable
    public final vuvuvuu vVVuuvVuuV;
    @Nullable
    public final vuvuvuu vuvVVvvVVv;

    /**
     * Passes null for every argument, so every getter then returns null.
     */
    public vVuuvVVVuuVv() {
        this(null, null, null, null, null, null, null, null, null);
    }

    /**
     * Returns the ninth constructor argument, floatValue3.
     */
    @Nullable
    public vuvuvuu VuVuvuuuVuv() {
        return this.vuvVVvvVVv;
    }

    /**
     * Returns the eighth constructor argument, floatValue2.
     */
    @Nullable
    public vuvuvuu VuVuvvVVvVVvv() {
        return this.vVVuuvVuuV;
    }

    /**
     * Returns the first constructor argument, rootAnchor.
     */
    @Nullable
    public vvvuuuvVVv vVVVVvVvuVvvV() {
        return this.vuVvVuvvvuvuv;
    }

    /**
     * Returns the fourth constructor argument, floatValue.
     */
    @Nullable
    public vuvuvuu vVVuuvVuuV() {
        return this.vuuVuvvu;
    }

    /**
     * Returns the seventh constructor argument, point2.
     */
    @Nullable
    public vuvuvuu vVvVvuuV() {
        return this.VuVuvuuuVuv;
    }

    /**
     * Builds a new vVuuuuVuVuuuV around this instance on each call.
     */
    public vVuuuuVuVuuuV vuVvVuvvvuvuv() {
        return new vVuuuuVuVuuuV(this);
    }

    /**
     * Reads neither argument and returns null for any input.
     */
    @Override
    @Nullable
    public VVVvVvvvvVV vuVvVuvvvuvuv(vvvvVVuuvVv canvas, VVuVVVuvvuu paint) {
        return null;
    }

    /**
     * Returns the sixth constructor argument, point1.
     */
    @Nullable
    public vuvuvuu vuuVuuVuu() {
        return this.VuVuvvVVvVVvv;
    }

    /**
     * Returns the fifth constructor argument, conceptPredicateStore3.
     */
    @Nullable
    public VvvvuVVVvvVuu vuuVuvvu() {
        return this.vvVVvvuVvVuV;
    }

    /**
     * Returns the third constructor argument, offsetValue.
     */
    @Nullable
    public vuvvvvVuvVv vuvVVvvVVv() {
        return this.vVvVvuuV;
    }

    /**
     * Returns the second constructor argument, pointRange.
     */
    @Nullable
    public vVvuVuvuuVVu<PointF, PointF> vvVVvvuVvVuV() {
        return this.vVVVVvVvuVvvV;
    }

    /**
     * Stores each argument unchanged in its own final field; none is checked, so any may be null.
     */
    public vVuuvVVVuuVv(@Nullable vvvuuuvVVv rootAnchor, @Nullable vVvuVuvuuVVu<PointF, PointF> pointRange, @Nullable vuvvvvVuvVv offsetValue, @Nullable vuvuvuu floatValue, @Nullable VvvvuVVVvvVuu conceptPredicateStore3, @Nullable vuvuvuu point1, @Nullable vuvuvuu point2, @Nullable vuvuvuu floatValue2, @Nullable vuvuvuu floatValue3) {
        this.vuVvVuvvvuvuv = rootAnchor;
        this.vVVVVvVvuVvvV = pointRange;
        this.vVvVvuuV = offsetValue;
        this.vuuVuvvu = floatValue;
        this.vvVVvvuVvVuV = conceptPredicateStore3;
        this.VuVuvvVVvVVvv = point1;
        this.VuVuvuuuVuv = point2;
        this.vVVuuvVuuV = floatValue2;
        this.vuvVVvvVVv = floatValue3;
    }
}
