package com.elrozo.virtual.server.bit64;

/**
 * Stand-in for the sandbox engine (com.elrozo.virtual), which can't be had: the helper that talks to the
 * 32-bit plugin app. There is no plugin here, so there is no plugin process to kill.
 */
public class V32BitPluginHelper {
    public static void killProcess(int pid) {
    }
}
