/*
 * Keeps a cached list of clone-app models and routes actions on them to CloneAppListPresenter,
 * VirtualAppManager and the view returned by vVVvuuvVvVuu(). vuvVVvvVVv reloads the cached list
 * from CloneAppListPresenter and then asks the view to refresh, while the add, remove and rename
 * paths write their changes back through CloneAppListPresenter. Installs finish asynchronously in
 * VirtualAppManager callbacks, and both callbacks return early unless
 * vVVvuuvVvVuu().VuVuvvVVvVVvv() is true. Renames pass through a validator that rejects empty,
 * over-long or duplicate aliases.
 */
package app.core;

import android.app.Activity;
import android.text.TextUtils;

import com.elrozo.virtual.client.core.VirtualCore;
import com.valvatec.xspace.R;
import com.valvatec.xspace.model.AppItemModel;

import java.util.ArrayList;
import java.util.List;

public class VVuvvvVvVvv extends vvuvuVuVVvvuv<VVuvvuVVuvVuu.vVVVVvVvuVvvV> implements VVuvvuVVuvVuu.vuVvVuvvvuvuv {

    public static final String vuuVuvvu = "MainPresenter";

    /**
     * Cached copy of the clone list, refilled in place by vuvVVvvVVv; VVuuuvuvuvu hands out this
     * same instance, so holders of it see each reload.
     */
    public List<AppItemModel> vVVVVvVvuVvvV = new ArrayList<>();
    public Activity vVvVvuuV;

    public VVuvvvVvVvv(Activity activity) {
        this.vVvVvuuV = activity;
    }

    public List<AppItemModel> VVuuuvuvuvu() {
        return vVVVVvVvuVvvV;
    }

    /**
     * For each of three Google package names, a model is built only when the vvvuvvVVuvuVv check
     * passes and VirtualCore's vVVuuvVuuV check fails. It is then installed with fromInstalled
     * false, no tip and hidden true. A package that passes the VirtualCore check is skipped, so
     * repeated calls install nothing extra.
     */
    public void VVvuVVVvVvvv() {
        if (vvvuvvVVuvuVv.vVVVVvVvuVvvV("com.google.android.gms") && !VirtualCore.get().vVVuuvVuuV("com.google.android.gms")) {
            AppItemModel modelGMS = new AppItemModel("com.google.android.gms", false, 0);
            vuVvVuvvvuvuv(modelGMS, false, false, true);
        }
        if (vvvuvvVVuvuVv.vVVVVvVvuVvvV("com.google.android.gsf") && !VirtualCore.get().vVVuuvVuuV("com.google.android.gsf")) {
            AppItemModel modelGSF = new AppItemModel("com.google.android.gsf", false, 0);
            vuVvVuvvvuvuv(modelGSF, false, false, true);
        }

        if (vvvuvvVVuvuVv.vVVVVvVvuVvvV("com.android.vending") && !VirtualCore.get().vVVuuvVuuV("com.android.vending")) {
            AppItemModel modelPlayStore = new AppItemModel("com.android.vending", false, 0);
            vuVvVuvvvuvuv(modelPlayStore, false, false, true);
        }
    }

    @Override
    public void vVVVVvVvuVvvV(AppItemModel item) {
        // Each flag triggers its own vVVVvvuuVvvu call, so an item with several flags set fires
        // several calls.
        if(item.isGuideIcon){
            vVVVvvuuVvvu.vvvvVVvVvuuvV();
        }
        if(item.isPermissionIcon){
            vVVVvvuuVvvu.VuVVVvVVvVuv();
        }
        if(item.isDisguiseIcon){
            vVVVvvuuVvvu.vVvuVvVvVuVv();
        }
        if (VirtualCore.get().vVVuuvVuuV(item.pkgName)) { // 克隆App卸载埋点
            vvvvvVuuuVvuV.vuVvVuvvvuvuv("vapp uninstall", item.getPackageName(), item.getUserId(), 0);
        }
        // Removal from the shared list happens before the view call, so the view is notified after
        // the list has changed.
        CloneAppListPresenter.VVvuVVVvVvvv().vuVvVuvvvuvuv(item);
        // Label passed to the view: a non-empty alias wins, then the guide, permission and
        // disguise strings in that order, and appName last. An item with both an alias and
        // isGuideIcon shows the alias.
        if (!TextUtils.isEmpty(item.alias)) {
            vVVvuuvVvVuu().vuVvVuvvvuvuv(item.alias);
        } else if (item.isGuideIcon) {
            vVVvuuvVvVuu().vuVvVuvvvuvuv(VuuvuvvvVuuuV().getString(R.string.txt_setting_guide_app));
        } else if (item.isPermissionIcon) {
            vVVvuuvVvVuu().vuVvVuvvvuvuv(VuuvuvvvVuuuV().getString(R.string.txt_setting_permissions));
        } else if (item.isDisguiseIcon) {
            vVVvuuvVvVuu().vuVvVuvvvuvuv(VuuvuvvvVuuuV().getString(R.string.txt_setting_disguise));
        } else {
            vVVvuuvVvVuu().vuVvVuvvvuvuv(item.appName);
        }
    }

