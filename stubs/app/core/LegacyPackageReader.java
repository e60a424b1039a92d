package app.core;

import android.os.Parcel;

/**
 * Stand-in for a part of the sandbox engine (com.elrozo.virtual), which can't be had: the reader
 * of a package entry saved before format version 5. Its fields are read in the order they are
 * declared.
 */
public class LegacyPackageReader {
    public String packageName;
    public boolean enabled;
    public boolean installer;
    public int signatures;
    public int appId;

    public void readData(Parcel parcel, int version) {
        packageName = parcel.readString();
        enabled = parcel.readInt() != 0;
        installer = parcel.readInt() != 0;
        signatures = parcel.readInt();
        appId = parcel.readInt();
    }
}
