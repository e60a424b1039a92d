/*
 * Holds one app item's package name, name, icon, type and listener, and lazily builds two view
 * callbacks from them: a main view, and a shortcut view whose parent is the main view. Callers
 * create the controller with the static factory, then bind an AppItemModel or set fields, then
 * call vuuVuvvu. That call builds or updates both views and passes the listener to the shortcut
 * view. Checked state, reset and back-press handling go to both views, shortcut view first.
 */
package app.core;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvatec.xspace.model.AppItemModel;
import com.valvatec.xspace.model.CheckStateBean;
import com.valvatec.xspace.ui.main.BasePermissionMgrActivity;

/**
 * 应用项控制器
 * 
 * <p>管理主视图与快捷方式视图两个回调及其选中状态<br>
 * 
 * @see vuVvVuvvvuvuv 应用项监听器
 */
public class vVVVuuuuVVVvu {

    /**
     * vuVvVuvvvuvuv - 应用项监听器
     * 
     * <p>用于监听应用项的各种事件<br>
     */
    public interface vuVvVuvvvuvuv {
        /**
         * 主要操作回调
         */
        void VuVuvvVVvVVvv();

        /**
         * 快捷方式操作回调
         */
        void vVVVVvVvuVvvV();

        /**
         * 取消回调
         */
        void vVvVvuuV();

        /**
         * 确认回调
         */
        void vVVuuvVuuV();

        /**
         * 关闭回调
         */
        void vuVvVuvvvuvuv();

        /**
         * 重置回调
         */
        void vuuVuvvu();

        /**
         * 刷新回调
         */
        void vuvVVvvVVv();

        /**
         * 消失回调
         */
        void vvVVvvuVvVuV();

        /**
         * 项目选中回调
         * 
         * @param appItem 应用模型
         * @param pkgName 包名
         */
        void vuVvVuvvvuvuv(@Nullable AppItemModel appItem, String pkgName);

        /**
         * 检查权限
         * 
         * @param activity Activity 实例
         * @param permission 权限名称
         */
        boolean vuVvVuvvvuvuv(Activity activity, String permission);

        /**
         * 请求权限
         * 
         * @param permissions 权限列表
         * @param callback 权限回调
         */
        void vuVvVuvvvuvuv(String[] permissions,
                                 String beforeText,
                                 String afterText,
                                 BasePermissionMgrActivity.PermissionCallback callback);
    }

    /**
     * 快捷方式类型
     */
    public enum vVVVVvVvuVvvV {
        MAIN,
        SHORTCUT
    }

    // 视图回调
    public VvuVVVvvvuV mainView;
    /**
     * Built only after mainView and given mainView as its parent, which is why onReset prepares
     * the main view first.
     */
    public VvuVVVvvvuV shortcutView;
    
    // 应用信息
    @Nullable
    public String pkgName;
    public Drawable icon;
    @Nullable
    public String appName;
    @NonNull
    public vVVVVvVvuVvvV type;
    @NonNull
    public vuVvVuvvvuvuv listener;
    
    // 关联信息
    @Nullable
    public AppItemModel appItem;
    public Activity activity;
    
    // 状态
    public boolean hasCheckedItem = false;

    public vVVVuuuuVVVvu(Activity activity) {
        this.activity = activity;
    }

    /**
     * 获取主视图回调：未创建时创建，已创建时刷新其状态
     */
    private VvuVVVvvvuV onMainAction() {
        // The first call builds the view in mode 1 from the current fields. Later calls keep the
        // same instance and push a fresh CheckStateBean, so field changes made since then, such as
        // a newly bound app item, reach the view.
        if (mainView == null) {
            mainView = new vVvuvvuvuVuVV.Builder()
                .setActivity(activity)
                .setType(type)
                .setAppName(appName)
                .setPkgName(pkgName)
                .setIcon(icon)
                .setAppItem(appItem)
                .setMode(1);
        } else {
            mainView.setCheckState(
                new CheckStateBean(activity, icon, type, appName, appItem, pkgName, null)
            );
        }
        return mainView;
    }

