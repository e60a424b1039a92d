/*
 * Non-cancelable progress dialog that shows a pluralised item count. The constructor inflates the
 * layout, sizes and centres the window, swaps in the loading drawables and writes the text for
 * zero progress. Callers then use setProgressText to redraw the count. Each show call hands the
 * cancelable flag, which starts true, to the supplied listener.
 */
package app.core;

import android.os.IBinder;

import java.util.List;

import mirror.MethodParams;

/**
 * Reflection mirror that binds android.app.ActivityThread through ReflectLoader and exposes a
 * performNewIntents handle taking a binder, a list and a flag.
 */
public class ActivityThreadMirror {
    public static Class<?> Class = ReflectLoader.load(ActivityThreadMirror.class,"android.app.ActivityThread");

    @MethodParams({IBinder.class, List.class, boolean.class})
    public static MethodInvoker<Void> performNewIntents;
}
