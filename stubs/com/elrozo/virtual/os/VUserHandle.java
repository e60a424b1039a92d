package com.elrozo.virtual.os;

/**
 * Stand-in for the sandbox engine (com.elrozo.virtual), which can't be had: user ids of the
 * sandbox, laid out like android.os.UserHandle (uid = userId * 100000 + appId).
 */
public class VUserHandle {
    public static final int PER_USER_RANGE = 100000;

    public static int getUserId(int uid) {
        return uid / PER_USER_RANGE;
    }
}
