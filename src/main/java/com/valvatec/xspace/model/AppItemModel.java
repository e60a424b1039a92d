/*
 * Models one app entry in the clone lists: package name, user id, label, icon, alias and display
 * flags. initAppName and initLogoDrawable fill the label and icon lazily from one of three
 * lookups, and leave the field unchanged when none applies or a lookup throws. The alias joins the
 * label to a suffix built from getShowUid, so it is rebuilt when userId changes. Two copy helpers,
 * a copy constructor and SerialInfo move the state into other instances or into serialized form.
 */
package com.valvatec.xspace.model;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.elrozo.virtual.client.core.VirtualCore;
import com.elrozo.virtual.server.pm.PackageSetting;
import com.valvatec.xspace.application.XspaceApplication;

import java.io.Serializable;

import app.core.VVVuVVuVVv;
import app.core.VuVvVVuuvVV;
import app.core.VvvVuVVVuuvvu;
import app.core.vvVVuvVvuVv;
import app.core.vvvuvvVVuvuVv;

public class AppItemModel implements VvvVuVVVuuvvu {

    /**
     * Animation states for isInstalling. The values are not in step order: WAIT is 3, after START
     * 1 and END 2.
     */
    public static final int INSTALL_ANIMA_NONE = 0;

    /**
     * 动画还未开始
     */
    public static final int INSTALL_ANIMA_WAIT = 3;

    /**
     * 开始动画
     */
    public static final int INSTALL_ANIMA_START = 1;

    /**
     * 结束动画
     */
    public static final int INSTALL_ANIMA_END = 2;

    public String pkgName;

    public boolean installed;

    /**
     * 0,没有动画 1,开始动画 2，结束动画
     */
    public int isInstalling = INSTALL_ANIMA_NONE;
    public boolean isGuideIcon;
    public boolean isPermissionIcon;
    public boolean isDisguiseIcon;
    public boolean isStart;
    public boolean isRecommend;

    public boolean isNeedDown;
    public String appName;
    public Drawable drawable;
    public int userId = 0;
    public boolean checked;
    public String alias;

    public String iconUrl;
    public String shortcutName;

