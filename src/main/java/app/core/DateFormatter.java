/*
 * Turns a log message into one tab-separated line that starts with the current time, process id
 * and thread id. The abstract base fixes the format(String) contract, and the nested LogFormatter
 * builds one SimpleDateFormat at construction and reuses it for every call.
 */
package app.core;

import android.text.TextUtils;

import java.text.SimpleDateFormat;

/**
 * 时间格式化
 */
public abstract class DateFormatter {

    public static final String DATE_PATTERN = "yyyy-MM-dd HH:mm:ss";

    public abstract String format(String path);

    public static class LogFormatter extends DateFormatter {

        public final SimpleDateFormat formatter;

        public LogFormatter() {
            this(DATE_PATTERN);
        }

        /**
         * A null or empty pattern falls back to DATE_PATTERN, so the no-argument constructor and
         * an empty pattern give the same output.
         */
        public LogFormatter(String pattern) {
            if (TextUtils.isEmpty(pattern)) {
                pattern = DATE_PATTERN;
            }

            this.formatter = new SimpleDateFormat(pattern);
        }

        /**
         * Synchronized because one SimpleDateFormat is shared by all calls and holds mutable
         * state. A null or empty message returns "" with no prefix; "hi" becomes
         * "<time>\t<pid>\t<tid>\thi".
         */
        @Override
        public synchronized String format(String param1) {
            return TextUtils.isEmpty(param1) ? "" :
                    new StringBuffer()
                            .append(formatter.format(System.currentTimeMillis()))
                            .append("\t")
                            .append(android.os.Process.myPid())
                            .append("\t")
                            .append(android.os.Process.myTid())
                            .append("\t")
                            .append(param1).toString();
        }
    }
}
