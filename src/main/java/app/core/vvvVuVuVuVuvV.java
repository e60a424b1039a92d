package app.core;

public final class vvvVuVuVuVuvV {
    @vVvvuvvVuVvv
    public static final int vVVVVvVvuVvvV(int dividend, int divisor) {
        // Both operands are masked to their low 32 bits as longs, so the division is unsigned. For
        // example, -2 / 3 gives 4294967294 / 3 = 1431655764.
        return VvvVVvuVuuvVV.vVvVvuuV((int) ((((long) dividend) & 4294967295L) / (((long) divisor) & 4294967295L)));
    }

    @vVvvuvvVuVvv
    public static final int vVvVvuuV(int dividend, int divisor) {
        // This is the unsigned remainder, computed with the same masking as the division above.
        return VvvVVvuVuuvVV.vVvVvuuV((int) ((((long) dividend) & 4294967295L) % (((long) divisor) & 4294967295L)));
    }

    @vVvvuvvVuVvv
    public static final int vuVvVuvvvuvuv(int first, int second) {
        // Flipping the sign bit of both values makes a signed comparison give the unsigned order.
        return VvvVvVVVu.vuVvVuvvvuvuv(first ^ Integer.MIN_VALUE, Integer.MIN_VALUE ^ second);
    }

    @vVvvuvvVuVvv
    public static final long vVVVVvVvuVvvV(long dividend, long divisor) {
        // A divisor with its top bit set is at least 2^63 unsigned, so the quotient can only be 0
        // or 1.
        if (divisor < 0) {
            return vuVvVuvvvuvuv(dividend, divisor) < 0 ? VvvuuVvVVuvv.vVvVvuuV(0) : VvvuuVvVVuvv.vVvVvuuV(1);
        }
        // With both values non-negative, signed division already gives the unsigned result.
        if (dividend >= 0) {
            return VvvuuVvVVuvv.vVvVvuuV(dividend / divisor);
        }
        // Divide the halved value as signed, then correct the quotient by at most one.
        long quotient = ((dividend >>> 1) / divisor) << 1;
        // The leftover dividend minus quotient times divisor is below twice the divisor, so at
        // most one more is added.
        return VvvuuVvVVuvv.vVvVvuuV(quotient + (vuVvVuvvvuvuv(VvvuuVvVVuvv.vVvVvuuV(dividend - (quotient * divisor)), VvvuuVvVVuvv.vVvVvuuV(divisor)) < 0 ? 0 : 1));
    }

    @vVvvuvvVuVvv
    public static final long vVvVvuuV(long dividend, long divisor) {
        if (divisor < 0) {
            // A divisor of at least 2^63 is subtracted at most once.
            return vuVvVuvvvuvuv(dividend, divisor) >= 0 ? VvvuuVvVVuvv.vVvVvuuV(dividend - divisor) : dividend;
        }
        if (dividend >= 0) {
            return VvvuuVvVVuvv.vVvVvuuV(dividend % divisor);
        }
        // The halved-quotient trick leaves a remainder below twice the divisor, so the next line
        // subtracts it at most once.
        long remainder = dividend - ((((dividend >>> 1) / divisor) << 1) * divisor);
        return VvvuuVvVVuvv.vVvVvuuV(remainder - (vuVvVuvvvuvuv(VvvuuVvVVuvv.vVvVvuuV(remainder), VvvuuVvVVuvv.vVvVvuuV(divisor)) < 0 ? 0 : divisor));
    }

    @vVvvuvvVuVvv
    public static final int vuVvVuvvvuvuv(double value) {
        boolean isNaN = Double.isNaN(value);
        // NaN and anything at or below zero map to 0.
        if (isNaN || value <= vuVvVuvvvuvuv(0)) {
            return 0;
        }
        // Values at or above 4294967295.0, the largest unsigned int, saturate to -1, which is all
        // bits set.
        if (value >= vuVvVuvvvuvuv(-1)) {
            return -1;
        }
        if (value <= ((double) Integer.MAX_VALUE)) {
            return VvvVVvuVuuvVV.vVvVvuuV((int) value);
        }
        // Values above Integer.MAX_VALUE are shifted down, converted, then wrapped back. For
        // example, 3e9 gives excess 852516353, and adding MAX_VALUE wraps to the bit pattern of
        // 3000000000.
        int excess = VvvVVvuVuuvVV.vVvVvuuV((int) (value - ((double) Integer.MAX_VALUE)));
        return VvvVVvuVuuvVV.vVvVvuuV(VvvVVvuVuuvVV.vVvVvuuV(Integer.MAX_VALUE) + excess);
    }