    /**
     * Loads the label and icon together from the package file. The first entry of
     * VirtualCore.vVVVVvVvuVvvV is the last argument of the path lookup. An empty array or an
     * empty path returns with nothing set.
     */
    private void get32bitPackageInfo() {
        int[] after = VirtualCore.get().vVVVVvVvuVvvV(pkgName);
        if (after.length <= 0) {
            return;
        }
        String sourceDir = VVVuVVuVVv.vVVuuvVuuV().vuVvVuvvvuvuv(pkgName, 0, after[0]);
        if (TextUtils.isEmpty(sourceDir)) {
            return;
        }

        PackageManager pm = XspaceApplication.getAppContext().getPackageManager();

        // Setting sourceDir and publicSourceDir on the parsed ApplicationInfo lets PackageManager
        // reach the archive's resources for the label and icon. A null archive result fails inside
        // the try and is only logged.
        PackageInfo info = pm.getPackageArchiveInfo(sourceDir, 0);
        try {
            ApplicationInfo appInfo = info.applicationInfo;
            appInfo.sourceDir = sourceDir;
            appInfo.publicSourceDir = sourceDir;
            appName = pm.getApplicationLabel(appInfo).toString();
            drawable = pm.getApplicationIcon(appInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || AppItemModel.class != o.getClass()) return false;

        AppItemModel that = (AppItemModel) o;

        if (userId != that.userId) return false;
        if (isDisguiseIcon != that.isDisguiseIcon) return false;
        if (isGuideIcon != that.isGuideIcon) return false;
        if (isPermissionIcon != that.isPermissionIcon) return false;
        return pkgName.equals(that.pkgName);
    }

    @Override
    public int hashCode() {
        int result = pkgName != null ? pkgName.hashCode() : 0;
        return result;
    }


    @Override
    public String key() {
        return getAppName();
    }

    public String getAlias() {
        // An empty alias counts as missing and is rebuilt on the next call.
        if (TextUtils.isEmpty(alias)) {
            alias = getAppNameWithUid(getShowUid());
        }
        return alias;
    }

    /**
     * Serializable subset of the item. It leaves out the label, the icon and every display flag
     * except isRecommend.
     */
    public static class SerialInfo implements Serializable {
        /**
         * A fixed serialVersionUID keeps data serialized earlier readable after recompiling;
         * changing it makes that data unreadable.
         */
        public static final long serialVersionUID = 461370158495910886L;
        public String pkgName;
        public boolean installed;
        public boolean isRecommend;
        public String iconUrl;
        public String shortcutName;
        public int userId;
        public String alias;

        public SerialInfo(String pkgName, boolean installed, boolean isRecommend, String iconUrl, String shortcutName, int userId, String alias) {
            this.pkgName = pkgName;
            this.installed = installed;
            this.isRecommend = isRecommend;
            this.shortcutName = shortcutName;
            this.userId = userId;
            this.alias = alias;
            this.iconUrl = iconUrl;
        }
    }

    public String getAppName() {
        // An empty label starts a new lookup on each call, so a lookup that keeps failing is
        // repeated every time.
        if (!TextUtils.isEmpty(appName)) {
            return appName;
        }
        initAppName();
        return appName;
    }

    /**
     * Picks one of three sources. It parses the archive when VirtualCore.VuVuvuuuVuv is true. It
     * uses a PackageInfo from VirtualCore when the PackageSetting exists and its VuuvuuvVVuVVV is
     * 0. Otherwise it asks the host PackageManager if vvvuvvVVuvuVv.vVVVVvVvuVvvV accepts the
     * package. Any exception, NameNotFoundException included, is logged and appName stays as it
     * was.
     */
    public void initAppName() {
        PackageManager mPackageManager = XspaceApplication.getInstance().getPackageManager();
        try {
            if (VirtualCore.get().VuVuvuuuVuv(pkgName)) {
                // This branch also sets drawable.
                get32bitPackageInfo();
            } else {
                PackageSetting ps = VirtualCore.get().vVvVvuuV(pkgName);
                if (ps != null && ps.VuuvuuvVVuVVV == 0) {
                    int[] after = VirtualCore.get().vVVVVvVvuVvvV(pkgName);
                    if (after.length > 0) {
                        // Only the first entry of the array is passed on; an empty array leaves
                        // appName unchanged.
                        PackageInfo info = VVVuVVuVVv.vVVuuvVuuV().vVvVvuuV(pkgName, 0, after[0]);
                        appName = info.applicationInfo.loadLabel(mPackageManager).toString();
                    }
                } else if (vvvuvvVVuvuVv.vVVVVvVvuVvvV(pkgName)) {
                    PackageInfo packageInfo = mPackageManager.getPackageInfo(pkgName, 0);
                    appName = packageInfo.applicationInfo.loadLabel(mPackageManager).toString();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getAppNameWithUid(int uid) {
        // The suffix is added only when VirtualCore.vVVuuvVuuV accepts the package; otherwise the
        // label stands alone. With userId 0, getShowUid gives 1, and the suffix is built from "(",
        // 1 and ")".
        String appNameWithUid = "";
        if (VirtualCore.get().vVVuuvVuuV(pkgName)) {
            appNameWithUid = vvVVuvVvuVv.vuVvVuvvvuvuv("(", uid, ")");
        }
        // Uses the cached label if there is one and looks it up otherwise. appName can still be
        // null after the lookup.
        if (!TextUtils.isEmpty(appName)) {
            return vvVVuvVvuVv.vuVvVuvvvuvuv(new StringBuilder(), appName, appNameWithUid);
        }
        initAppName();
        return vvVVuvVvuVv.vuVvVuvvvuvuv(new StringBuilder(), appName, appNameWithUid);
    }

    public Drawable getLogoDrawable() {
        // Returns the cached icon, or runs the lookup, which can leave it null.
        if (drawable != null) {
            return drawable;
        }
        initLogoDrawable();
        return drawable;
    }

    /**
     * Makes the same three-way choice as initAppName but loads the icon. The archive branch also
     * refreshes appName.
     */
    public void initLogoDrawable() {
        PackageManager mPackageManager = XspaceApplication.getInstance().getPackageManager();
        try {
            if (VirtualCore.get().VuVuvuuuVuv(pkgName)) {
                get32bitPackageInfo();
            } else {
                PackageSetting ps = VirtualCore.get().vVvVvuuV(pkgName);
                if (ps != null && ps.VuuvuuvVVuVVV == 0) {
                    int[] after = VirtualCore.get().vVVVVvVvuVvvV(pkgName);
                    if (after.length > 0) {
                        PackageInfo info = VVVuVVuVVv.vVVuuvVuuV().vVvVvuuV(pkgName, 0, after[0]);
                        this.drawable = info.applicationInfo.loadIcon(mPackageManager);
                    }
                } else if (vvvuvvVVuvuVv.vVVVVvVvuVvvV(pkgName)) {
                    PackageInfo packageInfo = mPackageManager.getPackageInfo(pkgName, 0);
                    this.drawable = packageInfo.applicationInfo.loadIcon(mPackageManager);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getPackageName() {
        return pkgName;
    }

    /**
     * With isSet, the alias is overwritten with the raw label field; without it, the alias is
     * filled only when empty. Neither path loads the label, so an unloaded appName gives a null
     * alias.
     */
    public void setRecommend(boolean isRecommend, boolean isSet) {
        this.isRecommend = isRecommend;
        if (isSet) {
            this.alias = appName;
        } else {
            if (TextUtils.isEmpty(this.alias)) {
                this.alias = appName;
            }
        }
    }

    public void setUserId(int userId) {
        // The alias suffix depends on userId, so the alias is rebuilt on every change.
        this.userId = userId;
        this.alias = getAppNameWithUid(getShowUid());
    }

    /**
     * Asks only the host PackageManager. A package not installed there returns null rather than
     * the empty default.
     */
    public String getSourceDir() {
        String sourcePath = "";
        PackageManager pm = XspaceApplication.getInstance().getPackageManager();
        try {
            PackageInfo packageInfo = pm.getPackageInfo(pkgName, 0);
            sourcePath = packageInfo.applicationInfo.sourceDir;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
        return sourcePath;
    }

    /**
     * Reads only packageName from packageInfo. The label and icon load before userId is set and do
     * not use it. The alias is built last, so its suffix uses the given userId: userId 2 shows as
     * 3, where the default 0 would show as 1.
     */
    public AppItemModel(PackageInfo packageInfo, boolean installed, int userId) {
        pkgName = packageInfo.packageName;
        this.installed = installed;
        isStart = false;
        isGuideIcon = false;
        isPermissionIcon = false;
        isDisguiseIcon = false;
        isRecommend = false;
        isNeedDown = false;
        initAppName();
        initLogoDrawable();
        this.userId = userId;
        this.alias = getAppNameWithUid(getShowUid());
    }

    /**
     * Same steps as the PackageInfo constructor, starting from a bare package name.
     */
    public AppItemModel(String pkgName, boolean installed, int userId) {
        this.pkgName = pkgName;
        this.installed = installed;
        isStart = false;
        isGuideIcon = false;
        isPermissionIcon = false;
        isDisguiseIcon = false;
        isRecommend = false;
        isNeedDown = false;
        initAppName();
        initLogoDrawable();
        this.userId = userId;
        this.alias = getAppNameWithUid(getShowUid());
    }

    /**
     * Copies fields without new lookups, except the alias, which is rebuilt from the copied label
     * and userId. iconUrl and the source alias are not copied.
     */
    public AppItemModel(AppItemModel appInfo) {
        this.pkgName = appInfo.pkgName;
        this.appName = appInfo.appName;
        this.installed = appInfo.installed;
        this.isInstalling = appInfo.isInstalling;
        this.isStart = appInfo.isStart;
        this.isGuideIcon = appInfo.isGuideIcon;
        this.isPermissionIcon = appInfo.isPermissionIcon;
        this.isDisguiseIcon = appInfo.isDisguiseIcon;
        this.isRecommend = appInfo.isRecommend;
        this.shortcutName = appInfo.shortcutName;
        this.isNeedDown = appInfo.isNeedDown;
        this.drawable = appInfo.drawable;
        this.userId = appInfo.userId;
        this.alias = getAppNameWithUid(getShowUid());
    }

    /**
     * Leaves every field at its default, pkgName included as null, for the copy helpers to fill.
     */
    public AppItemModel() {

    }

    /**
     * Returns null for null input. The alias is built from the source item's label and user id.
     * userId, however, is looked up again by package name through VuVvVVuuvVV.getUserId.
     */
    public static AppItemModel copy(AppItemModel item) {
        if (item == null) {
            return null;
        }
        AppItemModel appItemModel = new AppItemModel();
        appItemModel.pkgName = item.pkgName;
        appItemModel.appName = item.appName;
        appItemModel.installed = item.installed;
        appItemModel.isInstalling = item.isInstalling;
        appItemModel.isStart = item.isStart;
        appItemModel.isGuideIcon = item.isGuideIcon;
        appItemModel.isPermissionIcon = item.isPermissionIcon;
        appItemModel.isDisguiseIcon = item.isDisguiseIcon;
        appItemModel.isRecommend = item.isRecommend;
        appItemModel.isNeedDown = item.isNeedDown;
        appItemModel.drawable = item.drawable;
        appItemModel.iconUrl = item.iconUrl;
        appItemModel.shortcutName = item.shortcutName;
        appItemModel.alias = item.getAppNameWithUid(item.getShowUid());
        appItemModel.userId = VuVvVVuuvVV.getUserId(item.pkgName);
        return appItemModel;
    }

    /**
     * Copies field by field, keeps alias and userId as they are, and runs no lookups. The drawable
     * reference is shared, not duplicated.
     */
    public static AppItemModel copy1(AppItemModel item) {
        if (item == null) {
            return null;
        }
        AppItemModel appItemModel = new AppItemModel();
        appItemModel.pkgName = item.pkgName;
        appItemModel.appName = item.appName;
        appItemModel.installed = item.installed;
        appItemModel.isInstalling = item.isInstalling;
        appItemModel.isStart = item.isStart;
        appItemModel.isGuideIcon = item.isGuideIcon;
        appItemModel.isPermissionIcon = item.isPermissionIcon;
        appItemModel.isDisguiseIcon = item.isDisguiseIcon;
        appItemModel.isRecommend = item.isRecommend;
        appItemModel.isNeedDown = item.isNeedDown;
        appItemModel.drawable = item.drawable;
        appItemModel.shortcutName = item.shortcutName;
        appItemModel.iconUrl = item.iconUrl;
        appItemModel.alias = item.alias;
        appItemModel.userId = item.userId;
        return appItemModel;
    }

    public SerialInfo getSerialInfo() {
        // The arguments follow the SerialInfo constructor order, with iconUrl before shortcutName.
        return new SerialInfo(getPackageName(), installed, isRecommend, iconUrl, shortcutName, userId, alias);
    }

    public int getUserId() {
        return userId;
    }

    /**
     * Shown user numbers start at 1: userId 0 is shown as 1.
     */
    public int getShowUid() {
        return userId + 1;
    }
}
