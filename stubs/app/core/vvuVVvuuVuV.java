package app.core;

import android.content.Intent;

/**
 * Stand-in for a part of the sandbox engine (com.elrozo.virtual), which can't be had: its record of
 * an activity that it starts, of which the app reads the intent.
 */
public class vvuVVvuuVuV {
    public Intent intent;
}
