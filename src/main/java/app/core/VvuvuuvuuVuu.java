package app.core;

import java.util.UUID;

/**
 * The install's own id, made once and kept in the preferences.
 */
public final class VvuvuuvuuVuu {

    public static final String KEY_UID = "sp_install_uid";

    public static synchronized String getUid() {
        String uid = vvvuvVuvuvvu.vuVvVuvvvuvuv(KEY_UID, "");
        if (uid.isEmpty()) {
            uid = UUID.randomUUID().toString().replace("-", "");
            vvvuvVuvuvvu.vVvVvuuV(KEY_UID, uid);
        }
        return uid;
    }
}
