package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.elrozo.virtual.client.core.VirtualCore;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * The sandbox user ids that hold clones. User 0 always exists; every further user is recorded when
 * a package is installed for it, so the home list can be loaded user by user.
 */
public final class VuVvVVuuvVV {

    public static final String PREFS = "clone_users";
    public static final String KEY_USERS = "user_ids";

    private VuVvVVuuvVV() {
    }

    private static SharedPreferences prefs() {
        return vVVuVVvuv.getAppContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * All known user ids in ascending order, starting with 0.
     */
    public static synchronized int[] getUids() {
        Set<String> stored = prefs().getStringSet(KEY_USERS, new HashSet<String>());
        Set<Integer> users = new HashSet<>();
        users.add(0);
        for (String s : stored) {
            users.add(Integer.parseInt(s));
        }
        int[] result = new int[users.size()];
        int i = 0;
        for (Integer user : users) {
            result[i++] = user;
        }
        Arrays.sort(result);
        return result;
    }

    /**
     * The user id the next copy of the package goes to: the lowest id that does not hold it yet.
     */
    public static int getUserId(String pkg) {
        int[] installed = VirtualCore.get().getPackageInstalledUsers(pkg);
        Set<Integer> taken = new HashSet<>();
        if (installed != null) {
            for (int user : installed) {
                taken.add(user);
            }
        }
        int userId = 0;
        while (taken.contains(userId)) {
            userId++;
        }
        return userId;
    }

    /**
     * Installs the package, already in the sandbox, for the user and records the user. Returns the
     * user id, or -1 when the sandbox refused.
     */
    public static synchronized int checkUserPackage(int userId, String pkg) {
        if (!VirtualCore.get().isAppInstalledAsUser(userId, pkg)
                && !VirtualCore.get().vuVvVuvvvuvuv(userId, pkg)) {
            return -1;
        }
        if (userId > 0) {
            Set<String> users = new HashSet<>(prefs().getStringSet(KEY_USERS, new HashSet<String>()));
            users.add(String.valueOf(userId));
            prefs().edit().putStringSet(KEY_USERS, users).apply();
        }
        return userId;
    }
}
