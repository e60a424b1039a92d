/*
 * Empty marker interface that @RestrictTo limits to use within its own library.
 */
package app.core;

import androidx.annotation.RestrictTo;

@RestrictTo({RestrictTo.Scope.LIBRARY})
public interface LibraryMarker {
}
