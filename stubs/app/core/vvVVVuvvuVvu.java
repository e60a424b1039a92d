package app.core;

import mirror.MethodReflectParams;

/**
 * Stand-in for a part of the sandbox engine (com.elrozo.virtual), which can't be had: its
 * reflection mirror of the hidden android.content.pm.PackageParser of Android 7 and 8, for the
 * static collectCertificates(Package, int).
 */
public class vvVVVuvvuVvu {
    public static Class<?> TYPE = ReflectLoader.load(vvVVVuvvuVvu.class, "android.content.pm.PackageParser");

    @MethodReflectParams({"android.content.pm.PackageParser$Package", "int"})
    public static StaticMethodRef<Void> collectCertificates;
}
