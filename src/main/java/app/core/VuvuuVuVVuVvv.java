/*
 * Captures uncaught crashes into a report file in a crash directory, which is on external storage
 * or falls back to internal storage, and later uploads that report under a throttle. The handler
 * formats the throwable's cause chain after a header whose fields are separated by "===", writes
 * it, and exits the process. A later upload step sends the report through the nested task, but
 * only if the report is non-empty and differs from the last sent copy. A response whose errno is 0
 * moves the report over the sent copy and updates a counter kept through vvvuvVuvuvvu.
 */
package app.core;

import java.util.Collections;

import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.elrozo.virtual.client.core.VirtualCore;
import com.valvatec.xspace.application.XspaceApplication;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class VuvuuVuVVuVvv implements Thread.UncaughtExceptionHandler {
    /**
     * Created lazily on the first call to vVVuuvVuuV.
     */
    public static VuvuuVuVVuVvv VuVuvuuuVuv;
    /**
     * Field separator for the report header; buildBody splits on the same literal.
     */
    public static final String VuVuvvVVvVVvv = "===";
    public static final String vVVVVvVvuVvvV = "crash_report";
    public static final String vVVuuvVuuV = "last_report_crash_time";
    public static final String vVvVvuuV = "crash_reported";
    public static final String vuVvVuvvvuvuv_3 = "ExceptionLogMgr";
    public static final String vuuVuvvu = "crash";
    public static final String vuvVVvvVVv = "report_crash_count";
    /**
     * Maximum number of frames kept for a StackOverflowError.
     */
    public static final int vvVVvvuVvVuV = 200;

    /**
     * Runs after a successful upload. The old sent copy is deleted, then the report is renamed
     * onto it, or deleted if the rename fails, so the next upload check compares against the text
     * just sent.
     */
    public static void VuVuvvVVvVVvv() {
        File crashedDir = new File(vvVVvvuVvVuV(), vVvVvuuV);
        vuuuVVuvVu.vVvVvuuV(crashedDir);

        File reportDir = new File(vvVVvvuVvVuV(), vVVVVvVvuVvvV);
        boolean renamed = false;
        if (reportDir.exists()) {
            renamed = reportDir.renameTo(crashedDir);
            if (!renamed) {
                vuuuVVuvVu.vVvVvuuV(reportDir);
            }
        }
        
        long time = vvvuvVuvuvvu.vuVvVuvvvuvuv(vVVuuvVuuV, 0L);
        // When no timestamp is stored, or vVuVuvVVuvuv reports a positive value for it, the
        // counter restarts at 1 with a fresh timestamp. Otherwise the counter is incremented.
        if (time == 0L || vVuVuvVVuvuv.vuVvVuvvvuvuv(time) > 0) {
            vvvuvVuvuvvu.vVVVVvVvuVvvV(vuvVVvvVVv, 1);
            vvvuvVuvuvvu.vVVVVvVvuVvvV(vVVuuvVuuV, System.currentTimeMillis());
        } else {
            int count = vvvuvVuvuvvu.vuVvVuvvvuvuv(vuvVVvvVVv, 0);
            vvvuvVuvuvvu.vVVVVvVvuVvvV(vuvVVvvVVv, count + 1);
        }
    }

    public static void vVVVVvVvuVvvV() {
        VuVuvvVVvVVvv();
    }

    public static VuvuuVuVVuVvv vVVuuvVuuV() {
        if (VuVuvuuuVuv == null) {
            VuVuvuuuVuv = new VuvuuVuVVuVvv();
        }
        return VuVuvuuuVuv;
    }

    @SuppressLint("DefaultLocale")
    public static void vVvVvuuV(final String logContent) {
        vVVVVvVvuVvvV module = new vVVVVvVvuVvvV(new vVvvvvvVvVV<JSONObject, Void>() {
            @Override
            public Void vuVvVuvvvuvuv(JSONObject json) {
                if (json != null) {
                    // optInt returns 0 when the key is missing, so a response with no errno also
                    // counts as success. A null response does nothing.
                    if (json.optInt("errno") == 0) {
                        VuvuuVuVVuVvv.vVVVVvVvuVvvV();
                        String logId = "";
                        try {
                            // The id is read from a JSON string nested under "data". If parsing
                            // fails the id stays empty and nothing is recorded.
                            logId = new JSONObject(json.optString("data")).optString("id");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if (!TextUtils.isEmpty(logId)) {
                            VvuuuVuuVVVV.vuVvVuvvvuvuv().vuVvVuvvvuvuv("crashLog", logId, null);
                        }
                    }
                }
                return null;
            }
        }, logContent);
        
        VvVvvVvvvuV.getInstance().reportModules(Collections.singletonList(module));
    }

    public static boolean vuuVuvvu() {
        // Decides whether the report may be written. If the first VirtualCore check holds and the
        // package manager is null, the result is true. On SDK 30 or later the helper decides;
        // below that, the write-storage permission of the host package is checked.
        if (VirtualCore.VVuvvvVvuuu().vuVvVVVVVuu()) {
            PackageManager pckgMgr = VirtualCore.VVuvvvVvuuu().vvuVuuuVvvu();
            if (pckgMgr != null) {
                if (Build.VERSION.SDK_INT >= 30) {
                    return vvvvuvVuvuVVV.vuVvVuvvvuvuv();
                }
                if (pckgMgr.checkPermission("android.permission.WRITE_EXTERNAL_STORAGE", "com.valvatec.xspace") != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        } else if (Build.VERSION.SDK_INT >= 30) {
            return vvvvuvVuvuVVV.vuVvVuvvvuvuv();
        } else {
            if (!vVuVuvuVVvuV.vuVvVuvvvuvuv("android.permission.WRITE_EXTERNAL_STORAGE")) {
                return false;
            }
        }
        return true;
    }

    public static void vuvVVvvVVv() {
        // An upload is tried only when vuuuuVvuVVvu.vVVVVvVvuVvvV() and the throttle both pass. An
        // empty report, or one equal to the last sent text, is deleted instead of being sent
        // again.
        if (vuuuuVvuVVvu.vVVVVvVvuVvvV() && vVvVvuuV()) {
            File reportFile = new File(vvVVvvuVvVuV(), vVVVVvVvuVvvV);
            String reportText = vuuuVVuvVu.VuVuvuuuVuv(reportFile);
            String reportedText = vuuuVVuvVu.VuVuvuuuVuv(new File(vvVVvvuVvVuV(), vVvVvuuV));
            
            if (!TextUtils.isEmpty(reportText) && !TextUtils.equals(reportText, reportedText)) {
                vVvVvuuV(reportText);
            } else {
                vuuuVVuvVu.vVvVvuuV(reportFile);
            }
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        // isEmpty on a non-empty literal is false, so the literal is always used and "NULL" never
        // is.
        String appName = TextUtils.isEmpty("xspace") ? "NULL" : "xspace";
        String header = "1===" + appName + VuVuvvVVvVVvv;
        vVVVVvVvuVvvV(header + vuVvVuvvvuvuv(throwable));
        System.exit(1);
    }

    public void vuVvVuvvvuvuv(Throwable throwable, int errorDimen, String sourceID, String msg, String user) {
        String appName = TextUtils.isEmpty("xspace") ? "NULL" : "xspace";
        // Six fields precede the trace: errorDimen+1, the name, sourceID, msg and user. buildBody
        // maps these to version code, app name, vapp_pkg, vapp_version and vapp_bit; for example,
        // errorDimen 0 gives version field 1. If any field or the trace contains "===", the part
        // count changes and buildBody sends the whole text as the log.
        String header = (errorDimen + 1) + VuVuvvVVvVVvv + appName + VuVuvvVVvVVvv + sourceID + VuVuvvVVvVVvv + msg + VuVuvvVVvVVvv + user + VuVuvvVVvVVvv;
        vVVVVvVvuVvvV(header + vuVvVuvvvuvuv(throwable));
    }

    public static void vVVVVvVvuVvvV(String content) {
        // The content is dropped without notice when the storage gate returns false.
        if (!vuuVuvvu()) {
            return;
        }
        File dir = vvVVvvuVvVuV();
        File reportFile = new File(dir, vVVVVvVvuVvvV);
        vuuuVVuvVu.vuVvVuvvvuvuv(content, reportFile);
    }

    public static boolean vVvVvuuV() {
        // Uploads are allowed when no timestamp is stored, when the helper returns a positive
        // value, or when fewer than 10 have been counted. A count of 10 with a helper result of 0
        // gives false.
        long lastTime = vvvuvVuvuvvu.vuVvVuvvvuvuv(vVVuuvVuuV, 0L);
        return lastTime == 0L || vVuVuvVVuvuv.vuVvVuvvvuvuv(lastTime) > 0 ||
               vvvuvVuvuvvu.vuVvVuvvvuvuv(vuvVVvvVVv, 0) < 10;
    }

    public static File vvVVvvuVvVuV() {
        // First tries an external folder, using it if it exists or can be created. Next it falls
        // back to a "crash" folder under the app's files directory, and it returns null only when
        // that directory is unavailable.
        File externalRoot = new File(Environment.getExternalStorageDirectory(), ((vvuuuuuvVuvuV.vuVvVuvvvuvuv) null).vVvVvuuV);
        if (externalRoot.exists()) {
            return externalRoot;
        }
        if (externalRoot.mkdirs()) {
            return externalRoot;
        }
        
        File internalDir = XspaceApplication.getInstance().getFilesDir();
        if (internalDir != null) {
            File crashDir = new File(internalDir.getAbsolutePath(), "crash");
            return vuuuVVuvVu.VuVuvvVVvVVvv(crashDir);
        }
        
        return null;
    }

    /**
     * Walks the cause chain, writing each cause's toString and then its frames one per line,
     * skipping empty strings. The final text is passed through the number-masking method.
     */
    private String vuVvVuvvvuvuv(Throwable throwable) {
        StringBuilder builder = new StringBuilder();
        Throwable cause = throwable;
        
        while (cause != null) {
            String errorMsg = cause.toString();
            if (!TextUtils.isEmpty(errorMsg)) {
                builder.append(errorMsg);
                builder.append("\n");
            }
            
            StackTraceElement[] stackTrace = cause.getStackTrace();
            boolean isStackOverflow = cause instanceof StackOverflowError;
            
            // Deep recursion: keep only the first and the last frames
            if (isStackOverflow && stackTrace.length > vvVVvvuVvVuV) {
                // Example: a trace of 1000 frames with a cap of 200 gives halfMax 100, with offset
                // starting at 900. truncated[0..99] receives frames 0 to 99, and
                // truncated[100..199] receives frames 900 to 999.
                StackTraceElement[] truncated = new StackTraceElement[vvVVvvuVvVuV];
                int halfMax = vvVVvvuVvVuV / 2;
                int offset = stackTrace.length - halfMax;
                int idx = 0;
                
                for (int i = halfMax; idx < halfMax && offset < stackTrace.length; i++) {
                    truncated[idx] = stackTrace[idx];
                    truncated[i] = stackTrace[offset];
                    idx++;
                    offset++;
                }
                stackTrace = truncated;
            }
            
            for (int k = 0; k < stackTrace.length; k++) {
                String line = stackTrace[k].toString();
                if (!TextUtils.isEmpty(line)) {
                    builder.append(line);
                    builder.append("\n");
                }
            }
            
            cause = cause.getCause();
        }
        
        return vuVvVuvvvuvuv(builder.toString());
    }

    private String vuVvVuvvvuvuv(String text) {
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        // Replaces the numbers with fixed values: "pid=1234, uid=10087" becomes "pid=1, uid=2",
        // "user 10" becomes "user 3", and "uid 10087" becomes "uid 4". The same crash therefore
        // yields the same text across processes.
        return text.replaceAll("pid=\\d+, uid=\\d+", "pid=1, uid=2")
                .replaceAll("user \\d+", "user 3")
                .replaceAll("uid \\d+", "uid 4");
    }

    public void vuVvVuvvvuvuv() {
        // This object becomes the default handler only when one of the three conditions holds;
        // otherwise the current handler stays in place.
        if (vvuvuvvvuuV.vuuVuvvu() || vvuvuvvvuuV.vvVVvvuVvVuV() || VirtualCore.VVuvvvVvuuu().vVvuVvVvVuVv()) {
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    /**
     * Upload task that carries the report text and a response callback.
     */
    public static class vVVVVvVvuVvvV implements UploadTask {
        public static final String vuuVuvvu = "CrashLogModule";
        public static final String vVvVvuuV = "uploadCrashLog";
        
        public vVvvvvvVvVV<JSONObject, Void> vuVvVuvvvuvuv;
        public String vVVVVvVvuVvvV;
        
        public vVVVVvVvuVvvV(vVvvvvvVvVV<JSONObject, Void> cb, String log) {
            this.vuVvVuvvvuvuv = cb;
            this.vVVVVvVvuVvvV = log;
        }

        @Override
        public JSONObject buildBody() {
            String versionCode, appName, stackLog, vappPkg, vappVer, vappBit;
            JSONObject payload = new JSONObject();
            
            try {
                vappBit = "";
                vappVer = "";
                vappPkg = "";
                
                // Trimming overwrites the stored log. A JSONException leaves the payload with only
                // the keys put so far.
                vVVVVvVvuVvvV = vVVVVvVvuVvvV.trim();
                String[] parts = vVVVVvVvuVvvV.split("===");
                
                // Three parts come from uncaughtException and six from the detailed logging
                // method. Any other count sends the whole text with version "1".
                if (parts.length == 3) {
                    versionCode = parts[0];
                    appName = parts[1];
                    stackLog = parts[2];
                } else if (parts.length == 6) {
                    versionCode = parts[0];
                    appName = parts[1];
                    vappPkg = parts[2];
                    vappVer = parts[3];
                    vappBit = parts[4];
                    stackLog = parts[5];
                } else {
                    versionCode = "1";
                    appName = vvuuuuuvVuvuV.vVvVvuuV;
                    stackLog = vVVVVvVvuVvvV;
                }
                
                if (TextUtils.isEmpty(appName)) {
                    appName = "";
                }
                
                payload.put("APP_VERSION_CODE", versionCode);
                payload.put("APP_VERSION_NAME", vvvuvvVVuvuVv.vvVVvvuVvVuV());
                payload.put("PHONE_MODEL", Build.MODEL);
                payload.put("ANDROID_VERSION", Build.VERSION.RELEASE);
                payload.put("BRAND", Build.BRAND);
                payload.put("LOGCAT", stackLog);
                payload.put("MID", VvuvuuvuuVuu.vVvVvuuV());
                payload.put("my_app_info", appName);
                payload.put("appVer", versionCode);
                payload.put("lang", vvuuuuuvVuvuV.vvVVvvuVvVuV);
                payload.put("vapp_pkg", vappPkg);
                payload.put("vapp_version", vappVer);
                payload.put("vapp_bit", vappBit);
                payload.put("app_bit", VvuvuuvuuVuu.is64BitAbi() ? "64" : "32");
                payload.put("update_log", VuuvVuVVV.vVVVVvVvuVvvV().vuVvVuvvvuvuv());
                
            } catch (JSONException e) {
                Log.getStackTraceString(e);
            }
            
            return payload;
        }

        @Override
        public boolean onResponse(boolean success, JSONObject result) {
            // The success flag is ignored and the result is passed on even when null; the method
            // always returns true.
            if (vuVvVuvvvuvuv != null) {
                vuVvVuvvvuvuv.vuVvVuvvvuvuv(result);
            }
            return true;
        }

        @Override
        public String getName() {
            return vVvVvuuV;
        }
    }
}
