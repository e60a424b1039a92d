package app.core;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.valvatec.xspace.application.XspaceApplication;

/**
 * Opens Google Play: an app's page, the store's front page or a store search. The Play Store app
 * is used when it is on the device, a browser otherwise.
 */
public final class vVvuuVvvuVu {

    public static final String PLAY_STORE_PACKAGE = "com.android.vending";
    public static final String WEB_URI = "https://play.google.com/store/";

    private vVvuuVvvuVu() {
    }

    /**
     * Opens the page of the package; from, when given, goes along as the referrer's source.
     */
    public static void vuVvVuvvvuvuv(Context context, String pkg, String from, boolean newTask) {
        String path = "apps/details?id=" + pkg;
        if (!TextUtils.isEmpty(from)) {
            path += "&referrer=utm_source%3D" + Uri.encode(from);
        }
        open(context, path, newTask);
    }

    /**
     * Opens the page of the package from outside an activity.
     */
    public static void vuVvVuvvvuvuv(String pkg) {
        vuVvVuvvvuvuv(XspaceApplication.getAppContext(), pkg, "", true);
    }

    public static void openGooglePlay(Activity activity, boolean newTask) {
        open(activity, "apps", newTask);
    }

    public static void searchGooglePlay(Activity activity, String query, boolean newTask) {
        open(activity, "search?q=" + Uri.encode(query) + "&c=apps", newTask);
    }

    private static void open(Context context, String path, boolean newTask) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (newTask || !(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.setData(Uri.parse(WEB_URI + path));
        if (vvvuvvVVuvuVv.vVVVVvVvuVvvV(PLAY_STORE_PACKAGE)) {
            intent.setPackage(PLAY_STORE_PACKAGE);
            try {
                context.startActivity(intent);
                return;
            } catch (ActivityNotFoundException e) {
                intent.setPackage(null);
            }
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
