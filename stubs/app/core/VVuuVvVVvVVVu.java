package app.core;

import mirror.MethodReflectParams;

/**
 * Stand-in for a part of the sandbox engine (com.elrozo.virtual), which can't be had: its
 * reflection mirror of the hidden android.content.pm.PackageParser from Android 9, for the static
 * collectCertificates(Package, boolean).
 */
public class VVuuVvVVvVVVu {
    public static Class<?> TYPE = ReflectLoader.load(VVuuVvVVvVVVu.class, "android.content.pm.PackageParser");

    @MethodReflectParams({"android.content.pm.PackageParser$Package", "boolean"})
    public static StaticMethodRef<Void> collectCertificates;
}
