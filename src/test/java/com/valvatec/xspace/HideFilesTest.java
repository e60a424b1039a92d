/*
 * Checks recycle-bin expiry end to end. setUp resets the database instance and writes a four-byte
 * photo under DCIM. hideOrigin hides that photo through HideFileService and runs the service it
 * started. The test then deletes the hidden file into the bin and calls deleteRecyclerOutOfFile
 * twice. A cut-off taken before the deletion leaves the vault file and its bin row in place; a
 * cut-off taken after removes both.
 */
package com.valvatec.xspace;

import static com.valvatec.xspace.HiddenListTest.onWorker;
import static com.valvatec.xspace.HiddenListTest.runStartedService;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Environment;

import com.valvatec.hide.FileControlDatabase;
import com.valvatec.hide.file.HideFile;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.valvatec.xspace.hidefile.operation.service.HideFileService;

import app.core.FileOperatorWrapper;
import app.core.FilePathTools;
import app.core.FileScanner;
import app.core.StorageConfig;

/** Hidden files: the recycle bin's expiry, through the file operations that HideFileService runs. */
@RunWith(RobolectricTestRunner.class)
public class HideFilesTest {
    private static final byte[] CONTENT = {1, 2, 3, 4};

    private Application app;
    private FileOperatorWrapper operator;
    private FileControlDatabase db;
    private File origin;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        FileScanner.init(new StorageConfig.Builder(app, ".app_hider_dont_delete_me",
                Environment.getExternalStorageDirectory().getAbsolutePath(), "").build());
        // A database instance left open by an earlier test is closed and dropped, so getInstance
        // opens a new one for this test.
        if (FileControlDatabase.getCurrentInstance() != null) {
            FileControlDatabase.getCurrentInstance().close();
            FileControlDatabase.setInstance(null);
        }
        db = FileControlDatabase.getInstance(app);
        operator = FileScanner.INSTANCE.getFileOperator();
        File dcim = new File(Environment.getExternalStorageDirectory(), "DCIM");
        dcim.mkdirs();
        origin = new File(dcim, "holiday.jpg");
        Files.write(origin.toPath(), CONTENT);
    }

    /**
     * Queues a hide request that puts the origin photo into the Default subfolder of the photo
     * vault. runStartedService then runs the started service, so the photo table is read only
     * after the work is done.
     */
    private List<HideFile> hideOrigin() throws Exception {
        String folder = FilePathTools.INSTANCE.getFileRealFolderPath(HideFile.FileType.PHOTO, false) + "/Default";
        List<HideFile> selected = new ArrayList<>(Collections.singletonList(
                HideFile.create(app, origin.getAbsolutePath(), folder, HideFile.FileType.PHOTO)));
        HideFileService.Companion.hideFiles(app, "photo", folder, true, selected);
        runStartedService(app);
        return onWorker(() -> db.getPhotoDao().getFilesSync());
    }

    private int inBin() throws Exception {
        return onWorker(() -> db.getRecycleDao().getCountSync());
    }

    @Test
    public void recycleBinExpiryPurgesOnlyFilesDeletedBeforeTimeout() throws Exception {
        List<HideFile> hidden = hideOrigin();
        File vaultFile = new File(hidden.get(0).getRealFilePath());
        // The cut-off is taken before deleteFile runs, so any deletion time recorded there is
        // later and this purge must spare the entry.
        long beforeDelete = System.currentTimeMillis() - 1;
        // With true, the deleted record goes to the recycle bin, as the bin count of 1 checked
        // below shows.
        onWorker(() -> operator.deleteFile(hidden, true));

        onWorker(() -> {
            operator.deleteRecyclerOutOfFile(app, beforeDelete);
            return null;
        });
        assertTrue(vaultFile.exists());
        assertEquals(1, inBin());

        onWorker(() -> {
            // A cut-off of the current time is later than the deletion, so both the expired
            // entry's file on disk and its bin row are removed.
            operator.deleteRecyclerOutOfFile(app, System.currentTimeMillis());
            return null;
        });
        assertFalse(vaultFile.exists());
        assertEquals(0, inBin());
    }
}
