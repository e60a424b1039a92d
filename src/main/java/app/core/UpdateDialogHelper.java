package app.core;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.KeyEvent;

/**
 * Shows the update dialog for an activity and records its statistics events.
 */
public class UpdateDialogHelper {

    public UpdateDialog vVVVVvVvuVvvV;
    public Activity vuVvVuvvvuvuv;
    public String vVvVvuuV;

    public UpdateDialogHelper(Activity activity) {
        this.vuVvVuvvvuvuv = activity;
    }

    public static UpdateDialogHelper vuVvVuvvvuvuv(Activity activity) {
        return new UpdateDialogHelper(activity);
    }

    public boolean vuVvVuvvvuvuv() {
        return vuuvVVVuvuVu.vuVvVuvvvuvuv(vuuvVVVuvuVu.vVVuuvVuuV());
    }

    public boolean vVVVVvVvuVvvV() {
        return vuuvVVVuvuVu.vuVvVuvvvuvuv(vuuvVVVuvuVu.vVVuuvVuuV(), true);
    }
    
    /**
     * Returns null when the other app was started directly, which also finishes the activity.
     * Otherwise it returns the dialog, which is built once and reused on later calls.
     */
    public UpdateDialog vuVvVuvvvuvuv(UpdateInfo info, boolean checkInstall, DialogInterface.OnShowListener showListener) {
        // checkInstall is true on this path, but false when the user clicks update in the dialog.
        if (vuVvVuvvvuvuv(info, true)) {
            VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("update", "direct_start_other_app",
                    new String[]{ vVvVvuuV, String.valueOf(vuVvVuvvvuvuv(info.forceUpdateSwitch))});
            return null;
        }
        // Listeners are attached only when the dialog is first created, and they keep the info
        // passed on that first call.
        if (vVVVVvVvuVvvV == null) {
            vVVVVvVvuVvvV = new UpdateDialog(vuVvVuvvvuvuv);
            vVVVVvVvuVvvV.setCanceledOnTouchOutside(false);
            vVVVVvVvuVvvV.vuVvVuvvvuvuv(new UpdateDialog.vuVvVuvvvuvuv() {

                @Override
                public void onCancel() {
                    VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("update", "dialog_click_cancel",
                            new String[] { vVvVvuuV, String.valueOf(UpdateDialogHelper.this.vuVvVuvvvuvuv(info.forceUpdateSwitch)) });
                    vVVVVvVvuVvvV.dismiss();
                }

                @Override
                public void vuVvVuvvvuvuv() {
                    VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("update", "dialog_click_update",
                            new String[] { vVvVvuuV, String.valueOf(UpdateDialogHelper.this.vuVvVuvvvuvuv(info.forceUpdateSwitch)) });

                    if (UpdateDialogHelper.this.vuVvVuvvvuvuv(info, false)) {
                        VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("update", "dialog_start_other_app",
                                new String[]{ vVvVvuuV, String.valueOf(UpdateDialogHelper.this.vuVvVuvvvuvuv(info.forceUpdateSwitch))});
                        // A forced update keeps the dialog open even after the other app is
                        // started.
                        if (!info.forceUpdateSwitch) {
                            vVVVVvVvuVvvV.dismiss();
                        }
                        return;
                    }
                    vuuvVVVuvuVu.vuVvVuvvvuvuv(UpdateDialogHelper.this.vuVvVuvvvuvuv, info.updateType, info.pkgName);
                    // A forced update never dismisses the dialog here.
                    if (!info.forceUpdateSwitch && !vVVVVvVvuVvvV.vuVvVuvvvuvuv()) {
                        vVVVVvVvuVvvV.dismiss();
                    }
                }
            });
            vVVVVvVvuVvvV.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                    // Back is swallowed for forced updates so the dialog cannot be closed.
                    // Otherwise the cancel event is logged once, on key release, and returning
                    // false lets the default handling go on.
                    if (KeyEvent.KEYCODE_BACK == keyCode) {
                        if (info.forceUpdateSwitch) return true;
                        if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                            VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("update", "dialog_click_cancel",
                                    new String[] { vVvVvuuV, String.valueOf(vuVvVuvvvuvuv(info.forceUpdateSwitch)) });
                        }
                    }
                    return false;
                }
            });
        }
        // The show listener and the content are refreshed on every call, even when the dialog is
        // reused.
        vVVVVvVvuVvvV.setOnShowListener(showListener);
        vVVVVvVvuVvvV.vuVvVuvvvuvuv(vuuvVVVuvuVu.vuVvVuvvvuvuv(info.updateTxt));
        // The dialog is shown and dialog_show is logged only when it is not already visible, so
        // repeated calls do not count twice.
        if (!vVVVVvVvuVvvV.isShowing()) {
            vVVVVvVvuVvvV.vuVvVuvvvuvuv(info.forceUpdateSwitch, false);
            vVVVVvVvuVvvV.show();
            vuuvVVVuvuVu.VuVuvuuuVuv();
            VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("update", "dialog_show",
                    new String[]{ vVvVvuuV, String.valueOf(vuVvVuvvvuvuv(info.forceUpdateSwitch)) });
        }

        vVVVvvuuVvvu.VuuvuvvvVuuuV(true);
        return vVVVVvVvuVvvV;
    }

    /**
     * True means the activity was finished, with RESULT_OK set only when the source is
     * "setting_click". If the second check fails, nothing is finished and false is returned.
     */
    private boolean vuVvVuvvvuvuv(UpdateInfo info, boolean checkInstall) {
        if (vuuvVVVuvuVu.vVVVVvVvuVvvV(info, checkInstall)) {
            if (!vuuvVVVuvuVu.vuVvVuvvvuvuv(vuVvVuvvvuvuv, info.pkgName)) {
                return false;
            }
            if (TextUtils.equals("setting_click", vVvVvuuV)) {
                vuVvVuvvvuvuv.setResult(Activity.RESULT_OK);
            }
            vuVvVuvvvuvuv.finish();
            return true;
        }
        return false;
    }

    /**
     * This source label is sent as the first value of every statistics event and is null until
     * set.
     */
    public void vuVvVuvvvuvuv(String source) {
        this.vVvVvuuV = source;
    }

    // 2 for a forced update, 1 otherwise
    private int vuVvVuvvvuvuv(boolean forceUpdate) {
        // Statistics value: a forced update is reported as 2 and a normal one as 1.
        return forceUpdate ? 2 : 1;
    }
}
