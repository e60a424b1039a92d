package com.elrozo.virtual.server.pm.parser;

/**
 * Stand-in for the sandbox engine (com.elrozo.virtual), which can't be had: a parsed package;
 * vVvuVvVvVuVv holds its PackageSetting.
 */
public class VPackage {
    public String packageName;
    public Object vVvuVvVvVuVv;
}
