package com.valvatec.xspace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.ListAdapter;

import androidx.recyclerview.widget.RecyclerView;

import com.elrozo.virtual.client.core.VirtualCore;
import com.valvatec.xspace.model.AppItemModel;
import com.valvatec.xspace.model.AppsCloneGroup;
import com.valvatec.xspace.ui.AppCloneActivity;
import com.valvatec.xspace.ui.CustomDragGridView;
import com.valvatec.xspace.ui.main.MainActivity;
import com.valvatec.xspace.va.CloneAppTransitionActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import app.core.VVvVVVvvuV;
import app.core.VuVvVuVvu;

/**
 * The clone screens as a user goes through them: the home grid lists the clones, the app picker
 * clones a phone app through the engine, and a clone launches through CloneAppTransitionActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class CloneTest {
    private static final String PKG = "com.example.chat";
    private static final String APK = "/data/app/com.example.chat/base.apk";

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = PKG;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = PKG;
        info.applicationInfo.sourceDir = APK;
        info.applicationInfo.publicSourceDir = APK;
        info.applicationInfo.nonLocalizedLabel = "Chat";
        pm.installPackage(info);
        ComponentName main = new ComponentName(PKG, PKG + ".MainActivity");
        pm.addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(main, filter);
        // As the phone announces an app installed while the vault runs.
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + PKG)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void homeGridListsInstalledClones() {
        // Cloned the way the picker and the home screen's presenter hand apps over.
        AppItemModel model = new AppItemModel(PKG, false, 0);
        model.isInstalling = 3;
        VuVvVuVvu.VVvuVVVvVvvv().vuVvVuvvvuvuv(new ArrayList<>(Collections.singletonList(model)), false);

        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        CustomDragGridView grid = home.findViewById(R.id.drag_grid_view);

        waitFor(() -> gridHolds(grid.getAdapter(), PKG));
    }

    @Test
    public void pickerClonesTheCheckedApp() {
        int usersBefore = VirtualCore.get().getPackageInstalledUsers(PKG).length;
        AppCloneActivity picker = Robolectric.buildActivity(AppCloneActivity.class).setup().get();
        VVvVVVvvuV list = picker.findFragment(VVvVVVvvuV.class);
        waitFor(() -> position(list, PKG) >= 0);

        RecyclerView recycler = list.VvvuvuVVVVvVu.recyclerView;
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1080, 1920);
        recycler.findViewHolderForAdapterPosition(position(list, PKG)).itemView.performClick();
        assertTrue(list.vVVvuuvVvVuu.isEnabled());
        list.vVVvuuvVvVuu.performClick();

        waitFor(() -> VirtualCore.get().getPackageInstalledUsers(PKG).length == usersBefore + 1);
        waitFor(() -> VuVvVuVvu.VVvuVVVvVvvv().vVVuuvVuuV().stream()
                .anyMatch(m -> PKG.equals(m.pkgName) && m.installed));
    }

    @Test
    public void cloneLaunchesThroughTheTransitionScreen() {
        if (!VirtualCore.get().isAppInstalledAsUser(0, PKG)) {
            assertTrue(VirtualCore.get().VuVuvvVVvVVvv(APK, 8).VuVuvuuuVuv);
        }

        CloneAppTransitionActivity.launch(0, PKG);
        Intent transition = shadowOf(app).getNextStartedActivity();
        assertEquals(CloneAppTransitionActivity.class.getName(), transition.getComponent().getClassName());
        assertEquals(PKG, transition.getStringExtra("_VA_|pkg_name"));

        Robolectric.buildActivity(CloneAppTransitionActivity.class, transition).setup();
        Intent[] launched = new Intent[1];
        waitFor(() -> (launched[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertNotNull(launched[0].getComponent());
        assertEquals(PKG, launched[0].getComponent().getPackageName());
    }

    private static boolean gridHolds(ListAdapter adapter, String pkg) {
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            AppItemModel model = (AppItemModel) adapter.getItem(i);
            if (pkg.equals(model.pkgName) && model.installed) {
                return true;
            }
        }
        return false;
    }

    /** The adapter position of the package in the picker's list, or -1. */
    private static int position(VVvVVVvvuV list, String pkg) {
        int pos = 0;
        for (AppsCloneGroup group : list.VuuvuvvvVuuuV.getDataList()) {
            pos++;
            for (AppItemModel model : group.getChilds()) {
                if (pkg.equals(model.pkgName)) {
                    return pos;
                }
                pos++;
            }
        }
        return -1;
    }

    /** Runs the main looper while background work finishes, for up to five seconds. */
    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("condition not met");
    }
}
