/*
 * Binder subclass that records one virtual process: its app info, process name, virtual uid and
 * pid, user id derived from the uid, real pid, calling uid and 32-bit plugin flag. getClientConfig
 * copies these into a ClientConfig whose token is this very Binder. Two records are equal when
 * their process name and user id match. kill unbinds the service connection, tells ProcessManager,
 * then ends the real process by the route the 32-bit flag picks.
 */
package app.core;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.os.Binder;
import android.os.ConditionVariable;
import android.os.IBinder;
import android.os.IInterface;

import com.elrozo.virtual.client.ad.IAdProxyManager;
import com.elrozo.virtual.client.core.VirtualCore;
import com.elrozo.virtual.os.VUserHandle;
import com.elrozo.virtual.remote.ClientConfig;
import com.elrozo.virtual.server.bit64.V32BitPluginHelper;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ProcessRecord extends Binder {

    /**
     * Both constants are filled by the static block at the end of the class; the connection
     * callbacks log only when DEBUG is true.
     */
    public static final boolean DEBUG;
    public static final String TAG;
    public static final boolean PRINT_TRACE = BuildConfig4.PRINT_TRACE;

    public final ApplicationInfo appInfo;
    public final String processName;
    public int callingUid;

    public int userId;
    public int virtualUid;
    public int virtualPid;

    /**
     * Real process id, which the constructor does not set; kill passes it to the kill call.
     */
    public int pid;

    public IInterface binderInterface;
    public IAdProxyManager adProxyManager;

    /**
     * Synchronized wrapper, so single add or remove calls from several threads are serialized;
     * iterating still needs a manual lock on the set.
     */
    public final Set<String> packageSet = Collections.synchronizedSet(new HashSet<String>());
    public RemoteBinder remoteBinder;

    public ConditionVariable startLock = new ConditionVariable();

    public boolean is32BitPlugin;

    /**
     * The callbacks only log; kill passes this same object to unbindService.
     */
    public final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            if (ProcessRecord.isDebug()) {
                Logger.d(ProcessRecord.getTag(), "onServiceConnected " + name, new Object[0]);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            if (ProcessRecord.isDebug()) {
                Logger.d(ProcessRecord.getTag(), "onServiceDisconnected " + name, new Object[0]);
            }
        }

        @Override
        public void onBindingDied(ComponentName name) {
            if (ProcessRecord.isDebug()) {
                Logger.d(ProcessRecord.getTag(), "onBindingDied " + name +
                        ", pid " + pid + ", vuid " + virtualUid + ", processName " + processName,
                        new Object[0]);
            }
        }
    };

    public ProcessRecord(ApplicationInfo appInfo, String processName, int vuid, int vpid,
                  int callingUid, boolean is32BitPlugin) {
        this.appInfo = appInfo;
        virtualUid = vuid;
        virtualPid = vpid;
        // The user id is derived from the virtual uid, so it need not be passed separately.
        this.userId = VUserHandle.getUserId(vuid);
        this.callingUid = callingUid;
        this.processName = processName;
        this.is32BitPlugin = is32BitPlugin;
    }

    public static String getTag() {
        return TAG;
    }

    public static boolean isDebug() {
        return DEBUG;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ProcessRecord record = (ProcessRecord) o;

        // With a non-null name, both name and userId must match; when both names are null the
        // records count as equal whatever their userId.
        return processName != null ? processName.equals(record.processName) && userId == record.userId : record.processName == null;
    }

    public int getCallingVUid() {
        return this.callingUid;
    }


    /**
     * A new config is built on each call; adProxyBinder stays unset when there is no ad proxy
     * manager.
     */
    public ClientConfig getClientConfig() {
        ClientConfig clientConfig = new ClientConfig();
        clientConfig.is32BitPlugin = is32BitPlugin;
        clientConfig.vuid = virtualUid;
        clientConfig.vpid = virtualPid;
        if (adProxyManager != null) {
            clientConfig.adProxyBinder = adProxyManager.asBinder();
        }
        clientConfig.packageName = appInfo.packageName;
        clientConfig.processName = processName;
        // The record itself is the token, so whoever gets the config holds this Binder.
        clientConfig.token = this;
        return clientConfig;
    }

    /**
     * The authority depends on both the virtual pid and the 32-bit flag, so two records that
     * differ in either get different authorities.
     */
    public String getProviderAuthority() {
        return ProviderAuthorities.getAuthority(virtualPid, is32BitPlugin);
    }

    public void kill() {
        try {
            // Unbinding throws if the connection was never bound; the exception is swallowed so
            // the kill still goes ahead.
            VirtualCore.get().getContext().unbindService(connection);
        } catch (Exception e) {
            if (PRINT_TRACE) {
                e.printStackTrace();
            }
        }

        // ProcessManager is notified before the process is killed, while this record still holds
        // its pid.
        ProcessManager.get().beforeProcessKilled(this);

        // 32-bit plugin processes go through the helper and return early, skipping
        // Process.killProcess.
        if (is32BitPlugin) {
            V32BitPluginHelper.killProcess(pid);
            return;
        }

        try {
            android.os.Process.killProcess(pid);
        } catch (Throwable e) {
            if (PRINT_TRACE) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public String toString() {
        return "ProcessRecord{" +
                "userId=" + userId +
                ", info=" + appInfo +
                ", processName=" + processName +
                ", pid=" + pid +
                ", vuid=" + virtualUid +
                ", vpid=" + virtualPid +
                ", is32bitPlugin=" + is32BitPlugin +
                '}';
    }

    static {
        DEBUG = BuildConfig4.DEBUG;
        TAG = ProcessRecord.class.getSimpleName();
    }
}
