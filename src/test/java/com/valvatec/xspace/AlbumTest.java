package com.valvatec.xspace;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.valvatec.hide.FileControlDatabase;
import com.valvatec.hide.file.HideFile;
import com.valvatec.xspace.hidefile.operation.service.HideFileService;
import com.valvatec.xspace.hidefile.adpter.PrivacyAlbumMainAdapter;
import com.valvatec.xspace.hidefile.ui.activity.PrivacyAlbumMainActivity;
import com.valvatec.xspace.hidefile.ui.activity.SubHiddenFileActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.core.FilePathTools;
import app.core.FileScanner;
import app.core.StorageConfig;
import app.core.vVVuVVvuv;

/**
 * Album: a hidden photo is counted for its category and listed in its folder's screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AlbumTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        FileScanner.init(new StorageConfig.Builder(app, ".app_hider_dont_delete_me",
                Environment.getExternalStorageDirectory().getAbsolutePath(), "").build());
        if (FileControlDatabase.getCurrentInstance() != null) {
            FileControlDatabase.getCurrentInstance().close();
            FileControlDatabase.setInstance(null);
        }
        File dcim = new File(Environment.getExternalStorageDirectory(), "DCIM");
        dcim.mkdirs();
        File origin = new File(dcim, "beach.jpg");
        Files.write(origin.toPath(), new byte[]{1, 2, 3});
        String folder = FilePathTools.INSTANCE.getFileRealFolderPath(HideFile.FileType.PHOTO, false) + "/Default";
        List<HideFile> selected = new ArrayList<>(Collections.singletonList(
                HideFile.create(app, origin.getAbsolutePath(), folder, HideFile.FileType.PHOTO)));
        HideFileService.Companion.hideFiles(app, "photo", folder, true, selected);
        Intent intent = Shadows.shadowOf(app).getNextStartedService();
        HideFileService service = Robolectric.buildService(HideFileService.class, intent).create().get();
        Thread worker = new Thread(() -> service.onHandleIntent(intent));
        worker.start();
        worker.join();
    }

    @Test
    public void albumScreenCountsTheHiddenPhotoUnderItsCategory() throws Exception {
        PrivacyAlbumMainActivity album = Robolectric.buildActivity(PrivacyAlbumMainActivity.class).setup().get();
        RecyclerView categories = album.getBinding().mainRecycler;
        for (int i = 0; i < 100 && categories.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        categories.measure(0, 0);
        categories.layout(0, 0, 1080, 1920);

        assertEquals(3, categories.getAdapter().getItemCount());
        PrivacyAlbumMainAdapter.Holder photos =
                (PrivacyAlbumMainAdapter.Holder) categories.findViewHolderForAdapterPosition(0);
        assertEquals(album.getString(R.string.photo), photos.getBinding().title.getText().toString());
        assertEquals("1", photos.getBinding().desc.getText().toString());
    }

    @Test
    public void folderScreenListsTheFolderFiles() throws Exception {
        SubHiddenFileActivity.launch(app, "Default", "Default", "photo", 2);
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        SubHiddenFileActivity activity = Robolectric.buildActivity(SubHiddenFileActivity.class, started)
                .setup().get();
        RecyclerView recycler = activity.findViewById(R.id.sub_recycler);
        for (int i = 0; i < 60 && recycler.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, recycler.getAdapter().getItemCount());
    }
}
