/*
 * Holds per-user sync status values and a growable list of timestamps, and moves them across a
 * Parcel. writeToParcel writes a format number first, then the fields in a fixed order, then the
 * timestamp list as a count followed by longs, or -1 when there is no list. The Parcel constructor
 * reads them back in exactly that order, so adding or reordering a field means changing both sides
 * together. A third constructor copies another instance and gives the copy its own timestamp list.
 * setTimestamp grows the list with zeros as needed, while getTimestamp and removeTimestamp accept
 * a missing list or an index past the end.
 */
package com.elrozo.virtual.server.content;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class VSyncStatusInfo
implements Parcelable {
    /**
     * Rebuilds instances through the Parcel constructor, which expects the layout that
     * writeToParcel produces.
     */
    public static final Parcelable.Creator<VSyncStatusInfo> CREATOR = new Parcelable.Creator<VSyncStatusInfo>(){

        @Override
        public VSyncStatusInfo createFromParcel(Parcel parcel) {
            return new VSyncStatusInfo(parcel);
        }

        public VSyncStatusInfo[] newArray(int size) {
            return new VSyncStatusInfo[size];
        }
    };
    public static final String SYNC_KEY = "Sync";
    /**
     * Format number written at the start of each parcel; the reader treats format 1 as carrying no
     * timestamp list.
     */
    public static final int version = 2;
    public boolean active;
    public String accountName;
    public int backoffState;
    public boolean enabled;
    public long historyLimit;
    public long lastEventTime;
    public long lastFailureTime;
    public int lastResult;
    public long lastSyncTime;
    public int nextSyncTime;
    public int pendingCount;
    public int pendingState;
    public int retryCount;
    public int syncMode;
    public int syncState;
    /**
     * May be null; a null list and an empty list stay distinct through a parcel round trip, as a
     * count of -1 versus 0.
     */
    public ArrayList<Long> timestamps;
    /**
     * Final, so every constructor must assign it; the Parcel constructor reads it straight after
     * the format number.
     */
    public final int userId;

    public VSyncStatusInfo(int userId) {
        this.userId = userId;
    }

    /**
     * Pads the list with 0L until the given index is valid, creating the list first if it is null.
     * Example: with 2 entries and index 4, index becomes 5 and three zeros are appended, so the
     * size becomes 5.
     */
    private void ensureSize(int index) {
        if (this.timestamps == null) {
            this.timestamps = new ArrayList(0);
        }
        ++index;
        if (this.timestamps.size() < index) {
            int size = this.timestamps.size();
            while (size < index) {
                this.timestamps.add(0L);
                ++size;
            }
        }
    }

    public int describeContents() {
        return 0;
    }

    public int getTimestampCount(int index) {
        return 0;
    }

    public long getTimestamp(int index) {
        ArrayList<Long> list = this.timestamps;
        // A null list or an index at or beyond the end reads as 0 instead of throwing.
        if (list != null && index < list.size()) {
            return this.timestamps.get(index);
        }
        return 0L;
    }

    public void removeTimestamp(int index) {
        ArrayList<Long> list = this.timestamps;
        if (list != null && index < list.size()) {
            // Removes by position through the int overload, shifting later timestamps down by one.
            this.timestamps.remove(index);
        }
    }

    public void setTimestamp(int index, long value) {
        // Must run first, because ArrayList.set throws for an index past the current end.
        this.ensureSize(index);
        this.timestamps.set(index, value);
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // Literal matching the version constant; the Parcel constructor branches on this value.
        parcel.writeInt(2);
        parcel.writeInt(this.userId);
        parcel.writeLong(this.lastSyncTime);
        parcel.writeInt(this.syncMode);
        parcel.writeInt(this.syncState);
        parcel.writeInt(this.pendingState);
        parcel.writeInt(this.backoffState);
        parcel.writeInt(this.retryCount);
        parcel.writeLong(this.lastFailureTime);
        parcel.writeInt(this.nextSyncTime);
        parcel.writeLong(this.historyLimit);
        parcel.writeInt(this.lastResult);
        parcel.writeString(this.accountName);
        parcel.writeLong(this.lastEventTime);
        parcel.writeInt(this.active ? 1 : 0);
        parcel.writeInt(this.enabled ? 1 : 0);
        // Writing -1 for a null list lets the reader restore null instead of an empty list.
        if (this.timestamps != null) {
            parcel.writeInt(this.timestamps.size());
            for (Long timestamp : this.timestamps) {
                parcel.writeLong(timestamp.longValue());
            }
        } else {
            parcel.writeInt(-1);
        }
    }

    public VSyncStatusInfo(Parcel parcel) {
        int parcelVersion = parcel.readInt();
        this.userId = parcel.readInt();
        this.lastSyncTime = parcel.readLong();
        this.syncMode = parcel.readInt();
        this.syncState = parcel.readInt();
        this.pendingState = parcel.readInt();
        this.backoffState = parcel.readInt();
        this.retryCount = parcel.readInt();
        this.lastFailureTime = parcel.readLong();
        this.nextSyncTime = parcel.readInt();
        this.historyLimit = parcel.readLong();
        this.lastResult = parcel.readInt();
        this.accountName = parcel.readString();
        this.lastEventTime = parcel.readLong();
        boolean flag = parcel.readInt() != 0;
        this.active = flag;
        flag = parcel.readInt() != 0;
        this.enabled = flag;
        // version 1 parcels carry no timestamp list
        if (parcelVersion != 1) {
            int count = parcel.readInt();
            // A negative count is the -1 marker that writeToParcel writes for a null list.
            if (count < 0) {
                this.timestamps = null;
            } else {
                this.timestamps = new ArrayList();
                int i = 0;
                while (i < count) {
                    this.timestamps.add(parcel.readLong());
                    ++i;
                }
            }
        } else {
            this.timestamps = null;
        }
    }

    public VSyncStatusInfo(VSyncStatusInfo vSyncStatusInfo) {
        this.userId = vSyncStatusInfo.userId;
        this.lastSyncTime = vSyncStatusInfo.lastSyncTime;
        this.syncMode = vSyncStatusInfo.syncMode;
        this.syncState = vSyncStatusInfo.syncState;
        this.pendingState = vSyncStatusInfo.pendingState;
        this.backoffState = vSyncStatusInfo.backoffState;
        this.retryCount = vSyncStatusInfo.retryCount;
        this.pendingCount = vSyncStatusInfo.pendingCount;
        this.lastFailureTime = vSyncStatusInfo.lastFailureTime;
        this.nextSyncTime = vSyncStatusInfo.nextSyncTime;
        this.historyLimit = vSyncStatusInfo.historyLimit;
        this.lastResult = vSyncStatusInfo.lastResult;
        this.accountName = vSyncStatusInfo.accountName;
        this.lastEventTime = vSyncStatusInfo.lastEventTime;
        this.active = vSyncStatusInfo.active;
        this.enabled = vSyncStatusInfo.enabled;
        if (vSyncStatusInfo.timestamps != null) {
            // Copies the list so that later edits to either instance do not affect the other; a
            // null source list leaves this one null.
            this.timestamps = new ArrayList<Long>(vSyncStatusInfo.timestamps);
        }
    }
}
