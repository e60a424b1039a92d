package app.core;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The folder screens opened on the way into a hidden folder, each under its folder's name, so that
 * a finished import or capture can close them before the target folder opens.
 */
public final class Statistics {

    private Statistics() {
    }

    public static final class TrackedActivity {
        private final String name;
        private final WeakReference<AppCompatActivity> activityRef;

        public TrackedActivity(String name, AppCompatActivity activity) {
            this.name = name;
            this.activityRef = new WeakReference<>(activity);
        }

        public String getName() {
            return name;
        }

        public WeakReference<AppCompatActivity> getActivityRef() {
            return activityRef;
        }
    }

    public static final class Tracker {
        private static final List<TrackedActivity> items = new ArrayList<>();

        private Tracker() {
        }

        public static List<TrackedActivity> getItems() {
            return items;
        }

        public static List<TrackedActivity> getActivities() {
            return items;
        }

        public static void reset() {
            items.clear();
        }
    }
}
