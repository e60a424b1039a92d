/*
 * Drives the clone screens under Robolectric. Phone apps are put into the shadow package manager
 * and announced by broadcast. Clones are made either by handing AppItemModel lists to
 * CloneAppListPresenter or by clicking through the picker's views. Results are checked through
 * VirtualCore, the presenter's list, the home grid's children and the file SerialStorage saves.
 * Most steps end in idleUntil, shared from HiddenListTest, because the results are not there right
 * after the call. State lives in singletons, so tests that need a clean start clear
 * InstalledAppManager.instance or RecommendConfig.instance themselves.
 */
package com.valvatec.xspace;

import static com.valvatec.xspace.HiddenListTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrozo.virtual.client.core.VirtualCore;
import com.valvatec.xspace.model.AppItemModel;
import com.valvatec.xspace.model.AppsCloneGroup;
import com.valvatec.xspace.ui.AppCloneActivity;
import com.valvatec.xspace.ui.CustomDragGridView;
import com.valvatec.xspace.ui.MainItemView;
import com.valvatec.xspace.ui.main.MainActivity;
import com.valvatec.xspace.va.CloneAppTransitionActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

import app.core.AppSelectAdapter;
import app.core.CloneSearchFragment;
import app.core.InstalledAppManager;
import app.core.RecommendConfig;
import app.core.SerialStorage;
import app.core.VVvVVVvvuV;
import app.core.CloneAppListPresenter;
import app.core.vVVVvvuuVvvu;
import app.core.SingleModeCloneAppList;
import server.StandInServer;

