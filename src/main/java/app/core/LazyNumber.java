/*
 * Wraps a numeric string and parses it only when a typed value is asked for, so each call parses
 * again. Equality and hashing use the string itself, so "1" and "1.0" are unequal. Java
 * serialization writes a BigDecimal in its place.
 */
package app.core;

import java.math.BigDecimal;

public final class LazyNumber
        extends Number {

    public final String value;

    public LazyNumber(String value) {
        this.value = value;
    }

    @Override
    public int intValue() {
        try {
            // Fallback chain: "3000000000" overflows int, parses as a long and is narrowed to its
            // low 32 bits; "1.5" fails both and BigDecimal truncates it to 1.
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            try {
                return (int) Long.parseLong(value);
            } catch (NumberFormatException ex) {
                return new BigDecimal(value).intValue();
            }
        }
    }

    @Override
    public long longValue() {
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            // Decimal or exponent forms such as "2e3" fail the long parse and go through
            // BigDecimal, giving 2000.
            return new BigDecimal(value).longValue();
        }
    }

    @Override
    public float floatValue() {
        return Float.parseFloat(value);
    }

    @Override
    public double doubleValue() {
        return Double.parseDouble(value);
    }

    @Override
    public String toString() {
        return value;
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;

        if (obj instanceof LazyNumber) {
            LazyNumber other = (LazyNumber) obj;
            return value == other.value || value.equals(other.value);
        }

        return false;
    }

    /**
     * Serialized as a BigDecimal.
     */
    private Object writeReplace() {
        // Because of writeReplace, the stream holds a BigDecimal, so reading it back yields a
        // BigDecimal rather than a LazyNumber.
        return new BigDecimal(value);
    }
}
