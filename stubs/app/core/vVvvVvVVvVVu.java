package app.core;

import android.content.Intent;

import com.elrozo.virtual.remote.BadgerInfo;

/**
 * Stand-in for a part of the sandbox engine (com.elrozo.virtual), which can't be had: a handler of
 * one launcher's badge broadcast that a clone sends.
 */
public abstract class vVvvVvVVvVVu {

    /**
     * The broadcast action it handles.
     */
    public abstract String vuVvVuvvvuvuv();

    /**
     * The badge the broadcast sets.
     */
    public abstract BadgerInfo vuVvVuvvvuvuv(Intent intent);
}
