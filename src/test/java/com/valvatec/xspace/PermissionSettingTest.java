package com.valvatec.xspace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.valvatec.xspace.ui.activity.PermissionSettingActivity;
import com.valvatec.xspace.ui.activity.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Settings, Permissions: the screen lists the permissions, each with its button. */
@RunWith(RobolectricTestRunner.class)
public class PermissionSettingTest {

    @Test
    public void settingsOpensThePermissionRows() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.layoutPermission.performClick();
        PermissionSettingActivity screen = Robolectric.buildActivity(PermissionSettingActivity.class,
                Shadows.shadowOf(settings).getNextStartedActivity()).setup().get();

        assertEquals(screen.getString(R.string.txt_setting_permissions), screen.toolbarTitle.getText().toString());
        // Android 11 and later: all-files access, and no SD card row.
        assertEquals(screen.getString(R.string.txt_permission_content_all_file), screen.fileContentText.getText().toString());
        assertEquals(View.GONE, screen.sdCardLayout.getVisibility());
        // The camera is not granted: its button stays on "open".
        assertTrue(screen.cameraButton.isEnabled());
        assertEquals(screen.getString(R.string.txt_necessary_permission_open), screen.cameraButton.getText().toString());
        screen.navButton.performClick();
        assertTrue(screen.isFinishing());
    }
}
