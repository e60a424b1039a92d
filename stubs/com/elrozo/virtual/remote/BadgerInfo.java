package com.elrozo.virtual.remote;

/**
 * Stand-in for the sandbox engine (com.elrozo.virtual), which can't be had: a launcher badge (unread count)
 * that a guest app set.
 */
public class BadgerInfo {
    public int userId;
    public String packageName;
    public int badgerCount;
    public String className;
}
