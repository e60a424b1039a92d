package app.core;

/**
 * Stand-in for a part of the sandbox engine (com.elrozo.virtual), which can't be had:
 * base of the reflection mirrors that declare no members of their own.
 */
public class ReflectorBase {
}
