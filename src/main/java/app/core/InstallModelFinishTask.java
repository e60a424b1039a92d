/*
 * Runs on the main thread after InstallModelTask. The manager's busy flag holds the install
 * outcome that task stored: true marks the model installed and calls onSuccess with it, false
 * calls onFailure.
 */
package app.core;

 class InstallModelFinishTask implements Runnable{

    private final InstallModelTask installModelTask;
    public InstallModelFinishTask(InstallModelTask installModelTask) {
        this.installModelTask = installModelTask;
    }
    public void run() {
        if (installModelTask.manager.isBusy()) {
            installModelTask.model.installed = true;
            installModelTask.model.setUserId(installModelTask.model.userId);
            installModelTask.callback.onSuccess(installModelTask.model);
        } else {
            installModelTask.callback.onFailure();
        }
    }
}
