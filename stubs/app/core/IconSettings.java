package app.core;

import android.content.Intent;

/**
 * Stand-in for a part of the sandbox engine (com.elrozo.virtual), which can't be had: it maps the
 * intents of a finishing clone activity to the engine's own components. No guest code runs here,
 * so there is nothing to redirect.
 */
public class IconSettings {
    private static final IconSettings INSTANCE = new IconSettings();

    public static IconSettings getInstance() {
        return INSTANCE;
    }

    /**
     * Null: the caller keeps its own intent.
     */
    public Intent redirectIntent(Intent intent) {
        return null;
    }
}
