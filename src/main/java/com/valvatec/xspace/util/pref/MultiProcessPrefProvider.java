/*
 * Passes typed preference reads and writes through a ContentProvider whose authority is built from
 * the app's package name. The static get* helpers pack a type code, key, default value and file
 * name into ContentValues and call insert(). The provider's insert() hands those to the matching
 * vvvuvVuvuvvu.vuVvVuvvvuvuv overload and returns the result text as the last path segment of
 * CONTENT_URI. The caller then cuts that segment off at URI_PREFIX_LENGTH and parses it. The put*
 * helpers send the same columns through update(), which passes them to vvvuvVuvuvvu, so both sides
 * must agree on column names and type codes.
 */
package com.valvatec.xspace.util.pref;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import app.core.Nullable2;
import app.core.vVVuVVvuv;
import app.core.vvVVuvVvuVv;
import app.core.vvvuvVuvuvvu;

/**
 * Serves as both the client helpers and the provider side, so calls made through a ContentResolver
 * on CONTENT_URI arrive at insert() and update() below.
 */
public class MultiProcessPrefProvider extends ContentProvider {

    /**
     * Type codes choose the branch in insert() and update(). The code a get* or put* method sends
     * must match the branch whose getAs* call reads its COLUMN_VALUE, or unboxing that value can
     * fail.
     */
    public static final int TYPE_LONG = 3;
    public static final int TYPE_STRING = 4;
    public static final int TYPE_FLOAT = 5;
    public static final int TYPE_BOOLEAN = 1;
    public static final int TYPE_INT = 2;
    /**
     * Built once at class load from the package name of the object returned by
     * vVVuVVvuv.vVVVVvVvuVvvV(), so that object must be ready before this class is first used.
     */
    public static final Uri CONTENT_URI = Uri.parse(vvVVuvVvuVv.vuVvVuvvvuvuv("content://")
            .append(vVVuVVvuv.vVVVVvVvuVvvV().getPackageName()).append(".main.SharedPrefProvider").toString());
    // Values read through insert() come back as the path segment after "<CONTENT_URI>/".
    public static final int URI_PREFIX_LENGTH = CONTENT_URI.toString().length() + 1;
    /**
     * Column keys shared by the static helpers and the provider callbacks; a rename must stay
     * consistent on both sides.
     */
    public static String COLUMN_TYPE = "type";
    public static String COLUMN_KEY = "key";
    public static String COLUMN_VALUE = "value";
    public static String COLUMN_FILE_NAME = "file_name";

    /**
     * delete() and query() do nothing, reporting zero rows and no cursor, because all traffic goes
     * through insert() and update().
     */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    @Nullable2
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public boolean onCreate() {
        // Nothing to set up here: insert() and update() call vvvuvVuvuvvu directly on each request.
        return true;
    }

    @Override
    @Nullable2
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    /**
     * Uses the same object that supplies the package name for CONTENT_URI.
     */
    public static ContentResolver getResolver() {
        return vVVuVVvuv.vVVVVvVvuVvvV().getContentResolver();
    }

