/*
 * Four static methods take two ints or two longs and return whatever the same-named method on
 * vvvVuVuVuVuvV returns for them, adding no logic or state of their own.
 */
package app.core;

/**
 * Int and long overloads that only forward to the matching method on vvuvvuvvu.
 */
public final class vvVuvVuVuVVuv {
	@VVVuvVvuVu(version = "1.3")
	@vvuuvVVuuVV
	@vvvvuuvVuu
	public static final int vVVVVvVvuVvvV(int a, int b) {
		return vvvVuVuVuVuvV.vVVVVvVvuVvvV(a, b);
	}

	@VVVuvVvuVu(version = "1.3")
	@vvuuvVVuuVV
	@vvvvuuvVuu
	public static final int vuVvVuvvvuvuv(int a, int b) {
		return vvvVuVuVuVuvV.vuVvVuvvvuvuv(a, b);
	}

	@VVVuvVvuVu(version = "1.3")
	@vvuuvVVuuVV
	@vvvvuuvVuu
	public static final long vVVVVvVvuVvvV(long a, long b) {
		// The long parameters are passed on unchanged, so values outside the int range are not
		// narrowed here.
		return vvvVuVuVuVuvV.vVVVVvVvuVvvV(a, b);
	}

	@VVVuvVvuVu(version = "1.3")
	@vvuuvVVuuVV
	@vvvvuuvVuu
	public static final long vuVvVuvvvuvuv(long a, long b) {
		return vvvVuVuVuVuvV.vuVvVuvvvuvuv(a, b);
	}
}
