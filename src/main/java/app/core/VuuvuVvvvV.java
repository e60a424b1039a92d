/*
 * Marker interface extending Kotlin's contracts Effect, declaring no members of its own.
 */
package app.core;

import kotlin.contracts.Effect;

@VVVVVvvvVvuuu
@VVVuvVvuVu(
        version = "1.3"
)
@vvvvvuVvVVvvV
public interface VuuvuVvvvV extends Effect {
}
