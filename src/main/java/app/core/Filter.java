/*
 * Defines log filters that decide for each message, from its level, tag and text, whether to
 * accept it. LevelFilter compares numeric levels. ContainsFilter rejects messages whose tag or
 * text contains a substring. EqualsFilter accepts only tags that differ from its text.
 */
package app.core;

import android.text.TextUtils;

import java.security.InvalidParameterException;

public abstract class Filter {

    public abstract boolean accept(Logger.Level level, String tag, String msg);

    /**
     * 按log的等级过滤，如设置info，只打印debug及以下的日志
     */
    public static class LevelFilter extends Filter {

        public Logger.Level level = null;

        /**
         * Instantiate a new level filter.
         */
        public LevelFilter(Logger.Level level) {
            if (level == null) {
                throw new InvalidParameterException("level is null or not valid.");
            }
            this.level = level;
        }

        @Override
        public boolean accept(Logger.Level level, String tag, String msg) {
            // The parameter shadows the field, so the incoming level is compared with this.level;
            // e.g. a configured 4 accepts 3 and rejects 4 and 5.
            return level.getLevel() < this.level.getLevel();
        }
    }

    /**
     * 按tag的模糊匹配进行过滤，如果含有属于字符串的tag则过滤不打印
     */
    public static class ContainsFilter extends Filter {
        /**
         * the String to be filtered.
         */
        public String text = null;

        /**
         * Instantiate a new contains filter.
         *
         * @param filter the filter
         */
        public ContainsFilter(String filter) {
            text = filter;
        }

        @Override
        public boolean accept(Logger.Level level, String tag, String msg) {

            // A missing level, tag or message is accepted before the filter text is consulted.
            if (level == null || TextUtils.isEmpty(tag) || TextUtils.isEmpty(msg)) {
                return true;
            }
            // With text "net", tag "network" or message "net down" is rejected; when the filter
            // text itself is empty, control falls to the final return false.
            if (!TextUtils.isEmpty(text)) {

                if (tag.contains(text) || msg.contains(text)) {
                    return false;
                }
                return true;
            }
            return false;
        }
    }

    /**
     * 按tag精准匹配进行过滤，如果含有属于字符串的tag则过滤不打印
     */
    public static class EqualsFilter extends Filter {
        /**
         * the String to be filtered.
         */
        public String text = null;

        /**
         * Instantiate a new equals filter.
         *
         * @param filter the filter
         */
        public EqualsFilter(String filter) {
            text = filter;
        }

        @Override
        public boolean accept(Logger.Level level, String tag, String msg) {

            // With text "Auth", tag "Auth" is rejected and any other tag, null included, is
            // accepted; level and message are not consulted.
            if (!TextUtils.isEmpty(text)) {
                if (!text.equals(tag)) {
                    return true;
                }
                return false;
            }
            return false;
        }
    }
}
