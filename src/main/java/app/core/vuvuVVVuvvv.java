package app.core;

import android.content.Context;

/**
 * A screen that presenters attach to.
 */
public interface vuvuVVVuvvv {
    Context getContext();
}
