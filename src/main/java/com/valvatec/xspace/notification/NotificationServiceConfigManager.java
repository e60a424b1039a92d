/*
 * Stores notification settings as typed key/value preferences in the preference file named by
 * notificationConfigFileName, and puts per-setting getters and setters on top of a small set of
 * typed helpers. Each typed helper calls vvuvuvvvuuV.vvVVvvuVvVuV(). When it returns true, the
 * helper works directly on the SharedPreferences from vvvuvVuvuvvu.getPreferences. Otherwise it
 * goes through the nested NotificationPreferenceProvider via a ContentResolver: writes travel as
 * update() calls, and reads travel as insert() calls whose returned URI carries the value after
 * CONTENT_URI and a slash. Writes use apply(), so memory is updated at once and disk later;
 * provider failures are swallowed and reads fall back to the caller's default.
 */
package com.valvatec.xspace.notification;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.core.vVVuVVvuv;
import app.core.NotificationListenerHelper;
import app.core.vvVVuvVvuVv;
import app.core.vvvuvVuvuvvu;
import app.core.vvuvuvvvuuV;

/**
 * Holds only static members, so callers never create an instance. The resolver path works only if
 * a provider is registered for the authority in CONTENT_URI.
 */
public class NotificationServiceConfigManager {

    /**
     * The file every typed helper in this class reads and writes on both paths; the provider's
     * update() instead opens whatever file name the caller sends in the file_name column.
     */
    public static final String notificationConfigFileName = "notification_config";

    /**
     * Each key string below is the stored preference name itself, so changing a value makes data
     * already saved under the old name unreachable.
     */
    public static final String notificationEnableKey = "notification_enable";

    public static final String hideAppShowListKey = "notification_hide_app_show_list";

    public static final String systemAppShowListKey = "notification_syste_app_show_list";

    public static final String notificationCleanEnabledKey = "notification_clean_enabled";

    public static final String notificationPrivateShowKey = "notification_private_show";

    public static final String notificationPrivateMsgEnableKey = "notification_private_msg_enable";

    public static final String notificationPrivateMsgIsSimpleKey = "notification_private_msg_is_simple";

    public static final String notificationPrivateMsgEnableAutomaticKey = "notification_private_msg_enable_automatic";

    /**
     * The time keys here are read as longs with default 0, so a time that was never written comes
     * back as 0.
     */
    public static final String disturbNotificationLastTimeKey = "disturb_notification_last_time";

    public static final String lastRcmdPopupWindowTimeKey = "last_rcmd_popup_window_time";

    public static final String rcmdAvoidNotificationIgnoreTimesKey = "rcmd_avoid_notification_ignore_times";

    public static final String mainToolsNotificationCountsKey = "main_tools_notification_counts";

    public static final String permissionGuideNotificationCleanShowTimeKey = "permission_guide_notification_clean_show_time";

    public static final String permissionGuideNotificationCleanClickKey = "permission_guide_notification_clean_click";

    public static final String notificationIntercepterFirstGuideFlagKey = "notification_intercepter_first_guide_flag";

    public static final String permissionGuideCleanTimesKey = "permission_guide_clean_times";

    /**
     * The two dirty keys are int flags that the list setters set to 1 each time a list is stored.
     */
    public static final String notificationCleanConfigDirtyKey = "notification_clean_config_dirty";

    public static final String notificationCleanHideAppDirtyKey = "notification_clean_hide_app_dirty";

    public static final String cmFirstInstallTimeKey = "cm_first_install_time";

    public static final String firstInstallVersionAndStartTimeKey = "first_install_version_and_start_time";

    public static final String notificationCleanActiveFromKey = "notification_clean_active_from";

    public static final String hideAppPrivateMsgEnableManuallyKey = "notification_hideapp_private_msg_enable_manually";

    public static final String systemAppPrivateMsgEnabledManuallyKey = "notification_systemapp_private_msg_enabled_manually";

    public static final String notificationIsOperateEnableKey = "notification_is_operate_enable";