    @vVvvuvvVuVvv
    public static final long vVVVVvVvuVvvV(double value) {
        boolean isNaN = Double.isNaN(value);
        // This works the same way as the int version, with 2^63 (9.223372036854776E18) as the
        // split point and Long.MIN_VALUE added back.
        return (isNaN || value <= vuVvVuvvvuvuv(0L)) ? 0L : value >= vuVvVuvvvuvuv(-1L) ? -1L : value < 9.223372036854776E18d ? VvvuuVvVVuvv.vVvVvuuV((long) value) : VvvuuVvVVuvv.vVvVvuuV(VvvuuVvVVuvv.vVvVvuuV((long) (value - 9.223372036854776E18d)) + Long.MIN_VALUE);
    }

    @VVVVuVVuvuuuv
    public static final String vuVvVuvvvuvuv(long value, int radix) {
        // Non-negative values print the same signed or unsigned.
        if (value >= 0) {
            String text = Long.toString(value, vvuvVuVvuuu.vuVvVuvvvuvuv(radix));
            VvvVvVVVu.vuuVuvvu(text, "java.lang.Long.toString(this, checkRadix(radix))");
            return text;
        }
        // A negative value is split into quotient and last digit. For -1 in radix 10: quotient
        // 1844674407370955160, remainder 15, corrected to 1844674407370955161 and 5, printed as
        // "18446744073709551615".
        long divisor = radix;
        long quotient = ((value >>> 1) / divisor) << 1;
        long remainder = value - (quotient * divisor);
        // After this correction the remainder is a single digit in the radix, so plain
        // concatenation is correct.
        if (remainder >= divisor) {
            remainder -= divisor;
            quotient++;
        }
        String quotientText = Long.toString(quotient, vvuvVuVvuuu.vuVvVuvvvuvuv(radix));
        VvvVvVVVu.vuuVuvvu(quotientText, "java.lang.Long.toString(this, checkRadix(radix))");
        String remainderText = Long.toString(remainder, vvuvVuVvuuu.vuVvVuvvvuvuv(radix));
        VvvVvVVVu.vuuVuvvu(remainderText, "java.lang.Long.toString(this, checkRadix(radix))");
        return quotientText + remainderText;
    }

    @VVVVuVVuvuuuv
    public static final String vVVVVvVvuVvvV(long value) {
        return vuVvVuvvvuvuv(value, 10);
    }

    @vVvvuvvVuVvv
    public static final double vuVvVuvvvuvuv(int value) {
        // The top bit is moved to 2^30 and then doubled, so it contributes 2^31 without a sign.
        // For example, -1 becomes 2147483648 + 2147483647 = 4294967295.
        return ((double) ((value >>> 31) << 30)) * 2.0d + ((double) (value & Integer.MAX_VALUE));
    }

    @vVvvuvvVuVvv
    public static final double vuVvVuvvvuvuv(long value) {
        // The top 53 bits and the low 11 bits are converted separately, so the high part never
        // goes negative.
        return ((double) (value >>> 11)) * 2048.0d + ((double) (value & 2047));
    }

    @vVvvuvvVuVvv
    public static final int vuVvVuvvvuvuv(long first, long second) {
        // The sign-bit flip maps unsigned order onto signed order. For example, -1, the largest
        // unsigned value, becomes Long.MAX_VALUE.
        long flippedFirst = first ^ Long.MIN_VALUE;
        long flippedSecond = second ^ Long.MIN_VALUE;
        if (flippedFirst < flippedSecond) {
            return -1;
        }
        return flippedFirst == flippedSecond ? 0 : 1;
    }

}
