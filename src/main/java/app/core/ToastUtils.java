/*
 * Shows short toasts with the context from vVVuVVvuv.getContext(), and does nothing when that
 * context is null. showToast and showToastImmediate share one static Toast; displayToast and
 * showToastNow delegate to them. showToastSafely and postToastOnMainThread post to the main thread
 * through BackgroundExecutor when called from another thread. showToastThrottled creates a new
 * Toast for each message it shows and skips repeats.
 */
package app.core;

import android.text.TextUtils;
import android.widget.Toast;

public class ToastUtils {

    /**
     * Reused across calls: after the first toast only its text is changed, so a new message
     * replaces the one on screen.
     */
    public static Toast toast;

    public static void showToastNow(String msg) {
        showToastImmediate(msg);
    }

    public static void showToast(String msg) {
        if (vVVuVVvuv.getContext() != null) {
            if (toast == null) {
                toast = Toast.makeText(vVVuVVvuv.getContext(), msg, Toast.LENGTH_SHORT);
            } else {
                toast.setText(msg);
            }

            toast.show();
        }

    }


    public static void showToastSafely(String message) {
        if (BackgroundExecutor.isOnMainThread()) {
            showToastImmediate(message);
        } else {
            BackgroundExecutor.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showToastNow(message);
                }
            });
        }
    }

    public static void displayToast(String message) {
        showToast(message);
    }

    public static void showToastImmediate(String msg) {
        if (vVVuVVvuv.getContext() != null) {
            if (toast == null) {
                toast = Toast.makeText(vVVuVVvuv.getContext(), msg, Toast.LENGTH_SHORT);
            } else {
                toast.setText(msg);
            }

            toast.show();
        }
    }

    public static String lastMessage;
    public static long lastShowTime;

    /**
     * Skips empty messages and identical repeats within 2500 ms. For example, "A" at 0 ms is
     * shown, "A" at 2000 ms is skipped, "A" at 2600 ms is shown, and "B" at 100 ms is shown at
     * once.
     */
    public static void showToastThrottled(String message) {
        // 如果消息为空，则不显示
        if (android.text.TextUtils.isEmpty(message)) return;

        // 如果消息相同且时间间隔小于2.5秒，则不显示
        if (message.equals(lastMessage) &&
                System.currentTimeMillis() - lastShowTime < 2500) {
            return;
        }

        // Returning before the fields are set means a message dropped for lack of a context does
        // not start a throttle window.
        if (vVVuVVvuv.getContext() == null) return;

        lastMessage = message;
        lastShowTime = System.currentTimeMillis();
        Toast.makeText(vVVuVVvuv.getContext(), message, Toast.LENGTH_SHORT).show();
    }

    public static void postToastOnMainThread(String message) {
        if (BackgroundExecutor.isOnMainThread()) {
            showToast(message);
        } else {
            BackgroundExecutor.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.displayToast(message);
                }
            });
        }
    }
}
