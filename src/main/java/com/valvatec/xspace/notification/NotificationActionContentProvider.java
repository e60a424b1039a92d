/*
 * Exposes a notification store through ContentProvider.call. Static helpers on the client side
 * pack each request into a method name plus a string arg or a Bundle and send it to contentUri. On
 * the provider side, call() switches on the method name to unpack it. Each NotificationStore
 * method the switch reaches forwards to the object returned by NotificationCache.vuVvVuvvvuvuv(),
 * and the provider holds no instance state of its own. Count and list requests return a result
 * Bundle, every other request falls through to super.call, and the query, insert, update, delete
 * and getType overrides return only null or 0.
 */
package com.valvatec.xspace.notification;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

import app.core.NotificationStore;
import app.core.vVVuVVvuv;
import app.core.NotificationCache;
import app.core.vvVVuvVvuVv;

public class NotificationActionContentProvider extends ContentProvider implements NotificationStore {

    /**
     * These names double as the switch labels in call(), so the client helpers and the provider
     * must use the same constants; a name that matches no label reaches the default branch and is
     * ignored.
     */
    public static final String methodGetNotificationCount = "getNotificationCount";
    public static final String methodRemoveOldNotification = "removeOldNotification";
    public static final String methodGetVaNotificationCount = "getVaNotificationCount";
    public static final String methodClearNotificationList = "clearNotificationList";
    public static final String methodClearNotificationListWithBrad = "clearNotificationListWithBrad";
    public static final String methodClearHideAppNotificationListExternal = "clearHideAppNotificationListExternal";
    public static final String methodPostNotification = "postNotification";
    public static final String methodRemoveNotification = "removeNotification";
    public static final String methodRemoveObjNotification = "removeObjNotification";
    public static final String methodGetNotificationList = "getNotificationList";
    public static final String methodGetUnReadNotificationCount = "getUnReadNotificationCount";


    /**
     * Each key is written on one side of the call and read on the other, and every read supplies a
     * default or a null check for when the key is absent.
     */
    public static final String keyNotificationWrapper = "key_notification_wrapper";
    public static final String keyNotificationRemoveWrapper = "key_notification_remove_wrapper";

    public static final String keyNotificationPosition = "key_notification_position";
    public static final String keyNotificationType = "key_notification_type";
    public static final String keyNotificationCount = "key_notification_count";
    public static final String keyVaNotificationCount = "key_va_notification_count";
    public static final String keyUnreadNotificationCount = "key_unread_notification_count";

    public static final String keyNotificationList = "key_notification_list";

    /**
     * The authority ends with this class's simple name, so renaming the class changes which
     * provider ContentResolver.call reaches.
     */
    public static final Uri contentUri = Uri.parse(vvVVuvVvuVv.vuVvVuvvvuvuv("content://com.valvatec.xspace.main.")
            .append(NotificationActionContentProvider.class.getSimpleName())
            .toString());
    public static final int contentUriLength = contentUri.toString().length() + 1;

    /**
     * Every helper below sends its request through this resolver, taken from the object that
     * vVVuVVvuv.vVVVVvVvuVvvV() returns.
     */
    public static ContentResolver getResolver() {
        return vVVuVVvuv.vVVVVvVvuVvvV().getContentResolver();
    }

    public static void clearNotificationListWithBrad() {
        getResolver().call(contentUri, methodClearNotificationListWithBrad, null, null);
    }

    public static void clearNotificationList() {
        getResolver().call(contentUri, methodClearNotificationList, null, null);
    }

    public static void clearHideAppNotificationListExternal() {
        getResolver().call(contentUri, methodClearHideAppNotificationListExternal, null, null);
    }

    public static void removeOldNotification() {
        getResolver().call(contentUri, methodRemoveOldNotification, null, null);
    }


    /**
     * A null wrapper returns before any cross-process call; otherwise the wrapper travels
     * parcelled under keyNotificationWrapper.
     */
    public static void postNotification(NotificationDataWrapper wrapper) {
        if (wrapper == null) return;
        Bundle bundle = new Bundle();
        bundle.putParcelable(keyNotificationWrapper, wrapper);
        getResolver().call(contentUri, methodPostNotification, null, bundle);
    }

    /**
     * Sends the name as the string arg with no extras, because call() takes the name branch only
     * when extras is null; an empty or null name never leaves this method.
     */
    public static void removeNotification(String packageName) {
        if (TextUtils.isEmpty(packageName)) return;
        getResolver().call(contentUri, methodRemoveNotification, packageName, null);
    }

