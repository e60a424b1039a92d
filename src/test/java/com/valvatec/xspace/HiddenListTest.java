package com.valvatec.xspace;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valvatec.hide.FileControlDatabase;
import com.valvatec.hide.file.HideFile;
import com.valvatec.xspace.hidefile.operation.service.HideFileService;
import com.valvatec.xspace.hidefile.ui.activity.HiddenFileActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import app.core.AllFileFragment;
import app.core.FilePathTools;
import app.core.FileScanner;
import app.core.SortFileDialog;
import app.core.StorageConfig;

/**
 * The hidden-file list: a hidden photo is listed on the all-files page, and selecting it and
 * unhiding it through the bottom bar puts it back where it was; the page sorts by the saved order.
 */
@RunWith(RobolectricTestRunner.class)
public class HiddenListTest {
    private static final byte[] CONTENT = {7, 8, 9};

    private Application app;
    private File origin;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppOpsManager appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        Shadows.shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(),
                app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        FileScanner.init(new StorageConfig.Builder(app, ".app_hider_dont_delete_me",
                Environment.getExternalStorageDirectory().getAbsolutePath(), "").build());
        if (FileControlDatabase.getCurrentInstance() != null) {
            FileControlDatabase.getCurrentInstance().close();
            FileControlDatabase.setInstance(null);
        }
        File dcim = new File(Environment.getExternalStorageDirectory(), "DCIM");
        dcim.mkdirs();
        origin = new File(dcim, "garden.jpg");
        Files.write(origin.toPath(), CONTENT);
        String folder = FilePathTools.INSTANCE.getFileRealFolderPath(HideFile.FileType.PHOTO, false) + "/Default";
        List<HideFile> selected = new ArrayList<>(Collections.singletonList(
                HideFile.create(app, origin.getAbsolutePath(), folder, HideFile.FileType.PHOTO)));
        HideFileService.Companion.hideFiles(app, "photo", folder, true, selected);
        runStartedService();
    }

    /** Runs the request a HideFileService.Companion call started, on a worker as the service does. */
    private void runStartedService() throws Exception {
        Intent intent = Shadows.shadowOf(app).getNextStartedService();
        HideFileService service = Robolectric.buildService(HideFileService.class, intent).create().get();
        onWorker(() -> {
            service.onHandleIntent(intent);
            return null;
        });
    }

    private static <T> T onWorker(Callable<T> work) throws Exception {
        AtomicReference<T> result = new AtomicReference<>();
        Thread thread = new Thread(() -> {
            try {
                result.set(work.call());
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        thread.start();
        thread.join();
        return result.get();
    }

    private static void idleUntil(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 100 && !done.call(); i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private AllFileFragment openPhotos() throws Exception {
        HiddenFileActivity activity = Robolectric.buildActivity(HiddenFileActivity.class,
                new Intent(app, HiddenFileActivity.class).putExtra("actionType", "photo")).setup().get();
        AllFileFragment page = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AllFileFragment) {
                page = (AllFileFragment) fragment;
            }
        }
        assertNotNull(page);
        RecyclerView recycler = page.getBinding().recycler;
        idleUntil(() -> recycler.getChildCount() > 0);
        return page;
    }

    @Test
    public void hiddenPhotoIsListedAndUnhiddenThroughTheBottomBar() throws Exception {
        AllFileFragment page = openPhotos();
        RecyclerView recycler = page.getBinding().recycler;
        assertEquals(1, recycler.getAdapter().getItemCount());

        recycler.getChildAt(0).performLongClick();
        assertEquals(1, page.selectNum());
        View bottomBar = page.requireActivity().findViewById(R.id.floatingActionButton);
        bottomBar.findViewById(R.id.imageRight).performClick();
        Dialog unhide = ShadowDialog.getLatestDialog();
        unhide.findViewById(R.id.textConfirm).performClick();
        runStartedService();

        assertArrayEquals(CONTENT, Files.readAllBytes(origin.toPath()));
        assertEquals(0, (int) onWorker(() -> FileControlDatabase.getInstance(app).getPhotoDao().getCountSync()));
    }

    @Test
    public void sortByNameFollowsTheChosenDirection() throws Exception {
        AllFileFragment page = openPhotos();
        HideFile apple = new HideFile();
        apple.setOriginFileName("apple.jpg");
        HideFile pear = new HideFile();
        pear.setOriginFileName("pear.jpg");
        List<HideFile> files = new ArrayList<>(List.of(pear, apple));

        page.sortData(new SortFileDialog.SortInfo(SortFileDialog.SortModel.TOP, SortFileDialog.SortType.NAME), files);
        assertEquals(List.of(apple, pear), page.getAdapter().getSelectedItems());

        page.sortData(new SortFileDialog.SortInfo(SortFileDialog.SortModel.DOWN, SortFileDialog.SortType.NAME), files);
        assertEquals(List.of(pear, apple), page.getAdapter().getSelectedItems());
    }
}
