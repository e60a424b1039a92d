/*
 * Describes one storage directory (path, display name, icon resource and a removable flag) as an
 * immutable value that can travel in a Parcel. writeToParcel and the one-argument Parcel
 * constructor, which CREATOR uses, write and read the fields in the same order, so a round trip
 * restores every field.
 */
package com.valvatec.xspace.hidefile.util.storage.data;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.vVvuVvVvVuVv;

public class StorageDirectoryParcelable implements Parcelable {

  public final String path;
  public final String name;
  public final boolean isRemovable;
  public @vVvuVvVvVuVv final int iconRes;

  public StorageDirectoryParcelable(String path, String name, int iconRes, boolean isRemovable) {
    this.path = path;
    this.name = name;
    this.iconRes = iconRes;
    this.isRemovable = isRemovable;
  }

  @Override public String toString() {
    final StringBuilder sb;
    sb = new StringBuilder();
    sb.append("StorageDirectoryParcelable{");
    sb.append("path='").append(path).append('\'');
    sb.append(", name='").append(name).append('\'');
    sb.append(", iconRes=").append(iconRes);
    sb.append(", isRemovable=").append(isRemovable);
    sb.append('}');
    return sb.toString();
  }

  @Override public int describeContents() {
    return 0;

  }

  /**
   * Field order here is the parcel layout: path, name, iconRes, then isRemovable as one byte, 1
   * for true and 0 for false.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(path);
    dest.writeString(name);
    dest.writeInt(iconRes);
    dest.writeByte(this.isRemovable ? (byte) 1 : (byte) 0);
  }

  /**
   * Reads the first three fields in writeToParcel order but takes isRemovable from the argument
   * instead of the parcel.
   */
  public StorageDirectoryParcelable(Parcel in, boolean isRemovable) {
    this.path = (in.readString());
    this.name = (in.readString());
    this.iconRes = (in.readInt());
    this.isRemovable = isRemovable;
  }

  public StorageDirectoryParcelable(Parcel in) {
    this.path = (in.readString());
    this.name = (in.readString());
    this.iconRes = (in.readInt());
    // Any non-zero byte reads as true, so a written 1 becomes true and 0 becomes false.
    this.isRemovable = (in.readByte() != 0);
  }

  public static final Parcelable.Creator<StorageDirectoryParcelable>
      CREATOR = new Parcelable.Creator<StorageDirectoryParcelable>() {
    @Override public StorageDirectoryParcelable createFromParcel(Parcel source) {
      return new StorageDirectoryParcelable(source);
    }

    @Override public StorageDirectoryParcelable[] newArray(int size) {
      return new StorageDirectoryParcelable[size];
    }
  };
}
