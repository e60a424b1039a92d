/*
 * Recognizes notifications from a few messaging apps by package name. For LINE, it compares the
 * notification's ticker with a string resource that it looks up by name in the LINE package.
 * Setting the static flag to false turns the ticker check off, and the check then reports false.
 */
package app.core;

import android.app.Notification;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

public class SocialAppChecker {

    public static final String whatsappPackage = "com.whatsapp";
    public static final String whatsappBusinessPackage = "com.whatsapp.w4b";
    public static final String linePackage = "jp.naver.line.android";
    public static final String twitterPackage = "com.twitter.android";

    public static boolean tickerCheckEnabled = true;

    /**
     * TextUtils.equals accepts null, so a null package simply matches neither constant.
     */
    public static boolean isWhatsAppPackage(String pkg) {
        return TextUtils.equals(pkg, whatsappPackage) || TextUtils.equals(pkg, whatsappBusinessPackage);
    }

    public static boolean isTwitterPackage(String pkg) {
        return twitterPackage.equals(pkg);
    }

    /**
     * 判断 LINE 的通知 Ticker 是否与其 common_google_play_services_notification_ticker 字符串一致
     *
     * @param noti    通知
     * @param pkgName app 包名
     * @return true 表示 Ticker 一致
     */
    public static boolean isLineTickerNotification(Notification noti, String pkgName) {
        if (!tickerCheckEnabled) return false;
        if (!linePackage.equals(pkgName)) return false;

        // Resources come from the current application's context held by AppHolder. getIdentifier
        // returns 0 when the name is not found, and the resId > 0 check relies on that.
        Context context = AppHolder.get().getCurrentApplication();
        Resources res = context.getResources();
        int resId = res.getIdentifier("common_google_play_services_notification_ticker", "string", linePackage);

        if (resId > 0) {
            String originTicker = res.getString(resId);
            // An empty resource string never counts as a match, even when the ticker is also
            // empty.
            return !TextUtils.isEmpty(originTicker) && originTicker.equals(noti.tickerText);
        }
        return false;
    }
}
