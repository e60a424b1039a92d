package com.valvatec.xspace;

import android.content.ContentValues;
import android.net.Uri;

import com.valvatec.xspace.notification.NotificationServiceConfigManager;

import org.robolectric.Robolectric;

import app.core.vvuvuvvvuuV;

/**
 * The notification settings provider as the manifest hosts it, in the ":x" process, where it
 * reads the settings itself. Robolectric runs it in the calling process, where it would ask
 * itself again and again.
 */
public class ServerProcessPreferenceProvider extends NotificationServiceConfigManager.NotificationPreferenceProvider {

    public static void register() {
        Robolectric.setupContentProvider(ServerProcessPreferenceProvider.class,
                NotificationServiceConfigManager.NotificationPreferenceProvider.CONTENT_URI.getAuthority());
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String caller = vvuvuvvvuuV.processName;
        vvuvuvvvuuV.processName = vvuvuvvvuuV.mainProcessName + vvuvuvvvuuV.SERVER_PROCESS_SUFFIX;
        try {
            return super.insert(uri, values);
        } finally {
            vvuvuvvvuuV.processName = caller;
        }
    }
}
