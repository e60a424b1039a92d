/*
 * Tests two dialogs of the hidden-file screens against a fresh FileControlDatabase and a
 * FileScanner rooted at the emulated external storage. Folders are made by typing into
 * AddFolderDialog and pressing confirm, and the names its listener reports are collected. A photo
 * is hidden through HideFileService with HiddenListTest's helpers, then moved with MoveFileDialog,
 * and the outcome is read from the database through onWorker.
 */
package com.valvatec.xspace;

import static com.valvatec.xspace.HiddenListTest.idleUntil;
import static com.valvatec.xspace.HiddenListTest.onWorker;
import static com.valvatec.xspace.HiddenListTest.runStartedService;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Environment;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valvatec.hide.FileControlDatabase;
import com.valvatec.hide.file.HideFile;
import com.valvatec.xspace.hidefile.operation.service.HideFileService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.core.AddFolderDialog;
import app.core.FilePathTools;
import app.core.FileScanner;
import app.core.Folder;
import app.core.MoveFileDialog;
import app.core.MoveToAdapter;
import app.core.StorageConfig;
import app.core.HiddenFileUtils;
import kotlin.Unit;

/**
 * The dialogs of the hidden-file screens: a hidden photo into another folder through
 * MoveFileDialog; the folder-name rules of AddFolderDialog.
 */
@RunWith(RobolectricTestRunner.class)
public class FileDialogsTest {
    /**
     * Bytes written into each photo before it is hidden.
     */
    private static final byte[] CONTENT = {5, 6, 7};

    private Application app;
    private FragmentActivity activity;
    private FileControlDatabase db;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        FileScanner.init(new StorageConfig.Builder(app, ".app_hider_dont_delete_me",
                Environment.getExternalStorageDirectory().getAbsolutePath(), "").build());
        // Closes and drops a database left by an earlier test, so getInstance opens a new one.
        if (FileControlDatabase.getCurrentInstance() != null) {
            FileControlDatabase.getCurrentInstance().close();
            FileControlDatabase.setInstance(null);
        }
        db = FileControlDatabase.getInstance(app);
        // StatFs figures for external storage and for the path HiddenFileUtils gives, so space
        // queries on either return numbers.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 100000, 100000);
        ShadowStatFs.registerStats(HiddenFileUtils.VuvuuvVVVvvuv.vVVuuvVuuV(), 100000, 100000, 100000);
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The dialogs are built on this activity with AppTheme.
        activity.setTheme(R.style.AppTheme);
    }

    private List<String> photoFolders() {
        List<String> names = new ArrayList<>();
        // Photo folder names as FileScanner lists them.
        for (Folder folder : FileScanner.INSTANCE.listFiles(HideFile.FileType.PHOTO, true)) {
            names.add(folder.getName());
        }
        return names;
    }

    private List<String> createFolder(String name) {
        List<String> created = new ArrayList<>();
        AddFolderDialog dialog = new AddFolderDialog.Builder(activity).setFolderPath("photo")
                .setCreateListener(created::add).show();
        dialog.inputField.setText(name);
        dialog.confirmButton.performClick();
        // Idled so the creation and any toast finish; an empty list means the name was refused.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return created;
    }

    @Test
    public void addFolderDialogRefusesHiddenMarkerName() {
        List<String> created = createFolder(".nomedia");

        assertTrue(created.isEmpty());
        // .nomedia must be refused, and no folder of that name may appear.
        assertFalse(photoFolders().contains(".nomedia"));
        assertEquals(app.getString(R.string.txt_make_folder_failed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addFolderDialogNamesEmptyInputWithLowestFreeAlbumNumber() {
        createFolder("Album 1");
        createFolder("Album 3");

        // Empty input takes the lowest free number: with Album 1 and Album 3 made, the new name is
        // Album 2.
        assertEquals(Collections.singletonList("Album 2"), createFolder(""));
    }

    /** Hides a new photo of DCIM into the Default folder as the import does. */
    private List<HideFile> hidePhoto(File origin) throws Exception {
        origin.getParentFile().mkdirs();
        Files.write(origin.toPath(), CONTENT);
        // The target is the real photo folder path plus /Default.
        String folder = FilePathTools.INSTANCE.getFileRealFolderPath(HideFile.FileType.PHOTO, false) + "/Default";
        HideFileService.Companion.hideFiles(app, "photo", folder, true, new ArrayList<>(Collections.singletonList(
                HideFile.create(app, origin.getAbsolutePath(), folder, HideFile.FileType.PHOTO))));
        // hideFiles only starts the service, and runStartedService does the work.
        runStartedService(app);
        return onWorker(() -> db.getPhotoDao().getFilesSync());
    }

    @Test
    public void moveFileDialogMovesPhotoToChosenFolder() throws Exception {
        List<HideFile> hidden = hidePhoto(new File(Environment.getExternalStorageDirectory(), "DCIM/cat.jpg"));
        createFolder("Trips");
        List<Boolean> moved = new ArrayList<>();
        MoveFileDialog dialog = new MoveFileDialog(activity, "photo", hidden, () -> {
            moved.add(true);
            return Unit.INSTANCE;
        });
        dialog.show();
        RecyclerView list = dialog.findViewById(R.id.recyclerView);
        MoveToAdapter adapter = (MoveToAdapter) list.getAdapter();
        // The folders come from the database's LiveData, which Room fills on its own thread.
        idleUntil(() -> adapter.getItemCount() == 2);
        // The holder is made and bound by hand at position 1, the Trips row, without laying out
        // the list.
        MoveToAdapter.Holder trips = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(trips, 1);
        trips.itemView.performClick();
        // Confirm starts the move, and the service run after it carries it out.
        dialog.findViewById(R.id.textConfirm).performClick();
        runStartedService(app);

        // The callback must run exactly once, and Trips must hold the one photo.
        assertEquals(Collections.singletonList(true), moved);
        assertEquals(1, onWorker(() -> db.getPhotoDao().getFolderSubFilesSync("Trips")).size());
    }
}
