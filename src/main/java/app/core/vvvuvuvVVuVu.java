package app.core;

/**
 * Color space identifiers.
 */
public enum vvvuvuvVVuVu {
    /**
     * The declaration order fixes the ordinals (SRGB 0, DISPLAY_P3 1), so reordering changes any
     * stored ordinals.
     */
    SRGB,
    DISPLAY_P3;
}