    /**
     * Returns the stored int, or defValue when the key is absent. On the provider path defValue
     * also comes back when the resolver call throws or returns no URI.
     */
    public static int getIntPreference(final String key, final int defValue)
    {
        // This check is the single switch between reading the file directly and asking
        // NotificationPreferenceProvider; every typed helper below repeats it.
        if (vvuvuvvvuuV.vvVVvvuVvVuV())
        {
            return vvvuvVuvuvvu.getPreferences(notificationConfigFileName).getInt(key, defValue);
        }
        else
        {
            return NotificationPreferenceProvider.getIntFromProvider(key, defValue, notificationConfigFileName);
        }
    }

    /**
     * Writes one boolean under key. Like all put helpers here, it returns before the value is on
     * disk and reports no failure.
     */
    public static void putBooleanPreference(final String key, final boolean value)
    {
        if (vvuvuvvvuuV.vvVVvvuVvVuV())
        {
            SharedPreferences.Editor edit = vvvuvVuvuvvu.getPreferences(notificationConfigFileName).edit();
            edit.putBoolean(key, value);
            // apply() changes the in-memory map at once, so a later get in this process sees the
            // new value even before the disk write ends.
            edit.apply();
        }
        else
        {
            // On this path exceptions are printed and swallowed inside the provider helper, so a
            // failed write is silently lost.
            NotificationPreferenceProvider.putBooleanToProvider(key, value, notificationConfigFileName);
        }
    }

    /**
     * Long counterpart of getIntPreference, with the same defValue fallback rules.
     */
    public static long getLongPreference(final String key, final long defValue)
    {
        if (vvuvuvvvuuV.vvVVvvuVvVuV())
        {
            return vvvuvVuvuvvu.getPreferences(notificationConfigFileName).getLong(key, defValue);
        }
        else
        {
            return NotificationPreferenceProvider.getLongFromProvider(key, defValue, notificationConfigFileName);
        }
    }

    /**
     * defValue may be null; a key that is absent with a null default yields null on both paths,
     * because the provider's insert() then returns no URI.
     */
    public static String getStringPreference(final String key, final String defValue)
    {
        if (vvuvuvvvuuV.vvVVvvuVvVuV())
        {
            return vvvuvVuvuvvu.getPreferences(notificationConfigFileName).getString(key, defValue);
        }
        else
        {
            return NotificationPreferenceProvider.getStringFromProvider(key, defValue, notificationConfigFileName);
        }
    }

    public static void putIntPreference(final String key, final int value)
    {
        if (vvuvuvvvuuV.vvVVvvuVvVuV())
        {
            SharedPreferences.Editor edit = vvvuvVuvuvvu.getPreferences(notificationConfigFileName).edit();
            edit.putInt(key, value);
            edit.apply();
        }
        else
        {
            NotificationPreferenceProvider.putIntToProvider(key, value, notificationConfigFileName);
        }
    }

    /**
     * Stores a long under key; the boxed Long parameter is unboxed by putLong on the direct path
     * and by putLongToProvider on the other.
     */
    public static void putLongPreference(final String key, final Long value)
    {
        if (vvuvuvvvuuV.vvVVvvuVvVuV())
        {
            SharedPreferences.Editor edit = vvvuvVuvuvvu.getPreferences(notificationConfigFileName).edit();
            edit.putLong(key, value);
            edit.apply();
        }
        else
        {
            NotificationPreferenceProvider.putLongToProvider(key, value, notificationConfigFileName);
        }
    }

    public static void putStringPreference(final String key, final String value)
    {
        if (vvuvuvvvuuV.vvVVvvuVvVuV())
        {
            SharedPreferences.Editor edit = vvvuvVuvuvvu.getPreferences(notificationConfigFileName).edit();
            edit.putString(key, value);
            edit.apply();
        }
        else
        {
            NotificationPreferenceProvider.putStringToProvider(key, value, notificationConfigFileName);
        }
    }

    /**
     * Float write, mirroring putIntPreference; on the provider path the value crosses as
     * TYPE_FLOAT.
     */
    public static void putFloatPreference(final String key, final float value)
    {
        if (vvuvuvvvuuV.vvVVvvuVvVuV())
        {
            SharedPreferences.Editor edit = vvvuvVuvuvvu.getPreferences(notificationConfigFileName).edit();
            edit.putFloat(key, value);
            edit.apply();
        }
        else
        {
            NotificationPreferenceProvider.putFloatToProvider(key, value, notificationConfigFileName);
        }
    }

