package app.core;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for a part of the sandbox engine (com.elrozo.virtual), which can't be had:
 * the hook switches that are turned on, by name.
 */
public final class HookFlagChecker {
    private static final Set<String> enabled = Collections.synchronizedSet(new HashSet<String>());

    private HookFlagChecker() {
    }

    public static void setEnabled(String flag, boolean on) {
        if (on) {
            enabled.add(flag);
        } else {
            enabled.remove(flag);
        }
    }

    public static boolean isEnabled(String flag) {
        return enabled.contains(flag);
    }
}
