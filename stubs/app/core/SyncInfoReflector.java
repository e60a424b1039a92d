package app.core;

import android.accounts.Account;
import android.content.SyncInfo;

import mirror.MethodParams;

/**
 * Stand-in for a part of the sandbox engine (com.elrozo.virtual), which can't be had:
 * reflective handle to the hidden constructor of android.content.SyncInfo.
 */
public class SyncInfoReflector {
    public static Class<?> TYPE = ReflectLoader.load(SyncInfoReflector.class, SyncInfo.class);

    @MethodParams({int.class, Account.class, String.class, long.class})
    public static ReflectConstructor<SyncInfo> ctor;
}
