/*
 * Main-thread end of InstallTask. A true busy flag marks the model installed and passes it to
 * onSuccess; false gives onFailure.
 */
package app.core;

import com.valvatec.xspace.model.AppItemModel;

class InstallTaskFinish implements Runnable{
    private final InstallTask installTask;

    public InstallTaskFinish(InstallTask installTask) {
        this.installTask = installTask;

    }

    public void run() {
        if (installTask.manager.isBusy()) {
            AppItemModel model = installTask.model;
            model.installed = true;
            // setUserId is fed the model's own userId field, and the call is skipped when
            // extraFlag was set.
            if (!installTask.extraFlag) {
                model.setUserId(model.userId);
            }
            installTask.callback.onSuccess(installTask.model);
        } else {
            installTask.callback.onFailure();
        }
    }

}
