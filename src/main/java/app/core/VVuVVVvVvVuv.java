package app.core;

import android.annotation.TargetApi;

@TargetApi(19)
public class VVuVVVvVvVuv {

    /**
     * Resolved by class name when this class is first initialized.
     */
    public static final Class<?> TYPE = ReflectLoader.load(VVuVVVvVvVuv.class, "android.net.wifi.WifiSsid");
    public static StaticMethodRef<Object> createFromAsciiEncoded;
}