    /**
     * Float read; the provider path parses the URI tail with Float.valueOf.
     */
    public static float getFloatPreference(final String key, final float defValue)
    {
        if (vvuvuvvvuuV.vvVVvvuVvVuV())
        {
            return vvvuvVuvuvvu.getPreferences(notificationConfigFileName).getFloat(key, defValue);
        }
        else
        {
            return NotificationPreferenceProvider.getFloatFromProvider(key, defValue, notificationConfigFileName);
        }
    }

    /**
     * Boolean read; the provider path turns the URI tail into a boolean with Boolean.valueOf.
     */
    public static boolean getBooleanPreference(final String key, final boolean defValue)
    {
        if (vvuvuvvvuuV.vvVVvvuVvVuV())
        {
            return vvvuvVuvuvvu.getPreferences(notificationConfigFileName).getBoolean(key, defValue);
        }
        else
        {
            return NotificationPreferenceProvider.getBooleanFromProvider(key, defValue, notificationConfigFileName);
        }
    }

    /**
     * Calls NotificationListenerHelper.vVvVvuuV() before every read of the flag; the flag reads
     * false until it has been written.
     */
    public static boolean isNotificationCleanEnabled()
    {
        NotificationListenerHelper.vVvVvuuV();
        final boolean notificationCleanEnabled = getBooleanPreference(notificationCleanEnabledKey, false);
        return notificationCleanEnabled;
    }

    public static void setNotificationCleanEnabled(final boolean enabled)
    {
        putBooleanPreference(notificationCleanEnabledKey, enabled);
    }

    public static boolean isNotificationPrivateShow()
    {
        final boolean notificationPrivateShow = getBooleanPreference(notificationPrivateShowKey, false);
        return notificationPrivateShow;
    }

    public static void setNotificationPrivateShow(final boolean show)
    {
        putBooleanPreference(notificationPrivateShowKey, show);
    }

    /**
     * Unlike most flags here this one defaults to true, so the feature counts as on until it is
     * explicitly stored as false.
     */
    public static boolean isNotificationPrivateMsgEnable()
    {
        final boolean notificationPrivateMsgEnable = getBooleanPreference(notificationPrivateMsgEnableKey, true);
        return notificationPrivateMsgEnable;
    }

    public static void setNotificationPrivateMsgEnable(final boolean enable)
    {
        putBooleanPreference(notificationPrivateMsgEnableKey, enable);
    }

    /**
     * Also defaults to true when the key has never been written.
     */
    public static boolean isNotificationPrivateMsgIsSimple()
    {
        final boolean notificationPrivateMsgIsSimple = getBooleanPreference(notificationPrivateMsgIsSimpleKey, true);
        return notificationPrivateMsgIsSimple;
    }

    public static void setNotificationPrivateMsgIsSimple(final boolean isSimple)
    {
        putBooleanPreference(notificationPrivateMsgIsSimpleKey, isSimple);
    }

    public static boolean isNotificationPrivateMsgEnableAutomatic()
    {
        final boolean notificationPrivateMsgEnableAutomatic = getBooleanPreference(notificationPrivateMsgEnableAutomaticKey, false);
        return notificationPrivateMsgEnableAutomatic;
    }

    public static void setNotificationPrivateMsgEnableAutomatic(final boolean enableAutomatic)
    {
        putBooleanPreference(notificationPrivateMsgEnableAutomaticKey, enableAutomatic);
    }

    public static long getDisturbNotificationLastTime()
    {
        return getLongPreference(disturbNotificationLastTimeKey, 0);
    }

    public static void setDisturbNotificationLastTime(final long time)
    {
        putLongPreference(disturbNotificationLastTimeKey, time);
    }

    /**
     * Returns "" rather than null when nothing is stored, so callers can treat the value as a
     * string without a null check.
     */
    public static String getHideAppShowList()
    {
        return getStringPreference(hideAppShowListKey, "");
    }

