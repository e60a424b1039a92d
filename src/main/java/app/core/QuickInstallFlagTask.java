/*
 * Main-thread report for QuickInstallTask when the package was already known. The boolean from the
 * per-user call picks onSuccess, with the model marked installed, or onFailure.
 */
package app.core;

class QuickInstallFlagTask implements Runnable{
    private final QuickInstallTask quickInstallTask;
    private final boolean success;

    public QuickInstallFlagTask(QuickInstallTask quickInstallTask,boolean b) {
        this.quickInstallTask = quickInstallTask;
        this.success = b;
    }

    public void run() {
        if (success) {
            quickInstallTask.model.installed = true;
            quickInstallTask. callback.onSuccess(quickInstallTask.model);
        } else {
            quickInstallTask.   callback.onFailure();
        }
    }


}
