package app.core;

import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageParser;
import android.content.pm.ProviderInfo;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.util.DisplayMetrics;

import com.elrozo.virtual.client.core.VirtualCore;
import com.elrozo.virtual.os.VUserHandle;

import java.io.File;

/**
 * Dispatches calls into the hidden PackageParser API to the reflection wrapper
 * that matches the running SDK level.
 */
public class vvVvuvVVvVVuV {
    /**
     * Read once at class load and passed as the gids argument to every generatePackageInfo call,
     * so later changes are not seen.
     */
    public static final int[] uids;
    public static final int sdkVersion;
    public static final int userId;
    public static final Object parserInstance;

    static {
        uids = VirtualCore.get().getGids();
        sdkVersion = Build.VERSION.SDK_INT;
        // Fixed at class load from this process's uid; every generate*Info call that takes a user
        // id uses this value.
        userId = VUserHandle.getUserId(android.os.Process.myUid());
        // Must stay after sdkVersion is assigned: createParserInstance reads sdkVersion, which is
        // still 0 before that line and would make it return null.
        parserInstance = createParserInstance();
    }

    /**
     * SDK checks run from newest to oldest and the first match wins, so a new level must go above
     * every lower threshold. Only the pre-21 path checks for a null file, and it passes the
     * canonical path rather than the File.
     */
    public static Object parsePackageLite(File packageFile, int parseFlags) throws Throwable {
        if (vvVvuvVVvVVuV.sdkVersion >= 33) {
            return vuvVVuuvVVvvv.parsePackageLite.callWithException(packageFile, parseFlags);
        }
        if (vvVvuvVVvVVuV.sdkVersion >= 23) {
            return vVuvVuvuVvuV.parsePackageLite(packageFile, parseFlags);
        }
        if (vvVvuvVVvVVuV.sdkVersion >= 22) {
            return vvVvvVvvuvuuV.parsePackageLite(packageFile, parseFlags);
        }
        if (vvVvuvVVvVVuV.sdkVersion >= 21) {
            return vvVVvVuvuvvuV.parsePackageLite(packageFile, parseFlags);
        }
        if (packageFile == null || packageFile.getCanonicalPath() == null) {
            return null;
        }
        return vuvVvvVvuuVuv.parsePackageLite(packageFile.getCanonicalPath(), parseFlags);
    }

    /**
     * Returns null below 17 unless the default-state check is on. Levels 17 and up pass this
     * object into the generate*Info calls; the 16 and older paths never use it.
     */
    public static Object createParserInstance() {
        if (vVuvuVvvVuVVv.useDefaultUserState()) {
            return vuvVVuuuVv.DEFAULT.get();
        }
        if (vvVvuvVVvVVuV.sdkVersion >= 17) {
            return VuVVvvVuVvv.ctor.newInstance();
        }
        return null;
    }

    /**
     * Below 21 the constructors take the file path, so packageFile must be non-null there; from 21
     * up it is not read.
     */
    public static PackageParser newPackageParser(File packageFile) {
        if (vvVvuvVVvVVuV.sdkVersion >= 33) {
            return vuvVVuuvVVvvv.ctor.newInstance();
        }
        if (vvVvuvVVvVVuV.sdkVersion >= 23) {
            return vVuvVuvuVvuV.ctor.newInstance();
        }
        if (vvVvuvVVvVVuV.sdkVersion >= 22) {
            return vvVvvVvvuvuuV.ctor.newInstance();
        }
        if (vvVvuvVVvVVuV.sdkVersion >= 21) {
            return vvVVvVuvuvvuV.ctor.newInstance();
        }
        if (vvVvuvVVvVVuV.sdkVersion >= 17) {
            return vuvVvvVvuuVuv.ctor.newInstance(packageFile.getAbsolutePath());
        }
        if (vvVvuvVVvVVuV.sdkVersion >= 16) {
            return VvVvvuuuuv.ctor.newInstance(packageFile.getAbsolutePath());
        }
        return vuVVVuuVVuV.ctor.newInstance(packageFile.getAbsolutePath());
    }

