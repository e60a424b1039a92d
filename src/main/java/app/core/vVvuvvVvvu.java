package app.core;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Records the "app_open" statistic once a day, the first time the app is opened that day.
 */
public final class vVvuvvVvvu {

    public static final String KEY_LAST_OPEN_DAY = "sp_app_open_day";

    public static synchronized void vVVVVvVvuVvvV() {
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        if (today.equals(vvvuvVuvuvvu.vuVvVuvvvuvuv(KEY_LAST_OPEN_DAY, ""))) {
            return;
        }
        vvvuvVuvuvvu.vVvVvuuV(KEY_LAST_OPEN_DAY, today);
        VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv(VVvVVuvVVuVVv.AppLifecycleEvents.APP_ENV,
                VVvVVuvVVuVVv.AppLifecycleEvents.APP_OPEN, false);
    }
}
