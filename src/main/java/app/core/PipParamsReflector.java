/*
 * Loads PictureInPictureParams through ReflectLoader and keeps a handle to its mUserActions list
 * of RemoteAction entries.
 */
package app.core;

import android.app.PictureInPictureParams;
import android.app.RemoteAction;

import java.util.List;

public class PipParamsReflector {
    public static Class Class = ReflectLoader.load(PipParamsReflector.class, PictureInPictureParams.class);

    public static FieldRef<List<RemoteAction>> mUserActions;
}
