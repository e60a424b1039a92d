package app.core;

import com.elrozo.virtual.client.NativeEngine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class VuuVuuvVvvVvu {

    /**
     * package name to the paths, relative to an app path, that are redirected per user
     */
    public static HashMap<String, ArrayList<String>> vuVvVuvvvuvuv = new HashMap<>();

    static {
        ArrayList<String> tempList = new ArrayList<>();
        tempList.add("WhatsApp/");
        vuVvVuvvvuvuv.put("com.whatsapp", tempList);
    }

    public static String vuVvVuvvvuvuv() {
        return "lvs/";
    }

    /**
     * Redirects the configured files and directories of a package below each app path to per-user copies.
     */
    public static void vuVvVuvvvuvuv(String packageName, int userId, HashSet<String> appPathSet) {
        ArrayList<String> redirectItemList = vuVvVuvvvuvuv.get(packageName);
        // A package with no entry, or an empty list, redirects nothing.
        if (redirectItemList == null || redirectItemList.size() <= 0)
            return;
        for (String appPathStr : appPathSet) {
            // The app path is given a trailing slash so the prefixes below join cleanly.
            if (!appPathStr.endsWith("/"))
                appPathStr = vvVVuvVvuVv.vuVvVuvvvuvuv(appPathStr, "/");
            for (String redirectItem : redirectItemList) {
                String srcPath = vvVVuvVvuVv.vuVvVuvvvuvuv(appPathStr, redirectItem);
                // For example, app path "/data/x/", user 2 and item "WhatsApp/" give
                // "/data/x/_va_2_WhatsApp/". Each user therefore gets a separate target.
                String dstPath = appPathStr + "_va_" + userId + "_" + redirectItem;
                // A trailing slash marks an item as a directory. Anything else is redirected as a
                // single file.
                if (redirectItem.endsWith("/")) {
                    NativeEngine.redirectDirectory(srcPath, dstPath);
                } else {
                    NativeEngine.redirectFile(srcPath, dstPath);
                }
            }
        }
    }
}
