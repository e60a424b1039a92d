/*
 * Wraps a single component enabled-state integer, which starts as
 * PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, and passes it through a Parcel as one int.
 */
package com.elrozo.virtual.server.pm;

import android.content.pm.PackageManager;
import android.os.Parcel;
import android.os.Parcelable;

public class ComponentState implements Parcelable {
    public static final Parcelable.Creator<ComponentState> CREATOR =
            new Parcelable.Creator<ComponentState>() {
                @Override
                public ComponentState createFromParcel(Parcel in) {
                    return new ComponentState(in);
                }

                @Override
                public ComponentState[] newArray(int size) {
                    return new ComponentState[size];
                }
            };

    public int state = PackageManager.COMPONENT_ENABLED_STATE_DEFAULT;

    public ComponentState() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads exactly this one int back, so the two sides must stay in
        // step.
        dest.writeInt(this.state);
    }

    public ComponentState(Parcel in) {
        this.state = in.readInt();
    }

}
