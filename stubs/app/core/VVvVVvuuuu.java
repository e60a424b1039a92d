package app.core;

import android.content.Intent;

/**
 * Stand-in for a part of the sandbox engine (com.elrozo.virtual), which can't be had: its debug
 * text of an intent for the log.
 */
public class VVvVVvuuuu {

    public static String vVVVVvVvuVvvV(Intent intent) {
        return intent == null ? "null" : intent.toUri(0);
    }
}
