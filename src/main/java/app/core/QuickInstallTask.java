/*
 * Background step of installForUser. For the requested user it either makes the per-user call on a
 * package the engine already reports, or installs the APK from the model's source dir with flags
 * 40. The outcome travels inside the posted runnable, not through the busy flag. Nothing is posted
 * when the callback is null, but the engine work still runs.
 */
package app.core;

import com.elrozo.virtual.client.core.VirtualCore;
import com.elrozo.virtual.remote.InstallResult;
import com.valvatec.xspace.model.AppItemModel;

class QuickInstallTask implements Runnable{
    final VirtualAppManager manager;
    final AppItemModel model;
    final  int userId;
    final VirtualAppManager.InstallCallback callback;

    public QuickInstallTask(VirtualAppManager virtualAppManager, AppItemModel appItemModel, int i, VirtualAppManager.InstallCallback callback) {
        this.manager=virtualAppManager;
        this.model=appItemModel;
        this.userId=i;
        this.callback=callback;
    }

    public void run() {
        if (VirtualCore.get().vVVuuvVuuV(this.model.pkgName)) {
            String pkgName = this.model.getPackageName();
            boolean res = VirtualCore.get().vuVvVuvvvuvuv(this.userId, pkgName);
            if (this.callback != null) {
                BackgroundExecutor.postToMain(new QuickInstallFlagTask(this,res));
            }
            return;
        }
        // Uses the userId given to the constructor, not the model's own user id.
        final InstallResult res = VirtualCore.get().vuVvVuvvvuvuv(this.userId, this.model.getSourceDir(), 40, this.model.getPackageName());
        if (this.callback != null) {
            BackgroundExecutor.postToMain(new QuickInstallResultTask(this,res));
        }

    }
}
