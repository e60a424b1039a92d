package app.core;

import android.content.Intent;

import com.elrozo.virtual.remote.BadgerInfo;

/**
 * Stand-in for a part of the sandbox engine (com.elrozo.virtual), which can't be had: handlers of
 * the launcher badge broadcasts that name the package, the activity and the count in extras.
 */
public class vuvuuVvVuu {

    public abstract static class ExtrasBadger extends vVvvVvVVvVVu {
        private final String action;
        private final String packageKey;
        private final String classKey;
        public final String countKey;

        public ExtrasBadger(String action, String packageKey, String classKey, String countKey) {
            this.action = action;
            this.packageKey = packageKey;
            this.classKey = classKey;
            this.countKey = countKey;
        }

        @Override
        public String vuVvVuvvvuvuv() {
            return action;
        }

        @Override
        public BadgerInfo vuVvVuvvvuvuv(Intent intent) {
            BadgerInfo info = new BadgerInfo();
            info.userId = VirtualHookBase.getUserId();
            info.packageName = intent.getStringExtra(packageKey);
            info.className = classKey == null ? null : intent.getStringExtra(classKey);
            info.badgerCount = count(intent);
            return info;
        }

        public int count(Intent intent) {
            return intent.getIntExtra(countKey, 0);
        }
    }

    /**
     * The common badge broadcast (Samsung, LG and others).
     */
    public static class vuVvVuvvvuvuv extends ExtrasBadger {
        public vuVvVuvvvuvuv() {
            super("android.intent.action.BADGE_COUNT_UPDATE", "badge_count_package_name", "badge_count_class_name", "badge_count");
        }
    }

    /**
     * Sony's launcher: the count is a text, shown only when SHOW_MESSAGE is set.
     */
    public static class vVVVVvVvuVvvV extends ExtrasBadger {
        public vVVVVvVvuVvvV() {
            super("com.sonyericsson.home.action.UPDATE_BADGE", "com.sonyericsson.home.intent.extra.badge.PACKAGE_NAME",
                    "com.sonyericsson.home.intent.extra.badge.ACTIVITY_NAME", "com.sonyericsson.home.intent.extra.badge.MESSAGE");
        }

        @Override
        public int count(Intent intent) {
            if (!intent.getBooleanExtra("com.sonyericsson.home.intent.extra.badge.SHOW_MESSAGE", false)) {
                return 0;
            }
            try {
                return Integer.parseInt(intent.getStringExtra(countKey));
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }

    /**
     * HTC's launcher, by package.
     */
    public static class vVvVvuuV extends ExtrasBadger {
        public vVvVvuuV() {
            super("com.htc.launcher.action.UPDATE_SHORTCUT", "packagename", null, "count");
        }
    }

    /**
     * ADW launcher.
     */
    public static class vuuVuvvu extends ExtrasBadger {
        public vuuVuvvu() {
            super("org.adw.launcher.counter.SEND", "PNAME", "CNAME", "COUNT");
        }
    }

    /**
     * Apex launcher.
     */
    public static class vvVVvvuVvVuV extends ExtrasBadger {
        public vvVVvvuVvVuV() {
            super("com.anddoes.launcher.COUNTER_CHANGED", "package", "class", "count");
        }
    }
}