    /**
     * Catches Throwable rather than only Exception, so any error raised by the resolver call
     * returns defValue.
     */
    public static boolean getBoolean(String key, boolean defValue, String filename) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_TYPE, Integer.valueOf(TYPE_BOOLEAN));
        values.put(COLUMN_KEY, key);
        values.put(COLUMN_VALUE, Boolean.valueOf(defValue));
        values.put(COLUMN_FILE_NAME, filename);
        Uri uri;
        try {
            uri = getResolver().insert(CONTENT_URI, values);
        } catch (Throwable th) {
            return defValue;
        }
        if (uri == null) {
            return defValue;
        }
        // Boolean.valueOf yields true only for text equal to "true" ignoring case; any other text,
        // including an empty segment, gives false rather than defValue.
        return Boolean.valueOf(uri.toString().substring(URI_PREFIX_LENGTH));
    }

    /**
     * Catches only Exception, unlike getBoolean, and rejects an empty or prefix-only Uri before
     * parsing.
     */
    public static float getFloat(String key, float defValue, String filename) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_TYPE, Integer.valueOf(TYPE_FLOAT));
        values.put(COLUMN_KEY, key);
        values.put(COLUMN_VALUE, Float.valueOf(defValue));
        values.put(COLUMN_FILE_NAME, filename);
        Uri uri;
        try {
            uri = getResolver().insert(CONTENT_URI, values);
        } catch (Exception e) {
            return defValue;
        }
        if (uri == null) return defValue;
        String uriString = uri.toString();
        if (TextUtils.isEmpty(uriString)) return defValue;
        // A Uri exactly as long as the prefix, such as CONTENT_URI plus a bare slash returned for
        // an unrecognized type, carries no value text; returning defValue here avoids
        // Float.valueOf("") throwing.
        if (uriString.length() <= URI_PREFIX_LENGTH) {
            return defValue;
        }
        return Float.valueOf(uri.toString().substring(URI_PREFIX_LENGTH));
    }

    public static int getInt(String key, int defValue, String fileName) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(COLUMN_TYPE, Integer.valueOf(TYPE_INT));
        contentValues.put(COLUMN_KEY, key);
        contentValues.put(COLUMN_VALUE, Integer.valueOf(defValue));
        contentValues.put(COLUMN_FILE_NAME, fileName);
        Uri uri;
        try {
            uri = getResolver().insert(CONTENT_URI, contentValues);
        } catch (Exception e) {
            return defValue;
        }
        if (uri == null) {
            return defValue;
        }
        // Parsing happens outside the try block, so a NumberFormatException from non-numeric
        // segment text reaches the caller instead of becoming defValue.
        return Integer.valueOf(uri.toString().substring(URI_PREFIX_LENGTH)).intValue();
    }

    public static long getLong(String key, long defValue, String fileName) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(COLUMN_TYPE, Integer.valueOf(TYPE_LONG));
        contentValues.put(COLUMN_KEY, key);
        contentValues.put(COLUMN_VALUE, Long.valueOf(defValue));
        contentValues.put(COLUMN_FILE_NAME, fileName);
        Uri uri;
        try {
            uri = getResolver().insert(CONTENT_URI, contentValues);
        } catch (Exception e) {
            return defValue;
        }
        if (uri == null) {
            return defValue;
        }
        String uriString = uri.toString();
        if (TextUtils.isEmpty(uriString)) {
            return defValue;
        }
        // Same guard as getFloat: a prefix-only Uri means no value text, so the default is
        // returned instead of parsing an empty string.
        if (uriString.length() <= URI_PREFIX_LENGTH) {
            return defValue;
        }
        return Long.valueOf(uri.toString().substring(URI_PREFIX_LENGTH)).longValue();
    }

    public static String getString(String key, String defValue, String fileName) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(COLUMN_TYPE, Integer.valueOf(TYPE_STRING));
        contentValues.put(COLUMN_KEY, key);
        contentValues.put(COLUMN_VALUE, defValue);
        contentValues.put(COLUMN_FILE_NAME, fileName);
        Uri uri;
        try {
            // Checked inside the try so a null resolver returns defValue instead of failing on
            // insert().
            if (getResolver() == null) {
                return defValue;
            }
            uri = getResolver().insert(CONTENT_URI, contentValues);
        } catch (Exception e) {
            return defValue;
        }
        if (uri == null) {
            return defValue;
        }
        // The segment is returned as-is, so a stored empty string comes back as "" rather than
        // defValue.
        return String.valueOf(uri.toString().substring(URI_PREFIX_LENGTH));
    }

    /**
     * Writes go through update(), and any exception is only printed, so the caller gets no sign
     * that the value was not stored. The other put* methods follow the same pattern with their own
     * type code and boxed value.
     */
    public static void putBoolean(String key, boolean value, String fileName) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(COLUMN_TYPE, Integer.valueOf(TYPE_BOOLEAN));
        contentValues.put(COLUMN_KEY, key);
        contentValues.put(COLUMN_VALUE, Boolean.valueOf(value));
        contentValues.put(COLUMN_FILE_NAME, fileName);
        try {
            getResolver().update(CONTENT_URI, contentValues, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void putFloat(String key, float value, String fileName) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(COLUMN_TYPE, Integer.valueOf(TYPE_FLOAT));
        contentValues.put(COLUMN_KEY, key);
        contentValues.put(COLUMN_VALUE, Float.valueOf(value));
        contentValues.put(COLUMN_FILE_NAME, fileName);
        try {
            getResolver().update(CONTENT_URI, contentValues, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void putInt(String key, int value, String fileName) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(COLUMN_TYPE, Integer.valueOf(TYPE_INT));
        contentValues.put(COLUMN_KEY, key);
        contentValues.put(COLUMN_VALUE, Integer.valueOf(value));
        contentValues.put(COLUMN_FILE_NAME, fileName);
        try {
            getResolver().update(CONTENT_URI, contentValues, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void putLong(String key, long value, String fileName) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(COLUMN_TYPE, Integer.valueOf(TYPE_LONG));
        contentValues.put(COLUMN_KEY, key);
        contentValues.put(COLUMN_VALUE, Long.valueOf(value));
        contentValues.put(COLUMN_FILE_NAME, fileName);
        try {
            getResolver().update(CONTENT_URI, contentValues, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void putString(String key, String value, String fileName) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(COLUMN_TYPE, Integer.valueOf(TYPE_STRING));
        contentValues.put(COLUMN_KEY, key);
        contentValues.put(COLUMN_VALUE, value);
        contentValues.put(COLUMN_FILE_NAME, fileName);
        try {
            getResolver().update(CONTENT_URI, contentValues, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Reads are served through insert(): the stored value is returned in the result Uri's path.
    @Override
    @Nullable2
    public Uri insert(Uri uri, ContentValues contentValues) {
        // COLUMN_TYPE must be present: when it is missing, getAsInteger returns null and the
        // unboxing throws. Every static getter sets it.
        int intValue = contentValues.getAsInteger(COLUMN_TYPE).intValue();
        // Stays empty for an unrecognized type code, so the returned Uri ends in a bare slash,
        // which getFloat and getLong turn into their defaults.
        String str = "";
        if (intValue == TYPE_BOOLEAN) {
            str = vvVVuvVvuVv.vuVvVuvvvuvuv("")
                    .append(vvvuvVuvuvvu.vuVvVuvvvuvuv(contentValues.getAsString(COLUMN_KEY),
                    contentValues.getAsBoolean(COLUMN_VALUE).booleanValue(), contentValues.getAsString(COLUMN_FILE_NAME))).toString();
        } else if (intValue == TYPE_STRING) {
            String value = vvvuvVuvuvvu.vuVvVuvvvuvuv(contentValues.getAsString(COLUMN_KEY),
                    contentValues.getAsString(COLUMN_VALUE), contentValues.getAsString(COLUMN_FILE_NAME));
            // A null value has no path form; a null Uri makes getString() answer with its null default.
            if (value == null) {
                return null;
            }
            str = vvVVuvVvuVv.vuVvVuvvvuvuv("")
                    .append(value).toString();
        } else if (intValue == TYPE_INT) {
            str = vvVVuvVvuVv.vuVvVuvvvuvuv("")
                    .append(vvvuvVuvuvvu.vuVvVuvvvuvuv(contentValues.getAsString(COLUMN_KEY),
                    contentValues.getAsInteger(COLUMN_VALUE).intValue(), contentValues.getAsString(COLUMN_FILE_NAME))).toString();
        } else if (intValue == TYPE_LONG) {
            str = vvVVuvVvuVv.vuVvVuvvvuvuv("")
                    .append(vvvuvVuvuvvu.vuVvVuvvvuvuv(contentValues.getAsString(COLUMN_KEY),
                    contentValues.getAsLong(COLUMN_VALUE).longValue(), contentValues.getAsString(COLUMN_FILE_NAME))).toString();
        } else if (intValue == TYPE_FLOAT) {
            str = vvVVuvVvuVv.vuVvVuvvvuvuv("")
                    .append(vvvuvVuvuvvu.vuVvVuvvvuvuv(contentValues.getAsString(COLUMN_KEY),
                    contentValues.getAsFloat(COLUMN_VALUE).floatValue(), contentValues.getAsString(COLUMN_FILE_NAME))).toString();
        }
        return Uri.parse(CONTENT_URI.toString() + '/' + str);
    }

    @Override
    public int update(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        // Dispatches on the same type codes as insert(), but passes key, new value and file name
        // to vvvuvVuvuvvu.vVvVvuuV for strings and to the vVVVVvVvuVvvV overloads for the other
        // types.
        int intValue = contentValues.getAsInteger(COLUMN_TYPE).intValue();
        if (intValue == TYPE_BOOLEAN) {
            vvvuvVuvuvvu.vVVVVvVvuVvvV(contentValues.getAsString(COLUMN_KEY), contentValues.getAsBoolean(COLUMN_VALUE).booleanValue(),
                    contentValues.getAsString(COLUMN_FILE_NAME));
        } else if (intValue == TYPE_STRING) {
            vvvuvVuvuvvu.vVvVvuuV(contentValues.getAsString(COLUMN_KEY), contentValues.getAsString(COLUMN_VALUE), contentValues.getAsString(COLUMN_FILE_NAME));
        } else if (intValue == TYPE_INT) {
            vvvuvVuvuvvu.vVVVVvVvuVvvV(contentValues.getAsString(COLUMN_KEY), contentValues.getAsInteger(COLUMN_VALUE).intValue(),
                    contentValues.getAsString(COLUMN_FILE_NAME));
        } else if (intValue == TYPE_LONG) {
            vvvuvVuvuvvu.vVVVVvVvuVvvV(contentValues.getAsString(COLUMN_KEY), contentValues.getAsLong(COLUMN_VALUE).longValue(),
                    contentValues.getAsString(COLUMN_FILE_NAME));
        } else if (intValue == TYPE_FLOAT) {
            vvvuvVuvuvvu.vVVVVvVvuVvvV(contentValues.getAsString(COLUMN_KEY), contentValues.getAsFloat(COLUMN_VALUE).floatValue(),
                    contentValues.getAsString(COLUMN_FILE_NAME));
        }
        // Reports one row changed for any type code, including an unknown one that matched no
        // branch; the put* callers ignore the count.
        return 1;
    }
}
