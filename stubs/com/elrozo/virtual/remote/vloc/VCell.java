package com.elrozo.virtual.remote.vloc;

/**
 * Stand-in for the sandbox engine (com.elrozo.virtual), which can't be had: a fake cell tower handed to guest apps.
 */
public class VCell {
    public int type;
    public int mcc;
    public int mnc;
    public int psc;
    public int lac;
    public int cid;
    public int baseStationId;
    public int systemId;
    public int networkId;
}
