package app.core;

/**
 * Stand-in for a part of the sandbox engine (com.elrozo.virtual), which can't be had: the hook
 * group that the activity client controller proxy belongs to (named in @Inject).
 */
public class AccessibilityHook {
}
