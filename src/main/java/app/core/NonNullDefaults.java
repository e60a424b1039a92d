/*
 * Empty interface whose JSR-305 annotation makes parameters non-null by default within its scope.
 */
package app.core;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface NonNullDefaults {
}
