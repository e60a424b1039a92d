/*
 * Background step of installModel. For a package the engine already reports, it makes the per-user
 * call. Otherwise it installs the APK from the model's source dir with flags 40. The outcome is
 * stored in the manager's busy flag, then InstallModelFinishTask is posted to the main thread and
 * reads that flag to choose the callback.
 */
package app.core;

import com.elrozo.virtual.client.core.VirtualCore;
import com.elrozo.virtual.remote.InstallResult;
import com.valvatec.xspace.model.AppItemModel;

class InstallModelTask implements Runnable{
    final VirtualAppManager manager;
    final VirtualAppManager.InstallCallback callback;
    final AppItemModel model;

    public InstallModelTask(VirtualAppManager manager, VirtualAppManager.InstallCallback installCallback,
                            AppItemModel appItemModel) {
        this.manager=manager;
        this.callback=installCallback;
        this.model=appItemModel;
    }

    public void run() {
        InstallResult res;
        final boolean success;
        // Cleared first, so a run that returns early for a null callback leaves the flag false.
        manager.setBusy(false);
        if (callback == null) {
            return;
        }
        if (VirtualCore.get().vVVuuvVuuV(model.pkgName)) {
            manager.setBusy(VirtualCore.get().vuVvVuvvvuvuv(model.userId, model.pkgName));
        } else {
            // User 0 goes through the two-argument install; any other user goes through the
            // four-argument form that also takes the package name.
            if (model.getUserId() == 0) {
                res = VirtualCore.get().vVVuuvVuuV(this.model.getSourceDir(), 40);
            } else {
                res = VirtualCore.get().vuVvVuvvvuvuv(this.model.getUserId(), model.getSourceDir(), 40, model.getPackageName());
            }
            // A null result counts as failure.
            success = res != null && res.VuVuvuuuVuv;
            manager.setBusy(success);
        }
        BackgroundExecutor.postToMain(new InstallModelFinishTask(InstallModelTask.this));

    }


}
