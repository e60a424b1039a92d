package com.valvatec.xspace;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import app.core.HashUtils;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The build: compiled app code runs on the Android class path under Robolectric. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BuildTest {

    private static File write(Context context, String name, String text) throws Exception {
        File file = new File(context.getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes("UTF-8"));
        }
        return file;
    }

    @Test
    public void comparesFilesByContent() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File a = write(context, "a", "hidden");
        File b = write(context, "b", "hidden");
        File c = write(context, "c", "shown");
        assertTrue(HashUtils.isSameContent(a, b));
        assertFalse(HashUtils.isSameContent(a, c));
    }
}
