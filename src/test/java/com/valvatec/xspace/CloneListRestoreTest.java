/*
 * Robolectric tests of how InstalledAppManager rebuilds its app list. setUp registers a launchable
 * package in the shadow package manager and makes sure the virtual engine holds its clone for user
 * 0. It also clears the manager singleton so each test builds a fresh one. The tests compare what
 * refresh lists with and without a saved list.
 */
package com.valvatec.xspace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.elrozo.virtual.client.core.VirtualCore;
import com.valvatec.xspace.model.AppItemModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import app.core.InstalledAppManager;

/**
 * The home grid's clone list as the app rebuilds it at start: from the list it saved, merged with
 * the clones the engine holds.
 */
@RunWith(RobolectricTestRunner.class)
public class CloneListRestoreTest {
    private static final String PKG = "com.example.chat";
    private static final String OTHER = "com.example.mail";

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = PKG;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = PKG;
        info.applicationInfo.sourceDir = "/data/app/com.example.chat/base.apk";
        pm.installPackage(info);
        ComponentName main = new ComponentName(PKG, PKG + ".MainActivity");
        pm.addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(main, filter);
        // The clone may remain from an earlier test; it is installed only if missing, and the
        // result's VuVuvuuuVuv field must be true.
        if (!VirtualCore.get().isAppInstalledAsUser(0, PKG)) {
            assertTrue(VirtualCore.get().vVVuuvVuuV(PKG, 4).VuVuvuuuVuv);
        }
        // Without this, getInstance would return a manager built in an earlier test.
        InstalledAppManager.instance = null;
    }

    @Test
    public void withoutASavedListTheEngineClonesAreListed() {
        InstalledAppManager manager = InstalledAppManager.getInstance();
        manager.refresh();

        // With nothing saved, the engine's clone is listed under user 0.
        assertEquals(0, find(manager.getAppItems(), PKG).userId);
    }

    @Test
    public void aCloneMissingFromTheSavedListIsAddedBeforeUninstalledEntries() {
        // OTHER is not installed in the package manager set up here, so it is the uninstalled
        // entry.
        AppItemModel removed = new AppItemModel(OTHER, false, 0);
        InstalledAppManager.getInstance().saveSerialInfos(new ArrayList<>(Collections.singletonList(removed.getSerialInfo())));
        // Cleared again so the next manager is built after the saved list exists.
        InstalledAppManager.instance = null;

        InstalledAppManager manager = InstalledAppManager.getInstance();
        manager.refresh();

        List<AppItemModel> apps = manager.getAppItems();
        assertEquals(2, apps.size());
        // PKG, absent from the saved list, comes first, then OTHER.
        assertEquals(PKG, apps.get(0).pkgName);
        assertEquals(OTHER, apps.get(1).pkgName);
    }

    private static AppItemModel find(List<AppItemModel> apps, String pkg) {
        for (AppItemModel model : apps) {
            if (pkg.equals(model.pkgName)) {
                return model;
            }
        }
        // The message lists every entry, showing what was there when pkg is missing.
        throw new AssertionError(pkg + " not listed in " + apps);
    }
}