    @Override
    public void vuVvVuvvvuvuv(AppItemModel item) {
        // Two branches. If the VirtualCore check is false and the item is installed, a copy1 copy
        // goes to CloneAppListPresenter with the flag true. Otherwise a copy whose alias is set to
        // its appName goes with false. Both copies get isInstalling 3, and the caller's item is
        // never modified.
        if (!VirtualCore.get().vVVVVvVvuVvvV(item.userId, item.getPackageName()) && item.installed) {
            item.getPackageName();
            item = AppItemModel.copy1(item);

            item.isInstalling = 3;
            ArrayList<AppItemModel> list = new ArrayList<>();
            list.add(item);
            CloneAppListPresenter.VVvuVVVvVvvv().vuVvVuvvvuvuv(list, true);
        } else {
            item = AppItemModel.copy(item);
            item.alias = item.appName;
            item.isInstalling = 3;
            ArrayList<AppItemModel> list = new ArrayList<>();
            list.add(item);
            CloneAppListPresenter.VVvuVVVvVvvv().vuVvVuvvvuvuv(list, false);
        }
    }

    @Override
    public void vuvVVvvVVv() {
        vvVVuvVvuVv.vuVvVuvvvuvuv("getView").append(vVVvuuvVvVuu()).toString();
        vVVvuuvVvVuu().vuvVuuuvuuv();

        // clear and then addAll on the same list, not a new list, so references from VVuuuvuvuvu
        // stay valid; the view refresh runs only after the list is filled.
        vVVVVvVvuVvvV.clear();
        vVVVVvVvuVvvV.addAll(CloneAppListPresenter.VVvuVVVvVvvv().vVVuuvVuuV());
        vVVvuuvVvVuu().VuuvuvvuVu();

    }

    /**
     * fromInstalled, showTip and hidden are captured by the callback. hidden is passed on to
     * installApp.
     */
    private void vuVvVuvvvuvuv(AppItemModel item, boolean fromInstalled, boolean showTip, boolean hidden) {
        VirtualAppManager.getInstance().installApp(item, fromInstalled, new VirtualAppManager.InstallCallback() {
            @Override
            public void onSuccess(AppItemModel model) {
                if (!VVuvvvVvVvv.this.vVVvuuvVvVuu().VuVuvvVVvVVvv()) {
                    return;
                }
                // Only fresh installs mark the caller's item installed and add the returned model.
                // When the com.android.vending check passes, the add also depends on
                // vVVVvvuuVvvu.vVVvuuvVvVuu(); otherwise it happens without that check.
                if (!fromInstalled) {
                    item.installed = true;
                    if (vvvuvvVVuvuVv.vVVVVvVvuVvvV("com.android.vending")) {
                        if (vVVVvvuuVvvu.vVVvuuvVvVuu()) {
                            CloneAppListPresenter.VVvuVVVvVvvv().vVVVVvVvuVvvV(model);
                        }
                    } else {
                        CloneAppListPresenter.VVvuVVVvVvvv().vVVVVvVvuVvvV(model);
                    }
                }
                if (showTip) {
                    VVuvvvVvVvv.this.vVVvuuvVvVuu().vuVvVuvvvuvuv(model);
                }
            }

            @Override
            public void onFailure() {
                if (!VVuvvvVvVvv.this.vVVvuuvVvVuu().VuVuvvVVvVVvv()) {
                    return;
                }
            }
        }, hidden);
    }

    @Override
    public void vuVvVuvvvuvuv(AppItemModel item, String alias) {
        if (!vVVvuuvVvVuu().VuVuvvVVvVVvv()) {
            return;
        }
        // Passing true makes the validator also show the matching error on the view; the rename is
        // pushed only if the alias is accepted.
        if (!vuVvVuvvvuvuv(alias, true)) {
            return;
        }

        CloneAppListPresenter.VVvuVVVvVvvv().vuVvVuvvvuvuv(item, alias);
    }

    /**
     * Returns true only when alias is non-empty, at most vvVVvvuVvVuV characters long and not
     * already used by any clone. isLegal only controls whether the view shows the reason for a
     * rejection. For example, a 31-character alias returns false and, with isLegal true, triggers
     * VVuuvvvuVuv.
     */
    public boolean vuVvVuvvvuvuv(String alias, boolean isLegal) {
        if (TextUtils.isEmpty(alias)) {
            // Invalid name.
            if (isLegal) {
                vVVvuuvVvVuu().VuuvuuvVVuVVV();
            }
            return false;
        }
        if (alias.length() > vvVVvvuVvVuV) {
            if (isLegal) {
                vVVvuuvVvVuu().VVuuvvvuVuv();
            }
            return false;
        }

        boolean nameExist = false;
        for (AppItemModel appInfo : CloneAppListPresenter.VVvuVVVvVvvv().vVVuuvVuuV()) {
            // Already have this alias.
            if (TextUtils.equals(appInfo.alias, alias)) {
                nameExist = true;
                break;
            }
        }
        if (nameExist) {
            if (isLegal) {
                vVVvuuvVvVuu().vvuVuuvuuvVVv();
            }
            return false;
        }

        return true;
    }

    /**
     * Maximum alias length, inclusive: 30 characters pass, 31 are rejected.
     */
    public static final int vvVVvvuVvVuV = 30;

}
