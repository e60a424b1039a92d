/*
 * Records per-frame rendering durations from the windows of added activities into millisecond
 * histograms, one SparseIntArray per selected metric. The outer class picks an implementation once
 * in its constructor by API level and forwards every call to it; below API 24 the base
 * implementation does nothing and returns null. On API 24 and up, addActivity allocates histograms
 * for the flagged metrics and registers one shared listener on each window. That listener runs on
 * a static background thread and increments counts keyed by rounded milliseconds. reset swaps in
 * an empty array, while removeActivity and stop detach the listener and return the live
 * histograms.
 */
package app.core;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.SparseIntArray;
import android.view.FrameMetrics;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Collects the {@link FrameMetrics} of the frames rendered in watched activities into
 * histograms that count frames per duration in milliseconds, one histogram per tracked metric.
 * On API levels below 24 nothing is recorded and all results are null.
 */
public class FrameMetricsAggregator {

    /**
     * Source-retained annotation with no members, so it is discarded at compile time.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    @Retention(RetentionPolicy.SOURCE)
    public @interface MetricsRetention {}

    /**
     * Selects no metric: addActivity then allocates no histogram and the listener counts nothing.
     */
    public static final int NONE_FLAG = 0;

    /** Tracks {@link FrameMetrics#TOTAL_DURATION}. */
    public static final int TOTAL_DURATION_FLAG = 1;

    /** Tracks {@link FrameMetrics#INPUT_HANDLING_DURATION}. */
    public static final int INPUT_HANDLING_FLAG = 1 << 1;

    /** Tracks {@link FrameMetrics#LAYOUT_MEASURE_DURATION}. */
    public static final int LAYOUT_MEASURE_FLAG = 1 << 2;

    /** Tracks {@link FrameMetrics#DRAW_DURATION}. */
    public static final int DRAW_DURATION_FLAG = 1 << 3;

    /** Tracks {@link FrameMetrics#SYNC_DURATION}. */
    public static final int SYNC_DURATION_FLAG = 1 << 4;

    /** Tracks {@link FrameMetrics#COMMAND_ISSUE_DURATION}. */
    public static final int COMMAND_ISSUE_FLAG = 1 << 5;

    /** Tracks {@link FrameMetrics#SWAP_BUFFERS_DURATION}. */
    public static final int SWAP_BUFFERS_FLAG = 1 << 6;

    /** Tracks {@link FrameMetrics#UNKNOWN_DELAY_DURATION}. */
    public static final int UNKNOWN_DELAY_FLAG = 1 << 7;

    /** Tracks {@link FrameMetrics#ANIMATION_DURATION}. */
    public static final int ANIMATION_FLAG = 1 << 8;

    /**
     * Sets every bit from 0 to 8, since (1 << 9) - 1 = 511, so all nine metrics are tracked.
     */
    public static final int ALL_METRICS_FLAGS =
            (1 << 9)
            - 1;

    /** Positions of each metric's histogram in the returned arrays. */
    public static final int INPUT_HANDLING_INDEX = 1;
    public static final int LAYOUT_MEASURE_INDEX = 2;
    public static final int DRAW_INDEX = 3;
    public static final int SYNC_INDEX = 4;
    public static final int COMMAND_ISSUE_INDEX = 5;
    public static final int SWAP_BUFFERS_INDEX = 6;
    public static final int UNKNOWN_DELAY_INDEX = 7;
    public static final int ANIMATION_INDEX = 8;
    /**
     * Highest slot; the durations arrays have 9 slots, 0 to 8, and each index equals the bit
     * position of its flag, e.g. SWAP_BUFFERS_FLAG 1 << 6 pairs with index 6, and total duration
     * uses slot 0.
     */
    public static final int LAST_INDEX = 8;

    /**
     * Set in the constructor; every public method forwards to it.
     */
    public FrameMetricsAggregatorBase impl;

    public FrameMetricsAggregator() {
        // By default only total frame duration is tracked.
        this(TOTAL_DURATION_FLAG);
    }

