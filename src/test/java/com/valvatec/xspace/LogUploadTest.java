/*
 * Checks two logging paths. First, once logging is set up and log upload is switched on, a
 * crash-log report produces an archive whose entries include the behaviour log file; the test
 * waits on the upload executor before it opens that archive. Second, a log cache that is opened,
 * written once and closed leaves exactly its one timestamped line in that day's log file.
 */
package com.valvatec.xspace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import app.core.VvuuuVuuVVVV;
import app.core.VvuvuuuVvVuv;
import app.core.vVVVvvuuVvvu;
import app.core.vVVuVVvuv;
import app.core.vuvuVvVvuvVV;
import app.core.vuvvvVVVvv;
import app.core.vvvvvVuuuVvuV;

/**
 * Log upload: with the server's log switch on, the behaviour logs are zipped into the KeyLog
 * archive that is then sent to the storage.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LogUploadTest {

    @Test
    public void behaviourLogsAreZippedForUpload() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        vVVuVVvuv.vuVvVuvvvuvuv(app);
        vuvvvVVVvv.vuVvVuvvvuvuv(new VvuvuuuVvVuv.vVVVVvVvuVvvV().vVVVVvVvuVvvV(true)
                .vuVvVuvvvuvuv(app.getFilesDir().getAbsolutePath()).vuVvVuvvvuvuv(7).vuVvVuvvvuvuv());
        // Log upload is switched on before the report is made, as the server's log switch would
        // do.
        vVVVvvuuVvvu.setLogUploaded(true);
        // A behaviour entry is recorded first, so a log file exists whose name the archive is
        // later checked for.
        vvvvvVuuuVvuV.vVvVvuuV("open_vault");

        VvuuuVuuVVVV.vuVvVuvvvuvuv().vuVvVuvvvuvuv("crashLog", "42", null);
        // Submits an empty task and waits for it. If the executor runs its tasks in order, this
        // returns only after the zipping started on the line above has finished.
        VvuuuVuuVVVV.uploadExecutor.submit(() -> { }).get();

        File zip = new File(VvuuuVuuVVVV.vuVvVuvvvuvuv().pathProvider.getKeyLogZipPath());
        List<String> names = new ArrayList<>();
        try (ZipFile zipFile = new ZipFile(zip)) {
            for (ZipEntry entry : java.util.Collections.list(zipFile.entries())) {
                names.add(entry.getName());
            }
        }
        // The list of entry names is the assertion message, so a failure shows what the archive
        // did hold.
        assertTrue(names.toString(), names.contains(new File(vvvvvVuuuVvuV.getLogFilePath()).getName()));
    }

    @Test
    public void aClosedLogCacheAddsOnlyItsLinesToTheLog() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getFilesDir();
        vuvuVvVvuvVV log = new vuvuVvVvuvVV();
        // The pslog folder given here is where the day's file appears, as pslog/day.pslog read
        // below.
        log.init(new File(dir, "cache").getPath(), new File(dir, "pslog").getPath(), 1024, "", "");
        log.open("day");
        log.write(0, "opened", 0, "main", 1, false);
        log.close();

        String text = new String(Files.readAllBytes(new File(dir, "pslog/day.pslog").toPath()), StandardCharsets.UTF_8);
        // Timestamp 0 is formatted with the class's own DATE_FORMAT, then two spaces, the message
        // and a newline; the thread name and other write arguments add nothing to the line.
        assertEquals(vuvuVvVvuvVV.DATE_FORMAT.format(new Date(0)) + "  opened\n", text);
    }
}
