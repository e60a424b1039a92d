package com.valvatec.xspace;

import android.content.Context;
import android.content.pm.Signature;

import com.valvatec.xspace.application.XspaceApplication;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import app.core.ClickDebouncer;
import app.core.ServerTalkHelper;
import app.core.vvvuvVuvuvvu;

/**
 * The manifest's Application on a host whose installed package is signed, as every installed APK
 * is: Robolectric's package record of the app carries no certificate, which the start reads, the
 * phone has no external storage, which the storage checks read, and all processes are one, so the
 * notification settings provider of the ":x" process answers as it would there. Each
 * test starts the process over, so the preference store's cache of files, the tap debouncer's
 * last tap and the last server sync start empty too. Its application context is itself from
 * attach on, as a device publishes it right after attach: Robolectric publishes it later, while
 * the start's background tasks may already read it.
 */
public class SignedXspaceApplication extends XspaceApplication {
    @Override
    public void onCreate() {
        Shadows.shadowOf(getPackageManager()).getInternalMutablePackageInfo(getPackageName()).signatures =
                new Signature[]{new Signature(new byte[]{1, 2, 3})};
        ShadowEnvironment.addExternalDir("emulated");
        vvvuvVuvuvvu.cache.clear();
        ReflectionHelpers.setField(ClickDebouncer.INSTANCE, "lastClickTime", 0L);
        ServerTalkHelper.setLastUpdateTime(0);
        ServerProcessPreferenceProvider.register();
        super.onCreate();
    }

    @Override
    public Context getApplicationContext() {
        return this;
    }
}
