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
 * reflection mirror of the hidden android.content.pm.PackageParser before Android 4.1. A member this SDK lacks
 * leaves its field null.
 */
public class vuVVVuuVVuV {
    public static Class<?> TYPE = ReflectLoader.load(vuVVVuuVVuV.class, "android.content.pm.PackageParser");

    @MethodParams({String.class})
    public static ReflectConstructor<PackageParser> ctor;

    @MethodReflectParams({"java.io.File", "java.lang.String", "android.util.DisplayMetrics", "int"})
    public static MethodInvoker<PackageParser.Package> parsePackage;

    @MethodReflectParams({"android.content.pm.PackageParser$Package", "int[]", "int", "long", "long"})
    public static StaticMethodRef<PackageInfo> generatePackageInfo;

    @MethodReflectParams({"android.content.pm.PackageParser$Package", "int"})
    public static StaticMethodRef<ApplicationInfo> generateApplicationInfo;

    @MethodReflectParams({"android.content.pm.PackageParser$Activity", "int"})
    public static StaticMethodRef<ActivityInfo> generateActivityInfo;

    @MethodReflectParams({"android.content.pm.PackageParser$Service", "int"})
    public static StaticMethodRef<ServiceInfo> generateServiceInfo;

    @MethodReflectParams({"android.content.pm.PackageParser$Provider", "int"})
    public static StaticMethodRef<ProviderInfo> generateProviderInfo;

    @MethodReflectParams({"android.content.pm.PackageParser$Package", "int"})
    public static MethodInvoker<Void> collectCertificates;
}