    /**
     * Shares methodRemoveNotification with removeNotification(String) and differs from it only by
     * carrying extras; call() reads a position of -1 as "no position" and removes nothing, so -1
     * cannot be used as an index here.
     */
    public static void removeNotificationAt(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt(keyNotificationPosition, position);
        getResolver().call(contentUri, methodRemoveNotification, null, bundle);
    }

    /**
     * Uses its own method name and key, so call() hands the whole wrapper to the wrapper overload
     * of vVVVVvVvuVvvV rather than the position overload.
     */
    public static void removeObjNotification(NotificationDataWrapper wrapper) {
        if (wrapper == null) return;
        Bundle bundle = new Bundle();
        bundle.putParcelable(keyNotificationRemoveWrapper, wrapper);
        getResolver().call(contentUri, methodRemoveObjNotification, null, bundle);
    }

    /**
     * Returns 0 both when the provider reports 0 and when the call yields no Bundle, so a caller
     * cannot tell the two cases apart.
     */
    public static int getNotificationCount() {
        Bundle bundle = getResolver().call(contentUri, methodGetNotificationCount, null, null);
        return bundle != null ? bundle.getInt(keyNotificationCount, 0) : 0;
    }


    /**
     * Follows the same rule of null giving 0 as getNotificationCount, reading
     * keyUnreadNotificationCount instead.
     */
    public static int getUnReadNotificationCount() {
        Bundle bundle = getResolver().call(contentUri, methodGetUnReadNotificationCount, null, null);
        return bundle != null ? bundle.getInt(keyUnreadNotificationCount, 0) : 0;
    }

    public static int getVaNotificationCount() {
        Bundle bundle = getResolver().call(contentUri, methodGetVaNotificationCount, null, null);
        return bundle != null ? bundle.getInt(keyVaNotificationCount, 0) : 0;
    }

    /**
     * The type goes in extras, and the provider falls back to 1 when it is missing.
     */
    public static ArrayList<NotificationDataWrapper> getNotificationList(int type) {
        Bundle argsBundle = new Bundle();
        argsBundle.putInt(keyNotificationType, type);
        Bundle result = getResolver().call(contentUri, methodGetNotificationList, null, argsBundle);
        if (result != null) {
            // The class loader must be set before reading the list, otherwise the Bundle cannot
            // unparcel NotificationDataWrapper objects.
            result.setClassLoader(NotificationDataWrapper.class.getClassLoader());
            return result.getParcelableArrayList(keyNotificationList);
        }
        // A missing result Bundle gives null rather than an empty list, so callers must check for
        // null.
        return null;
    }

    @Override
    public boolean onCreate() {
        return false;
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection,
            @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        return null;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        return null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        return null;
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection,
            @Nullable String[] selectionArgs) {
        return 0;
    }

    @Nullable
    @Override
    public Bundle call(@NonNull String method, @Nullable String arg, @Nullable Bundle extras) {
        // Created up front but returned only by the count and list branches; every other branch
        // discards it.
        Bundle bundle = new Bundle();
        switch (method) {
            case methodPostNotification:
                if (extras != null) {
                    // Setting the class loader before getParcelable lets the Bundle find
                    // NotificationDataWrapper, and the instanceof check then drops any other
                    // Parcelable stored under the key.
                    extras.setClassLoader(NotificationDataWrapper.class.getClassLoader());
                    Parcelable parcelable = extras.getParcelable(keyNotificationWrapper);
                    if (parcelable != null && parcelable instanceof NotificationDataWrapper) {
                        vuVvVuvvvuvuv((NotificationDataWrapper) parcelable);
                    }
                }
                break;
            case methodRemoveOldNotification:
                vuuVuuVuu();
                break;
            case methodGetNotificationCount:
                bundle.putInt(keyNotificationCount, vuuVuvvu());
                return bundle;
            case methodGetVaNotificationCount: {
                bundle.putInt(keyVaNotificationCount, vVVuuvVuuV());
                return bundle;
            }
            case methodGetUnReadNotificationCount: {
                bundle.putInt(keyUnreadNotificationCount, VuVuvuuuVuv());
                return bundle;
            }
            case methodClearNotificationList:
                vuvVVvvVVv();
                break;
            case methodClearNotificationListWithBrad:
                VuVuvvVVvVVvv();
                break;
            case methodClearHideAppNotificationListExternal:
                vvVVvvuVvVuV();
                break;
            case methodGetNotificationList:
                // The default type 1 applies when no extras arrive, and getInt supplies 1 again
                // when extras exist without the key.
                int stype = 1;

                if (extras != null) {
                    stype = extras.getInt(keyNotificationType, 1);
                }

                // Because stype is an int, this resolves to the overload of vuVvVuvvvuvuv that
                // returns a list.
                ArrayList<NotificationDataWrapper> list = vuVvVuvvvuvuv(stype);

                bundle.putParcelableArrayList(keyNotificationList, list);
                return bundle;
            case methodRemoveNotification: {
                // Extras decide the branch: removeNotificationAt sends extras and
                // removeNotification(String) does not. With extras, a missing or -1 position
                // removes nothing and any name in arg is ignored; for example, position 3 calls
                // vVVVVvVvuVvvV(3).
                if (extras != null) {
                    int pos = extras.getInt(keyNotificationPosition, -1);
                    if (pos != -1) {
                        vVVVVvVvuVvvV(pos);
                    }
                } else {
                    if (!TextUtils.isEmpty(arg)) {
                        // Without extras, the String overload of vuVvVuvvvuvuv receives the name,
                        // and an empty or null arg is skipped.
                        vuVvVuvvvuvuv(arg);
                    }
                }
                break;
            }
            case methodRemoveObjNotification:
                if (extras != null) {
                    extras.setClassLoader(NotificationDataWrapper.class.getClassLoader());
                    Parcelable parcelable = extras.getParcelable(keyNotificationRemoveWrapper);
                    if (parcelable != null && parcelable instanceof NotificationDataWrapper) {
                        // The cast selects the NotificationDataWrapper overload of vVVVVvVvuVvvV
                        // rather than the int overload used for positions.
                        vVVVVvVvuVvvV((NotificationDataWrapper) parcelable);
                    }
                }
                break;
            default:
                break;
        }
        // Every branch that does not return, including unknown method names, ends here; the base
        // ContentProvider.call returns null, and the client helpers for these methods ignore the
        // result.
        return super.call(method, arg, extras);
    }

