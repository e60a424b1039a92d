package app.core;

import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageParser;
import android.content.pm.ProviderInfo;
import android.content.pm.ServiceInfo;

import java.io.File;

import mirror.MethodParams;
import mirror.MethodReflectParams;

/**
 * Stand-in for a part of the sandbox engine (com.elrozo.virtual), which can't be had: its
 * reflection mirror of the hidden android.content.pm.PackageParser for Android 4.2 to 4.4. A member this SDK lacks
 * leaves its field null.
 */
public class vuvVvvVvuuVuv {
    public static Class<?> TYPE = ReflectLoader.load(vuvVvvVvuuVuv.class, "android.content.pm.PackageParser");

    @MethodParams({String.class})
    public static ReflectConstructor<PackageParser> ctor;

    @MethodReflectParams({"java.io.File", "java.lang.String", "android.util.DisplayMetrics", "int"})
    public static MethodInvoker<PackageParser.Package> parsePackage;

    @MethodReflectParams({"java.lang.String", "int"})
    public static StaticMethodRef<Object> parsePackageLite;

    @MethodReflectParams({"android.content.pm.PackageParser$Package", "int[]", "int", "long", "long", "java.util.HashSet", "android.content.pm.PackageUserState"})
    public static StaticMethodRef<PackageInfo> generatePackageInfo;

    @MethodReflectParams({"android.content.pm.PackageParser$Package", "int", "android.content.pm.PackageUserState"})
    public static StaticMethodRef<ApplicationInfo> generateApplicationInfo;

    @MethodReflectParams({"android.content.pm.PackageParser$Activity", "int", "android.content.pm.PackageUserState", "int"})
    public static StaticMethodRef<ActivityInfo> generateActivityInfo;

    @MethodReflectParams({"android.content.pm.PackageParser$Service", "int", "android.content.pm.PackageUserState", "int"})
    public static StaticMethodRef<ServiceInfo> generateServiceInfo;

    @MethodReflectParams({"android.content.pm.PackageParser$Provider", "int", "android.content.pm.PackageUserState", "int"})
    public static StaticMethodRef<ProviderInfo> generateProviderInfo;

    @MethodReflectParams({"android.content.pm.PackageParser$Package", "int"})
    public static MethodInvoker<Void> collectCertificates;

    public static Object parsePackageLite(String packageFilePath, int flags) throws Throwable {
        return parsePackageLite.callWithException(packageFilePath, flags);
    }
}