    /**
     * Stores the list first, then sets the hide-app dirty flag to 1, which
     * getNotificationCleanHideAppDirty reads back. Both writes go through the same helpers, so
     * they use the same path.
     */
    public static void setHideAppShowList(final String hideAppShowList)
    {
        putStringPreference(hideAppShowListKey, hideAppShowList);
        setNotificationCleanHideAppDirty(1);
    }

    public static String getSystemAppShowList()
    {
        return getStringPreference(systemAppShowListKey, "");
    }

    /**
     * Differs from setHideAppShowList: it marks notificationCleanConfigDirtyKey, not the hide-app
     * dirty key.
     */
    public static void setSystemAppShowList(final String systemAppShowList)
    {
        putStringPreference(systemAppShowListKey, systemAppShowList);
        setNotificationCleanConfigDirty(1);
    }

    public static long getLastRcmdPopupWindowTime()
    {
        return getLongPreference(lastRcmdPopupWindowTimeKey, 0);
    }

    public static void setLastRcmdPopupWindowTime(final long time)
    {
        putLongPreference(lastRcmdPopupWindowTimeKey, time);
    }

    /**
     * A plain counter: the setter stores the given total, so incrementing means calling this
     * getter, adding one and calling setRcmdAvoidNotificationIgnoreTimes.
     */
    public static int getRcmdAvoidNotificationIgnoreTimes()
    {
        return getIntPreference(rcmdAvoidNotificationIgnoreTimesKey, 0);
    }

    public static void setRcmdAvoidNotificationIgnoreTimes(final int ignoreTimes)
    {
        putIntPreference(rcmdAvoidNotificationIgnoreTimesKey, ignoreTimes);
    }

    public static long getPermissionGuideNotificationCleanShowTime()
    {
        return getLongPreference(permissionGuideNotificationCleanShowTimeKey, 0);
    }

    public static void setPermissionGuideNotificationCleanShowTime(final long time)
    {
        putLongPreference(permissionGuideNotificationCleanShowTimeKey, time);
    }

    public static boolean isPermissionGuideNotificationCleanClick()
    {
        return getBooleanPreference(permissionGuideNotificationCleanClickKey, false);
    }

    public static void setPermissionGuideNotificationCleanClick(final boolean click)
    {
        putBooleanPreference(permissionGuideNotificationCleanClickKey, click);
    }

    public static boolean isNotificationIntercepterFirstGuideFlag()
    {
        return getBooleanPreference(notificationIntercepterFirstGuideFlagKey, false);
    }

    public static void setNotificationIntercepterFirstGuideFlag(final boolean isFirstGuide)
    {
        putBooleanPreference(notificationIntercepterFirstGuideFlagKey, isFirstGuide);
    }

    /**
     * Read-then-write counter like getRcmdAvoidNotificationIgnoreTimes; it reads 0 before the
     * first write.
     */
    public static int getPermissionGuideCleanTimes()
    {
        return getIntPreference(permissionGuideCleanTimesKey, 0);
    }

    public static void setPermissionGuideCleanTimes(final int times)
    {
        putIntPreference(permissionGuideCleanTimesKey, times);
    }

    /**
     * Reads 0 until setSystemAppShowList or a direct call stores a value.
     */
    public static int getNotificationCleanConfigDirty()
    {
        return getIntPreference(notificationCleanConfigDirtyKey, 0);
    }

    public static void setNotificationCleanConfigDirty(final int dirty)
    {
        putIntPreference(notificationCleanConfigDirtyKey, dirty);
    }

    /**
     * Reads 0 until setHideAppShowList or a direct call stores a value.
     */
    public static int getNotificationCleanHideAppDirty()
    {
        return getIntPreference(notificationCleanHideAppDirtyKey, 0);
    }

    public static void setNotificationCleanHideAppDirty(final int dirty)
    {
        putIntPreference(notificationCleanHideAppDirtyKey, dirty);
    }

    /**
     * Returns 0 when the key has never been written.
     */
    public static long getCmFirstInstallTime()
    {
        return getLongPreference(cmFirstInstallTimeKey, 0);
    }

