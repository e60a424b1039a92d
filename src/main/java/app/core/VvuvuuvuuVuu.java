package app.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;


import java.util.ArrayList;
import java.util.Collections;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

@SuppressLint("DefaultLocale")
public class VvuvuuvuuVuu {
    /**
     * Tag used for this class's log output.
     */
    public static final String logTag = VvuvuuvuuVuu.class.getSimpleName() + ":rowan";

    // -1 not checked yet, 0 not 64-bit, 1 64-bit
    public static int abiState = -1;

    /**
     * Preference key for the stored uid. Renaming it orphans stored values, so vVvVvuuV would
     * generate and save a new uid.
     */
    public static final String PRE_UID_KEY = "pre_uid";

    public static String cachedUid;


    /**
     * Returns false if the package manager lookup throws.
     */
    public static boolean hasMultiTouch() {
        boolean isSupported = false;
        try {
            PackageManager pm = vVVuVVvuv.vVVVVvVvuVvvV().getPackageManager();
            isSupported = pm.hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN_MULTITOUCH);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isSupported;
    }

    /**
     * The result is cached in abiState. The state is set to 0 before probing, so a failed probe is
     * remembered as not 64-bit and never retried. Example: an abilist of "arm64-v8a,armeabi-v7a"
     * contains "64", which gives true.
     */
    public static boolean is64BitAbi() {
        if (abiState == -1) {
            abiState = 0;
            try {
                String abilist = SystemUtil.getProp("ro.product.cpu.abilist");
                if(!TextUtils.isEmpty(abilist) && abilist.contains("64")){
                    abiState = 1;
                    return true;
                }
                // Fallback for when the ABI list is empty or has no 64-bit entry.
                String abi = SystemUtil.getProp("ro.product.cpu.abi");
                if(!TextUtils.isEmpty(abi) && abi.contains("64")){
                    abiState = 1;
                    return true;
                }
            } catch (Throwable err) {
                err.getMessage();
            }
        }

        return abiState == 1;
    }

