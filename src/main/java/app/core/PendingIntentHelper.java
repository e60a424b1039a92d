/*
 * Turns a raw binder into a PendingIntent by writing it into a Parcel and reading it back, and
 * reads a PendingIntent's Intent through a reflectively bound method. Initializing the Class field
 * runs ReflectLoader.load, and getIntent returns null whenever that binding is absent.
 */
package app.core;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;

public class PendingIntentHelper {

    // Bound by name through ReflectLoader.load
    public static MethodInvoker<Intent> getIntent;
    public static Class Class = ReflectLoader.load(PendingIntentHelper.class, PendingIntent.class);

    public static PendingIntent createFromBinder(IBinder binder) {
        Parcel parcel = Parcel.obtain();
        parcel.writeStrongBinder(binder);
        // Rewind to the start so the read sees the binder just written.
        parcel.setDataPosition(0);
        // Yields null when the binder is null.
        PendingIntent pendingIntent = PendingIntent.readPendingIntentOrNullFromParcel(parcel);
        parcel.recycle();
        return pendingIntent;
    }

    public static Intent getIntent(PendingIntent pendingIntent) {
        // Read the static once so the null check and the call use the same reference.
        MethodInvoker<Intent> getIntentMethod = getIntent;
        if (getIntentMethod != null) {
            return getIntentMethod.call(pendingIntent);
        }
        return null;
    }
}
