/*
 * Main-thread end of InstallTask's indexed branch. It decides from the uid that task computed, not
 * from the busy flag.
 */
package app.core;

import com.valvatec.xspace.model.AppItemModel;

class InstallTaskIndexed implements Runnable{
    private final InstallTask installTask;
    private final int uid;

    public InstallTaskIndexed(InstallTask installTask, int uid) {
        this.installTask = installTask;
        this.uid = uid;
    }

    public void run() {
        // A negative uid means failure. Otherwise the uid is set on a new AppItemModel built from
        // the task's model, not on the task's model itself.
        if (uid >= 0) {
            AppItemModel clonedModel = new AppItemModel(installTask.model);
            clonedModel.setUserId(uid);
            installTask.callback.onSuccess(clonedModel);
        } else {
            installTask.callback.onFailure();
        }
    }


}
