package com.valvatec.xspace;

import android.content.pm.Signature;

import com.valvatec.xspace.application.XspaceApplication;

import org.robolectric.Shadows;

/**
 * The manifest's Application on a host whose installed package is signed, as every installed APK
 * is: Robolectric's package record of the app carries no certificate, which the start reads.
 */
public class SignedXspaceApplication extends XspaceApplication {
    @Override
    public void onCreate() {
        Shadows.shadowOf(getPackageManager()).getInternalMutablePackageInfo(getPackageName()).signatures =
                new Signature[]{new Signature(new byte[]{1, 2, 3})};
        super.onCreate();
    }
}
