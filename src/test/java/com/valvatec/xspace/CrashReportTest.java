/*
 * Checks the crash path of VuvuuVuVVuVvv end to end. A Throwable with a uid, package, version and
 * bitness goes to vVVuuvVuuV().vuVvVuvvvuvuv. The file it writes is read back with
 * vuuuVVuvVu.VuVuvuuuVuv, and vVVVVvVvuVvvV.buildBody parses it into JSON fields. All-files access
 * is set through the AppOps shadow before each call, and writing happens only when it is allowed.
 */
package com.valvatec.xspace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.os.Environment;
import android.os.Process;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

import app.core.VuvuuVuVVuVvv;
import app.core.vVVuVVvuv;
import app.core.vuuuVVuvVu;

/**
 * Crash reports: a crash in a cloned app is written to the report file, and the upload reads the
 * app's package, version and bitness back out of it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CrashReportTest {

    /**
     * Where the report goes, built from VuvuuVuVVuVvv's directory and file name.
     */
    private File reportFile;

    @Before
    public void setUp() {
        vVVuVVvuv.vuVvVuvvvuvuv(RuntimeEnvironment.getApplication());
        reportFile = new File(VuvuuVuVVuVvv.vvVVvvuVvVuV(), VuvuuVuVVuVvv.vVVVVvVvuVvvV);
        // Deleted first, so a report from another test can't decide this one.
        reportFile.delete();
    }

    private void setAllFilesAccess(int mode) {
        Application app = RuntimeEnvironment.getApplication();
        AppOpsManager appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        // External storage is mounted and the uid mapped to this package, so the AppOps mode set
        // below is the one found for this app.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowEnvironment.addExternalDir("external");
        Shadows.shadowOf(app.getPackageManager()).setPackagesForUid(Process.myUid(), app.getPackageName());
        Shadows.shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.getPackageName(), mode);
    }

    @Test
    public void crashOfClonedAppIsWrittenAndUploadedWithItsFields() throws Exception {
        setAllFilesAccess(AppOpsManager.MODE_ALLOWED);

        VuvuuVuVVuVvv.vVVuuvVuuV().vuVvVuvvvuvuv(new IllegalStateException("boom"), 10000, "com.example.game", "7", "64");

        String report = vuuuVVuvVu.VuVuvuuuVuv(reportFile);
        // Fields are joined by ===: 10001, xspace, package, version and bitness, then the
        // exception line; the assert message prints the report on failure.
        assertTrue(report, report.startsWith("10001===xspace===com.example.game===7===64===java.lang.IllegalStateException: boom\n"));
        // buildBody reads the same fields back out of that text, with the exception and stack
        // under LOGCAT.
        JSONObject body = new VuvuuVuVVuVvv.vVVVVvVvuVvvV(null, report).buildBody();
        assertEquals("10001", body.getString("appVer"));
        assertEquals("com.example.game", body.getString("vapp_pkg"));
        assertEquals("7", body.getString("vapp_version"));
        assertEquals("64", body.getString("vapp_bit"));
        assertTrue(body.getString("LOGCAT").startsWith("java.lang.IllegalStateException: boom"));
    }

    @Test
    public void withoutStorageAccessNothingIsWritten() {
        // MODE_ERRORED denies all-files access, so the call must write nothing.
        setAllFilesAccess(AppOpsManager.MODE_ERRORED);

        VuvuuVuVVuVvv.vVVuuvVuuV().vuVvVuvvvuvuv(new IllegalStateException("boom"), 10000, "com.example.game", "7", "64");

        assertFalse(reportFile.exists());
    }
}
