package app.core;

/**
 * Base of the comparison facade; the min/max helpers live in {@link vVuuVvuVuuV}.
 */
public class VVuvVuuVvuuuu {
}
