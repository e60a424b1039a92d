package app.core;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.WeakHashMap;

/**
 * Keeps per-token activity records. Tokens are weakly held, so an entry can vanish once its token
 * is no longer referenced elsewhere.
 */
public class vVVVVuVvvuuuV {
    public static final boolean DEBUG = vuvVuuuVu.DEBUG;

    public static final boolean VERBOSE = vuvVuuuVu.VERBOSE;
    public static final String TAG = "vVVVVuVvvuuuV";

    /**
     * WeakHashMap is not thread-safe, so every access locks on the map itself.
     */
    public static WeakHashMap<Object, ActivityRecord> records = new WeakHashMap();

    public static boolean isDebugEnabled() {
        return DEBUG;
    }

    /**
     * Only token, client record and intent are filled in here. Any earlier record for the same
     * token is replaced.
     */
    public static void recordActivity(Object token, vvuVVvuuVuV taskThread, Object activityClientRecord) {
        ActivityRecord activityRecord = new ActivityRecord();
        activityRecord.token = token;
        activityRecord.activityClientRecord = activityClientRecord;
        activityRecord.intent = taskThread.intent;
        synchronized (records) {
            records.put(token, activityRecord);
        }
        if (VERBOSE) {
            VuVuvuuuvvVvu.d(TAG, "recordActivity: token = %s, activityClientRecord = %s, record = %s", token, activityClientRecord, activityRecord);
        }
    }

    public static ActivityRecord getRecord(Object token) {
        ActivityRecord activityRecord;
        synchronized (records) {
            activityRecord = records.get(token);
        }
        return activityRecord;
    }

    public static ActivityRecord removeRecord(Object token) {
        ActivityRecord remove;
        synchronized (records) {
            remove = records.remove(token);
        }
        return remove;
    }


    public static final class ActivityRecord {

        public Object token;
        public Object activityClientRecord;
        public Intent intent;
        public int taskId;
        public String processName;
        public String componentName;
        public Activity activity;

        public ArrayList<Intent> pendingIntents;

        @Override
        public String toString() {
            // Field details are printed only when DEBUG is on. Otherwise the default Object form
            // is used.
            if (vVVVVuVvvuuuV.isDebugEnabled()) {
                return String.format("ActivityRecord { %s, %s, %s, %s }", this.componentName, this.processName, this.activityClientRecord, this.activity);
            }
            return super.toString();
        }

        // looks the client record up in the current ActivityThread when it was not recorded
        public synchronized Object resolveActivityClientRecord() {
            // Once a non-null record is found it is cached. A null result is looked up again on
            // the next call.
            if (this.activityClientRecord == null) {
                this.activityClientRecord = VuuvVuvVV.mActivities.get(VuuvVuvVV.currentActivityThread()).get(this.token);
            }
            return this.activityClientRecord;
        }
    }
}
