package com.elrozo.virtual.remote.vloc;

/**
 * Stand-in for the sandbox engine (com.elrozo.virtual), which can't be had: a fake location handed to guest apps.
 */
public class VLocation {
    public double latitude;
    public double longitude;
    public double altitude;
    public float accuracy;
    public float speed;
    public float bearing;
}
