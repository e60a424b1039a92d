/*
 * Drives the photo import screen end to end under Robolectric. A fake media-store provider
 * registered under the media authority serves one camera photo. The test opens
 * MediaChooseActivity, taps the album and then the photo, and taps hide. With free space
 * registered at the storage root, the started service moves the photo into the vault's Default
 * folder and the screen finishes. With zero free blocks, a SpaceHideFileResultDialog appears
 * instead, no service starts and the photo stays where it was.
 */
package com.valvatec.xspace;

import static com.valvatec.xspace.HiddenListTest.idleUntil;
import static com.valvatec.xspace.HiddenListTest.onWorker;
import static com.valvatec.xspace.HiddenListTest.runStartedService;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.valvatec.hide.FileControlDatabase;
import com.valvatec.hide.file.HideFile;
import com.valvatec.xspace.hidefile.ui.activity.MediaChooseActivity;
import com.valvatec.xspace.hidefile.ui.widget.FileImportBottomContainer;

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
import java.util.Arrays;
import java.util.List;

import app.core.FileScanner;
import app.core.SpaceHideFileResultDialog;
import app.core.StorageConfig;
import app.core.HiddenFileUtils;

/**
 * Import: a photo of the phone's gallery is picked in the import screen and hidden; it leaves its
 * place and is recorded in the vault.
 */
@RunWith(RobolectricTestRunner.class)
public class ImportTest {
    private static final byte[] CONTENT = {5, 6, 7, 8};

    /** The phone's media store as the import screen queries it: one row per file. */
    public static class FakeMediaStore extends ContentProvider {
        /**
         * The list is static so the test can fill it for the provider instance that Robolectric
         * creates. setUp clears it so rows never carry over between tests. Each row holds its
         * values in COLUMNS order.
         */
        static final List<String[]> files = new ArrayList<>();
        /**
         * query maps each requested column name to a row value through its index in this list.
         */
        private static final List<String> COLUMNS =
                Arrays.asList("_id", "bucket_id", "bucket_display_name", "_data", "mime_type", "media_type");

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Cursor columns follow the caller's projection, not COLUMNS, so each matching row is
            // rebuilt in projection order.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String[] file : files) {
                // args: media type, then the album's bucket id when one album is read
                if (file[5].equals(args[0]) && (args.length < 2 || file[1].equals(args[1]))) {
                    // For example, a projection of {_data, mime_type} gives the row {photo path,
                    // image/jpeg} for the camera photo.
                    Object[] row = new Object[projection.length];
                    for (int i = 0; i < projection.length; i++) {
                        row[i] = file[COLUMNS.indexOf(projection[i])];
                    }
                    cursor.addRow(row);
                }
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Only query returns data; the other operations return null or zero and change
            // nothing.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * The counter is static so it keeps growing across the tests in this class; pickPhotoAndHide
     * uses it to set the idle time before each hide tap.
     */
    private static int hideTaps;

    private Application app;
    private File photo;
    private File storageRoot;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        File sd = Environment.getExternalStorageDirectory();
        FileScanner.init(new StorageConfig.Builder(app, ".app_hider_dont_delete_me", sd.getAbsolutePath(), "").build());
        if (FileControlDatabase.getCurrentInstance() != null) {
            FileControlDatabase.getCurrentInstance().close();
            FileControlDatabase.setInstance(null);
        }
        // Free space is read at the storage root that the hidden-file paths took when first used.
        storageRoot = new File(HiddenFileUtils.VuvuuvVVVvvuv.vVVuuvVuuV());
        // The arguments are total, free and available blocks. Half the blocks are free, so the
        // hide passes its space check unless a test registers other numbers.
        ShadowStatFs.registerStats(storageRoot, 100000, 50000, 50000);
        File camera = new File(sd, "DCIM/Camera");
        camera.mkdirs();
        photo = new File(camera, "sunset.jpg");
        Files.write(photo.toPath(), CONTENT);
        FakeMediaStore.files.clear();
        // The one row is an image with id 1 in bucket 77, named Camera, with media type 1. These
        // are the values that query compares against its arguments.
        FakeMediaStore.files.add(new String[]{"1", "77", "Camera", photo.getAbsolutePath(), "image/jpeg", "1"});
        // The provider is registered under the media authority so the import screen's media-store
        // queries reach this fake.
        Robolectric.setupContentProvider(FakeMediaStore.class, "media");
    }

    /**
     * Waits until the row at the given position is laid out, since
     * findViewHolderForAdapterPosition returns null before then, and then clicks the row.
     */
    private static void tap(RecyclerView list, int position) throws Exception {
        idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Opens the import screen for photos, checks the photo in its album and taps hide. */
    private MediaChooseActivity pickPhotoAndHide() throws Exception {
        MediaChooseActivity.LAUNCHER.launch(app, "photo", "");
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        MediaChooseActivity activity = Robolectric.buildActivity(MediaChooseActivity.class, started).setup().get();
        RecyclerView albums = activity.findViewById(R.id.albumList);
        RecyclerView files = activity.findViewById(R.id.fileList);

        // Once loaded, the album list holds two items and index 1 is tapped as the Camera album.
        // The file list then fills with the one matching row.
        idleUntil(() -> albums.getAdapter().getItemCount() == 2);
        tap(albums, 1);
        idleUntil(() -> files.getAdapter().getItemCount() == 1);
        tap(files, 0);
        // The hide button drops taps that come soon after the last one, which it remembers across
        // tests while the clock starts again with each test: each test taps later than the last.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(++hideTaps));
        FileImportBottomContainer bottom = activity.findViewById(R.id.bottomContainer);
        bottom.getBinding().hideNumContainer.performClick();
        return activity;
    }

    @Test
    public void photoPickedInImportScreenIsHidden() throws Exception {
        MediaChooseActivity activity = pickPhotoAndHide();

        // The hide tap only starts a service. Running it, then idling a second, lets the move and
        // the screen's finish complete before the checks.
        runStartedService(app);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertFalse(photo.exists());
        List<HideFile> hidden = onWorker(() -> FileControlDatabase.getInstance(app).getPhotoDao().getFolderSubFilesSync("Default"));
        assertEquals(1, hidden.size());
        assertEquals(photo.getAbsolutePath(), hidden.get(0).getOriginPath());
        // The vault copy holds exactly the original bytes, while the photo's original path no
        // longer exists.
        assertArrayEquals(CONTENT, Files.readAllBytes(new File(hidden.get(0).getRealFilePath()).toPath()));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void photoIsNotHiddenWithoutFreeSpace() throws Exception {
        // Zero free and available blocks at the same root replace the numbers registered in setUp,
        // so the space check fails.
        ShadowStatFs.registerStats(storageRoot, 100000, 0, 0);

        MediaChooseActivity activity = pickPhotoAndHide();
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof SpaceHideFileResultDialog);

        // No started service means the hide never reached the file operations, which is why the
        // photo is still in place.
        assertNull(Shadows.shadowOf(app).getNextStartedService());
        assertTrue(photo.exists());
        assertFalse(activity.isFinishing());
    }
}
