package app.core;

/**
 * Empty base of {@link FallbackHolder}.
 */
public class SuppressionHelper {
}