/**
 * The clone screens as a user goes through them: the home grid lists the clones, the app picker
 * clones a phone app through the engine, and a clone launches through CloneAppTransitionActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class CloneTest {
    /**
     * Package cloned in every test: setUp installs it on the phone under the label Chat, and
     * homeWithClone always adds it last.
     */
    private static final String PKG = "com.example.chat";
    /**
     * Matches the sourceDir that installPhoneApp builds for PKG;
     * cloneLaunchesThroughTheTransitionScreen installs the clone from this path.
     */
    private static final String APK = "/data/app/com.example.chat/base.apk";

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Every test starts with PKG on the phone.
        installPhoneApp(PKG, "Chat");
    }

    /** Installs an app with a launcher activity on the phone. */
    private void installPhoneApp(String pkg, String label) {
        // Robolectric's package manager shadow records the package, so later queries by the app
        // under test find it.
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        // Example: com.example.notes gives /data/app/com.example.notes/base.apk, and
        // publicSourceDir gets the same path.
        info.applicationInfo.sourceDir = "/data/app/" + pkg + "/base.apk";
        info.applicationInfo.publicSourceDir = info.applicationInfo.sourceDir;
        info.applicationInfo.nonLocalizedLabel = label;
        pm.installPackage(info);
        // The activity plus a MAIN/LAUNCHER filter makes queries for launcher activities return
        // the app.
        ComponentName main = new ComponentName(pkg, pkg + ".MainActivity");
        pm.addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(main, filter);
        // As the phone announces an app installed while the vault runs.
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + pkg)));
        // Idling runs the broadcast's receivers before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Clones the given apps, then PKG, the way the picker and the home screen's presenter hand apps
     * over, and opens home once its grid shows them.
     */
    private static MainActivity homeWithClone(String... others) throws Exception {
        // A mutable copy, since Arrays.asList can't grow; with PKG added last, homeWithClone("a",
        // "b") hands over a, then b, then PKG.
        List<String> pkgs = new ArrayList<>(Arrays.asList(others));
        pkgs.add(PKG);
        for (String pkg : pkgs) {
            // Each model is for user 0 and is handed over alone, with isInstalling set to 3, one
            // call per package.
            AppItemModel model = new AppItemModel(pkg, false, 0);
            model.isInstalling = 3;
            CloneAppListPresenter.VVvuVVVvVvvv().vuVvVuvvvuvuv(new ArrayList<>(Collections.singletonList(model)), false);
        }

        // Home is built only after every hand-over has been made.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        CustomDragGridView grid = home.findViewById(R.id.drag_grid_view);
        // Two checks: the adapter must hold each package marked installed, and the laid-out
        // children must show each one, since the tests read positions from the children.
        idleUntil(() -> pkgs.stream().allMatch(pkg -> gridHolds(grid.getAdapter(), pkg)) && shown(grid).containsAll(pkgs));
        return home;
    }

    @Test
    public void aDraggedCloneKeepsTheShownPlaceAfterARestart() throws Exception {
        // As in a fresh process: the saved list goes to this Application's files.
        InstalledAppManager.instance = null;
        // Two more phone apps, so three clones fill grid children 3 to 5, after the three built-in
        // tiles.
        installPhoneApp("com.example.notes", "Notes");
        installPhoneApp("com.example.mail", "Mail");
        CustomDragGridView grid = homeWithClone("com.example.notes", "com.example.mail").findViewById(R.id.drag_grid_view);
        // Snapshot of the full order, tiles included, taken before the drag.
        List<String> before = shown(grid);

        // The first clone is held and dragged onto the third one's cell.
        drag(grid, 3, 5);
        // Idles the looper so any work the drop queued runs before the order is read again.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> after = shown(grid);
        // Worked example: with clones A, B, C at 3, 4, 5, dragging A onto C's cell leaves B, C, A
        // there; the tiles at 0 to 2 are not checked.
        assertEquals(Arrays.asList(before.get(4), before.get(5), before.get(3)), after.subList(3, 6));

        // Passes only once the saved list equals the whole shown order, tile entries included, so
        // a save of the old order doesn't end the wait.
        CustomDragGridView regrid = restartOnceSaved(saved -> saved.stream().map(info -> info.pkgName)
                .collect(Collectors.toList()).equals(after));
        // The new home, built after the singleton was cleared, must show that same order.
        idleUntil(() -> after.equals(shown(regrid)));
    }

    /** Waits until the clone list saved in the background passes the check, then opens home as the next start does. */
    @SuppressWarnings("unchecked")
    private CustomDragGridView restartOnceSaved(Predicate<List<AppItemModel.SerialInfo>> check) throws Exception {
        // Any result that isn't a List fails the check and the wait goes on; the unchecked cast
        // assumes the list holds SerialInfo items.
        idleUntil(() -> {
            Object saved = SerialStorage.readObject(app, InstalledAppManager.serialFileName);
            return saved instanceof List && check.test((List<AppItemModel.SerialInfo>) saved);
        });
        // Both resets come before the new MainActivity is built, as a next process start would
        // find none of this in memory.
        InstalledAppManager.instance = null;
        SingleModeCloneAppList.VuVuvuuuVuv().vVVVVvVvuVvvV();
        return Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.drag_grid_view);
    }

    /** The packages the grid shows, in order. */
    private static List<String> shown(CustomDragGridView grid) {
        // Reads laid-out children rather than the adapter, so it reflects what is on screen; every
        // child, the tiles included, must be a MainItemView or the cast throws.
        List<String> pkgs = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            pkgs.add(((MainItemView) grid.getChildAt(i)).getModel().pkgName);
        }
        return pkgs;
    }

    @Test
    public void pickerClonesTheCheckedApp() throws Exception {
        // The count is taken first, so the test needs exactly one more user for PKG, whatever
        // earlier tests left.
        int usersBefore = VirtualCore.get().getPackageInstalledUsers(PKG).length;
        AppCloneActivity picker = Robolectric.buildActivity(AppCloneActivity.class).setup().get();
        VVvVVVvvuV list = picker.findFragment(VVvVVVvvuV.class);
        // position returns -1 until the picker's list holds PKG.
        idleUntil(() -> position(list, PKG) >= 0);

        RecyclerView recycler = list.VvvuvuVVVVvVu.recyclerView;
        // A RecyclerView makes view holders only on layout, and findViewHolderForAdapterPosition
        // gives null for rows that are not laid out, so the list is measured and laid out at 1080
        // by 1920 first.
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1080, 1920);
        // After PKG's row is clicked, vVVvuuvVvVuu must be enabled; clicking it is what leads to
        // the clone.
        recycler.findViewHolderForAdapterPosition(position(list, PKG)).itemView.performClick();
        assertTrue(list.vVVvuuvVvVuu.isEnabled());
        list.vVVvuuvVvVuu.performClick();

        // Two waits: VirtualCore must report one more user for PKG, and the presenter's list must
        // hold PKG marked installed.
        idleUntil(() -> VirtualCore.get().getPackageInstalledUsers(PKG).length == usersBefore + 1);
        idleUntil(() -> CloneAppListPresenter.VVvuVVVvVvvv().vVVuuvVuuV().stream()
                .anyMatch(m -> PKG.equals(m.pkgName) && m.installed));
    }

    @Test
    public void cloneLaunchesThroughTheTransitionScreen() throws Exception {
        // Installs the clone for user 0 only when VirtualCore lacks it, and requires VuVuvuuuVuv
        // of the result to be true.
        if (!VirtualCore.get().isAppInstalledAsUser(0, PKG)) {
            assertTrue(VirtualCore.get().VuVuvvVVvVVvv(APK, 8).VuVuvuuuVuv);
        }

        // The first started activity must be CloneAppTransitionActivity, with the package in its
        // extra.
        CloneAppTransitionActivity.launch(0, PKG);
        Intent transition = shadowOf(app).getNextStartedActivity();
        assertEquals(CloneAppTransitionActivity.class.getName(), transition.getComponent().getClassName());
        assertEquals(PKG, transition.getStringExtra("_VA_|pkg_name"));

        // The transition screen is built from that same Intent so it reads the extra; the array
        // lets the lambda keep the Intent, because getNextStartedActivity takes it off the queue.
        Robolectric.buildActivity(CloneAppTransitionActivity.class, transition).setup();
        Intent[] launched = new Intent[1];
        idleUntil(() -> (launched[0] = shadowOf(app).getNextStartedActivity()) != null);
        // The launched Intent must name a component inside PKG.
        assertNotNull(launched[0].getComponent());
        assertEquals(PKG, launched[0].getComponent().getPackageName());
    }

    @Test
    public void searchFindsAPhoneAppNotYetCloned() throws Exception {
        // Maps is installed but never cloned, and its label contains the query "ap" while Chat's
        // does not, so finding it shows the search reaches uncloned phone apps.
        installPhoneApp("com.example.maps", "Maps");
        AppCloneActivity picker = Robolectric.buildActivity(AppCloneActivity.class).setup().get();
        VVvVVVvvuV list = picker.findFragment(VVvVVVvvuV.class);
        // The picker must list Maps before search opens.
        idleUntil(() -> position(list, "com.example.maps") >= 0);

        picker.findViewById(R.id.search).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CloneSearchFragment search = picker.findFragment(CloneSearchFragment.class);
        search.searchView.getInputEditView().setText("ap");
        // Advances the main looper by 300 ms, so work that the text change posts with a delay of
        // up to that long can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        // The adapter's list is null-checked, and the wait ends once it holds Maps.
        idleUntil(() -> search.adapter.getApps() != null
                && search.adapter.getApps().stream().anyMatch(m -> "com.example.maps".equals(m.pkgName)));

        // Laid out again so that a holder exists for Maps' row.
        search.recyclerView.measure(0, 0);
        search.recyclerView.layout(0, 0, 1080, 1920);
        // Maps' row is its index in the adapter's list, and the holder's checkBox is clicked
        // rather than the row itself.
        int maps = search.adapter.getApps().stream().map(m -> m.pkgName).collect(Collectors.toList()).indexOf("com.example.maps");
        ((AppSelectAdapter.AppViewHolder) search.recyclerView.findViewHolderForAdapterPosition(maps)).checkBox.performClick();
        search.cloneButton.performClick();
        // Done once VirtualCore reports Maps installed.
        idleUntil(() -> VirtualCore.get().isAppInstalled("com.example.maps"));
    }

    @Test
    public void anEngineRemovalWithoutAUserLeavesTheOtherClones() throws Exception {
        installPhoneApp("com.example.notes", "Notes");
        // The grid ends with notes and PKG both cloned.
        homeWithClone("com.example.notes");

        // The engine may announce a removal with no user id.
        app.sendBroadcast(new Intent(VirtualCore.ACTION_PACKAGE_REMOVED, Uri.parse("package://com.example.notes"))
                .setPackage(app.getPackageName()));
        // setPackage limits the broadcast to this app's receivers, and idling delivers it before
        // the presenter's list is read.
        shadowOf(Looper.getMainLooper()).idle();
        List<AppItemModel> left = CloneAppListPresenter.VVvuVVVvVvvv().vVVuuvVuuV();
        assertTrue(left.stream().noneMatch(m -> "com.example.notes".equals(m.pkgName)));
        // The removal must reach only the named package, so PKG's clone stays.
        assertTrue(left.stream().anyMatch(m -> PKG.equals(m.pkgName)));
    }

    @Test
    public void longPressOnAFirstColumnItemOpensTheMenuAndRemovesTheClone() throws Exception {
        // Two clones of the app, one after the other as the picker makes them, each for the next
        // user: after the three built-in tiles, the second opens the next row.
        for (int user = 0; user < 2; user++) {
            // One model per user id, 0 and then 1.
            AppItemModel model = new AppItemModel(PKG, false, user);
            model.isInstalling = 3;
            CloneAppListPresenter.VVvuVVVvVvvv().vuVvVuvvvuvuv(new ArrayList<>(Collections.singletonList(model)), false);
            int cloned = user;
            // Each clone is awaited before the next hand-over; the copy into cloned gives the
            // lambda an effectively final value.
            idleUntil(() -> VirtualCore.get().isAppInstalledAsUser(cloned, PKG));
        }
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        CustomDragGridView grid = home.findViewById(R.id.drag_grid_view);
        // More than four children means the clone at index 4 is laid out.
        idleUntil(() -> VirtualCore.get().isAppInstalledAsUser(1, PKG) && grid.getChildCount() > 4);
        // Index 4 is user 1's clone, after the tiles and user 0's clone at index 3.
        AppItemModel first = (AppItemModel) grid.getAdapter().getItem(4);
        assertEquals(PKG, first.pkgName);
        assertEquals(1, first.userId);

        longPress(grid, 4);
        // A long press alone must open menuPopup.
        assertTrue(home.menuPopup.isShowing());

        // Delete asks first, and pressing general_btn2 of removeDialog confirms it.
        home.menuView.findViewById(R.id.menu_delete).performClick();
        home.removeDialog.findViewById(R.id.general_btn2).performClick();

        // Four items are left, the three tiles and user 0's clone, and user 1's install must be
        // gone.
        idleUntil(() -> !VirtualCore.get().isAppInstalledAsUser(1, PKG) && grid.getCount() == 4);
        assertTrue(VirtualCore.get().isAppInstalledAsUser(0, PKG));
    }

    @Test
    public void renameFromTheItemMenuShowsAndKeepsTheNewName() throws Exception {
        // As in a fresh process: the saved list goes to this Application's files.
        InstalledAppManager.instance = null;
        // With no other apps, PKG's clone is grid child 3.
        MainActivity home = homeWithClone();
        CustomDragGridView grid = home.findViewById(R.id.drag_grid_view);

        longPress(grid, 3);
        home.menuView.findViewById(R.id.menu_rename).performClick();
        // The rename dialog is taken as the latest dialog shown.
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.rename_input)).setText("Work chat");
        rename.findViewById(R.id.rename_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming must close the dialog.
        assertFalse(rename.isShowing());
        idleUntil(() -> "Work chat".equals(((TextView) grid.getChildAt(3).findViewById(R.id.tv_appname)).getText().toString()));

        // The wait ends when any saved entry carries the alias; home is then rebuilt.
        CustomDragGridView regrid = restartOnceSaved(saved -> saved.stream().anyMatch(info -> "Work chat".equals(info.alias)));
        // The child count is checked first, so child 3 is read only once the new grid has it.
        idleUntil(() -> regrid.getChildCount() > 3
                && "Work chat".equals(((TextView) regrid.getChildAt(3).findViewById(R.id.tv_appname)).getText().toString()));
    }

    @Test
    public void hideTheOriginalFromTheItemMenuAsksToUninstallIt() throws Exception {
        // The server answers getGlobalConfiguration with hide_show_version set to true, and the
        // test waits for vVVVvvuuVvvu.isHiderShow before opening the menu.
        StandInServer server = startServer("getGlobalConfiguration", "{\"hide_show_version\":true,\"interface_cache_minute\":10}");
        try {
            MainActivity home = homeWithClone();
            CustomDragGridView grid = home.findViewById(R.id.drag_grid_view);
            idleUntil(vVVVvvuuVvvu::isHiderShow);

            longPress(grid, 3);
            View hide = home.menuView.findViewById(R.id.menu_hide);
            // menu_hide must be visible under this config.
            assertEquals(View.VISIBLE, hide.getVisibility());
            hide.performClick();
            // In hideAppDialog, hide_uninstall must start an ACTION_DELETE Intent with the data
            // package:PKG.
            home.hideAppDialog.findViewById(R.id.hide_uninstall).performClick();

            Intent uninstall = shadowOf(app).getNextStartedActivity();
            assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
            assertEquals("package:" + PKG, uninstall.getDataString());
        } finally {
            // Stopped in finally, so a failed assert doesn't leave the server running for later
            // tests.
            server.stop();
        }
    }

    @Test
    public void pickerIsHeadedByTheServersRecommendedApps() throws Exception {
        installPhoneApp("com.example.maps", "Maps");
        // The server's recommendApplications answer lists PKG alone.
        StandInServer server = startServer("recommendApplications", "[{\"pkg\":\"" + PKG + "\",\"icon\":\"\"}]");
        try {
            // MainActivity is started first; the test then waits for RecommendConfig to mark PKG
            // recommended before the picker opens.
            Robolectric.buildActivity(MainActivity.class).setup();
            idleUntil(() -> RecommendConfig.getInstance().isRecommended(PKG));

            AppCloneActivity picker = Robolectric.buildActivity(AppCloneActivity.class).setup().get();
            VVvVVVvvuV list = picker.findFragment(VVvVVVvvuV.class);
            idleUntil(() -> !list.VuuvuvvvVuuuV.getDataList().isEmpty());
            // The first group must be TYPE_RECOMMEND, headed by PKG.
            AppsCloneGroup first = list.VuuvuvvvVuuuV.getDataList().get(0);
            assertEquals(AppsCloneGroup.TYPE_RECOMMEND, first.getType());
            assertEquals(PKG, first.getChilds().get(0).pkgName);

            // The other apps' title is styled; scrolled back up, its holder shows the recommended title plain.
            RecyclerView recycler = list.VvvuvuVVVVvVu.recyclerView;
            recycler.measure(0, 0);
            recycler.layout(0, 0, 1080, 1920);
            // first.size() + 1 is used as the second group's title row: one title row and then
            // first's rows, the same way position() counts.
            RecyclerView.ViewHolder othersTitle = recycler.findViewHolderForAdapterPosition(first.size() + 1);
            assertNotNull(othersTitle.itemView.getBackground());
            // Rebinding the same holder to position 0 must clear the background the other title
            // set, so a reused holder does not keep the wrong style.
            list.VuuvuvvvVuuuV.bindViewHolder(othersTitle, 0);
            assertNull(othersTitle.itemView.getBackground());
        } finally {
            server.stop();
            // Clearing the singleton keeps this recommendation from heading the picker in later
            // tests.
            RecommendConfig.instance = null;
        }
    }

    /** Starts the server stand-in answering the method with the data, and points the app at it. */
    private StandInServer startServer(String method, String data) throws Exception {
        StandInServer server = ServerTest.startServer(app);
        // Each answer is a file named after the method, for instance getGlobalConfiguration.json,
        // under server.data, which is made first.
        server.data.mkdirs();
        Files.write(new File(server.data, method + ".json").toPath(), data.getBytes(StandardCharsets.UTF_8));
        return server;
    }

    /** Holds a finger on the grid's item until the long press fires. */
    private static void longPress(CustomDragGridView grid, int index) {
        // A drag onto its own item, so the finger lifts where it went down.
        drag(grid, index, index);
    }

    /** Holds a finger on the grid's item until the long press fires, then moves it onto the other item and lifts it. */
    private static void drag(CustomDragGridView grid, int index, int onto) {
        View item = grid.getChildAt(index);
        View target = grid.getChildAt(onto);
        // Target centre, where the finger moves to and lifts.
        float x = target.getLeft() + target.getWidth() / 2f;
        float y = target.getTop() + target.getHeight() / 2f;
        // All three events share the down time, so they form one gesture.
        long down = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN,
                item.getLeft() + item.getWidth() / 2f, item.getTop() + item.getHeight() / 2f, 0));
        // Holding for the tap timeout plus the long-press timeout, with 50 ms to spare, lets the
        // long press fire before any move.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(
                ViewConfiguration.getTapTimeout() + ViewConfiguration.getLongPressTimeout() + 50));
        grid.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
    }

    private static boolean gridHolds(ListAdapter adapter, String pkg) {
        // A null adapter, before the grid has one, counts as not holding the package; a match must
        // also be marked installed.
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
        // Counts one row for each group title, then one for each child. Example: groups {x, y} and
        // {z} put x at 1, y at 2 and z at 4, with titles at 0 and 3.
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
}
