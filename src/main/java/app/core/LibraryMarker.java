package app.core;

/**
 * Use is limited to code within the same library.
 */
@RestrictTo({RestrictTo.LibraryGroupNames.LIBRARY})
public interface LibraryMarker {
}
