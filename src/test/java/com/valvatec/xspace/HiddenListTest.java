/*
 * Supplies helpers that other test classes import, and drives the hidden-file screens of
 * HiddenFileActivity. Each test starts with all-files access allowed, a FileScanner over emulated
 * external storage, a fresh database, and DCIM/garden.jpg already hidden into Default. Work goes
 * through HideFileService: a call starts the service, runStartedService takes that Intent and runs
 * onHandleIntent on a worker, then idles the main looper. Screens fill in late, so reads are
 * wrapped in idleUntil, and database reads in onWorker.
 */
package com.valvatec.xspace;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.Parcel;
import android.os.Process;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valvatec.hide.FileControlDatabase;
import com.valvatec.hide.file.HideFile;
import com.valvatec.xspace.hidefile.model.FolderBean;
import com.valvatec.xspace.hidefile.operation.service.HideFileService;
import com.valvatec.xspace.hidefile.ui.activity.HiddenFileActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import app.core.AddFolderDialog;
import app.core.AllFileFragment;
import app.core.FilePathTools;
import app.core.FileScanner;
import app.core.FolderListFragment;
import app.core.StorageConfig;

/**
 * The hidden-file list: a hidden photo is listed on the all-files page, and selecting it and
 * unhiding it through the bottom bar puts it back where it was; the toolbar's sort dialog orders
 * the page as chosen; on the folders page the add button's new folder closes its dialog once made
 * and is refused under a name that exists, sorting by size puts the fullest folder first, and a
 * folder's menu renames it.
 */
@RunWith(RobolectricTestRunner.class)
public class HiddenListTest {
    /**
     * Bytes each hidden photo holds; unhiding must give them back unchanged.
     */
    private static final byte[] CONTENT = {7, 8, 9};

