/*
 * Static reflection handles for the platform GSM cell identity class: TYPE resolves through
 * ReflectLoader at class load, beside a constructor handle and four int field handles.
 */
package app.core;

import android.annotation.TargetApi;
import android.telephony.CellIdentityGsm;

@TargetApi(17)
public class CellIdentityGsmReflector {
    public static Class<?> TYPE = ReflectLoader.load(CellIdentityGsmReflector.class, CellIdentityGsm.class);
    public static ReflectConstructor<CellIdentityGsm> ctor;
    public static IntFieldAccessor mCid;
    public static IntFieldAccessor mLac;
    public static IntFieldAccessor mMcc;
    public static IntFieldAccessor mMnc;
}