    /**
     * The default is null, not "", so an absent value can be told apart from a stored empty one;
     * getFirstInstallStartTime treats both as missing.
     */
    public static String getFirstInstallVersionAndStartTime()
    {
        return getStringPreference(firstInstallVersionAndStartTimeKey, null);
    }

    public static void setFirstInstallVersionAndStartTime(final String value)
    {
        putStringPreference(firstInstallVersionAndStartTimeKey, value);
    }

    /**
     * Defaults to 3 when no value has been stored.
     */
    public static int getNotificationCleanActiveFrom()
    {
        return getIntPreference(notificationCleanActiveFromKey, 3);
    }

    public static void setNotificationCleanActiveFrom(final int activeFrom)
    {
        putIntPreference(notificationCleanActiveFromKey, activeFrom);
    }

    // Stored as "version-startTime"; falls back to the current time when missing or malformed
    public static long getFirstInstallStartTime()
    {
        final String versionAndStartTime = getFirstInstallVersionAndStartTime();
        // TextUtils.isEmpty covers both null and "", so either one yields the current time.
        if (TextUtils.isEmpty(versionAndStartTime))
        {
            return System.currentTimeMillis();
        }
        else
        {
            try
            {
                // Only the second dash-separated piece is parsed. For example, "12-345" splits
                // into ["12", "345"] and returns 345.
                final String[] split = versionAndStartTime.split("-");
                return Long.parseLong(split[1]);
            } catch (Exception e)
            {
                // Also reached when there is no dash ("12345" gives a one-element array, so
                // split[1] throws) or when the second piece is not a number ("12-ab").
                return System.currentTimeMillis();
            }
        }
    }

    public static boolean isNotificationHideAppPrivateMsgEnableManually()
    {
        return getBooleanPreference(hideAppPrivateMsgEnableManuallyKey, false);
    }

    public static void setHideAppPrivateMsgEnableManually(final boolean enabled)
    {
        putBooleanPreference(hideAppPrivateMsgEnableManuallyKey, enabled);
    }

    public static boolean isSystemAppPrivateMsgEnabledManually()
    {
        return getBooleanPreference(systemAppPrivateMsgEnabledManuallyKey, false);
    }

    public static void setSystemAppPrivateMsgEnabledManually(final boolean enabled)
    {
        putBooleanPreference(systemAppPrivateMsgEnabledManuallyKey, enabled);
    }

    /**
     * Defaults to false; this class itself never writes this key.
     */
    public static boolean isNotificationOperateEnable()
    {
        return getBooleanPreference(notificationIsOperateEnableKey, false);
    }

    /**
     * Two separate writes: the clean flag, then the system-app manual flag set to true. Each is
     * applied on its own, not as one atomic edit.
     */
    public static void updateNotificationCleanEnabled(final boolean isEnable)
    {
        setNotificationCleanEnabled(isEnable);
        setSystemAppPrivateMsgEnabledManually(true);
    }

    // Gives other processes access to the preferences: reads go through insert(), writes through update()
    public static class NotificationPreferenceProvider extends ContentProvider
    {
        /**
         * The client helpers send both reads and writes to this single URI; the provider ignores
         * the uri argument and routes by the type column instead.
         */
        public static final Uri CONTENT_URI = Uri.parse("content://com.valvatec.xspace.NotificationServiceConfigManager.NotificationPreferenceProvider");

        /**
         * Length of CONTENT_URI's string plus one for the "/" that insert() appends. With a
         * returned URI of CONTENT_URI + "/42", substring(uriPrefixLength) yields "42".
         */
        public static final int uriPrefixLength = CONTENT_URI.toString().length() + 1;

        /**
         * Every client helper calls this on each operation rather than caching a resolver;
         * getStringFromProvider also checks it for null.
         */
        public static ContentResolver getResolver()
        {
            return vVVuVVvuv.vVVVVvVvuVvvV().getContentResolver();
        }

        /**
         * Type codes sent in typeColumn; insert() and update() branch on them to pick the typed
         * SharedPreferences call.
         */
        public static final int TYPE_BOOLEAN = 1;

        public static final int TYPE_INT = 2;

        public static final int TYPE_LONG = 3;

        public static final int TYPE_STRING = 4;

