/*
 * Exposes one Kotlin function object through a single getter.
 */
package app.core;

import kotlin.Function;
import kotlin.SinceKotlin;

@SinceKotlin(version = "1.4")
public interface FunctionHolder {
    Function<?> getFunction();
}