    /**
     * Never returns null. Returns "" without READ_PHONE_STATE, with no telephony service, or on
     * any exception.
     */
    public static String getDeviceId() {
        String deviceId = "";
        if (!vVuVuvuVVvuV.vuVvVuvvvuvuv("android.permission.READ_PHONE_STATE")) {
            return "";
        }
        try {
            TelephonyManager telephonyMgr = (TelephonyManager) vVVuVVvuv.vVVVVvVvuVvvV().getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyMgr != null) {
                String did = telephonyMgr.getDeviceId();
                if (did != null) {
                    deviceId = did;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return deviceId;
    }

    /**
     * Returns 1 when the diagonal is at least 6.8 inches, otherwise 0. Example: 1080x1920 at 400
     * dpi gives 2.7 by 4.8 inches, a diagonal of about 5.51, so the result is 0.
     */
    public static int getScreenSizeClass() {
        Context context = vVVuVVvuv.vVVVVvVvuVvvV();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        double xInches = metrics.widthPixels / metrics.xdpi;
        double yInches = metrics.heightPixels / metrics.ydpi;
        double diagonalInches = Math.sqrt(Math.pow(xInches, 2) + Math.pow(yInches, 2));

        double sevenInches = 6.8;
        int screenSizeClass = 0;

        if (diagonalInches >= sevenInches) {
            return 1;
        }

        return screenSizeClass;
    }

    /**
     * Checks three places in order: memory, then preferences, then a newly generated uid. The new
     * uid is persisted, so it stays stable until preferences are cleared.
     */
    public static String vVvVvuuV() {
        if (!TextUtils.isEmpty(cachedUid)) {
            return cachedUid;
        }

        cachedUid = vvvuvVuvuvvu.vuVvVuvvvuvuv(PRE_UID_KEY, "");
        if (TextUtils.isEmpty(cachedUid)) {
            cachedUid = generateUid();
            vvvuvVuvuvvu.vVvVvuuV(PRE_UID_KEY, cachedUid);
        }

        return cachedUid;
    }

    /**
     * Any exception, including a missing telephony service, leaves the result as "".
     */
    public static String getSubscriberId() {
        String subscriberId = "";
        TelephonyManager tm = (TelephonyManager) vVVuVVvuv.vVVVVvVvuVvvV()
                .getSystemService(Context.TELEPHONY_SERVICE);
        try {
            subscriberId = tm.getSubscriberId();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return subscriberId;
    }

    /**
     * A 32-bit x86 ABI ("x32") also counts. A null or unreadable property gives false.
     */
    public static boolean isX86Abi() {
        try {
            String abi = SystemUtil.getProp("ro.product.cpu.abi");
            return abi.contains("x86") || abi.contains("x32");
        } catch (Throwable err) {
            err.getMessage();
        }

        return false;
    }

    /**
     * Always seven digits, each the last digit of a Build field's length. Example: BRAND "google"
     * has length 6 and contributes "6". Any non-armeabi ABI is replaced by "armeabi_v7a", which
     * contributes 1.
     */
    public static String getBuildFingerprint() {
        StringBuilder buildStr = new StringBuilder();
        String abi = Build.CPU_ABI;
        if (!TextUtils.isEmpty(abi) && !abi.startsWith("armeabi")) {
            abi = "armeabi_v7a";
        }
        buildStr.append(Build.BOARD.length() % 10);
        buildStr.append(Build.BRAND.length() % 10);
        buildStr.append(abi.length() % 10);
        buildStr.append(Build.DEVICE.length() % 10);
        buildStr.append(Build.MANUFACTURER.length() % 10);
        buildStr.append(Build.MODEL.length() % 10);
        buildStr.append(Build.PRODUCT.length() % 10);

        return buildStr.toString();
    }

    /**
     * From API 28, a missing Android ID falls back to a random UUID, so the result differs on
     * every call. Below API 28, missing IDs fall back to the build fingerprint.
     */
    public static String generateUid() {
        String str = "";

        String androidId = getAndroidId(vVVuVVvuv.vVVVVvVvuVvvV());

        if (Build.VERSION.SDK_INT >= 28) {
            str = vvVVuvVvuVv.vuVvVuvvvuvuv(TextUtils.isEmpty(androidId) ? UUID.randomUUID().toString() : androidId)
                    .append(getBuildFingerprint()).toString();
        } else {
            String deviceId = getDeviceId();
            str = vvVVuvVvuVv.vuVvVuvvvuvuv(TextUtils.isEmpty(deviceId) ? getBuildFingerprint() : deviceId).append(
                    TextUtils.isEmpty(androidId) ? getBuildFingerprint() : androidId)
                    .append(Build.SERIAL).append(getBuildFingerprint()).toString();
        }

        // Empty input is returned as is rather than hashed.
        return TextUtils.isEmpty(str) ? str : VvvuvVVuVuV.md5(str);
    }

    /**
     * The first non-blank file among the three sources wins. Unreadable or unparsable values give
     * 0.
     */
    public static int getCpuTemperature() {
        String temperatureValue = vuVuvVvuuVVv.readFile("/sys/class/hwmon/hwmon0/device/temp1_input");
        if (temperatureValue.trim().equals("")) {
            temperatureValue = vuVuvVvuuVVv.readFile("/sys/class/power_supply/battery/temp");
        }
        if (temperatureValue.trim().equals("")) {
            temperatureValue = vuVuvVvuuVVv.readFile("/sys/class/power_supply/battery/batt_temp");
        }
        int temperature = 0;
        if (!temperatureValue.trim().equals("")) {
            try {
                // Example: 45000 becomes 45, and 350 becomes 35. Negative values pass unchanged.
                temperature = Integer.parseInt(temperatureValue.trim());
                // drop decimal digits until the value is at most 100
                while (temperature > 100) {
                    temperature /= 10;
                }
            } catch (Exception e) {
            }
        }

        return temperature;
    }


    /**
     * Returns bit 1 for an x86 native lib and bit 2 for an ARM one, so 3 means both. Returns 0 for
     * none or an unreadable file. Matching is by substring, so "x86_64" counts as x86 and
     * "arm64-v8a" as ARM.
     */
    public static int getLibAbiFlags(String apkPath) {
        int result = 0;
        try {
            ZipFile zipfile = new ZipFile(apkPath);
            ArrayList<? extends ZipEntry> list = Collections.list(zipfile.entries());
            for (int i = list.size() - 1; i >= 0; i--) {
                ZipEntry ze = (ZipEntry) list.get(i);
                String path = ze.getName();
                if (path.contains(".so") && path.contains("lib") && path.contains("x86")) {
                    result |= 1;
                }
                if (path.contains(".so") && path.contains("lib") && path.contains("arm")) {
                    result |= 2;
                }
            }
            zipfile.close();
        } catch (Exception x) {
            x.toString();
            x.printStackTrace();
        }

        return result;
    }



    /**
     * Returns false on any exception.
     */
    public static boolean hasSensor(int sensorCode) {
        Boolean supported;
        supported = false;

        try {
            SensorManager sm = (SensorManager) vVVuVVvuv.vVVVVvVvuVvvV().getSystemService(
                    vVVuVVvuv.vVVVVvVvuVvvV().SENSOR_SERVICE);
            supported = sm.getDefaultSensor(sensorCode ) != null;
            String brand = Build.BRAND;
            String device = Build.MODEL;

            // the Sony LT26i is treated as having a light sensor
            if (!supported) {
                if (sensorCode == Sensor.TYPE_LIGHT) {
                    if ((brand.equalsIgnoreCase("semc") || brand
                            .equalsIgnoreCase("sony ericsson")) && device.equalsIgnoreCase("LT26i")) {
                        supported = true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return supported;
    }

    /**
     * Reads "android_id" from Settings.System. Any failure gives "".
     */
    public static String getAndroidId(Context context) {
        try {
            return Settings.System.getString(context.getContentResolver(),
                    "android_id");
        } catch (Throwable err) {
        }
        return "";
    }
}
