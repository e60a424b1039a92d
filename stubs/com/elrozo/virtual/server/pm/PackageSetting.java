package com.elrozo.virtual.server.pm;

import android.os.Parcel;

import java.util.TreeSet;

/**
 * Stand-in for the sandbox engine (com.elrozo.virtual), which can't be had: the engine's record of
 * one cloned package, with the sandbox users it is installed for.
 * vuuVuuVuu is the package name, VuuvuuvVVuVVV the app mode (0: the engine keeps its own copy of
 * the APK), VVuVVuuvVuuV whether it came from an installer app, VvvuvuVVVVvVu the ABI type of the
 * plugin, VVuuuvuvuvu whether that ABI is supported, vVvVuvvvVVv the app id, vVVvuuvVvVuu and
 * VuuvuvvvVuuuV the first install and last update times.
 */
public class PackageSetting {
    public String vuuVuuVuu;
    public String apkPath;
    public int VuuvuuvVVuVVV;
    public boolean VVuVVuuvVuuV;
    public int VvvuvuVVVVvVu = -1;
    public boolean VVuuuvuvuvu = true;
    public int vVvVuvvvVVv;
    public long vVVvuuvVvVuu;
    public long VuuvuvvvVuuuV;
    public int versionCode;
    public final TreeSet<Integer> userIds = new TreeSet<>();

    public PackageSetting() {
    }

    public PackageSetting(int version, Parcel parcel) {
        vuuVuuVuu = parcel.readString();
        apkPath = parcel.readString();
        VuuvuuvVVuVVV = parcel.readInt();
        VVuVVuuvVuuV = parcel.readInt() != 0;
        VvvuvuVVVVvVu = parcel.readInt();
        VVuuuvuvuvu = parcel.readInt() != 0;
        vVvVuvvvVVv = parcel.readInt();
        vVVvuuvVvVuu = parcel.readLong();
        VuuvuvvvVuuuV = parcel.readLong();
        versionCode = parcel.readInt();
        for (int i = parcel.readInt(); i > 0; i--) {
            userIds.add(parcel.readInt());
        }
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(vuuVuuVuu);
        parcel.writeString(apkPath);
        parcel.writeInt(VuuvuuvVVuVVV);
        parcel.writeInt(VVuVVuuvVuuV ? 1 : 0);
        parcel.writeInt(VvvuvuVVVVvVu);
        parcel.writeInt(VVuuuvuvuvu ? 1 : 0);
        parcel.writeInt(vVvVuvvvVVv);
        parcel.writeLong(vVVvuuvVvVuu);
        parcel.writeLong(VuuvuvvvVuuuV);
        parcel.writeInt(versionCode);
        parcel.writeInt(userIds.size());
        for (int userId : userIds) {
            parcel.writeInt(userId);
        }
    }

    /**
     * The APK path; the 32-bit plugin would keep its own copy, which this stand-in never makes.
     */
    public String vuVvVuvvvuvuv(boolean is32BitPlugin) {
        return apkPath;
    }

    public int[] getUserIds() {
        int[] ids = new int[userIds.size()];
        int i = 0;
        for (int userId : userIds) {
            ids[i++] = userId;
        }
        return ids;
    }
}