    /**
     * 获取快捷方式视图回调：未创建时以主视图为父级创建，已创建时刷新其状态
     */
    private VvuVVVvvvuV onClose() {
        // Same pattern as onMainAction, but in mode 0 with mainView as the parent, passed both to
        // the builder and to the CheckStateBean.
        if (shortcutView == null) {
            shortcutView = new vVvuvvuvuVuVV.Builder()
                .setActivity(activity)
                .setType(type)
                .setAppName(appName)
                .setPkgName(pkgName)
                .setIcon(icon)
                .setParent(mainView)
                .setAppItem(appItem)
                .setMode(0);
        } else {
            shortcutView.setCheckState(
                new CheckStateBean(activity, icon, type, appName, appItem, pkgName, mainView)
            );
        }
        return shortcutView;
    }

    /**
     * 准备主视图与快捷方式视图回调
     */
    private void onReset() {
        // The main view must exist before the shortcut view takes it as parent.
        onMainAction();
        onClose();
    }

    /**
     * 设置包名
     */
    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    /**
     * 根据两个视图回调的选中状态更新 hasCheckedItem
     */
    public void vVvVvuuV() {
        // Cleared first so the result reflects only the current views; either view being checked
        // gives true, and with both views null or unchecked it stays false.
        hasCheckedItem = false;

        if (shortcutView != null && shortcutView.isChecked()) {
            hasCheckedItem = true;
        } else if (mainView != null && mainView.isChecked()) {
            hasCheckedItem = true;
        }
    }

    /**
     * 设置类型
     */
    public vVVVuuuuVVVvu setType(vVVVVvVvuVvvV type) {
        this.type = type;
        return this;
    }

    /**
     * 刷新
     */
    public void vuuVuvvu() {
        // Builds or refreshes both views, then hands the listener to the shortcut view; the
        // listener is null unless setListener or the factory set it.
        onReset();

        if (shortcutView != null) {
            shortcutView.onStateRequested(listener);
        }
    }

    /**
     * 重置两个视图回调
     */
    public void vVVVVvVvuVvvV() {
        if (shortcutView != null) {
            // The shortcut view is reset before its parent; a view not yet built is skipped.
            shortcutView.onReset();
        }
        if (mainView != null) {
            mainView.onReset();
        }
    }

    /**
     * 设置监听器
     */
    public vVVVuuuuVVVvu setListener(vuVvVuvvvuvuv listener) {
        this.listener = listener;
        return this;
    }

    /**
     * 绑定应用项
     */
    public void vuVvVuvvvuvuv(AppItemModel appItem) {
        this.appItem = appItem;

        // A null item clears appItem but keeps the previous icon, package name and app name, so
        // the next refresh still uses them.
        if (appItem != null) {
            this.icon = appItem.drawable;
            this.pkgName = appItem.pkgName;
            this.appName = appItem.appName;
        }
    }

    /**
     * 设置应用名称
     */
    public void setAppName(String appName) {
        this.appName = appName;
    }

    /**
     * 设置图标
     */
    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    /**
     * 创建控制器
     */
    public static vVVVuuuuVVVvu vuVvVuvvvuvuv(@NonNull Activity activity, 
                                       @NonNull vVVVVvVvuVvvV type, 
                                       @NonNull vuVvVuvvvuvuv listener) {
        // Sets the type and listener that the constructor leaves unset, so a controller built here
        // is ready for vuuVuvvu.
        return new vVVVuuuuVVVvu(activity)
            .setType(type)
            .setListener(listener);
    }

    /**
     * 处理返回键
     * 
     * @return 是否已处理
     */
    public boolean vuVvVuvvvuvuv() {
        // The main view sees the back press only if the shortcut view is not built or declines it;
        // the method returns false when neither view consumes it.
        if (shortcutView != null && shortcutView.onBackPressed()) {
            return true;
        }
        if (mainView != null && mainView.onBackPressed()) {
            return true;
        }
        return false;
    }
}
