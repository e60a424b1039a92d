/*
 * Holds a handle to the platform RemoteAction class plus a typed reference for its mIcon field.
 */
package app.core;

import android.app.RemoteAction;
import android.graphics.drawable.Icon;

public class RemoteActionRefs {

    public static Class Class = ReflectLoader.load(RemoteActionRefs.class, RemoteAction.class);
    public static FieldRef<Icon> mIcon;

}
