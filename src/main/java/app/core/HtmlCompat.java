/*
 * Wraps android.text.Html so that callers can pass flags on every API level. On API 24 and above,
 * the flags or option go to the framework overloads. Below that they are dropped and the older
 * overloads run. FLAGS_ALL is the OR of the six bits 0x01 through 0x20.
 */
package app.core;

import androidx.annotation.NonNull;

import android.annotation.SuppressLint;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;

@SuppressLint("InlinedApi")
public final class HtmlCompat {
    /**
     * FLAG_LEAD shares 0x01 with FLAG_BOLD, and FLAG_NONE equals FLAG_DEFAULT, so neither pair can
     * be told apart inside a flags value.
     */
    public static final int FLAG_LEAD = 0x00000001;
    public static final int FLAGS_ALL = 0x0000003F;
    public static final int FLAG_DEFAULT = 0x00000000;
    public static final int FLAG_BOLD = 0x00000001;
    public static final int FLAG_STRIKE = 0x00000002;
    public static final int FLAG_SUP = 0x00000004;
    public static final int FLAG_ITALIC = 0x00000008;
    public static final int FLAG_SUB = 0x00000010;
    public static final int FLAG_UNDERLINE = 0x00000020;
    public static final int FLAG_NONE = 0x00000000;
    /**
     * Lies outside the FLAGS_ALL mask.
     */
    public static final int FLAG_EXTRA = 0x00000100;

    @NonNull
    public static Spanned fromHtml(@NonNull String source, int flags) {
        return Build.VERSION.SDK_INT >= 24 ? android.text.Html.fromHtml(source, flags) : android.text.Html.fromHtml(source);
    }

    @NonNull
    public static Spanned fromHtml(@NonNull String source, int flags, @Nullable2 Html.ImageGetter imageGetter, @Nullable2 Html.TagHandler tagHandler) {
        // The image getter and tag handler are passed on both branches, and only the flags are
        // lost below API 24.
        return Build.VERSION.SDK_INT >= 24 ? android.text.Html.fromHtml(source, flags, imageGetter, tagHandler) : android.text.Html.fromHtml(source, imageGetter, tagHandler);
    }

    @NonNull
    public static String toHtml(@NonNull Spanned text, int option) {
        return Build.VERSION.SDK_INT >= 24 ? Html.toHtml(text, option) : Html.toHtml(text);
    }
}
