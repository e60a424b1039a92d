/*
 * Background step of installApp. It builds install flags, then does one of three things:
 * reinstalls the APK, makes the per-user call on a known package, or hands off to
 * InstallTaskIndexed. Except in the indexed hand-off, the outcome is stored in the manager's busy
 * flag and InstallTaskFinish reports it on the main thread.
 */
package app.core;

import com.elrozo.virtual.client.core.VirtualCore;
import com.elrozo.virtual.remote.InstallResult;
import com.valvatec.xspace.model.AppItemModel;

class InstallTask implements Runnable{
    final VirtualAppManager manager;
    final VirtualAppManager.InstallCallback callback;
    final boolean extraFlag;
    final boolean highFlag;
    final AppItemModel model;
    InstallTask(VirtualAppManager manager, VirtualAppManager.InstallCallback installCallback, boolean b, boolean c, AppItemModel model) {
        this.manager = manager;
        this.callback = installCallback;
        this.highFlag = c;
        this.extraFlag = b;
        this.model = model;
    }
    public void run() {
        final boolean result;
        manager.setBusy(false);
        if (callback == null) {
            return;
        }
        // Flags start at 8, become 40 for highFlag, and extraFlag ORs in 4. Both set gives 40|4 =
        // 44, and extraFlag alone gives 12.
        int flags = 8;
        if (highFlag) {
            flags = 40;
        }
        if (extraFlag) {
            flags |= 4;
        }
        InstallResult res = null;
        // With extraFlag set and a package the engine already reports, the APK is installed again
        // with the computed flags instead of making the per-user call.
        if (extraFlag && VirtualCore.get().vVVuuvVuuV(model.pkgName)) {
            res = VirtualCore.get().vVVuuvVuuV(model.getSourceDir(), flags);
        } else if (VirtualCore.get().vVVuuvVuuV(model.pkgName)) {
            // When this check passes, InstallTaskIndexed reports the uid from PackageUidHelper and
            // the method returns. The busy flag stays false and InstallTaskFinish is never posted
            // for this run.
            if (VirtualCore.get().vVVVVvVvuVvvV(model.userId, model.pkgName)) {
                int uid = PackageUidHelper.getUid(PackageUidHelper.getAppId(model.pkgName), model.pkgName);
                BackgroundExecutor.postToMain(new InstallTaskIndexed(InstallTask.this, uid));
                return;
            }
            manager.setBusy(VirtualCore.get().vuVvVuvvvuvuv(model.userId, model.pkgName));
        }else if (model.getUserId() == 0) {
            res = VirtualCore.get().vVVuuvVuuV(model.getSourceDir(), flags);
        } else {
            res = VirtualCore.get().vuVvVuvvvuvuv(model.getUserId(), model.getSourceDir(), flags, model.getPackageName());
        }

        // In the per-user branch res stays null, so the busy value that call already set is kept.
        // In the install branches a null result means failure.
        result = res != null ? res.VuVuvuuuVuv : manager.isBusy();
        manager.setBusy(result);

        BackgroundExecutor.postToMain(new InstallTaskFinish(InstallTask.this));


    }

}
