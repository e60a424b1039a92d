package app.core;

/**
 * Modular helpers whose results always fall in [0, divisor) for a positive divisor, unlike Java's
 * %, which keeps the dividend's sign.
 */
public final class vuuuuVvuvVv {
    /** Non-negative remainder of value divided by divisor. */
    public static final int vuVvVuvvvuvuv(int value, int divisor) {
        int remainder = value % divisor;
        // The shift yields -1 for a negative remainder and 0 otherwise, so the divisor is added
        // only when needed. Example: -7 % 3 is -1, and -1 + 3 gives 2.
        return remainder + (remainder >> 31 & divisor);
    }

    /** Non-negative remainder of value divided by divisor. */
    public static final long vuVvVuvvvuvuv(long value, long divisor) {
        long remainder = value % divisor;
        return remainder + (remainder >> 63 & divisor);
    }

    /** Difference of first and second, reduced to the range [0, modulus). */
    public static final int vuVvVuvvvuvuv(int first, int second, int modulus) {
        // Both operands are reduced first, so the subtraction stays within (-modulus, modulus) and
        // one more reduction is enough.
        return vuVvVuvvvuvuv(vuVvVuvvvuvuv(first, modulus) - vuVvVuvvvuvuv(second, modulus), modulus);
    }

    /** Difference of first and second, reduced to the range [0, modulus). */
    public static final long vuVvVuvvvuvuv(long first, long second, long modulus) {
        return vuVvVuvvvuvuv(vuVvVuvvvuvuv(first, modulus) - vuVvVuvvvuvuv(second, modulus), modulus);
    }

    /** Last element reached when stepping from start towards end by step. */
    @vVvvuvvVuVvv
    public static final int vVVVVvVvuVvvV(int start, int end, int step) {
        if (step > 0) {
            // Example: start 0, end 10, step 3 gives mod(10,3) - mod(0,3) = 1, so the result is 9
            // (0, 3, 6, 9). An empty range returns end unchanged.
            return start < end ? end - vuVvVuvvvuvuv(end, start, step) : end;
        } else if (step < 0) {
            // Example: start 10, end 0, step -3 gives 0 + 1 = 1 (10, 7, 4, 1).
            return start > end ? end + vuVvVuvvvuvuv(start, end, -step) : end;
        } else {
            throw new IllegalArgumentException("Step is zero.");
        }
    }

    /** Last element reached when stepping from start towards end by step. */
    @vVvvuvvVuVvv
    public static final long vVVVVvVvuVvvV(long start, long end, long step) {
        if (step > 0) {
            return start < end ? end - vuVvVuvvvuvuv(end, start, step) : end;
        } else if (step < 0) {
            return start > end ? end + vuVvVuvvvuvuv(start, end, -step) : end;
        } else {
            throw new IllegalArgumentException("Step is zero.");
        }
    }
}
