/*
 * Carries a notification's package name, tag, key and id across a Parcel, and the Parcel
 * constructor reads the four fields in the order writeToParcel writes them.
 */
package com.valvatec.xspace.notification;

import android.os.Parcel;
import android.os.Parcelable;

public class NotificationCancelDataModel implements Parcelable {
    public String packageName;
    public String tag;
    public String key;
    public int id;
    /**
     * This field is not written to the parcel, so a copy rebuilt through CREATOR has cancelId 0
     * whatever the sender held; the four-argument constructor also leaves it at 0.
     */
    public int cancelId;

    public NotificationCancelDataModel() { }

    public NotificationCancelDataModel(String packageName, String tag, String key, int id) {
        this.packageName = packageName;
        this.tag = tag;
        this.key = key;
        this.id = id;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeString(packageName);
        out.writeString(tag);
        out.writeString(key);
        out.writeInt(id);
    }

    public static final Parcelable.Creator<NotificationCancelDataModel> CREATOR = new Parcelable.Creator<NotificationCancelDataModel>() {
        public NotificationCancelDataModel createFromParcel(Parcel in) {
            return new NotificationCancelDataModel(in);
        }

        public NotificationCancelDataModel[] newArray(int size) {
            return new NotificationCancelDataModel[size];
        }
    };

    public NotificationCancelDataModel(Parcel in) {
        // The reads must follow writeToParcel's order of three strings and then an int, or the
        // fields shift.
        packageName = in.readString();
        tag = in.readString();
        key = in.readString();
        id = in.readInt();
    }
}
