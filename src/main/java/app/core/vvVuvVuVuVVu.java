/*
 * Records one activity as a Binder. The constructor fills the parts known at launch: the intent,
 * the ActivityInfo, the component it resolves to and the result target. init adds the task,
 * process and token later, and isLaunching tells the two stages apart by whether a process is set.
 */
package app.core;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Binder;
import android.os.IBinder;

public class vvVuvVuVuVVu extends Binder {

    /**
     * Printed as userId; nothing here assigns it, so it stays 0 unless set from outside.
     */
    public int VuuvuvvvVuuuV;
    public VuuvVuuuvuVv VuVuvuuuVuv;

    public ActivityInfo vuuVuuVuu;
    public ComponentName VVuVVuuvVuuV;
    public Intent VuuvuuvVVuVVV;

    public IBinder vVvVuvvvVVv;
    public IBinder VvvuvuVVVVvVu;

    /**
     * The two flags below are printed as marked and background, and no method here changes them.
     */
    public ProcessRecord vVVvuuvVvVuu;
    public boolean VVuuuvuvuvu;

    public boolean VVvuVVVvVvvv;

    /**
     * info must be non-null, because its targetActivity is read without a check.
     */
    public vvVuvVuVuVVu(Intent intent, ActivityInfo info, IBinder resultTo) {
        this.VuuvuuvVVuVVV = intent;
        this.vuuVuuVuu = info;
        // An activity alias sets targetActivity, so the component names the real activity, not the
        // alias.
        if (info.targetActivity != null) {
            this.VVuVVuuvVuuV = new ComponentName(info.packageName, info.targetActivity);
        } else {
            this.VVuVVuuvVuuV = new ComponentName(info.packageName, info.name);
        }
        // The result target is known at construction; the token comes only from init.
        this.VvvuvuVVVVvVu = resultTo;
    }

    public boolean hasForwardResultFlag() {
        // A record with no intent reports false.
        return VuuvuuvVVuVVV != null
                && (VuuvuuvVVuVVV.getFlags() & Intent.FLAG_ACTIVITY_FORWARD_RESULT) != 0;
    }

    /**
     * Once a non-null process is set here, isLaunching returns false.
     */
    public void init(VuuvVuuuvuVv task, ProcessRecord process, IBinder token) {
        this.VuVuvuuuVuv = task;
        this.vVVvuuvVvVuu = process;
        this.vVvVuvvvVVv = token;
    }


    // A record has no process until it has been started.
    public boolean isLaunching() {
        return vVVvuuvVvVuu == null;
    }

    @Override
    public String toString() {
        // The helper starts a builder with the prefix, and that text begins the outer builder.
        return new StringBuilder(vvVVuvVvuVv.vuVvVuvvvuvuv("ActivityRecord{userId=")
                .append(VuuvuvvvVuuuV)
                .append(", taskid=").append(VuVuvuuuVuv != null ? String.valueOf(VuVuvuuuVuv.vVVVVvVvuVvvV) : "null")
                .append(", info=").append(vuuVuuVuu)
                .append(", component=").append(VVuVVuuvVuuV)
                .append(", intent=").append(VuuvuuvVVuVVV)
                .append(", token=").append(vVvVuvvvVVv)
                .append(", resultTo=").append(VvvuvuVVVVvVu)
                .append(", process=").append(vVVvuuvVvVuu)
                .append(", marked=").append(VVuuuvuvuvu)
                .append(", background=").append(VVvuVVVvVvvv)
                .append("}").toString()).toString();
    }
}
