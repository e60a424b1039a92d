package app.core;

/**
 * Base of the Lazy extension facade; the Lazy factories live in {@link LazyExtensions}.
 */
public class LazyExtensionsBase {
}
