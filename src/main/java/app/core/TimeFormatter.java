/*
 * Formats epoch-millisecond timestamps as local-time strings using a few fixed patterns, with a
 * new SimpleDateFormat built on every call. formatTimeOrDay uses the elapsed time to choose
 * between a clock time and a day label.
 */
package app.core;

import android.content.Context;

import com.valvatec.hide.R;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期格式化工具类
 */
public class TimeFormatter {
    /**
     * Durations in milliseconds, e.g. dayMillis is 24 × 3600000.
     */
    public static long hourMillis = 3600000L;
    public static long minuteMillis = 60000L;
    public static long dayMillis = 86400000L;
    public static long weekMillis = 604800000L;

    /**
     * 时分 年/月/日
     *
     * @param timeMillis 根据时间
     */
    public static String formatSlashDateTime(long timeMillis) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm yyyy/MM/dd");
        return simpleDateFormat.format(new Date(timeMillis));
    }

    /**
     * 年-月-日 时:分:秒
     *
     * @param timeMillis 根据时间
     */
    public static String formatDateTimeSeconds(long timeMillis) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return simpleDateFormat.format(new Date(timeMillis));
    };

    /**
     * 超过一天显示天数文案，否则显示时分
     *
     * @param timeMillis 根据时间
     */
    public static String formatTimeOrDay(long timeMillis,Context context) {
        long orderDiff = System.currentTimeMillis() - timeMillis;
        // Anything more than 24 hours old gets the day_format string, always with the argument
        // "1". Times exactly one day old or in the future show as HH:mm.
        if(orderDiff > dayMillis){
            return context.getString(R.string.day_format,"1");
        }
        // The long is boxed to a Long, which DateFormat.format treats as epoch milliseconds.
        return new SimpleDateFormat("HH:mm").format(timeMillis);
    }

    /**
     * yyyy-MM-dd
     *
     * @param timeMillis 根据时间
     */
    public static String formatDate(long timeMillis) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return simpleDateFormat.format(new Date(timeMillis));
    }

}
