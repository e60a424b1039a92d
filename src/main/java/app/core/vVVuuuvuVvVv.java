/*
 * Reads the text colors that the platform notification template gives to content and title text.
 * It builds a notification whose text is a marker string, inflates its contentView RemoteViews
 * into real views, and walks the tree with visitViews. A visitor records the color of any TextView
 * showing that marker. Results go into one-element or two-element arrays because anonymous
 * visitors can only capture effectively final locals.
 */
package app.core;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;

public class vVVuuuvuVvVv {

    public static int getContentTextColor(Context context) {
        // Single slot written by the visitor; stays 0 when no TextView shows "content".
        final int[] ret = {0};

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        builder.setContentText("content");
        // When the built notification has no contentView, 0 is returned without inflating
        // anything.
        RemoteViews contentView = builder.build().contentView;
        if (contentView == null) return ret[0];

        // apply inflates the RemoteViews with the FrameLayout as parent; the cast assumes the
        // inflated root is a ViewGroup.
        visitViews((ViewGroup) contentView.apply(context, new FrameLayout(context)), new vVvvvvvVvVV<View, Void>() {
            @Override
            public Void vuVvVuvvvuvuv(View view) {
                if (!(view instanceof  TextView)) {
                    return null;
                }
                TextView textView = (TextView) view;
                // Matching is by text, so if several TextViews show the marker, the last one in
                // visiting order sets the color.
                if (TextUtils.equals("content", textView.getText())) {
                    ret[0] = textView.getCurrentTextColor();
                }
                return null;
            }
        });

        return ret[0];
    }

    public static int getTitleTextColor(Context context) {
        final int[] ret = {0};

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        builder.setContentTitle("title");
        RemoteViews contentView = builder.build().contentView;
        // Same fallback as the content getter: 0 when there is no contentView.
        if (contentView == null) return 0;

        visitViews((ViewGroup) contentView.apply(context, new FrameLayout(context)), new vVvvvvvVvVV<View, Void>() {
            @Override
            public Void vuVvVuvvvuvuv(View view) {
                if (!(view instanceof TextView)) {
                    return null;
                }
                TextView textView = (TextView) view;
                if (TextUtils.equals("title", textView.getText())) {
                    ret[0] = textView.getCurrentTextColor();
                }
                return null;
            }
        });
        return ret[0];
    }

    public static final String[] SPECIAL_MODELS = {
        "pro 7-h",
        "oppo r9tm",
        "mi 6",
        "os105",
        "16th",
    };

    /**
     * Build.MODEL.contains is case-sensitive, so "OPPO R9tm" matches but "oppo r9tm" does not.
     */
    public static boolean isOppoR9() {
        return vVVvVvvvvu.isSupported()
                && !TextUtils.isEmpty(Build.MODEL)
                && Build.MODEL.contains("R9");
    }

    // 0 : contentText
    // 1 : titleText
    public static int[] getTextColors(Context context) {
        // Index 0 is the content color and index 1 the title color; either stays 0 if its marker
        // is not found.
        final int[] ret = {0,0};

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        builder.setContentText("contentStr");
        builder.setContentTitle("titleStr");
        RemoteViews contentView = builder.build().contentView;
        // Unlike the single-color getters, this returns null rather than 0, so callers must check
        // for null.
        if (contentView == null) return null;

        // Inflated once so that both walks below search the same view tree.
        ViewGroup root = (ViewGroup) contentView.apply(context, new FrameLayout(context));

        visitViews(root, new vVvvvvvVvVV<View, Void>() {
            @Override
            public Void vuVvVuvvvuvuv(View view) {
                if (!(view instanceof TextView)) return null;
                TextView textView = (TextView) view;
                if (TextUtils.equals("contentStr", textView.getText())) {
                    ret[0] = textView.getCurrentTextColor();
                }
                return null;
            }
        });

        visitViews(root, new vVvvvvvVvVV<View, Void>() {
            @Override
            public Void vuVvVuvvvuvuv(View view) {
                if (!(view instanceof TextView)) return null;
                TextView textView = (TextView) view;
                if (TextUtils.equals("titleStr", textView.getText())) {
                    ret[1] = textView.getCurrentTextColor();
                }
                return null;
            }
        });
        return ret;
    }

    /**
     * Pre-order depth-first walk: each parent reaches the visitor before its children, in
     * child-index order. A null view or visitor makes the call a no-op, and recursion depth equals
     * tree depth.
     */
    public static void visitViews(View view, vVvvvvvVvVV<View, Void> visitor) {
        if (view == null || visitor == null) return;

        visitor.vuVvVuvvvuvuv(view);
        if (view instanceof ViewGroup) {
            ViewGroup residueFlipInfo = (ViewGroup) view;
            for (int i = 0; i < residueFlipInfo.getChildCount(); i++) {
                visitViews(residueFlipInfo.getChildAt(i), visitor);
            }
        }
    }
}
