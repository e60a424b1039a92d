package app.core;

/**
 * Base of the reflection mirrors that declare no members of their own.
 */
public class ReflectorBase {
}
