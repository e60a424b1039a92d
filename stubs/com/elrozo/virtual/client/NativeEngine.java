package com.elrozo.virtual.client;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the sandbox engine (com.elrozo.virtual), which can't be had: its native file-path
 * redirection of guest processes. The stand-in has no native hook; it keeps the redirections that
 * were asked for.
 */
public class NativeEngine {
    private static final Map<String, String> REDIRECTS = new LinkedHashMap<>();

    public static void redirectDirectory(String origPath, String newPath) {
        if (!origPath.endsWith("/")) {
            origPath = origPath + "/";
        }
        if (!newPath.endsWith("/")) {
            newPath = newPath + "/";
        }
        redirectFile(origPath, newPath);
    }

    public static void redirectFile(String origPath, String newPath) {
        synchronized (REDIRECTS) {
            REDIRECTS.put(origPath, newPath);
        }
    }
}
