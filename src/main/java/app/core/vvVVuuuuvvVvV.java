/*
 * Holds an immutable pair of a matched string and the IntRange it spans, with equality and hashing
 * based on both fields. Each field has two accessors returning the same value, and copying goes
 * through a static mask-driven helper into the instance factory.
 */
package app.core;

import kotlin.ranges.IntRange;

public final class vvVVuuuuvvVvV {
    @VVVVuVVuvuuuv
    public final String vuVvVuvvvuvuv;
    @VVVVuVVuvuuuv
    public final IntRange vVVVVvVvuVvvV;

    public vvVVuuuuvvVvV(@VVVVuVVuvuuuv String value, @VVVVuVVuvuuuv IntRange range) {
        vuVvVuvvvuvuv = value;
        vVVVVvVvuVvvV = range;
    }

    @VVVVuVVuvuuuv
    public final IntRange vVvVvuuV() {
        return vVVVVvVvuVvvV;
    }

    @VVVVuVVuvuuuv
    public final String vuuVuvvu() {
        return vuVvVuvvvuvuv;
    }

    /**
     * Bit 1 of mask keeps the group's own value and bit 2 its own range; for example, mask 3
     * copies both fields and mask 0 takes both arguments.
     */
    public static vvVVuuuuvvVvV vuVvVuvvvuvuv(vvVVuuuuvvVvV group, String value, IntRange range, int mask, Object unused) {
        return group.vuVvVuvvvuvuv((mask & 1) != 0 ? group.vuVvVuvvvuvuv : value, (mask & 2) != 0 ? group.vVVVVvVvuVvvV : range);
    }

    @Override
    public boolean equals(@vvuVvvuvvuVV Object other) {
        // Identity returns true at once; a null or other-typed argument fails instanceof and is
        // unequal.
        if (this != other) {
            if (other instanceof vvVVuuuuvvVvV) {
                vvVVuuuuvvVvV group = (vvVVuuuuvvVvV) other;
                if (VvvVvVVVu.vuVvVuvvvuvuv((Object) vuVvVuvvvuvuv, (Object) group.vuVvVuvvvuvuv)
                        && VvvVvVVVu.vuVvVuvvvuvuv(vVVVVvVvuVvvV, group.vVVVVvVvuVvvV)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String value = this.vuVvVuvvvuvuv;
        // Null fields count as 0, so value "ab" with a null range hashes to 3105 * 31 = 96255.
        int result = (value != null ? value.hashCode() : 0) * 31;
        IntRange range = this.vVVVVvVvuVvvV;
        return result + (range != null ? range.hashCode() : 0);
    }

    @Override
    @VVVVuVVuvuuuv
    public String toString() {
        return vvVVuvVvuVv.vuVvVuvvvuvuv("MatchGroup(value=").append(vuVvVuvvvuvuv).append(", range=")
                .append(vVVVVvVvuVvvV).append(")").toString();
    }

    @VVVVuVVuvuuuv
    public final IntRange vVVVVvVvuVvvV() {
        return vVVVVvVvuVvvV;
    }

    @VVVVuVVuvuuuv
    public final String vuVvVuvvvuvuv() {
        return vuVvVuvvvuvuv;
    }

    /**
     * Always builds a new instance and leaves this one unchanged.
     */
    @VVVVuVVuvuuuv
    public final vvVVuuuuvvVvV vuVvVuvvvuvuv(@VVVVuVVuvuuuv String value, @VVVVuVVuvuuuv IntRange range) {
        return new vvVVuuuuvvVvV(value, range);
    }
}