    /**
     * The flag set is fixed at 4160 = 4096 + 64, the two flags named below. Any Exception,
     * including one from the reflective call, becomes null; Errors still propagate.
     */
    public static PackageInfo getPackageInfoSafe(PackageParser.Package pkg, int flags, long firstInstallTime, long lastUpdateTime) {
        try {
            // GET_PERMISSIONS | GET_SIGNATURES
            return generatePackageInfo(pkg, 4160, firstInstallTime, lastUpdateTime);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Pre-21 signatures take an extra path slot (null here) and a fresh DisplayMetrics before the
     * flags.
     */
    public static PackageParser.Package parsePackage(PackageParser parser, File packageFile, int flags) throws Throwable {
        if (vvVvuvVVvVVuV.sdkVersion >= 33) {
            return vuvVVuuvVVvvv.parsePackage.callWithException(parser, packageFile, flags);
        }
        if (vvVvuvVVvVVuV.sdkVersion >= 23) {
            return vVuvVuvuVvuV.parsePackage.callWithException(parser, packageFile, flags);
        }
        if (vvVvuvVVvVVuV.sdkVersion >= 22) {
            return vvVvvVvvuvuuV.parsePackage.callWithException(parser, packageFile, flags);
        }
        if (vvVvuvVVvVVuV.sdkVersion >= 21) {
            return vvVVvVuvuvvuV.parsePackage.callWithException(parser, packageFile, flags);
        }
        if (vvVvuvVVvVVuV.sdkVersion >= 17) {
            return vuvVvvVvuuVuv.parsePackage.callWithException(parser, packageFile, null, new DisplayMetrics(), flags);
        }
        if (vvVvuvVVvVVuV.sdkVersion >= 16) {
            return VvVvvuuuuv.parsePackage.callWithException(parser, packageFile, null, new DisplayMetrics(), flags);
        }
        return vuVVVuuVVuV.parsePackage.callWithException(parser, packageFile, null, new DisplayMetrics(), flags);
    }

    /**
     * Below 33 this always goes through vVuvVuvuVvuV, including levels where the other methods
     * pick a different wrapper.
     */
    public static Object parseApkLite(File packageFile, int flags) throws Throwable {
        if (vvVvuvVVvVVuV.sdkVersion >= 33) {
            return vuvVVuuvVVvvv.parseApkLite.callWithException(packageFile, flags);
        }
        return vVuvVuvuVvuV.parseApkLite(packageFile, flags);
    }

    /**
     * At level 16 the call passes false and 1 where newer levels pass parserInstance; below 16
     * only the service and flags are sent.
     */
    public static ServiceInfo generateServiceInfo(PackageParser.Service service, int flags) {
        if (vvVvuvVVvVVuV.sdkVersion >= 33) {
            return vuvVVuuvVVvvv.generateServiceInfo.call(service, flags, parserInstance, userId);
        }
        if (vvVvuvVVvVVuV.sdkVersion >= 23) {
            return vVuvVuvuVvuV.generateServiceInfo.call(service, flags, parserInstance, userId);
        }
        if (vvVvuvVVvVVuV.sdkVersion >= 22) {
            return vvVvvVvvuvuuV.generateServiceInfo.call(service, flags, parserInstance, userId);
        }
        if (vvVvuvVVvVVuV.sdkVersion >= 21) {
            return vvVVvVuvuvvuV.generateServiceInfo.call(service, flags, parserInstance, userId);
        }
        if (vvVvuvVVvVVuV.sdkVersion >= 17) {
            return vuvVvvVvuuVuv.generateServiceInfo.call(service, flags, parserInstance, userId);
        }
        if (vvVvuvVVvVVuV.sdkVersion >= 16) {
            return VvVvvuuuuv.generateServiceInfo.call(service, flags, false, 1, userId);
        }
        return vuVVVuuVVuV.generateServiceInfo.call(service, flags);
    }

    public static ApplicationInfo generateApplicationInfo(PackageParser.Package pkg, int flags) {
        if (vvVvuvVVvVVuV.sdkVersion >= 33) {
            return vuvVVuuvVVvvv.generateApplicationInfo.call(pkg, flags, parserInstance);
        }
        if (vvVvuvVVvVVuV.sdkVersion >= 23) {
            return vVuvVuvuVvuV.generateApplicationInfo.call(pkg, flags, parserInstance);
        }
        if (vvVvuvVVvVVuV.sdkVersion >= 22) {
            return vvVvvVvvuvuuV.generateApplicationInfo.call(pkg, flags, parserInstance);
        }
        if (vvVvuvVVvVVuV.sdkVersion >= 21) {
            return vvVVvVuvuvvuV.generateApplicationInfo.call(pkg, flags, parserInstance);
        }
        if (vvVvuvVVvVVuV.sdkVersion >= 17) {
            return vuvVvvVvuuVuv.generateApplicationInfo.call(pkg, flags, parserInstance);
        }
        if (vvVvuvVVvVVuV.sdkVersion >= 16) {
            return VvVvvuuuuv.generateApplicationInfo.call(pkg, flags, false, 1);
        }
        return vuVVVuuVVuV.generateApplicationInfo.call(pkg, flags);
    }

    public static ActivityInfo generateActivityInfo(PackageParser.Activity activity, int flags) {
        if (vvVvuvVVvVVuV.sdkVersion >= 33) {
            return vuvVVuuvVVvvv.generateActivityInfo.call(activity, flags, parserInstance, userId);
        }
        if (vvVvuvVVvVVuV.sdkVersion >= 23) {
            return vVuvVuvuVvuV.generateActivityInfo.call(activity, flags, parserInstance, userId);
        }
        if (vvVvuvVVvVVuV.sdkVersion >= 22) {
            return vvVvvVvvuvuuV.generateActivityInfo.call(activity, flags, parserInstance, userId);
        }
        if (vvVvuvVVvVVuV.sdkVersion >= 21) {
            return vvVVvVuvuvvuV.generateActivityInfo.call(activity, flags, parserInstance, userId);
        }
        if (vvVvuvVVvVVuV.sdkVersion >= 17) {
            return vuvVvvVvuuVuv.generateActivityInfo.call(activity, flags, parserInstance, userId);
        }
        if (vvVvuvVVvVVuV.sdkVersion >= 16) {
            return VvVvvuuuuv.generateActivityInfo.call(activity, flags, false, 1, userId);
        }
        return vuVVVuuVVuV.generateActivityInfo.call(activity, flags);
    }

    public static ProviderInfo generateProviderInfo(PackageParser.Provider provider, int flags) {
        if (vvVvuvVVvVVuV.sdkVersion >= 33) {
            return vuvVVuuvVVvvv.generateProviderInfo.call(provider, flags, parserInstance, userId);
        }
        if (vvVvuvVVvVVuV.sdkVersion >= 23) {
            return vVuvVuvuVvuV.generateProviderInfo.call(provider, flags, parserInstance, userId);
        }
        if (vvVvuvVVvVVuV.sdkVersion >= 22) {
            return vvVvvVvvuvuuV.generateProviderInfo.call(provider, flags, parserInstance, userId);
        }
        if (vvVvuvVVvVVuV.sdkVersion >= 21) {
            return vvVVvVuvuvvuV.generateProviderInfo.call(provider, flags, parserInstance, userId);
        }
        if (vvVvuvVVvVVuV.sdkVersion >= 17) {
            return vuvVvvVvuuVuv.generateProviderInfo.call(provider, flags, parserInstance, userId);
        }
        if (vvVvuvVVvVVuV.sdkVersion >= 16) {
            return VvVvvuuuuv.generateProviderInfo.call(provider, flags, false, 1, userId);
        }
        return vuVVVuuVVuV.generateProviderInfo.call(provider, flags);
    }

    /**
     * Levels 21 and 22 share one branch: the vvVvvVvvuvuuV method is used when it resolved to
     * non-null, otherwise vvVVvVuvuvvuV.
     */
    public static PackageInfo generatePackageInfo(PackageParser.Package pkg, int flags, long firstInstallTime, long lastUpdateTime) {
        if (vvVvuvVVvVVuV.sdkVersion >= 33) {
            return vuvVVuuvVVvvv.generatePackageInfo.call(pkg, uids, flags, firstInstallTime, lastUpdateTime, null, parserInstance);
        }
        if (vvVvuvVVvVVuV.sdkVersion >= 23) {
            return vVuvVuvuVvuV.generatePackageInfo.call(pkg, uids, flags, firstInstallTime, lastUpdateTime, null, parserInstance);
        }
        if (vvVvuvVVvVVuV.sdkVersion >= 21) {
            if (vvVvvVvvuvuuV.generatePackageInfo != null) {
                return vvVvvVvvuvuuV.generatePackageInfo.call(pkg, uids, flags, firstInstallTime, lastUpdateTime, null, parserInstance);
            }
            return vvVVvVuvuvvuV.generatePackageInfo.call(pkg, uids, flags, firstInstallTime, lastUpdateTime, null, parserInstance);
        }
        if (vvVvuvVVvVVuV.sdkVersion >= 17) {
            return vuvVvvVvuuVuv.generatePackageInfo.call(pkg, uids, flags, firstInstallTime, lastUpdateTime, null, parserInstance);
        }
        if (vvVvuvVVvVVuV.sdkVersion >= 16) {
            return VvVvvuuuuv.generatePackageInfo.call(pkg, uids, flags, firstInstallTime, lastUpdateTime, null);
        }
        return vuVVVuuVVuV.generatePackageInfo.call(pkg, uids, flags, firstInstallTime, lastUpdateTime);
    }

    /**
     * The static-collection path returns early, ignoring both parser and flag. From 24 up, 16 is
     * ORed into flag, e.g. 0 becomes 16 and 16 stays 16; older levels pass flag unchanged.
     */
    public static void collectCertificates(android.content.pm.PackageParser parser, PackageParser.Package pkg, int flag) throws Throwable {
        if (vVuvuVvvVuVVv.useStaticCertificateCollection()) {
            VVuuVvVVvVVVu.collectCertificates.callWithException(pkg, true);
            return;
        }
        if (vvVvuvVVvVVuV.sdkVersion >= 24) {
            vvVVVuvvuVvu.collectCertificates.callWithException(pkg, flag | 16);
        } else if (vvVvuvVVvVVuV.sdkVersion >= 23) {
            vVuvVuvuVvuV.collectCertificates.callWithException(parser, pkg, flag);
        } else if (vvVvuvVVvVVuV.sdkVersion >= 22) {
            vvVvvVvvuvuuV.collectCertificates.callWithException(parser, pkg, flag);
        } else if (vvVvuvVVvVVuV.sdkVersion >= 21) {
            vvVVvVuvuvvuV.collectCertificates.callWithException(parser, pkg, flag);
        } else if (vvVvuvVVvVVuV.sdkVersion >= 17) {
            vuvVvvVvuuVuv.collectCertificates.callWithException(parser, pkg, flag);
        } else if (vvVvuvVVvVVuV.sdkVersion >= 16) {
            VvVvvuuuuv.collectCertificates.callWithException(parser, pkg, flag);
        } else {
            vuVVVuuVVuV.collectCertificates.call(parser, pkg, flag);
        }
    }
}
