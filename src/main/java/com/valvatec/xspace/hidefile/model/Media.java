/*
 * Abstract parcelable base for a media item, holding its path, name, type code, uri, modification
 * time, size and a selection flag, plus a static table mapping each type code to a short name.
 */
package com.valvatec.xspace.hidefile.model;

import android.net.Uri;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public abstract class Media implements Parcelable {
    public static final int TYPE_AUDIO = 0;
    public static final int TYPE_DOC = 1;

    public static Map<Integer, String> typeNames = new HashMap<>();

    static {
        typeNames.put(TYPE_AUDIO, "audio");
        typeNames.put(TYPE_DOC, "doc");
    }

    /**
     * Any code other than TYPE_AUDIO or TYPE_DOC yields null, since typeNames is a public map that
     * has only those two entries.
     */
    public static String getTypeName(int type) {
        return typeNames.get(type);
    }

    public boolean selected = false;

    public String filePath;

    public String displayName;

    public int mediaType;

    public Uri uri;

    public long dateModified;

    public long fileSize;
}
