/*
 * Robolectric tests that drive the hidden-photo screens through whole flows. setUp points the file
 * scanner at external storage, drops any open database instance, registers free space and hides
 * beach.jpg into Default. The helpers hide photos, open a screen from the intent the previous one
 * started, and select files and confirm a bottom-bar action. Each test chains these helpers.
 * Waiting and running started services come from HiddenListTest. Results are checked on screen and
 * in DAO counts read on a worker thread.
 */
package com.valvatec.xspace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.valvatec.hide.FileControlDatabase;
import com.valvatec.hide.file.HideFile;
import com.valvatec.xspace.hidefile.operation.service.HideFileService;
import com.valvatec.xspace.hidefile.adpter.PrivacyAlbumMainAdapter;
import com.valvatec.xspace.hidefile.ui.activity.HiddenFileActivity;
import com.valvatec.xspace.hidefile.ui.activity.MediaPreviewActivity;
import com.valvatec.xspace.hidefile.ui.activity.PrivacyAlbumMainActivity;
import com.valvatec.xspace.hidefile.ui.activity.SubHiddenFileActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.core.FilePathTools;
import app.core.FileScanner;
import app.core.FolderListFragment;
import app.core.StorageConfig;
import app.core.vVVuVVvuv;
import app.core.HiddenFileUtils;

/**
 * Album: a hidden photo is counted for its category, and its folder's screen opens it in the
 * preview; photos deleted from their folder's screen go to the recycle bin, which the album opens,
 * and are restored from it or deleted for good; a folder deleted from the folders tab puts its
 * photos in the recycle bin.
 */
