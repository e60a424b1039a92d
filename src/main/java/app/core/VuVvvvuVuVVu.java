package app.core;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.storage.StorageVolume;
import android.text.format.DateUtils;
import android.util.DisplayMetrics;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;

import java.io.File;
import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

public class VuVvvvuVuVVu {

    public static final String DATE_TIME_FORMAT = "%s | %s";
    public static final String PIPE_REGEX = "\\|";
    public static final String AND_MARKER = "&&";
    public static final String SEMICOLON = ";";
    public static final String ELLIPSIS_REGEX = "\\.\\.\\.";

    public static int getColor2(Context context, @ColorRes int color) {
        // On M and later the Context overload is used; older releases only have the Resources
        // overload.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                ? context.getColor(color)
                : context.getResources().getColor(color);
    }

    /**
     * A helper method to format dates.
     * @param context Niet `null`.
     * @param timeInMillis Tijd in ms.
     */
    public static String formatDateAndTime(@NonNull Context context, long timeInMillis) {
        final String date = DateUtils.formatDateTime(context, timeInMillis,
                DateUtils.FORMAT_SHOW_DATE);
        final String time = DateUtils.formatDateTime(context, timeInMillis,
                DateUtils.FORMAT_SHOW_TIME);
        return String.format(DATE_TIME_FORMAT, date, time);
    }

    public static String stripMarkers(String s) {
        // Every pattern is a regex, so the pipe and the dots are escaped; "&&" and ";" need no
        // escaping.
        return s.replaceAll(PIPE_REGEX, "")
                .replaceAll(AND_MARKER, "")
                .replaceAll(ELLIPSIS_REGEX, "")
                .replaceAll(SEMICOLON, "");
    }

    public static int dpToPx(Context context, int dp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Scales by the logical density, e.g. density 2.0 gives 10 dp = 20 px.
        return Math.round(dp * displayMetrics.density);
    }

    public static boolean isLandscape(Activity activity) {
        return activity.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE;
    }

    // Strips repeatedly, since removing one marker can join the pieces of another.
    public static String stripMarkersFully(String s) {
        // Ends because every pass that changes the string also shortens it.
        while (true) {
            final String next = stripMarkers(s);
            if (next.equals(s)) {
                return next;
            }
            s = next;
        }
    }

    public static String formatDuration(long sec) {
        final long minutes = TimeUnit.SECONDS.toMinutes(sec);
        // For 125 s this is "02:05"; minutes are not capped, so 3725 s gives "62:05".
        final long seconds = TimeUnit.SECONDS.toSeconds(sec - TimeUnit.MINUTES.toSeconds(minutes));
        return String.format("%02d:%02d", minutes, seconds);
    }

    /**
     * Reads the private field {@code mPath} of a {@link StorageVolume} via reflection,
     * as there is no public getter for it on Nougat.
     *
     * @param volume A {@link StorageVolume} to extract the private field {@code mPath} from.
     * @return The path.
     * @throws RuntimeException If unable to access {@code mPath}.
     */
    @TargetApi(Build.VERSION_CODES.N)
    public static File getVolumePath(StorageVolume volume) {
        try {
            Field mPath = StorageVolume.class.getDeclaredField("mPath");
            // The field is private, so access must be forced before reading.
            mPath.setAccessible(true);
            return (File) mPath.get(volume);
        } catch (Exception e) {
            // Any lookup, access or cast failure surfaces as one unchecked exception.
            throw new RuntimeException(e);
        }
    }
}
