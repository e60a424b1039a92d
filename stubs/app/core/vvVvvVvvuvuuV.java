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
 * reflection mirror of the hidden android.content.pm.PackageParser for Android 5.1. A member this SDK lacks
 * leaves its field null.
 */
public class vvVvvVvvuvuuV {
    public static Class<?> TYPE = ReflectLoader.load(vvVvvVvvuvuuV.class, "android.content.pm.PackageParser");

    public static ReflectConstructor<PackageParser> ctor;

    @MethodReflectParams({"java.io.File", "int"})
    public static MethodInvoker<PackageParser.Package> parsePackage;

    @MethodReflectParams({"java.io.File", "int"})
    public static StaticMethodRef<Object> parsePackageLite;

    @MethodReflectParams({"android.content.pm.PackageParser$Package", "int[]", "int", "long", "long", "java.util.Set", "android.content.pm.PackageUserState"})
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

    public static Object parsePackageLite(File packageFile, int flags) throws Throwable {
        return parsePackageLite.callWithException(packageFile, flags);
    }
}
