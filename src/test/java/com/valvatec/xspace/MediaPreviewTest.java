/*
 * Hides real files through the hiding service, then opens them the way the hidden-file lists do.
 * Photos go to the preview screen and must show the decoded image. Videos go on to the player with
 * the vault path and the original name, and the original file must be gone. setUp resets the
 * shared database instance, so each test's hide step finds exactly the one record it made. The
 * last test drives the player alone with a list of two paths and a start position past the end.
 */
package com.valvatec.xspace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.widget.TextView;

import com.valvatec.hide.FileControlDatabase;
import com.valvatec.hide.file.HideFile;
import com.valvatec.xspace.hidefile.operation.service.HideFileService;
import com.valvatec.xspace.hidefile.ui.activity.MediaPreviewActivity;
import com.valvatec.xspace.hidefile.ui.widget.photoview.CusPhotoView;
import com.valvatec.xspace.hidefile.video.GsyControlVideoPlayerView;
import com.valvatec.xspace.hidefile.video.MediaPlayerActivity;
import com.valvatec.xspace.hidefile.video.playerproxy.VideoPlayControl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.core.FilePathTools;
import app.core.FileScanner;
import app.core.StorageConfig;

/**
 * Hidden photos open in the preview, hidden videos in the player under their name: both screens
 * get the file that was hidden into the vault.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MediaPreviewTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Hiding reads and writes files on external storage, so all-files access is granted first.
        Shadows.shadowOf(app).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE");
        FileScanner.init(new StorageConfig.Builder(app, ".app_hider_dont_delete_me",
                Environment.getExternalStorageDirectory().getAbsolutePath(), "").build());
        // The database instance outlives a test. Closing it and clearing it here makes the next
        // getInstance open a fresh one, so hide sees only its own record.
        if (FileControlDatabase.getCurrentInstance() != null) {
            FileControlDatabase.getCurrentInstance().close();
            FileControlDatabase.setInstance(null);
        }
    }

    /** Hides the file through HideFileService as the import screen does; returns its vault record. */
    private HideFile hide(File origin, HideFile.FileType type, String actionType) throws Exception {
        // Hidden files of a type go into that type's vault folder, under "/Default".
        String folder = FilePathTools.INSTANCE.getFileRealFolderPath(type, false) + "/Default";
        List<HideFile> selected = new ArrayList<>(Collections.singletonList(
                HideFile.create(app, origin.getAbsolutePath(), folder, type)));
        HideFileService.Companion.hideFiles(app, actionType, folder, true, selected);
        // hideFiles only starts the service; the helper runs it, and the file is moved there.
        HiddenListTest.runStartedService(app);
        // The DAO's sync query runs through the helper's worker rather than on the test thread.
        List<HideFile> hidden = HiddenListTest.onWorker(() -> FileControlDatabase.getInstance(app).getDao(type).getFilesSync());
        // Exactly one record is expected because setUp reset the database and each test hides a
        // single file.
        assertEquals(1, hidden.size());
        return hidden.get(0);
    }

    private static File newFile(String dir, String name) {
        File folder = new File(Environment.getExternalStorageDirectory(), dir);
        // The folder is created so the FileOutputStream in the test can create the file.
        folder.mkdirs();
        return new File(folder, name);
    }

    /** Opens the preview of the files as the hidden-file lists do, from a screen of the app. */
    private MediaPreviewActivity openPreview(String actionType, HideFile file) {
        // A plain activity is the screen the preview is launched from. Its shadow then gives the
        // intent that start built, and that intent builds the real preview.
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        MediaPreviewActivity.Companion.start(list, actionType, new ArrayList<>(Collections.singletonList(file)), 0, "");
        Intent started = Shadows.shadowOf(list).getNextStartedActivity();
        return Robolectric.buildActivity(MediaPreviewActivity.class, started).setup().get();
    }

    @Test
    public void hiddenPhotoOpensDecodedInPreview() throws Exception {
        File origin = newFile("DCIM", "beach.png");
        // A 40 by 30 picture has a 4:3 ratio (about 1.333), which scaling keeps, and it is filled
        // blue to make the pixel check below clear.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(origin)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        HideFile hidden = hide(origin, HideFile.FileType.PHOTO, "photo");

        MediaPreviewActivity preview = openPreview("photo", hidden);
        CusPhotoView image = preview.findViewById(R.id.imageViewImage);
        // The image loads asynchronously, so the looper is idled until a drawable is set.
        HiddenListTest.idleUntil(() -> image.getDrawable() != null);
        Drawable shown = image.getDrawable();
        // Glide scales the picture to the view, so its shape and colour tell it is the hidden file.
        assertEquals(40f / 30f, shown.getIntrinsicWidth() / (float) shown.getIntrinsicHeight(), 0.01f);
        Bitmap decoded = ((BitmapDrawable) shown).getBitmap();
        // The centre pixel, here about (20, 15) if the size is kept, must still be the blue
        // written above.
        assertEquals(Color.BLUE, decoded.getPixel(decoded.getWidth() / 2, decoded.getHeight() / 2));
    }

    @Test
    public void hiddenVideoPlaysFromVaultPath() throws Exception {
        File origin = newFile("Movies", "clip.mp4");
        try (FileOutputStream out = new FileOutputStream(origin)) {
            // Only a few bytes are written: the test checks the path handed to the player, not
            // playback.
            out.write(new byte[]{0, 0, 0, 24});
        }
        HideFile hidden = hide(origin, HideFile.FileType.VIDEO, "video");

        MediaPreviewActivity preview = openPreview("video", hidden);
        // The play button starts the player screen, which the shadow records as the next started
        // activity.
        preview.findViewById(R.id.imageViewVideoPlay).performClick();
        Intent started = Shadows.shadowOf(preview).getNextStartedActivity();
        assertEquals(MediaPlayerActivity.class.getName(), started.getComponent().getClassName());
        MediaPlayerActivity player = Robolectric.buildActivity(MediaPlayerActivity.class, started).setup().get();

        GsyControlVideoPlayerView view = player.findViewById(R.id.video_player);
        assertEquals("file://" + hidden.getRealFilePath(), view.vuvVvvVVVV);
        // The title shows the file's original name, not its name in the vault.
        assertEquals("clip.mp4", ((TextView) view.findViewById(R.id.title)).getText().toString());
        assertTrue(new File(hidden.getRealFilePath()).exists());
        // Hiding moves the file: the vault copy exists and the original is gone.
        assertTrue(!origin.exists());
    }

    @Test
    public void playerStartsAtLastVideoForPositionPastEndAndStepsBack() {
        ArrayList<VideoPlayControl.Video> videos = new ArrayList<>();
        for (String name : new String[]{"a.mp4", "b.mp4"}) {
            VideoPlayControl.Video video = new VideoPlayControl.Video();
            video.setPath("file:///vault/" + name);
            videos.add(video);
        }
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        // Position 5 is past the end of the two-item list.
        MediaPlayerActivity.start(list, videos, 5);
        MediaPlayerActivity player = Robolectric.buildActivity(MediaPlayerActivity.class,
                Shadows.shadowOf(list).getNextStartedActivity()).setup().get();
        GsyControlVideoPlayerView view = player.findViewById(R.id.video_player);

        // A position past the end falls back to the last video, index 1.
        assertEquals("file:///vault/b.mp4", view.vuvVvvVVVV);
        view.findViewById(R.id.video_next).performClick();
        // Next on the last video stays on it rather than wrapping.
        assertEquals("file:///vault/b.mp4", view.vuvVvvVVVV);
        view.findViewById(R.id.video_last).performClick();
        // Previous steps from index 1 back to index 0.
        assertEquals("file:///vault/a.mp4", view.vuvVvvVVVV);
    }
}
