/*
 * Declares a kotlin contracts Effect with one method taking a selected flag.
 */
package app.core;

import kotlin.contracts.Effect;

@VVVVVvvvVvuuu
@VVVuvVvuVu(version = "1.3")
@vvvvvuVvVVvvV
public interface VVuVVVvvV extends Effect {
    @VVVVVvvvVvuuu
    @VVVVuVVuvuuuv
    @vvvvvuVvVVvvV
    VuuvuVvvvV vuVvVuvvvuvuv(boolean selected);

}
