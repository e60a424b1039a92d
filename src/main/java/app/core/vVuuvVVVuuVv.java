package app.core;

import android.graphics.PointF;

/**
 * Holds nine nullable values that are stored as given and never changed after construction.
 */
public class vVuuvVVVuuVv implements VuuvvvvVVuV, VvvuVuVuVvv {
    @VVVvuVvvuVV
    public final vvvuuuvVVv vuVvVuvvvuvuv;
    @VVVvuVvvuVV
    public final vVvuVuvuuVVu<PointF, PointF> vVVVVvVvuVvvV;
    @VVVvuVvvuVV
    public final vuvvvvVuvVv vVvVvuuV;
    @VVVvuVvvuVV
    public final vuvuvuu vuuVuvvu;
    @VVVvuVvvuVV
    public final VvvvuVVVvvVuu vvVVvvuVvVuV;
    @VVVvuVvvuVV
    public final vuvuvuu VuVuvvVVvVVvv;
    @VVVvuVvvuVV
    public final vuvuvuu VuVuvuuuVuv;
    @VVVvuVvvuVV
    public final vuvuvuu vVVuuvVuuV;
    @VVVvuVvvuVV
    public final vuvuvuu vuvVVvvVVv;

    /**
     * Every field is null here, so each getter returns null for an instance built this way.
     */
    public vVuuvVVVuuVv() {
        this(null, null, null, null, null, null, null, null, null);
    }

    /**
     * Getter names do not match field names; this returns vuvVVvvVVv, and others are crossed
     * similarly.
     */
    @VVVvuVvvuVV
    public vuvuvuu VuVuvuuuVuv() {
        return this.vuvVVvvVVv;
    }

    @VVVvuVvvuVV
    public vuvuvuu VuVuvvVVvVVvv() {
        return this.vVVuuvVuuV;
    }

    @VVVvuVvvuVV
    public vvvuuuvVVv vVVVVvVvuVvvV() {
        return this.vuVvVuvvvuvuv;
    }

    @VVVvuVvvuVV
    public vuvuvuu vVVuuvVuuV() {
        return this.vuuVuvvu;
    }

    @VVVvuVvvuVV
    public vuvuvuu vVvVvuuV() {
        return this.VuVuvuuuVuv;
    }

    public vVuuuuVuVuuuV vuVvVuvvvuvuv() {
        return new vVuuuuVuVuuuV(this);
    }

    @Override
    @VVVvuVvvuVV
    public VVVvVvvvvVV vuVvVuvvvuvuv(vvvvVVuuvVv canvas, VVuVVVuvvuu paint) {
        return null;
    }

    @VVVvuVvvuVV
    public vuvuvuu vuuVuuVuu() {
        return this.VuVuvvVVvVVvv;
    }

    @VVVvuVvvuVV
    public VvvvuVVVvvVuu vuuVuvvu() {
        return this.vvVVvvuVvVuV;
    }

    @VVVvuVvvuVV
    public vuvvvvVuvVv vuvVVvvVVv() {
        return this.vVvVvuuV;
    }

    @VVVvuVvvuVV
    public vVvuVuvuuVVu<PointF, PointF> vvVVvvuVvVuV() {
        return this.vVVVVvVvuVvvV;
    }

    /**
     * Arguments are stored without null checks, in the order given, each into one final field.
     */
    public vVuuvVVVuuVv(@VVVvuVvvuVV vvvuuuvVVv rootAnchor, @VVVvuVvvuVV vVvuVuvuuVVu<PointF, PointF> pointRange, @VVVvuVvvuVV vuvvvvVuvVv offsetValue, @VVVvuVvvuVV vuvuvuu floatValue, @VVVvuVvvuVV VvvvuVVVvvVuu conceptPredicateStore3, @VVVvuVvvuVV vuvuvuu point1, @VVVvuVvvuVV vuvuvuu point2, @VVVvuVvvuVV vuvuvuu floatValue2, @VVVvuVvvuVV vuvuvuu floatValue3) {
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
