package app.core;

import com.elrozo.virtual.client.core.VirtualCore;

import java.util.TreeSet;

/**
 * Sandbox user ids of the cloned packages.
 */
public class PackageUidHelper {

    /**
     * Every sandbox user that holds a clone, and user 0, in ascending order.
     */
    public static int[] getUserIds() {
        TreeSet<Integer> users = new TreeSet<>();
        users.add(0);
        for (String pkg : VirtualCore.get().getInstalledPackages()) {
            for (int userId : VirtualCore.get().getPackageInstalledUsers(pkg)) {
                users.add(userId);
            }
        }
        int[] ids = new int[users.size()];
        int i = 0;
        for (int userId : users) {
            ids[i++] = userId;
        }
        return ids;
    }

    /**
     * How many sandbox users hold the package: the first user id worth trying for another copy.
     */
    public static int getAppId(String pkg) {
        return VirtualCore.get().getPackageInstalledUsers(pkg).length;
    }

    /**
     * The first user id from start on that doesn't hold the package yet.
     */
    public static int getUid(int start, String pkg) {
        int userId = Math.max(start, 0);
        while (VirtualCore.get().isAppInstalledAsUser(userId, pkg)) {
            userId++;
        }
        return userId;
    }
}
