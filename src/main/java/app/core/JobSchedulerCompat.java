/*
 * Holds static reflection handles for JobInfo, whose class is fetched through ReflectLoader at
 * class initialisation, alongside a job id accessor and a service field reference.
 */
package app.core;

import android.annotation.TargetApi;
import android.app.job.JobInfo;
import android.content.ComponentName;
import android.os.Build;

// Reflection mirror of JobInfo.
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class JobSchedulerCompat {
    public static Class<?> TYPE = ReflectLoader.load(JobSchedulerCompat.class, JobInfo.class);

    public static IntFieldAccessor jobId;

    public static FieldRef<ComponentName> service;
}
