package com.elrozo.virtual.client;

/**
 * Stand-in for the sandbox engine (com.elrozo.virtual), which can't be had: its native file-path
 * redirection of guest processes. The stand-in has no native hook and redirects nothing.
 */
public class NativeEngine {
    public static void redirectDirectory(String origPath, String newPath) {
    }

    public static void redirectFile(String origPath, String newPath) {
    }
}