    private Application app;
    private File origin;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppOpsManager appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        // All-files access is allowed, so hiding and unhiding can reach external storage.
        Shadows.shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(),
                app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        FileScanner.init(new StorageConfig.Builder(app, ".app_hider_dont_delete_me",
                Environment.getExternalStorageDirectory().getAbsolutePath(), "").build());
        // A database left open by an earlier test is closed and dropped, so this test's
        // getInstance opens a new one.
        if (FileControlDatabase.getCurrentInstance() != null) {
            FileControlDatabase.getCurrentInstance().close();
            FileControlDatabase.setInstance(null);
        }
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 100000, 100000);
        // garden.jpg is hidden before each test, so the pages start with one photo in Default.
        origin = hide("garden.jpg");
    }

    /** Hides a new photo of DCIM into the Default folder as the import does. */
    private File hide(String name) throws Exception {
        File dcim = new File(Environment.getExternalStorageDirectory(), "DCIM");
        dcim.mkdirs();
        File file = new File(dcim, name);
        Files.write(file.toPath(), CONTENT);
        // Default under the real photo folder path, the same place the import uses.
        String folder = FilePathTools.INSTANCE.getFileRealFolderPath(HideFile.FileType.PHOTO, false) + "/Default";
        List<HideFile> selected = new ArrayList<>(Collections.singletonList(
                HideFile.create(app, file.getAbsolutePath(), folder, HideFile.FileType.PHOTO)));
        HideFileService.Companion.hideFiles(app, "photo", folder, true, selected);
        // Runs the started request at once, so the file is already hidden when hide returns.
        runStartedService(app);
        return file;
    }

    /** Runs the request a HideFileService.Companion call started, on a worker as the service does, then what it posts back. */
    static void runStartedService(Application app) throws Exception {
        // Takes the oldest Intent not yet taken, so each hideFiles call needs one
        // runStartedService before the next, or the next run gets an older Intent.
        Intent intent = Shadows.shadowOf(app).getNextStartedService();
        HideFileService service = Robolectric.buildService(HideFileService.class, intent).create().get();
        // onHandleIntent is called directly on a worker, and the looper is then idled so the
        // results it posts reach the screens.
        onWorker(() -> {
            service.onHandleIntent(intent);
            return null;
        });
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Room refuses the main thread; HideFileService runs the operations on its worker. */
    static <T> T onWorker(Callable<T> work) throws Exception {
        // The thread's result and any Exception go through AtomicReferences; join makes them
        // visible here, and a caught Exception is thrown again on the caller's thread.
        AtomicReference<T> result = new AtomicReference<>();
        AtomicReference<Exception> error = new AtomicReference<>();
        Thread thread = new Thread(() -> {
            try {
                result.set(work.call());
            } catch (Exception e) {
                error.set(e);
            }
        });
        thread.start();
        thread.join();
        if (error.get() != null) {
            throw error.get();
        }
        return result.get();
    }

    /** Lets the main thread run while background work finishes, until the condition holds or five seconds pass. */
    static void idleUntil(Callable<Boolean> done) throws Exception {
        // At most 250 rounds, each a 20 ms sleep plus 20 ms of looper time, so background threads
        // get real time and posted main-thread work runs.
        for (int i = 0; i < 250; i++) {
            if (done.call()) {
                return;
            }
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // The condition is checked before each round, so one that already holds returns with no
        // wait.
        throw new AssertionError("condition not met");
    }

    private HiddenFileActivity open(String actionType) {
        // actionType is given as photo or video in these tests.
        return Robolectric.buildActivity(HiddenFileActivity.class,
                new Intent(app, HiddenFileActivity.class).putExtra("actionType", actionType)).setup().get();
    }

    static <T extends Fragment> T page(HiddenFileActivity activity, Class<T> type) {
        // Returns the first attached fragment of the type; if none is found, an AssertionError
        // naming the type is thrown.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type);
    }

    private AllFileFragment openPhotos(int count) throws Exception {
        AllFileFragment page = page(open("photo"), AllFileFragment.class);
        RecyclerView recycler = page.getBinding().recycler;
        // Waits for count laid-out rows, not for the adapter's count.
        idleUntil(() -> recycler.getChildCount() == count);
        return page;
    }

    private static List<String> names(List<?> files) {
        List<String> names = new ArrayList<>();
        for (Object file : files) {
            // Each item must be a HideFile, and its origin file name is used.
            names.add(((HideFile) file).getOriginFileName());
        }
        return names;
    }

    /** The folder names that the folders page shows, once it shows the given one or after a while. */
    static List<String> shownFolders(FolderListFragment page, String expected) throws Exception {
        List<String> names = new ArrayList<>();
        // names is cleared each round, so it holds the last read; if expected never shows,
        // idleUntil's AssertionError ends the test instead.
        idleUntil(() -> {
            names.clear();
            for (FolderBean folder : page.getAdapter().getFolders()) {
                names.add(folder.getFolderName());
            }
            return names.contains(expected);
        });
        return names;
    }

    @Test
    public void hiddenPhotoIsListedAndUnhiddenThroughTheBottomBar() throws Exception {
        AllFileFragment page = openPhotos(1);
        RecyclerView recycler = page.getBinding().recycler;
        assertEquals(1, recycler.getAdapter().getItemCount());

        // A long click starts selection with this one file selected.
        recycler.getChildAt(0).performLongClick();
        assertEquals(1, page.selectNum());
        View bottomBar = page.requireActivity().findViewById(R.id.floatingActionButton);
        // imageRight in the bottom bar opens the unhide confirmation.
        bottomBar.findViewById(R.id.imageRight).performClick();
        Dialog unhide = ShadowDialog.getLatestDialog();
        unhide.findViewById(R.id.textConfirm).performClick();
        runStartedService(app);

        // The original path must hold the same bytes again, and the photo table must be empty.
        assertArrayEquals(CONTENT, Files.readAllBytes(origin.toPath()));
        assertEquals(0, (int) onWorker(() -> FileControlDatabase.getInstance(app).getPhotoDao().getCountSync()));
    }

    @Test
    public void sortDialogOfTheToolbarOrdersTheFilesAsChosen() throws Exception {
        // A second photo, apple.jpg, hidden after garden.jpg.
        hide("apple.jpg");
        AllFileFragment page = openPhotos(2);

        page.requireActivity().findViewById(R.id.sort).performClick();
        Dialog sort = ShadowDialog.getLatestDialog();
        RecyclerView choices = sort.findViewById(R.id.sortRecyclerview);
        // Four sort choices; the third one is taken.
        idleUntil(() -> choices.getChildCount() == 4);
        choices.getChildAt(2).performClick();
        // The adapter's getSelectedItems list is read for the order: choice 2 puts garden.jpg
        // first, and its upDown control, once visible, flips it to apple.jpg first.
        assertEquals(List.of("garden.jpg", "apple.jpg"), names(page.getAdapter().getSelectedItems()));
        idleUntil(() -> choices.getChildAt(2).findViewById(R.id.upDown).getVisibility() == View.VISIBLE);
        choices.getChildAt(2).findViewById(R.id.upDown).performClick();
        assertEquals(List.of("apple.jpg", "garden.jpg"), names(page.getAdapter().getSelectedItems()));
    }

    /** Makes a folder through the add button's menu on the folders page, as a user does. */
    private AddFolderDialog newFolder(HiddenFileActivity activity, String name) {
        // actionButton opens an AlertDialog list, and item 2 of it opens the AddFolderDialog that
        // is filled in.
        activity.findViewById(R.id.actionButton).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        AddFolderDialog dialog = (AddFolderDialog) ShadowDialog.getLatestDialog();
        dialog.inputField.setText(name);
        dialog.confirmButton.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Returned so callers can check isShowing, since the dialog stays open when the name is
        // refused.
        return dialog;
    }

    @Test
    public void newFolderUnderANameThatExistsIsRefused() throws Exception {
        HiddenFileActivity activity = open("video");
        // Page 1 of the pager is the folders page.
        activity.getBinding().viewPager.setCurrentItem(1);
        newFolder(activity, "Trips");
        // A second of looper time, so the first Trips is stored before the same name is tried
        // again.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // The second Trips keeps its dialog open and shows the txt_folder_has_existed toast.
        assertTrue(newFolder(activity, "Trips").isShowing());
        assertEquals(app.getString(R.string.txt_folder_has_existed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void folderSortBySizePutsTheFolderWithMostFilesFirst() throws Exception {
        HiddenFileActivity activity = open("photo");
        FolderListFragment folders = page(activity, FolderListFragment.class);
        activity.getBinding().viewPager.setCurrentItem(1);
        newFolder(activity, "Album");
        // Before sorting, Album is listed ahead of Default.
        assertEquals(List.of("Album", "Default"), shownFolders(folders, "Album"));

        activity.findViewById(R.id.sort).performClick();
        RecyclerView choices = ShadowDialog.getLatestDialog().findViewById(R.id.sortRecyclerview);
        idleUntil(() -> choices.getChildCount() == 4);
        // Choice 3 sorts by size, so Default, holding garden.jpg, comes before the empty Album.
        choices.getChildAt(3).performClick();
        assertEquals("Default", folders.getAdapter().getFolders().get(0).getFolderName());

        // Handed on in a Parcel, as an Intent carries it, a folder keeps its record.
        FolderBean album = folders.getAdapter().getFolders().get(1);
        Parcel parcel = Parcel.obtain();
        album.writeToParcel(parcel, 0);
        // Rewinds the parcel so createFromParcel reads from the start, as a receiver of the Intent
        // would.
        parcel.setDataPosition(0);
        assertEquals(album.getFile().getId(), FolderBean.CREATOR.createFromParcel(parcel).getFile().getId());
    }

    @Test
    public void newVideoFolderIsMadeAndRenamedFromItsMenu() throws Exception {
        HiddenFileActivity activity = open("video");
        FolderListFragment folders = page(activity, FolderListFragment.class);
        activity.getBinding().viewPager.setCurrentItem(1);
        // A name not yet used closes its dialog.
        assertFalse(newFolder(activity, "Trips").isShowing());
        RecyclerView list = folders.getBinding().recyclerView;
        int position = shownFolders(folders, "Trips").indexOf("Trips");
        // Laid out so the children exist; child index equals adapter position only because the
        // list starts unscrolled.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);

        View trips = list.getChildAt(position);
        trips.findViewById(R.id.item_folder_menu).performClick();
        // The folder's menu shows as a PopupWindow, and its rename entry opens an AddFolderDialog
        // titled txt_rename_album.
        Shadows.shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.folder_menu_rename).performClick();
        AddFolderDialog rename = (AddFolderDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.txt_rename_album), rename.titleView.getText().toString());
        rename.inputField.setText("Summer");
        rename.confirmButton.performClick();
        // Waits for the dialog to close, then for Summer to show in place of Trips.
        idleUntil(() -> !rename.isShowing());

        List<String> shown = shownFolders(folders, "Summer");
        assertTrue(shown.contains("Summer"));
        assertFalse(shown.contains("Trips"));
    }
}
