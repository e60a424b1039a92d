package com.elrozo.virtual.client.core;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.elrozo.virtual.remote.InstallResult;
import com.elrozo.virtual.remote.InstalledAppInfo;
import com.elrozo.virtual.server.pm.PackageSetting;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.core.CrashCallback;
import app.core.VirtualCoreConfig;

/**
 * Stand-in for the sandbox engine (com.elrozo.virtual), which can't be had. The real engine runs
 * other apps' code in hooked stub processes; this stand-in only keeps the engine's registry of
 * cloned packages (package -> PackageSetting with its sandbox user ids) in the app's files, and
 * answers as the app's main process with no 32-bit plugin. Packages resolve through the host's
 * PackageManager, and their APK files are copied into the app's files; a launch starts the host's
 * launch intent of the package.
 * The obfuscated names are the ones the app calls.
 */
public class VirtualCore {
    public static final String ACTION_PACKAGE_ADDED = "com.elrozo.virtual.client.pm.PACKAGE_ADDED";
    public static final String ACTION_PACKAGE_REMOVED = "com.elrozo.virtual.client.pm.PACKAGE_REMOVED";
    public static final String EXTRA_USER_ID = "_VA_|user_id";
    public static final String EXTRA_PKG_NAME = "_VA_|pkg_name";
    /** Install flag: the argument may be a package name of the host, and an installed package is updated. */
    public static final int FLAG_UPDATE = 4;
    public static final int MODE_COPY_APK = 0;

    private static final VirtualCore INSTANCE = new VirtualCore();

    private final Map<String, PackageSetting> packages = new LinkedHashMap<>();
    private Context context;
    /** The context whose files the registry was read from. */
    private Context loadedFrom;
    private int mode;
    private CrashCallback crashCallback;

    public static VirtualCore get() {
        return INSTANCE;
    }

    public static VirtualCore VVuvvvVvuuu() {
        return INSTANCE;
    }

    // ---- start-up and process kind ----

    /** startup(context, config) */
    public void vuVvVuvvvuvuv(Context context, VirtualCoreConfig config) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Finishes start-up: loads the registry. */
    public void vVVVvuVVuu() {
        ensureLoaded();
    }

    /** The engine's state: 1 is ready. */
    public int VuuvuuvVVuVVV() {
        return 1;
    }

    /** isServerProcess: the stand-in has one process, the app's main one. */
    public boolean vVvuVvVvVuVv() {
        return true;
    }

    /** isVAppProcess: no guest app runs here. */
    public boolean vuVvVVVVVuu() {
        return false;
    }

    /** isMainProcess */
    public boolean vvuVvvVuVvuVV() {
        return true;
    }

    /** setCrashHandler */
    public void vuVvVuvvvuvuv(CrashCallback callback) {
        this.crashCallback = callback;
    }

    public CrashCallback getCrashCallback() {
        return crashCallback;
    }

    /** setMode: 1 random, 0 normal. */
    public void vVvVvuuV(int mode) {
        this.mode = mode;
    }

