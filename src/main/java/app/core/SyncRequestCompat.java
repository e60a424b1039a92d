/*
 * Keeps static accessors for fields of SyncRequest, with TYPE set at class initialization from
 * ReflectLoader.load given this class and SyncRequest. The accessor fields have no initializer
 * here; mAccountToSync(request) reads the account through its accessor and returns null when that
 * accessor is null.
 */
package app.core;

import android.accounts.Account;
import android.annotation.TargetApi;
import android.content.SyncRequest;
import android.os.Build;
import android.os.Bundle;

@TargetApi(Build.VERSION_CODES.KITKAT)
public class SyncRequestCompat {

    public static Class<?> TYPE = ReflectLoader.load(SyncRequestCompat.class, SyncRequest.class);

    public static FieldRef<String> mAuthority;
    public static FieldRef<Bundle> mExtras;
    public static FieldRef<Account> mAccountToSync;
    public static BooleanExtractor mIsPeriodic;
    public static LongExtractor mSyncFlexTimeSecs;
    public static LongExtractor mSyncRunTimeSecs;

    public static Account mAccountToSync(SyncRequest syncRequest) {
        return mAccountToSync == null ? null : mAccountToSync.get(syncRequest);
    }

}