@RunWith(RobolectricTestRunner.class)
public class AlbumTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        FileScanner.init(new StorageConfig.Builder(app, ".app_hider_dont_delete_me",
                Environment.getExternalStorageDirectory().getAbsolutePath(), "").build());
        // A database instance left by an earlier test is closed and cleared so this test starts
        // with a new one.
        if (FileControlDatabase.getCurrentInstance() != null) {
            FileControlDatabase.getCurrentInstance().close();
            FileControlDatabase.setInstance(null);
        }
        // Both the external storage root and the hidden-file location report many free blocks, so
        // the app sees ample space there.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 100000, 100000);
        ShadowStatFs.registerStats(HiddenFileUtils.VuvuuvVVVvvuv.vVVuuvVuuV(), 100000, 100000, 100000);
        // Every test starts with this one hidden photo in Default.
        hide("beach.jpg", "Default");
    }

    /** Hides a new photo of DCIM into the folder as the import does. */
    private void hide(String name, String folderName) throws Exception {
        File dcim = new File(Environment.getExternalStorageDirectory(), "DCIM");
        dcim.mkdirs();
        File origin = new File(dcim, name);
        Files.write(origin.toPath(), new byte[]{1, 2, 3});
        String folder = FilePathTools.INSTANCE.getFileRealFolderPath(HideFile.FileType.PHOTO, false) + "/" + folderName;
        List<HideFile> selected = new ArrayList<>(Collections.singletonList(
                HideFile.create(app, origin.getAbsolutePath(), folder, HideFile.FileType.PHOTO)));
        // hideFiles starts a service; runStartedService runs it so the photo is hidden before hide
        // returns.
        HideFileService.Companion.hideFiles(app, "photo", folder, true, selected);
        HiddenListTest.runStartedService(app);
    }

    private PrivacyAlbumMainActivity openAlbum() throws Exception {
        PrivacyAlbumMainActivity album = Robolectric.buildActivity(PrivacyAlbumMainActivity.class).setup().get();
        RecyclerView categories = album.getBinding().mainRecycler;
        // Categories load asynchronously, so the wait ends once any are listed; measuring and
        // laying out at 1080 x 1920 creates the view holders that tests look up by position.
        HiddenListTest.idleUntil(() -> categories.getAdapter().getItemCount() > 0);
        categories.measure(0, 0);
        categories.layout(0, 0, 1080, 1920);
        return album;
    }

    /** Builds the screen that the given screen started, and waits until it lists count files. */
    private static SubHiddenFileActivity openFiles(Activity from, int count) throws Exception {
        // Built from the intent the given screen started, so it gets the same extras the app
        // passed.
        SubHiddenFileActivity files = Robolectric.buildActivity(SubHiddenFileActivity.class,
                Shadows.shadowOf(from).getNextStartedActivity()).setup().get();
        RecyclerView recycler = files.findViewById(R.id.sub_recycler);
        // Both the adapter and the laid-out children must reach count, because selection clicks go
        // to child views.
        HiddenListTest.idleUntil(() -> recycler.getAdapter().getItemCount() == count && recycler.getChildCount() == count);
        assertEquals(count, recycler.getAdapter().getItemCount());
        return files;
    }

    /** Selects the listed files by a long press on the first and taps on the others, then taps a button of the bottom bar and confirms. */
    private void selectAndConfirm(SubHiddenFileActivity screen, int count, int button) throws Exception {
        RecyclerView recycler = screen.findViewById(R.id.sub_recycler);
        recycler.getChildAt(0).performLongClick();
        // The files are laid out again for selecting; the bar takes no tap within half a second of the last.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        for (int i = 1; i < count; i++) {
            recycler.getChildAt(i).performClick();
        }
        screen.findViewById(button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.textConfirm).performClick();
        // The confirmed action runs in a started service, run here before the caller checks
        // results.
        HiddenListTest.runStartedService(app);
    }

    @Test
    public void albumScreenCountsTheHiddenPhotoUnderItsCategory() throws Exception {
        PrivacyAlbumMainActivity album = openAlbum();
        RecyclerView categories = album.getBinding().mainRecycler;

        // Three categories, photos at position 0, whose count "1" is beach.jpg from setUp.
        assertEquals(3, categories.getAdapter().getItemCount());
        PrivacyAlbumMainAdapter.Holder photos =
                (PrivacyAlbumMainAdapter.Holder) categories.findViewHolderForAdapterPosition(0);
        assertEquals(album.getString(R.string.photo), photos.getBinding().title.getText().toString());
        assertEquals("1", photos.getBinding().desc.getText().toString());
    }

    @Test
    public void folderScreenOpensATappedPhotoInThePreview() throws Exception {
        Activity folders = Robolectric.buildActivity(Activity.class).setup().get();
        // Opens the Default photo folder from a plain activity so openFiles can build the screen
        // from that intent; its one file is beach.jpg.
        SubHiddenFileActivity.launch(folders, "Default", "Default", "photo", 2);
        SubHiddenFileActivity folder = openFiles(folders, 1);

        ((RecyclerView) folder.findViewById(R.id.sub_recycler)).getChildAt(0).performClick();
        Intent preview = Shadows.shadowOf(folder).getNextStartedActivity();
        assertEquals(MediaPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals("photo", preview.getStringExtra("actionType"));
    }

    @Test
    public void photosDeletedFromTheirFolderAreRestoredOrDeletedForGoodInTheRecycleBin() throws Exception {
        // With shell.jpg the Default folder holds two photos, both deleted through imageHome.
        hide("shell.jpg", "Default");
        Activity folders = Robolectric.buildActivity(Activity.class).setup().get();
        SubHiddenFileActivity.launch(folders, "Default", "Default", "photo", 2);
        selectAndConfirm(openFiles(folders, 2), 2, R.id.imageHome);
        // DAO counts are read through onWorker, off the main thread.
        assertEquals(2, (int) HiddenListTest.onWorker(() -> FileControlDatabase.getInstance(app).getRecycleDao().getCountSync()));

        PrivacyAlbumMainActivity album = openAlbum();
        // Position 2 of the album opens the recycle bin.
        album.getBinding().mainRecycler.findViewHolderForAdapterPosition(2).itemView.performClick();
        SubHiddenFileActivity bin = openFiles(album, 2);
        // Restoring one of the two with imageLeft brings the photo count back to 1.
        selectAndConfirm(bin, 1, R.id.imageLeft);
        assertEquals(1, (int) HiddenListTest.onWorker(() -> FileControlDatabase.getInstance(app).getPhotoDao().getCountSync()));

        RecyclerView binList = bin.findViewById(R.id.sub_recycler);
        HiddenListTest.idleUntil(() -> binList.getAdapter().getItemCount() == 1 && binList.getChildCount() == 1);
        // The vault path of the photo left in the bin is kept before the final delete, to check
        // afterwards that its file is gone from disk.
        File vaultFile = new File(HiddenListTest.onWorker(() -> FileControlDatabase.getInstance(app).getRecycleDao().getFilesSync()).get(0).getRealFilePath());
        // imageRight deletes for good: the bin empties and the file no longer exists.
        selectAndConfirm(bin, 1, R.id.imageRight);
        assertEquals(0, (int) HiddenListTest.onWorker(() -> FileControlDatabase.getInstance(app).getRecycleDao().getCountSync()));
        assertFalse(vaultFile.exists());
    }

    @Test
    public void folderDeletedFromTheFoldersTabPutsItsPhotosInTheRecycleBin() throws Exception {
        hide("shell.jpg", "Holiday");
        hide("sand.jpg", "Holiday");
        PrivacyAlbumMainActivity album = openAlbum();
        // Position 0 opens the photo screen, whose page at index 1 lists folders.
        album.getBinding().mainRecycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        HiddenFileActivity photos = Robolectric.buildActivity(HiddenFileActivity.class,
                Shadows.shadowOf(album).getNextStartedActivity()).setup().get();
        FolderListFragment folders = HiddenListTest.page(photos, FolderListFragment.class);
        photos.getBinding().viewPager.setCurrentItem(1);
        // The Holiday row is located among the shown folders so the same position can be tapped
        // after layout.
        int position = HiddenListTest.shownFolders(folders, "Holiday").indexOf("Holiday");
        RecyclerView list = folders.getBinding().recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);

        // selectType is tapped before the folder row, then tvDelete and btn_confirm delete the
        // selected folder.
        photos.getBinding().selectType.performClick();
        list.getChildAt(position).findViewById(R.id.item_folder_bg).performClick();
        folders.getBinding().bottomActionView.getBinding().tvDelete.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        // Only Default remains once the folder adapter holds one item.
        HiddenListTest.idleUntil(() -> folders.getAdapter().getItemCount() == 1);
        assertEquals(List.of("Default"), HiddenListTest.shownFolders(folders, "Default"));

        album.getBinding().mainRecycler.findViewHolderForAdapterPosition(2).itemView.performClick();
        // The bin now holds both Holiday photos; restoring one, with beach.jpg still hidden, gives
        // a photo count of 2.
        selectAndConfirm(openFiles(album, 2), 1, R.id.imageLeft);
        assertEquals(2, (int) HiddenListTest.onWorker(() -> FileControlDatabase.getInstance(app).getPhotoDao().getCountSync()));
        album.getBinding().mainRecycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        photos = Robolectric.buildActivity(HiddenFileActivity.class, Shadows.shadowOf(album).getNextStartedActivity()).setup().get();
        photos.getBinding().viewPager.setCurrentItem(1);
        // A freshly opened photo screen shows Holiday again, brought back by the restored photo.
        assertTrue(HiddenListTest.shownFolders(HiddenListTest.page(photos, FolderListFragment.class), "Holiday").contains("Holiday"));
    }
}