    // Unread notification count.
    @Override
    public int VuVuvuuuVuv() {
        // Like each NotificationStore method below, this forwards directly to the object that
        // NotificationCache.vuVvVuvvvuvuv() returns, adding no checks and passing its result out
        // unchanged.
        return NotificationCache.vuVvVuvvvuvuv().VuVuvuuuVuv();
    }

    // Notification count.
    @Override
    public int vuuVuvvu() {
        return NotificationCache.vuVvVuvvvuvuv().vuuVuvvu();
    }

    // "Va" notification count.
    @Override
    public int vVVuuvVuuV() {
        return NotificationCache.vuVvVuvvvuvuv().vVVuuvVuuV();
    }

    // Removes old notifications.
    @Override
    public void vuuVuuVuu() {
        NotificationCache.vuVvVuvvvuvuv().vuuVuuVuu();
    }

    // Clears the notification list with a broadcast.
    @Override
    public void VuVuvvVVvVVvv() {
        NotificationCache.vuVvVuvvvuvuv().VuVuvvVVvVVvv();
    }

    // Clears the notification list.
    @Override
    public void vuvVVvvVVv() {
        NotificationCache.vuVvVuvvvuvuv().vuvVVvvVVv();
    }

    // Clears the notifications of hidden apps.
    @Override
    public void vvVVvvuVvVuV() {
        NotificationCache.vuVvVuvvvuvuv().vvVVvvuVvVuV();
    }

    // Posts a notification.
    @Override
    public void vuVvVuvvvuvuv(NotificationDataWrapper wrapper) {
        // Three overloads share this name (wrapper, int and String), and Java picks one by the
        // argument's static type, so changing a parameter type here can silently send a call()
        // branch to a different overload.
        NotificationCache.vuVvVuvvvuvuv().vuVvVuvvvuvuv(wrapper);
    }

    // Notifications of the given type.
    @Override
    public ArrayList<NotificationDataWrapper> vuVvVuvvvuvuv(int type) {
        return NotificationCache.vuVvVuvvvuvuv().vuVvVuvvvuvuv(type);
    }

    // Removes the notification at the given position.
    @Override
    public void vVVVVvVvuVvvV(int index) {
        // Two overloads share this name, one taking a position and one a wrapper, and call()
        // reaches each from a different method name.
        NotificationCache.vuVvVuvvvuvuv().vVVVVvVvuVvvV(index);
    }

    // Removes notifications by the given name.
    @Override
    public void vuVvVuvvvuvuv(String packageName) {
        NotificationCache.vuVvVuvvvuvuv().vuVvVuvvvuvuv(packageName);
    }

    // Removes the given notification.
    @Override
    public void vVVVVvVvuVvvV(NotificationDataWrapper wrapper) {
        NotificationCache.vuVvVuvvvuvuv().vVVVVvVvuVvvV(wrapper);
    }
}
