/*
 * Holds two static tables that map Kotlin KVariance ordinals to small case numbers, each sized to
 * the enum and filled once at class load.
 */
package app.core;

import kotlin.reflect.KVariance;

/**
 * VVuVVuVuuVVV 枚举在 switch 中使用的序号映射表。
 */
public final class vvVuvVVVvvu {
    public static final int[] $SwitchMap$okhttp3$VVuVVuVuuVVV = new int[KVariance.values().length];
    public static final int[] $SwitchMap$okhttp3$VVuVVuVuuVVV$;

    static {
        $SwitchMap$okhttp3$VVuVVuVuuVVV[KVariance.IN.ordinal()] = 1;
        $SwitchMap$okhttp3$VVuVVuVuuVVV[KVariance.INVARIANT.ordinal()] = 2;
        $SwitchMap$okhttp3$VVuVVuVuuVVV[KVariance.OUT.ordinal()] = 3;
        // This second table is a blank final, so it must be allocated here; it numbers INVARIANT
        // 1, IN 2 and OUT 3.
        $SwitchMap$okhttp3$VVuVVuVuuVVV$ = new int[KVariance.values().length];
        $SwitchMap$okhttp3$VVuVVuVuuVVV$[KVariance.INVARIANT.ordinal()] = 1;
        $SwitchMap$okhttp3$VVuVVuVuuVVV$[KVariance.IN.ordinal()] = 2;
        $SwitchMap$okhttp3$VVuVVuVuuVVV$[KVariance.OUT.ordinal()] = 3;
    }
}
