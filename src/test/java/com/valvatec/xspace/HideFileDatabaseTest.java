/*
 * Exercises the hidden-files database under Robolectric against a newly opened and emptied
 * instance for each test. Every DAO call goes through onWorker and the test then checks what the
 * reads return. The first test takes one photo record through import, listing by folder, a move,
 * deletion into the recycle bin and restore. The second checks that importing through getDao(type)
 * puts each of four types into its own table. The helper writes real files under the photo folder
 * so that HideFile.create builds each record from an actual path.
 */
package com.valvatec.xspace;

import static com.valvatec.xspace.HiddenListTest.onWorker;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.core.BaseDao;
import app.core.FilePathTools;
import app.core.FileScanner;
import app.core.Folder;
import app.core.RecycleBinDao;
import app.core.StorageConfig;

/** Hidden files: the Room database of the hidden-files records and folders, as the app opens it. */
@org.robolectric.annotation.Config(application = android.app.Application.class)
@RunWith(RobolectricTestRunner.class)
public class HideFileDatabaseTest {
    private Application app;
    private FileControlDatabase db;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The hider configuration as the application builds it at start, with no sd card.
        StorageConfig config = new StorageConfig.Builder(app, ".app_hider_dont_delete_me",
                Environment.getExternalStorageDirectory().getAbsolutePath(), "").build();
        FileScanner.init(config);
        // The database instance can still be open from an earlier test, so it is closed and
        // dropped here. The getInstance call below then opens a new one for this test's
        // application and storage config.
        if (FileControlDatabase.getCurrentInstance() != null) {
            FileControlDatabase.getCurrentInstance().close();
            FileControlDatabase.setInstance(null);
        }
        db = FileControlDatabase.getInstance(app);
        // Room's clearAllTables may not run on the main thread, so the wipe goes through onWorker
        // like every other database call here.
        onWorker(() -> {
            db.clearAllTables();
            return null;
        });
    }

    /**
     * Writes a three-byte file into the named subfolder of the real photo folder, creating the
     * subfolder if needed. It returns a PHOTO record whose parent is that subfolder.
     */
    private HideFile photo(String folder, String name) throws Exception {
        File dir = new File(FilePathTools.INSTANCE.getFileRealFolderPath(HideFile.FileType.PHOTO, false), folder);
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3});
        }
        return HideFile.create(app, file.getAbsolutePath(), dir.getAbsolutePath(), HideFile.FileType.PHOTO);
    }

    @Test
    public void importReadByFolderMoveAndRecycle() throws Exception {
        String root = Environment.getExternalStorageDirectory().getAbsolutePath();
        // The database directory already exists before anything is written, so opening the
        // database is enough to create it. The database file itself is checked only after the
        // first insert below.
        assertTrue(new File(root, ".app_hider_dont_delete_me/database/v2/hide_v2DB").getParentFile().isDirectory());
        HideFile first = photo("Default", "a.jpg");
        HideFile second = photo("Default", "b.png");
        // b.png is made one second newer than a.jpg, so the folder listing puts it first and
        // getLatestModifiedFileSync returns it.
        second.setLastModified(first.getLastModified() + 1000);
        BaseDao photos = db.getDao(HideFile.FileType.PHOTO);
        RecycleBinDao recycle = db.getRecycleDao();

        onWorker(() -> {
            // The Trip folder row is inserted before the import so the move below has a stored
            // target folder with a database id.
            db.getFolderDao().insertFolders(Collections.singletonList(new Folder("Trip", "PHOTO", 1L, 1L, 0L, 0L, 0L)));
            photos.importFile(Arrays.asList(first, second));
            return null;
        });
        assertTrue(new File(root, ".app_hider_dont_delete_me/database/v2/hide_v2DB").isFile());

        Folder trip = onWorker(() -> db.getFolderDao().getFolder("PHOTO", "Trip"));
        assertTrue(trip.getId() > 0);
        List<HideFile> inDefault = onWorker(() -> photos.getFolderSubFilesSync("Default"));
        assertEquals(Arrays.asList("b.png", "a.jpg"), names(inDefault));
        // Index 1 is a.jpg in the newest-first list, so its MIME type is expected from its .jpg
        // name.
        assertEquals("image/jpeg", inDefault.get(1).getMimeType());
        assertEquals(2, (int) onWorker(() -> photos.getFolderFileCountSync("PHOTO", "Default")));
        assertEquals("b.png", onWorker(() -> photos.getLatestModifiedFileSync("Default")).getOriginFileName());

        // A move is two steps: change the parent on the record in memory, then write it with
        // moveFile. For this one-item list moveFile returns 1, and afterwards Trip lists only
        // a.jpg.
        HideFile moving = inDefault.get(1);
        moving.setParent(trip.getName());
        assertEquals(1, (int) onWorker(() -> photos.moveFile(Collections.singletonList(moving))));
        assertEquals(Collections.singletonList("a.jpg"), names(onWorker(() -> photos.getFolderSubFilesSync("Trip"))));

        // The record is looked up again by its real path, so the delete and the recycle import
        // both work on the row as it is stored.
        HideFile deleting = onWorker(() -> photos.getTargetFile(second.getRealFilePath(), false));
        // Moving to the bin takes three steps that the caller keeps together. The record is
        // removed from the photo table, flagged as deleted, then imported into the recycle table.
        // The flag is set before the import, which is why the recycled copy reads isDelete true.
        onWorker(() -> {
            photos.deleteFile(Collections.singletonList(deleting));
            deleting.setDelete(true);
            recycle.importFile(Collections.singletonList(deleting));
            return null;
        });
        assertEquals(1, (int) onWorker(photos::getCountSync));
        // After the delete, the photo table holds only a.jpg, and a lookup by b.png's real path
        // finds nothing.
        assertNull(onWorker(() -> photos.getTargetFile(second.getRealFilePath(), false)));
        List<HideFile> recycled = onWorker(recycle::getFilesSync);
        assertEquals(Collections.singletonList("b.png"), names(recycled));
        assertTrue(recycled.get(0).isDelete());

        // Restore: back from the recycle bin into the photo table.
        onWorker(() -> {
            // Restore reverses those steps: remove from the bin, clear the flag, import back into
            // the photo table. Default then lists only b.png, because a.jpg was moved to Trip.
            recycle.deleteFile(recycled);
            recycled.get(0).setDelete(false);
            photos.importFile(recycled);
            return null;
        });
        assertEquals(0, (int) onWorker(recycle::getCountSync));
        assertEquals(Collections.singletonList("b.png"), names(onWorker(() -> photos.getFolderSubFilesSync("Default"))));
    }

    @Test
    public void eachFileTypeReachesItsOwnTable() throws Exception {
        // Each file is written into the photo folder, and only setType changes the stored type.
        // The test therefore checks that getDao picks the table, whatever the path.
        for (HideFile.FileType type : Arrays.asList(HideFile.FileType.PHOTO, HideFile.FileType.VIDEO,
                HideFile.FileType.DOC, HideFile.FileType.AUDIO)) {
            HideFile file = photo("Default", type.name() + ".bin");
            file.setType(type.name());
            onWorker(() -> {
                db.getDao(type).importFile(Collections.singletonList(file));
                return null;
            });
        }
        // The tables are read in a fixed order and the types are expected in that same order. This
        // shows exactly one row per table; two DAOs sharing a table would produce a repeated type.
        List<BaseDao> tables = Arrays.asList(db.getPhotoDao(), db.getVideoDao(), db.getDocDao(), db.getAudioDao());
        List<String> stored = new ArrayList<>();
        for (BaseDao table : tables) {
            for (HideFile file : onWorker(table::getFilesSync)) {
                stored.add(file.getType());
            }
        }
        assertEquals(Arrays.asList("PHOTO", "VIDEO", "DOC", "AUDIO"), stored);
    }

    /**
     * Collects the origin names in list order, so an assertion on the result checks both the
     * content and the sort order.
     */
    private static List<String> names(List<HideFile> files) {
        List<String> names = new ArrayList<>();
        for (HideFile file : files) {
            names.add(file.getOriginFileName());
        }
        return names;
    }
}
