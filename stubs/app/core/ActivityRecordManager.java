package app.core;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.elrozo.virtual.client.core.VirtualCore;

/**
 * Stand-in for a part of the sandbox engine (com.elrozo.virtual), which can't be had:
 * starts the activities of cloned apps for a sandbox user.
 */
public class ActivityRecordManager {

    public static final ActivityRecordManager instance = new ActivityRecordManager();

    public static ActivityRecordManager getInstance() {
        return instance;
    }

    /**
     * Starts the clone's launch intent in a new task. False when the package has no launch intent
     * for that user or the start fails. clearTask also clears the task the clone runs in.
     */
    public boolean launch(int userId, String pkg, boolean clearTask) {
        Intent intent = VirtualCore.get().vVvVvuuV(pkg, userId);
        if (intent == null) {
            return false;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (clearTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        Context context = VirtualCore.get().getContext();
        try {
            context.startActivity(intent);
            return true;
        } catch (RuntimeException e) {
            e.printStackTrace();
            return false;
        }
    }

    // The engine's host keeps a record per clone activity and acts on these calls from the
    // clone's process; no clone process runs here, so there is no record to update.

    public void onActivityResumed(IBinder token) {
    }

    public void onActivityStopped(IBinder token) {
    }

    public void onActivityFinished(IBinder token) {
    }

    public void onActivityDestroyed(IBinder token) {
    }

    /**
     * False: no record of the token, so no activity was finished.
     */
    public boolean finishActivityAffinity(int userId, IBinder token) {
        return false;
    }
}