        public static final int TYPE_FLOAT = 5;

        /**
         * Column names used as ContentValues keys both by the client helpers that build requests
         * and by insert() and update() that read them.
         */
        public static String typeColumn = "type";

        public static String keyColumn = "key";

        public static String valueColumn = "value";

        public static String fileNameColumn = "file_name";


        /**
         * SharedPreferences (int)
         */

        public static void putIntToProvider(final String key, final int defValue, final String fileName)
        {
            // Packs the type code, key, value to store and file name into one request; update()
            // then opens that file by name.
            ContentValues values = new ContentValues();
            values.put(typeColumn, TYPE_INT);
            values.put(keyColumn, key);
            values.put(valueColumn, defValue);
            values.put(fileNameColumn, fileName);
            try
            {
                // The selection arguments are null because update() reads everything it needs from
                // the values.
                getResolver().update(CONTENT_URI, values, null, null);
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        /**
         * Reads through insert(): the value sent in valueColumn acts as the default that the
         * provider returns when the key is absent.
         */
        public static int getIntFromProvider(final String key, final int defValue, final String fileName)
        {
            ContentValues values = new ContentValues();
            values.put(typeColumn, TYPE_INT);
            values.put(keyColumn, key);
            values.put(valueColumn, defValue);
            values.put(fileNameColumn, fileName);
            Uri uri;
            try
            {
                // insert() here does not add a row. It returns a URI whose tail is the stored int
                // as text, for example CONTENT_URI + "/7".
                uri = getResolver().insert(CONTENT_URI, values);
            } catch (Exception e)
            {
                return defValue;
            }
            if (uri == null)
            {
                return defValue;
            }
            // The tail is parsed with Integer.valueOf; a stored 7 comes back as "7" and is unboxed
            // to 7.
            return Integer.valueOf(uri.toString().substring(uriPrefixLength));
        }


        /**
         * SharedPreferences (long)
         */

        public static void putLongToProvider(final String key, final long defValue, final String fileName)
        {
            ContentValues values = new ContentValues();
            values.put(typeColumn, TYPE_LONG);
            values.put(keyColumn, key);
            values.put(valueColumn, defValue);
            values.put(fileNameColumn, fileName);
            try
            {
                getResolver().update(CONTENT_URI, values, null, null);
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        /**
         * Long counterpart of getIntFromProvider, with extra length checks before it parses.
         */
        public static long getLongFromProvider(final String key, final long defValue, final String fileName)
        {
            ContentValues values = new ContentValues();
            values.put(typeColumn, TYPE_LONG);
            values.put(keyColumn, key);
            values.put(valueColumn, defValue);
            values.put(fileNameColumn, fileName);
            Uri uri;
            try
            {
                uri = getResolver().insert(CONTENT_URI, values);
            } catch (Exception e)
            {
                return defValue;
            }
            if (uri == null)
            {
                return defValue;
            }
            String uriStr = uri.toString();
            if (TextUtils.isEmpty(uriStr))
            {
                return defValue;
            }
            // An unknown type code or an empty tail gives a URI no longer than the prefix, for
            // example CONTENT_URI + "/" alone; that case returns defValue instead of parsing "".
            if (uriStr.length() <= uriPrefixLength)
            {
                return defValue;
            }
            return Long.valueOf(uri.toString().substring(uriPrefixLength));
        }


        /**
         * SharedPreferences (float)
         */

        public static void putFloatToProvider(final String key, final float defValue, final String fileName)
        {
            ContentValues values = new ContentValues();
            values.put(typeColumn, TYPE_FLOAT);
            values.put(keyColumn, key);
            values.put(valueColumn, defValue);
            values.put(fileNameColumn, fileName);
            try
            {
                getResolver().update(CONTENT_URI, values, null, null);
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        /**
         * Float counterpart of getLongFromProvider, with the same default and length checks.
         */
        public static float getFloatFromProvider(final String key, final float defValue, final String fileName)
        {
            ContentValues values = new ContentValues();
            values.put(typeColumn, TYPE_FLOAT);
            values.put(keyColumn, key);
            values.put(valueColumn, defValue);
            values.put(fileNameColumn, fileName);
            Uri uri;
            try
            {
                uri = getResolver().insert(CONTENT_URI, values);
            } catch (Exception e)
            {
                return defValue;
            }
            if (uri == null)
            {
                return defValue;
            }
            String uriStr = uri.toString();
            if (TextUtils.isEmpty(uriStr))
            {
                return defValue;
            }
            if (uriStr.length() <= uriPrefixLength)
            {
                return defValue;
            }
            // Float.valueOf parses the text made by appending the float in insert(), for example
            // "0.5".
            return Float.valueOf(uri.toString().substring(uriPrefixLength));
        }


        /**
         * SharedPreferences (boolean)
         */
        public static void putBooleanToProvider(final String key, final boolean defValue, final String fileName)
        {
            ContentValues values = new ContentValues();
            values.put(typeColumn, TYPE_BOOLEAN);
            values.put(keyColumn, key);
            values.put(valueColumn, defValue);
            values.put(fileNameColumn, fileName);
            try
            {
                getResolver().update(CONTENT_URI, values, null, null);
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        /**
         * The boolean read catches Throwable rather than Exception, so errors from the resolver
         * call also fall back to defValue.
         */
        public static boolean getBooleanFromProvider(final String key, final boolean defValue, final String fileName)
        {
            ContentValues values = new ContentValues();
            values.put(typeColumn, TYPE_BOOLEAN);
            values.put(keyColumn, key);
            values.put(valueColumn, defValue);
            values.put(fileNameColumn, fileName);
            Uri uri;
            try
            {
                uri = getResolver().insert(CONTENT_URI, values);
            } catch (Throwable throwable)
            {
                return defValue;
            }
            if (uri == null)
            {
                return defValue;
            }
            // Boolean.valueOf gives true only for the text "true" in any letter case; any other
            // tail reads as false.
            return Boolean.valueOf(uri.toString().substring(uriPrefixLength));
        }

        /**
         * A null value is passed on as is, and update() then stores it with putString.
         */
        public static void putStringToProvider(final String key, final String defValue, final String fileName)
        {
            ContentValues values = new ContentValues();
            values.put(typeColumn, TYPE_STRING);
            values.put(keyColumn, key);
            values.put(valueColumn, defValue);
            values.put(fileNameColumn, fileName);
            try
            {
                getResolver().update(CONTENT_URI, values, null, null);
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        /**
         * String read: returns the stored text, or defValue when the resolver is null, the call
         * throws, or insert() returns null.
         */
        public static String getStringFromProvider(final String key, final String defValue, final String fileName)
        {
            ContentValues values = new ContentValues();
            values.put(typeColumn, TYPE_STRING);
            values.put(keyColumn, key);
            values.put(valueColumn, defValue);
            values.put(fileNameColumn, fileName);
            Uri uri;
            try
            {
                // getResolver() is called twice, once for this check and once for the insert.
                if (getResolver() == null)
                {
                    return defValue;
                }
                uri = getResolver().insert(CONTENT_URI, values);
            } catch (Exception e)
            {
                return defValue;
            }
            if (uri == null)
            {
                return defValue;
            }
            // The tail is returned as text; the text is the part after the first uriPrefixLength
            // characters of the returned URI's string.
            return String.valueOf(uri.toString().substring(uriPrefixLength));
        }

        /**
         * There is no setup: preferences are fetched on each call, so the provider reports itself
         * ready at once.
         */
        @Override
        public boolean onCreate()
        {
            return true;
        }

        /**
         * Reads never use cursors: the client helpers read through insert(), so query returns no
         * data.
         */
        @Override
        @Nullable
        public Cursor query(final Uri uri, final String[] projection, final String selection, final String[] selectionArgs, final String sortOrder)
        {
            return null;
        }

        @Override
        @Nullable
        public String getType(final Uri uri)
        {
            return null;
        }

        // Returns the stored value appended as the last path segment of CONTENT_URI
        @Override
        @Nullable
        public Uri insert(final Uri uri, final ContentValues values)
        {
            // getAsInteger returns a boxed Integer that is unboxed here, so every request must
            // carry a type code.
            int type = values.getAsInteger(typeColumn);
            // Stays "" for an unknown type code, which makes the returned URI end in "/" and the
            // long and float readers fall back to their defaults.
            String uriRow = "";
            if (type == TYPE_BOOLEAN)
            {
                // Reads through the outer getBooleanPreference with the sent value as default.
                // These outer getters re-run the vvuvuvvvuuV.vvVVvvuVvVuV() choice in the
                // provider's process and always use notificationConfigFileName, so the file_name
                // column is not consulted on reads.
                uriRow = vvVVuvVvuVv.vuVvVuvvvuvuv(uriRow).append(getBooleanPreference(values.getAsString(keyColumn), values.getAsBoolean(valueColumn))).toString();
            }
            else if (type == TYPE_STRING)
            {
                final String stringValue = getStringPreference(values.getAsString(keyColumn), values.getAsString(valueColumn));
                if (stringValue == null)
                {
                    // A stored or default null string cannot go into a URI, so insert() returns
                    // null and getStringFromProvider hands back its own defValue.
                    return null;
                }
                uriRow = vvVVuvVvuVv.vuVvVuvvvuvuv(uriRow).append(stringValue).toString();
            }
            else if (type == TYPE_INT)
            {
                // The int is appended as decimal text, for example 7 becomes "7", which
                // getIntFromProvider parses back.
                uriRow = vvVVuvVvuVv.vuVvVuvvvuvuv(uriRow).append(getIntPreference(values.getAsString(keyColumn), values.getAsInteger(valueColumn))).toString();
            }
            else if (type == TYPE_LONG)
            {
                uriRow = vvVVuvVvuVv.vuVvVuvvvuvuv(uriRow).append(getLongPreference(values.getAsString(keyColumn), values.getAsLong(valueColumn))).toString();
            }
            else if (type == TYPE_FLOAT)
            {
                uriRow = vvVVuvVvuVv.vuVvVuvvvuvuv(uriRow).append(getFloatPreference(values.getAsString(keyColumn), values.getAsFloat(valueColumn))).toString();
            }
            // The value is joined to CONTENT_URI with a "/", the character that uriPrefixLength
            // adds one to skip.
            return Uri.parse(CONTENT_URI.toString() + "/" + uriRow);
        }

        /**
         * Nothing can be removed through the provider; callers get 0 rows whatever they pass.
         */
        @Override
        public int delete(final Uri uri, final String selection, final String[] selectionArgs)
        {
            return 0;
        }


        @Override
        public int update(final Uri uri, final ContentValues values, final String selection, final String[] selectionArgs)
        {
            // Like insert(), this unboxes the type code and needs it to be present.
            int type = values.getAsInteger(typeColumn);
            // Unlike insert(), update opens the file named in the request rather than always using
            // notificationConfigFileName.
            SharedPreferences prefs = vvvuvVuvuvvu.getPreferences(values.getAsString(fileNameColumn));
            if (type == TYPE_BOOLEAN)
            {
                SharedPreferences.Editor edit = prefs.edit();
                edit.putBoolean(values.getAsString(keyColumn), values.getAsBoolean(valueColumn));
                edit.apply();
            }
            else if (type == TYPE_STRING)
            {
                SharedPreferences.Editor edit = prefs.edit();
                edit.putString(values.getAsString(keyColumn), values.getAsString(valueColumn));
                edit.apply();
            }
            else if (type == TYPE_INT)
            {
                SharedPreferences.Editor edit = prefs.edit();
                edit.putInt(values.getAsString(keyColumn), values.getAsInteger(valueColumn));
                edit.apply();
            }
            else if (type == TYPE_LONG)
            {
                SharedPreferences.Editor edit = prefs.edit();
                edit.putLong(values.getAsString(keyColumn), values.getAsLong(valueColumn));
                edit.apply();
            }
            else if (type == TYPE_FLOAT)
            {
                SharedPreferences.Editor edit = prefs.edit();
                edit.putFloat(values.getAsString(keyColumn), values.getAsFloat(valueColumn));
                edit.apply();
            }
            // Returns 1 for every call, including unknown type codes that write nothing, so the
            // count does not show whether a value was stored.
            return 1;
        }
    }

}
