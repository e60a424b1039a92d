package com.elrozo.virtual.remote;

/**
 * Stand-in for the sandbox engine (com.elrozo.virtual), which can't be had: the outcome of an
 * install. VuVuvuuuVuv is the success flag the app reads.
 */
public class InstallResult {
    public boolean VuVuvuuuVuv;
    public boolean isUpdate;
    public String packageName;
    public String error;

    public static InstallResult makeFailure(String error) {
        InstallResult res = new InstallResult();
        res.error = error;
        return res;
    }
}
