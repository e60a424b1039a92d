package app.core;

/**
 * Stand-in for a part of the sandbox engine (com.elrozo.virtual), which can't be had: the registry
 * of system-service hooks that the engine injects (named in @Inject).
 */
public class StubRegistry {
}
