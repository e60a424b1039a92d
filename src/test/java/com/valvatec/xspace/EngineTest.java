package com.valvatec.xspace;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.elrozo.virtual.client.core.VirtualCore;
import com.elrozo.virtual.remote.InstallResult;
import com.elrozo.virtual.remote.InstalledAppInfo;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import app.core.ActivityRecordManager;
import app.core.VVVuVVuVVv;

/**
 * Clones through the engine as the app calls it: install a package the phone has, list it for
 * user 0, launch it, remove it.
 */
@RunWith(RobolectricTestRunner.class)
public class EngineTest {
    private static final String PKG = "com.example.chat";
    private static final String APK = "/data/app/com.example.chat/base.apk";

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = PKG;
        info.versionCode = 7;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = PKG;
        info.applicationInfo.sourceDir = APK;
        pm.installPackage(info);
        ComponentName main = new ComponentName(PKG, PKG + ".MainActivity");
        pm.addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(main, filter);
    }

    @Test
    public void clonesListsLaunchesAndRemovesAnApp() {
        VirtualCore core = VirtualCore.get();
        // installSilently: by package name with flag 4
        InstallResult result = core.vVVuuvVuuV(PKG, 4);
        assertTrue(result.VuVuvuuuVuv);
        assertTrue(core.isAppInstalledAsUser(0, PKG));

        List<InstalledAppInfo> apps = core.vuVvVuvvvuvuv(0, 0);
        assertEquals(1, apps.size());
        assertEquals(PKG, apps.get(0).VuVuvuuuVuv);
        assertEquals(7, VVVuVVuVVv.vVVuuvVuuV().vVvVvuuV(PKG, 0, 0).versionCode);

        assertTrue(ActivityRecordManager.getInstance().launch(0, PKG, false));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(PKG, started.getComponent().getPackageName());
        assertEquals(0, started.getIntExtra("_VA_|user_id", -1));
        assertEquals(PKG, started.getStringExtra("_VA_|pkg_name"));

        core.vuuVuuVuu(PKG, 0);
        assertFalse(core.vVVuuvVuuV(PKG));
        assertTrue(core.getInstalledAppsAsUser(0, 0).isEmpty());
        assertNull(core.vVvVvuuV(PKG, 0));
    }

    @Test
    public void installingAnUnknownPackageFails() {
        InstallResult result = VirtualCore.get().vVVuuvVuuV("com.example.missing", 4);
        assertFalse(result.VuVuvuuuVuv);
        assertFalse(VirtualCore.get().isAppInstalled("com.example.missing"));
    }

    @Test
    public void installsByApkPathAndKeepsAPackageUntilItsLastUserGoes() {
        VirtualCore core = VirtualCore.get();
        // InstallTask: the model's source dir, flags 8
        assertTrue(core.vVVuuvVuuV(APK, 8).VuVuvuuuVuv);
        assertTrue(core.vuVvVuvvvuvuv(2, PKG));
        assertArrayEquals(new int[]{0, 2}, core.vVVVVvVvuVvvV(PKG));
        assertNull(core.vVvVvuuV(PKG, 1));

        core.vuuVuuVuu(PKG, 0);
        assertTrue(core.isAppInstalled(PKG));
        assertFalse(core.isAppInstalledAsUser(0, PKG));
        assertNotNull(core.vVvVvuuV(PKG, 2));
        core.vuuVuuVuu(PKG, 2);
        assertFalse(core.isAppInstalled(PKG));
    }

    @Test
    public void sendsTheEnginesPackageBroadcasts() {
        VirtualCore.get().vVVuuvVuuV(PKG, 4);
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        Intent added = sent.get(sent.size() - 1);
        assertEquals("com.elrozo.virtual.client.pm.PACKAGE_ADDED", added.getAction());
        assertEquals(PKG, added.getData().getAuthority());
        assertEquals(Boolean.FALSE, added.getExtras().get("apk.install.update"));
        assertEquals(0, added.getIntExtra("user.id", -1));

        VirtualCore.get().vuuVuuVuu(PKG, 0);
        sent = shadowOf(app).getBroadcastIntents();
        Intent removed = sent.get(sent.size() - 1);
        assertEquals("com.elrozo.virtual.client.pm.PACKAGE_REMOVED", removed.getAction());
        assertEquals(PKG, removed.getData().getAuthority());
    }
}