    public Context getContext() {
        if (context != null) {
            return context;
        }
        try {
            // Before start-up the application of this process is taken from the framework.
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public Context VuVuvvVVvVVvv() {
        return getContext();
    }

    /** The host's PackageManager. */
    public PackageManager vvuVuuuVvvu() {
        Context ctx = getContext();
        return ctx == null ? null : ctx.getPackageManager();
    }

    public String getHostPkg() {
        return getContext().getPackageName();
    }

    public String VuuvuvvvVuuuV() {
        return getHostPkg();
    }

    /** The target SDK of the app running in this process: the host app here. */
    public int vvuVuuvuuvVVv() {
        return getContext().getApplicationInfo().targetSdkVersion;
    }

    public int[] getGids() {
        try {
            return getContext().getPackageManager().getPackageGids(getHostPkg());
        } catch (Exception e) {
            return new int[0];
        }
    }

    // ---- the 32-bit plugin: there is none ----

    /** Whether the package runs in the 32-bit plugin. */
    public boolean VuVuvuuuVuv(String pkg) {
        return false;
    }

    /** Whether the 32-bit plugin app is installed. */
    public boolean VuuVuvuvVvvuv() {
        return false;
    }

    public boolean isPackageSupported(String pkg) {
        return true;
    }

    /** killApp(pkg, userId): no guest process runs in the stand-in. */
    public void VuVuvuuuVuv(String pkg, int userId) {
    }

    /** Sends a broadcast of the app to the host process with one string extra. */
    public void vuVvVuvvvuvuv(String action, String key, String value) {
        Intent intent = new Intent(action);
        intent.putExtra(key, value);
        intent.setPackage(getHostPkg());
        getContext().sendBroadcast(intent);
    }

    // ---- queries ----

    public boolean isAppInstalled(String pkg) {
        return getSetting(pkg) != null;
    }

    public boolean vVVuuvVuuV(String pkg) {
        return isAppInstalled(pkg);
    }

    /** Whether the package is a clone of the sandbox (listed even without a host launcher). */
    public boolean VuVuvvVVvVVvv(String pkg) {
        return isAppInstalled(pkg);
    }

    public boolean isAppInstalledAsUser(int userId, String pkg) {
        PackageSetting ps = getSetting(pkg);
        return ps != null && ps.userIds.contains(userId);
    }

    public boolean vVVVVvVvuVvvV(int userId, String pkg) {
        return isAppInstalledAsUser(userId, pkg);
    }

    public boolean vvVVvvuVvVuV(String pkg, int userId) {
        return isAppInstalledAsUser(userId, pkg);
    }

    public int[] getPackageInstalledUsers(String pkg) {
        PackageSetting ps = getSetting(pkg);
        return ps == null ? new int[0] : ps.getUserIds();
    }

    public int[] vVVVVvVvuVvvV(String pkg) {
        return getPackageInstalledUsers(pkg);
    }

    /** getAppSetting */
    public PackageSetting vVvVvuuV(String pkg) {
        return getSetting(pkg);
    }

    public List<String> getInstalledPackages() {
        synchronized (packages) {
            ensureLoaded();
            return new ArrayList<>(packages.keySet());
        }
    }

    public List<InstalledAppInfo> getInstalledAppsAsUser(int userId, int flags) {
        List<InstalledAppInfo> list = new ArrayList<>();
        synchronized (packages) {
            ensureLoaded();
            for (PackageSetting ps : packages.values()) {
                if (ps.userIds.contains(userId)) {
                    list.add(new InstalledAppInfo(ps.vuuVuuVuu, ps.apkPath, ps.VuuvuuvVVuVVV, userId));
                }
            }
        }
        return list;
    }

    public List<InstalledAppInfo> vuVvVuvvvuvuv(int userId, int flags) {
        return getInstalledAppsAsUser(userId, flags);
    }

    public String getApkPath(String pkg, int userId, boolean is32BitPlugin) {
        PackageSetting ps = getSetting(pkg);
        return ps == null ? null : ps.vuVvVuvvvuvuv(is32BitPlugin);
    }

    /**
     * getLaunchIntent: the host's launch intent of the package with the sandbox user and package
     * as extras; null when the package isn't installed for that user or has no launcher activity.
     */
    public Intent vVvVvuuV(String pkg, int userId) {
        if (!isAppInstalledAsUser(userId, pkg)) {
            return null;
        }
        Intent launch = getContext().getPackageManager().getLaunchIntentForPackage(pkg);
        if (launch == null) {
            return null;
        }
        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launch.putExtra(EXTRA_USER_ID, userId);
        launch.putExtra(EXTRA_PKG_NAME, pkg);
        return launch;
    }

    // ---- install and uninstall ----

    /** installPackage(apkPathOrPkg, flags) for user 0. */
    public InstallResult vVVuuvVuuV(String apkPathOrPkg, int flags) {
        return install(apkPathOrPkg, flags, 0);
    }

    public InstallResult VuVuvvVVvVVvv(String apkPathOrPkg, int flags) {
        return install(apkPathOrPkg, flags, 0);
    }

    /** installPackageAsUser(userId, apkPath, flags, pkg) */
    public InstallResult vuVvVuvvvuvuv(int userId, String apkPath, int flags, String pkg) {
        String source = apkPath;
        if (resolve(apkPath, flags) == null && pkg != null) {
            source = pkg;
            flags |= FLAG_UPDATE;
        }
        return install(source, flags, userId);
    }

    /** installPackageAsUser(userId, pkg) for a package that the sandbox already has. */
    public boolean vuVvVuvvvuvuv(int userId, String pkg) {
        PackageSetting ps;
        synchronized (packages) {
            ps = getSetting(pkg);
            if (ps == null) {
                return false;
            }
            if (!ps.userIds.add(userId)) {
                return true;
            }
            save();
        }
        sendAdded(ps, userId, false, ps.versionCode);
        return true;
    }

    /** Installs the package, which the sandbox already has, for each of the users. */
    public boolean vuVvVuvvvuvuv(String pkg, int[] userIds, boolean notify) {
        boolean ok = userIds.length > 0;
        for (int userId : userIds) {
            ok &= vuVvVuvvvuvuv(userId, pkg);
        }
        return ok;
    }

    /** uninstallPackageAsUser(pkg, userId): the package goes with its last user. */
    public boolean vuuVuuVuu(String pkg, int userId) {
        PackageSetting ps;
        synchronized (packages) {
            ps = getSetting(pkg);
            if (ps == null || !ps.userIds.remove(userId)) {
                return false;
            }
            if (ps.userIds.isEmpty()) {
                packages.remove(pkg);
                apkFile(pkg).delete();
            }
            save();
        }
        sendRemoved(ps, userId);
        return true;
    }

    /** uninstallPackage(pkg) for every user. */
    public boolean vVvVuvvvVVv(String pkg) {
        PackageSetting ps;
        synchronized (packages) {
            ensureLoaded();
            ps = packages.remove(pkg);
            if (ps == null) {
                return false;
            }
            apkFile(pkg).delete();
            save();
        }
        for (int userId : ps.getUserIds()) {
            sendRemoved(ps, userId);
        }
        return true;
    }

    private InstallResult install(String apkPathOrPkg, int flags, int userId) {
        PackageInfo info = resolve(apkPathOrPkg, flags);
        if (info == null) {
            return InstallResult.makeFailure("cannot resolve " + apkPathOrPkg);
        }
        String pkg = info.packageName;
        PackageSetting ps;
        boolean update;
        int oldVersionCode;
        synchronized (packages) {
            ps = getSetting(pkg);
            update = ps != null;
            long now = System.currentTimeMillis();
            if (ps == null) {
                ps = new PackageSetting();
                ps.vuuVuuVuu = pkg;
                ps.VuuvuuvVVuVVV = MODE_COPY_APK;
                ps.vVvVuvvvVVv = info.applicationInfo != null ? info.applicationInfo.uid % 100000 : 0;
                ps.vVVvuuvVvVuu = now;
                packages.put(pkg, ps);
            }
            oldVersionCode = update ? ps.versionCode : -1;
            ps.apkPath = keepApk(pkg, info.applicationInfo != null && info.applicationInfo.sourceDir != null
                    ? info.applicationInfo.sourceDir : apkPathOrPkg);
            ps.versionCode = info.versionCode;
            ps.VuuvuvvvVuuuV = now;
            ps.userIds.add(userId);
            save();
        }
        sendAdded(ps, userId, update, oldVersionCode);
        InstallResult res = new InstallResult();
        res.VuVuvuuuVuv = true;
        res.isUpdate = update;
        res.packageName = pkg;
        return res;
    }

    /**
     * The engine keeps its own copy of what it installs, so that a clone outlives the host's
     * package: an APK file is copied into the sandbox's files, and the copy's path is returned. A
     * path that is no file, or the copy itself, stays as it is.
     */
    private String keepApk(String pkg, String apkPath) {
        File copy = apkFile(pkg);
        if (!new File(apkPath).isFile() || copy.getPath().equals(apkPath)) {
            return apkPath;
        }
        copy.getParentFile().mkdirs();
        try (FileInputStream in = new FileInputStream(apkPath); FileOutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return copy.getPath();
        } catch (IOException e) {
            e.printStackTrace();
            return apkPath;
        }
    }

    private File apkFile(String pkg) {
        return new File(new File(new File(getContext().getFilesDir(), "virtual/data/app"), pkg), "base.apk");
    }

    /**
     * An APK file is parsed by the host; a path that is no file is looked up among the host's
     * packages by their APK path, and with flag 4 by package name.
     */
    private PackageInfo resolve(String apkPathOrPkg, int flags) {
        Context ctx = getContext();
        if (ctx == null || apkPathOrPkg == null || apkPathOrPkg.isEmpty()) {
            return null;
        }
        PackageManager pm = ctx.getPackageManager();
        File file = new File(apkPathOrPkg);
        if (file.isFile()) {
            PackageInfo info = pm.getPackageArchiveInfo(apkPathOrPkg, 0);
            if (info != null) {
                if (info.applicationInfo != null) {
                    info.applicationInfo.sourceDir = apkPathOrPkg;
                    info.applicationInfo.publicSourceDir = apkPathOrPkg;
                }
                return info;
            }
        }
        if (apkPathOrPkg.indexOf('/') >= 0) {
            for (PackageInfo info : pm.getInstalledPackages(0)) {
                if (info.applicationInfo != null && apkPathOrPkg.equals(info.applicationInfo.sourceDir)) {
                    return info;
                }
            }
            return null;
        }
        if ((flags & FLAG_UPDATE) != 0) {
            try {
                return pm.getPackageInfo(apkPathOrPkg, 0);
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }
        }
        return null;
    }

    // ---- the engine's package broadcasts, as AppPackageStateReceiver reads them ----

    private void sendAdded(PackageSetting ps, int userId, boolean update, int oldVersionCode) {
        Intent intent = new Intent(ACTION_PACKAGE_ADDED, Uri.parse("package://" + ps.vuuVuuVuu));
        intent.putExtra("apk.install.update", update);
        intent.putExtra("apk.install.installer", ps.VVuVVuuvVuuV);
        intent.putExtra("apk.install.old_versioncode", oldVersionCode);
        intent.putExtra("user.id", userId);
        send(intent);
    }

    private void sendRemoved(PackageSetting ps, int userId) {
        Intent intent = new Intent(ACTION_PACKAGE_REMOVED, Uri.parse("package://" + ps.vuuVuuVuu));
        intent.putExtra("apk.install.mode", ps.VuuvuuvVVuVVV);
        intent.putExtra("user.id", userId);
        send(intent);
    }

    private void send(Intent intent) {
        Context ctx = getContext();
        intent.setPackage(ctx.getPackageName());
        ctx.sendBroadcast(intent);
    }

    // ---- the registry, kept in the app's files ----

    private PackageSetting getSetting(String pkg) {
        if (pkg == null) {
            return null;
        }
        synchronized (packages) {
            ensureLoaded();
            return packages.get(pkg);
        }
    }

    private File registryFile() {
        return new File(new File(getContext().getFilesDir(), "virtual"), "packages.json");
    }

    private void ensureLoaded() {
        synchronized (packages) {
            Context ctx = getContext();
            if (ctx == null || ctx == loadedFrom) {
                return;
            }
            loadedFrom = ctx;
            packages.clear();
            File file = registryFile();
            if (!file.isFile()) {
                return;
            }
            try (FileInputStream in = new FileInputStream(file)) {
                byte[] data = new byte[(int) file.length()];
                int n = 0;
                while (n < data.length) {
                    int r = in.read(data, n, data.length - n);
                    if (r < 0) break;
                    n += r;
                }
                JSONArray array = new JSONArray(new String(data, 0, n, StandardCharsets.UTF_8));
                for (int i = 0; i < array.length(); i++) {
                    JSONObject o = array.getJSONObject(i);
                    PackageSetting ps = new PackageSetting();
                    ps.vuuVuuVuu = o.getString("pkg");
                    ps.apkPath = o.optString("apk", null);
                    ps.VuuvuuvVVuVVV = o.optInt("mode");
                    ps.VVuVVuuvVuuV = o.optBoolean("installer");
                    ps.VvvuvuVVVVvVu = o.optInt("abi", -1);
                    ps.vVvVuvvvVVv = o.optInt("appId");
                    ps.vVVvuuvVvVuu = o.optLong("firstInstall");
                    ps.VuuvuvvvVuuuV = o.optLong("lastUpdate");
                    ps.versionCode = o.optInt("versionCode");
                    JSONArray users = o.getJSONArray("users");
                    for (int j = 0; j < users.length(); j++) {
                        ps.userIds.add(users.getInt(j));
                    }
                    packages.put(ps.vuuVuuVuu, ps);
                }
            } catch (IOException | JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void save() {
        try {
            JSONArray array = new JSONArray();
            for (PackageSetting ps : packages.values()) {
                JSONObject o = new JSONObject();
                o.put("pkg", ps.vuuVuuVuu);
                o.put("apk", ps.apkPath);
                o.put("mode", ps.VuuvuuvVVuVVV);
                o.put("installer", ps.VVuVVuuvVuuV);
                o.put("abi", ps.VvvuvuVVVVvVu);
                o.put("appId", ps.vVvVuvvvVVv);
                o.put("firstInstall", ps.vVVvuuvVvVuu);
                o.put("lastUpdate", ps.VuuvuvvvVuuuV);
                o.put("versionCode", ps.versionCode);
                JSONArray users = new JSONArray();
                for (int userId : ps.userIds) {
                    users.put(userId);
                }
                o.put("users", users);
                array.put(o);
            }
            File file = registryFile();
            file.getParentFile().mkdirs();
            File tmp = new File(file.getPath() + ".tmp");
            try (FileOutputStream out = new FileOutputStream(tmp)) {
                out.write(array.toString().getBytes(StandardCharsets.UTF_8));
            }
            if (!tmp.renameTo(file)) {
                throw new IOException("cannot write " + file);
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }
}
