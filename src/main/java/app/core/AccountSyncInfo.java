/*
 * Carries one running sync (id, account, authority, start time) through a Parcel and rebuilds a
 * platform SyncInfo from it through a reflected constructor. The Parcel constructor reads the
 * fields in the order writeToParcel writes them (int, Account, String, long), and CREATOR sends
 * unparceling to that constructor. Changing either order without the other misreads every later
 * field.
 */
package app.core;

import android.accounts.Account;
import android.content.SyncInfo;
import android.os.Parcel;
import android.os.Parcelable;

public class AccountSyncInfo implements Parcelable {
    public final int syncId;
    public final Account account;
    public final String authority;
    public final long startTime;

    public AccountSyncInfo(int syncId, Account account, String authority, long startTime) {
        this.syncId = syncId;
        this.account = account;
        this.authority = authority;
        this.startTime = startTime;
    }

    public AccountSyncInfo(Parcel parcel) {
        syncId = parcel.readInt();
        // Account reads its own layout from the parcel, which matches what account.writeToParcel
        // produces in writeToParcel.
        account = new Account(parcel);
        authority = parcel.readString();
        startTime = parcel.readLong();
    }

    public SyncInfo toSyncInfo() {
        // The four fields go to the reflected constructor in declared order, so that constructor's
        // parameters must follow the same order.
        return SyncInfoReflector.ctor.newInstance(syncId, account, authority, startTime);
    }

    public static final Parcelable.Creator<AccountSyncInfo> CREATOR = new Parcelable.Creator<AccountSyncInfo>() {
        @Override
        public AccountSyncInfo createFromParcel(Parcel in) {
            return new AccountSyncInfo(in);
        }

        @Override
        public AccountSyncInfo[] newArray(int size) {
            return new AccountSyncInfo[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(syncId);
        account.writeToParcel(dest, 0);
        dest.writeString(authority);
        dest.writeLong(startTime);
    }
}