    public FrameMetricsAggregator(int metricsToTrack) {
        // Window frame-metrics listeners exist only from API 24 (N), so older devices get the base
        // class whose methods return null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            impl = new FrameMetricsAggregatorApi24(metricsToTrack);
        } else {
            impl = new FrameMetricsAggregatorBase();
        }

    }


    /**
     * Add an activity to start recording frame metrics.
     * @param activity The target activity to watch.
     */
    public void addActivity(@NonNull Activity activity) {
        impl.addActivity(activity);
    }

    /**
     * Reset the record of frame metrics map and return the previous records.
     * @return old records
     */
    @Nullable
    public SparseIntArray[] reset() {
        return impl.reset();
    }

    /**
     * Get the current record of frame metrics map.
     * @return current records
     */
    @Nullable
    public SparseIntArray[] getMetrics() {
        return impl.getMetrics();
    }

    /**
     * Remove the caller activity and stop updating the metrics map from it. The current map
     * is returned.
     * @param activity caller activity.
     * @return The metrics map.
     */
    @Nullable
    public SparseIntArray[] removeActivity(@NonNull Activity activity) {
        return impl.removeActivity(activity);
    }

    /**
     * Stop updating the metrics map from all watched activities. The current map is returned.
     * @return The metrics map.
     */
    @Nullable
    public SparseIntArray[] stop() {
        return impl.stop();
    }

    @RequiresApi(Build.VERSION_CODES.N)
    public static class FrameMetricsAggregatorApi24 extends FrameMetricsAggregatorBase {

        /**
         * Static and shared by every instance; the first addActivity creates and starts it, and
         * the Handler on its looper delivers all listener callbacks, so histograms are updated off
         * the main thread.
         */
        public static HandlerThread handlerThread;
        public static Handler handler;

        /**
         * Half a millisecond in nanoseconds, added before the integer division so that durations
         * round to the nearest millisecond instead of truncating.
         */
        public static final int ROUNDING_OFFSET_NS = 500000;
        public static final int NANOS_PER_MS = 1000000;
        public int trackedMetrics;
        /**
         * Nine histogram slots indexed by metric; a slot stays null unless its flag is set and
         * addActivity has run since this array was created.
         */
        public SparseIntArray[] durations = new SparseIntArray[9];
        /**
         * Weak references, so this list does not keep activities reachable on its own.
         */
        public ArrayList<WeakReference<Activity>> activities = new ArrayList<>();

        public Window.OnFrameMetricsAvailableListener metricsListener =
                new Window.OnFrameMetricsAvailableListener() {
                    @Override
                    public void onFrameMetricsAvailable(Window window, FrameMetrics frameMetrics,
                                                        int dropCountSinceLastInvocation) {
                        // Each check tests one flag bit and feeds the matching nanosecond metric
                        // to its slot; slot numbers match the index constants, so the order of the
                        // checks does not matter.
                        if ((trackedMetrics & TOTAL_DURATION_FLAG) != 0) {
                            countDuration(durations[0],
                                    frameMetrics.getMetric(FrameMetrics.TOTAL_DURATION));
                        }
                        if ((trackedMetrics & INPUT_HANDLING_FLAG) != 0) {
                            countDuration(durations[1],
                                    frameMetrics.getMetric(FrameMetrics.INPUT_HANDLING_DURATION));
                        }
                        if ((trackedMetrics & LAYOUT_MEASURE_FLAG) != 0) {
                            countDuration(durations[2],
                                    frameMetrics.getMetric(FrameMetrics.LAYOUT_MEASURE_DURATION));
                        }
                        if ((trackedMetrics & DRAW_DURATION_FLAG) != 0) {
                            countDuration(durations[3],
                                    frameMetrics.getMetric(FrameMetrics.DRAW_DURATION));
                        }
                        if ((trackedMetrics & SYNC_DURATION_FLAG) != 0) {
                            countDuration(durations[4],
                                    frameMetrics.getMetric(FrameMetrics.SYNC_DURATION));
                        }
                        if ((trackedMetrics & SWAP_BUFFERS_FLAG) != 0) {
                            countDuration(durations[6],
                                    frameMetrics.getMetric(FrameMetrics.SWAP_BUFFERS_DURATION));
                        }
                        if ((trackedMetrics & COMMAND_ISSUE_FLAG) != 0) {
                            countDuration(durations[5],
                                    frameMetrics.getMetric(FrameMetrics.COMMAND_ISSUE_DURATION));
                        }
                        if ((trackedMetrics & UNKNOWN_DELAY_FLAG) != 0) {
                            countDuration(durations[7],
                                    frameMetrics.getMetric(FrameMetrics.UNKNOWN_DELAY_DURATION));
                        }
                        if ((trackedMetrics & ANIMATION_FLAG) != 0) {
                            countDuration(durations[8],
                                    frameMetrics.getMetric(FrameMetrics.ANIMATION_DURATION));
                        }
                    }
                };


        public FrameMetricsAggregatorApi24(int trackedMetrics) {
            this.trackedMetrics = trackedMetrics;
        }

        /**
         * Adds one to the bucket for the rounded duration; a null slot, meaning the metric is
         * untracked or not yet allocated, is skipped.
         */
        public void countDuration(SparseIntArray sparseIntArray, long duration) {
            if (sparseIntArray == null) {
                return;
            }
            // rounds the duration in nanoseconds to the nearest millisecond
            final int key = (int) ((ROUNDING_OFFSET_NS + duration) / NANOS_PER_MS);
            // Negative durations are dropped. Example: 16,400,000 ns gives (500,000 + 16,400,000)
            // / 1,000,000 = 16, while 16,600,000 ns gives 17; SparseIntArray.get returns 0 for a
            // new key, so the first frame in a bucket stores 1.
            if (duration >= 0) {
                sparseIntArray.put(key, sparseIntArray.get(key) + 1);
            }
        }


        @Override
        public void addActivity(Activity activity) {
            // Starts the shared thread lazily, on the first call across all instances.
            if (handlerThread == null) {
                handlerThread = new HandlerThread("FrameMetricsAggregator");
                handlerThread.start();
                handler = new Handler(handlerThread.getLooper());
            }
            // Allocates only the slots whose flag bit i is set and keeps existing histograms, so
            // adding a second activity does not reset the counts.
            for (int i = 0; i <= 8; i++) {
                if (durations[i] == null && (trackedMetrics & (1 << i)) != 0) {
                    durations[i] = new SparseIntArray();
                }
            }
            // The same listener object is registered on each window, which lets
            // removeOnFrameMetricsAvailableListener find it later.
            activity.getWindow().addOnFrameMetricsAvailableListener(metricsListener, handler);
            activities.add(new WeakReference<>(activity));
        }

        @Override
        public SparseIntArray[] reset() {
            // Hands back the current array and starts a fresh all-null one; frames are counted
            // again only after the next addActivity allocates slots.
            SparseIntArray[] returnDurations = durations;
            durations = new SparseIntArray[9];
            return returnDurations;
        }

        @Override
        public SparseIntArray[] getMetrics() {
            // Returns the live array, so its histograms keep changing while the listener runs on
            // the background thread.
            return durations;
        }

        @Override
        public SparseIntArray[] removeActivity(Activity activity) {
            // Compares by identity and removes only the first match; breaking right after the
            // remove stops the iterator from continuing over the modified list.
            for (final WeakReference<Activity> ref : activities) {
                Activity referenced = ref.get();
                if (referenced == activity) {
                    activities.remove(ref);
                    break;
                }
            }
            // Detaches the listener from this window whether or not the activity was found in the
            // list.
            activity.getWindow().removeOnFrameMetricsAvailableListener(metricsListener);
            return durations;
        }

        @Override
        public SparseIntArray[] stop() {
            final int numOfActivity = activities.size();
            // Walks from the end so that removing index i does not shift entries still to be
            // visited; entries whose activity was already collected stay in the list.
            for (int i = numOfActivity - 1; i >= 0; i--) {
                final WeakReference<Activity> ref = activities.get(i);
                final Activity referenced = ref.get();
                if (ref.get() != null) {
                    referenced.getWindow().removeOnFrameMetricsAvailableListener(metricsListener);
                    activities.remove(i);
                }
            }
            return durations;
        }

    }

    /**
     * No-op implementation for API levels below 24; every query returns null.
     */
    public static class FrameMetricsAggregatorBase {

        public void addActivity(Activity activity) {
        }

        public SparseIntArray[] reset() {
           return null;
        }

        public SparseIntArray[] getMetrics() {
           return null;
        }

        public SparseIntArray[] removeActivity(Activity activity) {
           return null;
        }

        public SparseIntArray[] stop() {
            return null;
        }
    }
}
