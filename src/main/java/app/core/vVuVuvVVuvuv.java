package app.core;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Reads dates written in a given pattern, and counts calendar days.
 */
public final class vVuVuvVVuvuv {

    /**
     * Text that does not match the pattern reads as the epoch, Jan 1 1970.
     */
    public static Date parse(String text, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.US).parse(text);
        } catch (ParseException | NullPointerException e) {
            return new Date(0);
        }
    }

    /**
     * Calendar days from the day of time to today: 0 on the same day, 1 the next day.
     */
    public static int vuVvVuvvvuvuv(long time) {
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        Calendar now = Calendar.getInstance();
        int days = 0;
        while (then.get(Calendar.YEAR) < now.get(Calendar.YEAR)
                || (then.get(Calendar.YEAR) == now.get(Calendar.YEAR) && then.get(Calendar.DAY_OF_YEAR) < now.get(Calendar.DAY_OF_YEAR))) {
            then.add(Calendar.DAY_OF_YEAR, 1);
            days++;
        }
        return days;
    }
}
