package app.core;

import com.elrozo.virtual.server.pm.parser.VPackage;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for a part of the sandbox engine (com.elrozo.virtual), which can't be had: the host's
 * parsed packages by name. The host parses none here.
 */
public class PackageCache {
    public static final Map<String, VPackage> packages = new HashMap<>();
}
