package app.core;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Sends the daily "service_alive" report: once a day, until the report of the day has gone
 * through. VvuvVuVvVuvv keeps the day of the last report that went through.
 */
public class vuVuvVVuuuVV {

    public static final String KEY_SUCCESS_DAY = "sp_report_daily_notify_succ_timestamp";
    public static final vuVuvVVuuuVV instance = new vuVuvVVuuuVV();

    public String queuedDay;

    public static vuVuvVVuuuVV vvVVvvuVvVuV() {
        return instance;
    }

    /**
     * At the app's start.
     */
    public void vuVvVuvvvuvuv() {
        reportIfDue();
    }

    /**
     * When the main page shows.
     */
    public void vVVVVvVvuVvvV() {
        reportIfDue();
    }

    public synchronized void reportIfDue() {
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        long todayStart = vVuVuvVVuvuv.parse(today, "yyyy-MM-dd").getTime();
        if (vvvuvVuvuvvu.vuVvVuvvvuvuv(KEY_SUCCESS_DAY, 0L) >= todayStart || today.equals(queuedDay)) {
            return;
        }
        queuedDay = today;
        VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv(VVvVVuvVVuVVv.ServiceEvents.SERVICE_ALIVE,
                VVvVVuvVVuVVv.ServiceEvents.SERVICE, today, true);
    }
}
