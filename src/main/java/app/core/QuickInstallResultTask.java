/*
 * Main-thread report for QuickInstallTask after an APK install for a given user. It decides from
 * the InstallResult itself and never reads the manager's busy flag.
 */
package app.core;

import com.elrozo.virtual.remote.InstallResult;

class QuickInstallResultTask implements  Runnable{
    private final QuickInstallTask quickInstallTask;
    private final InstallResult result;

    public QuickInstallResultTask(QuickInstallTask quickInstallTask, InstallResult installResult) {
        this.quickInstallTask = quickInstallTask;
        this.result = installResult;
    }

    public void run() {
        // A null result is handled the same as an unsuccessful one.
        if (this.result != null && this.result.VuVuvuuuVuv) {
            this.quickInstallTask.model.installed = true;
            this.quickInstallTask.callback.onSuccess(this.quickInstallTask.model);
        } else {
            this.quickInstallTask.callback.onFailure();
        }
    }

}
