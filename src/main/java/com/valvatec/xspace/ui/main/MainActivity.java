/*
 * Runs the home screen: a draggable grid of app items, plus built-in guide, permission and
 * disguise icons, with bottom buttons for the album, adding apps and settings. onCreate builds
 * dialogHelper and startupTask before super.onCreate. initData then registers this activity with
 * the CloneAppListPresenter singleton and loads the list on a background thread, handing it to the
 * grid adapter on the main thread. Taps reach launchModel, which shows a 32-bit dialog, a
 * plugin-install dialog or a shortcut popup, or launches through startupTask or
 * CloneAppTransitionActivity. Guides, dialogs and the long-press menu call
 * vVVVvvuuVvvu.VuuvuvvvVuuuV(true) when shown and VuuvuvvvVuuuV(false) when dismissed; onPause and
 * onDestroy also reset it to false.
 */
package com.valvatec.xspace.ui.main;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.elrozo.virtual.client.core.VirtualCore;
import com.valvatec.xspace.R;
import com.valvatec.xspace.application.XspaceApplication;
import com.valvatec.xspace.hidefile.ui.activity.PrivacyAlbumMainActivity;
import com.valvatec.xspace.model.AppItemModel;
import com.valvatec.xspace.ui.AppCloneActivity;
import com.valvatec.xspace.ui.CustomDragGridView;
import com.valvatec.xspace.ui.MainItemView;
import com.valvatec.xspace.ui.activity.DisguiseActivity;
import com.valvatec.xspace.ui.activity.GuideActivity;
import com.valvatec.xspace.ui.activity.PermissionSettingActivity;
import com.valvatec.xspace.ui.activity.SettingActivity;
import com.valvatec.xspace.va.CloneAppTransitionActivity;

import java.io.File;
import java.util.List;

import app.core.VVuVVvvvv;
import app.core.ServerTalkHelper;
import app.core.UpdateInfo;
import app.core.VVuvvuVVuvVuu;
import app.core.UpdateDialog;
import app.core.VVuvvvVvVvv;
import app.core.VVvVVuvVVuVVv;
import app.core.VVvVuuVvVVVv;
import app.core.VuVVVVuvvV;
import app.core.VuVuuuVuuVV;
import app.core.CloneAppListPresenter;
import androidx.core.content.ContextCompat;
import app.core.DocumentsUtils;
import app.core.VvuVVVvVuvuV;
import app.core.vVVVuuuuVVVvu;
import app.core.vVVVvvuuVvvu;
import app.core.vVVuuVVuvV;
import app.core.vVuVuuVVVvuv;
import app.core.VirtualAppManager;
import app.core.ToastUtils;
import app.core.vVvuuVvvuVu;
import app.core.vVvuvvVvvu;
import app.core.vuVuvVVuuuVV;
import app.core.vuVvVVvvv;
import app.core.vuuvVVVuvuVu;
import app.core.HiddenFileUtils;
import app.core.vvVVuvVvuVv;
import app.core.FileScanner;
import app.core.GeneralDialog;
import app.core.vvVvVvuuuvu;
import app.core.vvVvuvuuuVvVu;
import app.core.UpdateDialogHelper;
import app.core.vvvuvvVVuvuVv;

/**
 * Implements two callback interfaces, one from VVuvvuVVuvVuu and one from CloneAppListPresenter;
 * the un-annotated-looking overrides further down, such as vVvVvuuV, VuuvuvvuVu and VuVuvvVVvVVvv,
 * are the entry points those callers use.
 */
public class MainActivity extends BasePermissionMgrActivity implements VVuvvuVVuvVuu.vVVVVvVvuVvvV,
        CloneAppListPresenter.VuVuvvVVvVVvv {

    public static final String TAG = "MainActivity";

    /**
     * Holds the dialog last returned by showTipDialog3; it stays null when dialogHelper builds no
     * dialog.
     */
    public UpdateDialog tipDialog;

    /**
     * Looked up in onCreate after super.onCreate and before initData; showLoadingAnimation and
     * hideLoadingAnimation dereference it without a null check, so they depend on that order.
     */
    public LottieAnimationView loadingAnimation;

    /**
     * Kept in a field so onGlobalLayout can remove exactly this listener instance after its first
     * run.
     */
    public AddButtonGuideListener addButtonGuideListener;

    /**
     * Non-null only while a shortcut popup is open; its onDismiss callback clears it, which lets
     * showShortcutPopup open a new one.
     */
    public VVuVVvvvv shortcutPopup;

    /**
     * Created first in onCreate; updateMailDot and showTipDialog3 call it without null checks.
     */
    public UpdateDialogHelper dialogHelper;

    /**
     * Kept so vuVvVuvvvuvuv(appName, pkgName, icon) can return early while one is still showing.
     */
    public GeneralDialog pluginInstallDialog;

    /**
     * The guide image that AddButtonGuideListener moves over the add button.
     */
    public View bottomImage;

    public ImageView settingButton;

    public ImageView albumButton;

    /**
     * Null until showTipDialog inflates its stub, which is why hideBottomTips checks it.
     */
    public View bottomTipsView;

    public GeneralDialog removeDialog;

    public VuVuuuVuuVV hideAppDialog;

    /**
     * Hidden in initView and made visible again by initGridView.
     */
    public View mainContentView;

    public ImageView addButton;

    /**
     * Built at the end of initView and set to null in onDestroy; onDragStart and showItemMenu both
     * check for null.
     */
    public VvuVVVvVuvuV menuPopup;

    /**
     * Created only in initGridView, so it stays null if mainContentView was never found.
     */
    public vuVvVVvvv appAdapter;

    public ImageView mailDot;

    public vVVuuVVuvV longPressGuideDialog;

    public GeneralDialog unsupported32bitDialog;

    /**
     * Built in onCreate with the MAIN mode and permissionListener, told about back presses,
     * resumes and launches, then released and cleared in onDestroy; launchApp falls back to a
     * direct launch when it is null.
     */
    public vVVVuuuuVVVvu startupTask;

    public ValueAnimator widthAnimator;

    public ValueAnimator heightAnimator;

    public CustomDragGridView gridview;

    /**
     * Becomes true only after onItemSwapped, so onDragEnd commits the order only when at least one
     * swap happened.
     */
    public boolean dragging = false;

    /**
     * Lets onBackPressed close the bottom guide instead of leaving the screen.
     */
    public boolean bottomTipsShown = false;

    /**
     * Content of menuPopup; showItemMenu animates its layout params from zero to the popup size.
     */
    public View menuView = null;

    //长按拖动桌面应用
    public CustomDragGridView.DragMoveListener dragListener = new CustomDragGridView.DragMoveListener() {
        // Closes any open item menu and clears dragging so that each drag starts with no recorded
        // swap.
        @Override
        public void onDragStart(View view) {
            if (menuPopup != null && menuPopup.isShowing()) {
                menuPopup.dismiss();
            }
            dragging = false;
        }

        @Override
        public boolean isFixedPosition(int pos) {
            // This and the other position queries below are answered by the presenter, so the grid
            // defers to it on which cells get special handling.
            return CloneAppListPresenter.VVvuVVVvVvvv().vuVvVuvvvuvuv(pos);
        }

        @Override
        public void onDragMove(View view, int fromPos, int toPos, int fromX) {
            // Items with a non-zero isInstalling get no menu during a drag.
            if (view instanceof MainItemView && ((MainItemView) view).getModel().isInstalling != 0) {
                return;
            }
            showItemMenu(view);
        }

        @Override
        public boolean isPermissionPosition(int pos) {
            return CloneAppListPresenter.VVvuVVVvVvvv().vVvVvuuV(pos);
        }

        @Override
        public boolean isDisguisePosition(int pos) {
            return CloneAppListPresenter.VVvuVVVvVvvv().vvVVvvuVvVuV(pos);
        }

        @Override
        public void onDragEnd(View view) {
            // Example: a long press with no movement never reaches onItemSwapped, so dragging
            // stays false and the presenter's vuVvVuvvvuvuv() commit is skipped.
            if (dragging) {
                CloneAppListPresenter.VVvuVVVvVvvv().vuVvVuvvvuvuv();
            }
            dragging = false;
        }

        @Override
        public void onItemSwapped(int fromIndex, int toIndex) {
            // Marks the drag as changed before the presenter applies the fromIndex to toIndex
            // swap.
            dragging = true;
            CloneAppListPresenter.VVvuVVVvVvvv().vuVvVuvvvuvuv(fromIndex, toIndex);
        }

        @Override
        public boolean isGuidePosition(int pos) {
            return CloneAppListPresenter.VVvuVVVvVvvv().vuuVuvvu(pos);
        }

        @Override
        public void onDragReset() {
        }
    };

    /**
     * Replaced each time showItemMenu runs; the previous set is cancelled first.
     */
    public AnimatorSet animatorSet = new AnimatorSet();

    /**
     * Routes a tap by the item's kind: built-in guide, permission and disguise icons open their
     * screens, apps missing from the virtual space go to the presenter, and everything else goes
     * through launchModel.
     */
    public AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            // Assumes every adapter item is an AppItemModel.
            final AppItemModel model = (AppItemModel) adapterView.getAdapter().getItem(position);
            // Items still installing ignore taps.
            if (model.isInstalling != 0) {
                return;
            }
            // Each built-in icon logs its click, then opens its screen only when isMainTopActivity
            // confirms this activity is on top of the task.
            if (model.isGuideIcon) {
                isMainTopActivity();
                VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("main_page", "how_to_hide_click", false);
                if (isMainTopActivity()) {
                    GuideActivity.start(MainActivity.this);
                }
            } else if (model.isPermissionIcon) {
                isMainTopActivity();
                VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("main_page", "permission_management_click", false);
                if (isMainTopActivity()) {
                    PermissionSettingActivity.launch(MainActivity.this, "from_mainpage_icon");
                }
            } else if (model.isDisguiseIcon) {
                isMainTopActivity();
                VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("main_page", "calculator_disguise_click", false);
                if (isMainTopActivity()) {
                    DisguiseActivity.startDisguiseActivity(MainActivity.this, "main_page");
                }
            } else if (!VirtualCore.get().isAppInstalledAsUser(model.userId, model.getPackageName()) && model.installed) {
                model.getPackageName();
                ((VVuvvvVvVvv) presenter).vuVvVuvvvuvuv(model);
            } else if (!VirtualCore.get().isAppInstalledAsUser(model.userId, model.getPackageName())
                    && vvvuvvVVuvuVv.vVVVVvVvuVvvV(model.getPackageName())) {
                ((VVuvvvVvVvv) presenter).vuVvVuvvvuvuv(model);
            } else {
                // Only installed apps reach this branch; Play Store taps get an extra event before
                // the launch.
                isMainTopActivity();
                if (TextUtils.equals(model.getPackageName(), "com.android.vending")) {
                    VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("main_page", "googleplay_click", false);
                }
                if (isMainTopActivity()) {
                    launchModel(model);
                }
            }
        }
    };

    /**
     * Callbacks startupTask uses to reach this activity: pending permission callbacks, starting an
     * app, checking and requesting permissions; the remaining overrides do nothing.
     */
    public vVVVuuuuVVVvu.vuVvVuvvvuvuv permissionListener = new vVVVuuuuVVVvu.vuVvVuvvvuvuv() {
        @Override
        public void vVVuuvVuuV() {
            invokePendingCallback();
        }

        @Override
        public void vuVvVuvvvuvuv(AppItemModel model, String action) {
            startAppFromActivity(model);
        }

        @Override
        public boolean vuVvVuvvvuvuv(Activity activity, String pkg) {
            return checkAppPermission(activity, pkg);
        }

        @Override
        public void vuVvVuvvvuvuv(String[] permissions, String pkg, String desc,
                                  BasePermissionMgrActivity.PermissionCallback callback) {
            // One event is logged per requested permission with its description; a null or empty
            // array logs nothing but is still passed to requestPermissionsIfNeeded.
            if (permissions != null && permissions.length > 0) {
                for (String permission : permissions) {
                    VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("vapp_permissions", "request", new String[]{permission, desc});
                }
            }
            requestPermissionsIfNeeded(permissions, pkg, callback);
        }

        @Override
        public void VuVuvvVVvVVvv() {
        }

        @Override
        public void vVVVVvVvuVvvV() {
        }

        @Override
        public void vVvVvuuV() {
        }

        @Override
        public void vuVvVuvvvuvuv() {
        }

        @Override
        public void vuuVuvvu() {
        }

        @Override
        public void vuvVVvvVVv() {
        }

        @Override
        public void vvVVvvuVvVuV() {
        }
    };

    /**
     * Called from initView and on every resume.
     */
    private void updateMailDot() {
        // mailDot is only found when initView inflated the main-content stub.
        if (mailDot == null) {
            return;
        }
        // && binds tighter than ||, so the dot shows when either pair holds. Example:
        // VuvuVvuVuvVuu() true with VVuuvvvuVuv() returning 2 shows it whatever dialogHelper
        // reports; a return of 3 falls back to the second pair.
        if (vVVVvvuuVvvu.VuvuVvuVuvVuu() && vVVVvvuuVvvu.VVuuvvvuVuv() != 3
                || dialogHelper.vVVVVvVvuVvvV() && !vuuvVVVuvuVu.vuvVVvvVVv()) {
            mailDot.setVisibility(View.VISIBLE);
        } else {
            mailDot.setVisibility(View.GONE);
        }
    }

    /**
     * The boolean from showTipDialog3 is not used here.
     */
    private void showGuideDialog() {
        showTipDialog3();
    }

    private void refreshMainScreen() {
        showStartupGuide();
    }

    /**
     * Returns early when the main content was never inflated, leaving appAdapter null; otherwise
     * the adapter also serves as the long-click listener, and the drag and click listeners are
     * attached.
     */
    private void initGridView() {
        View view = mainContentView;
        if (view == null) {
            return;
        }
        view.setVisibility(View.VISIBLE);
        appAdapter = new vuVvVVvvv(this);
        appAdapter.vuVvVuvvvuvuv(gridview);
        gridview.setAdapter(appAdapter);
        gridview.setOnItemLongClickListener(appAdapter);
        gridview.setDragMoveListener(dragListener);
        gridview.setOnItemClickListener(itemClickListener);
    }

    private void initWindowBackground() {
        if (vvVvuvuuuVvVu.VuVuvvVVvVVvv().vVvVvuuV() != null) {
            return;
        }
        Bitmap bmp;
        if (vvVvuvuuuVvVu.VuVuvvVVvVVvv().vvVVvvuVvVuV()) {
            vvVvuvuuuVvVu.VuVuvvVVvVVvv().vuVvVuvvvuvuv();
            bmp = vvVvuvuuuVvVu.VuVuvvVVvVVvv().vVVVVvVvuVvvV();
        } else {
            bmp = vvVvuvuuuVvVu.VuVuvvVVvVVvv().vuuVuvvu();
        }
        Window window = getWindow();
        if (window != null && bmp != null) {
            window.setBackgroundDrawable(new BitmapDrawable(getResources(), bmp));
        }
    }

    /**
     * Reports whether the task's top activity is this class, compared by lower-cased class name.
     * Without an ActivityManager, a task list, or any entry, it answers true so clicks still go
     * ahead.
     */
    private boolean isMainTopActivity() {
        ActivityManager activityManager = (ActivityManager) XspaceApplication.getAppContext().getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            return true;
        }
        List<ActivityManager.RunningTaskInfo> runningTaskInfo = activityManager.getRunningTasks(1);
        if (runningTaskInfo == null) {
            return true;
        }
        if (runningTaskInfo.size() < 1) {
            return true;
        }

        runningTaskInfo.get(0).topActivity.getClassName().toLowerCase();
        // Example: a top activity named com.valvatec.xspace.ui.main.MainActivity matches in any
        // letter case; any other top class returns false and the caller does nothing.
        return TextUtils.equals(runningTaskInfo.get(0).topActivity.getClassName().toLowerCase(), MainActivity.class.getName().toLowerCase());
    }

    private void refreshWindowBackground() {
        Bitmap bmp;
        if (vvVvuvuuuVvVu.VuVuvvVVvVVvv().vuVvVuvvvuvuv) {
            bmp = vvVvuvuuuVvVu.VuVuvvVVvVVvv().vVvVvuuV();
        } else {
            bmp = vvVvuvuuuVvVu.VuVuvvVVvVVvv().vuuVuvvu();
        }
        Window window = getWindow();
        if (window != null && bmp != null) {
            window.setBackgroundDrawable(new BitmapDrawable(getResources(), bmp));
        }
    }

    /**
     * Loads and shows the app list unless vVVVvvuuVvvu.VuuVvVVuVuvu() or the presenter's
     * VuuvuuvVVuVVV() reports true; initData calls the presenter's VVuuuvuvuvu() in the latter
     * case before this runs.
     */
    private void showStartupGuide() {
        if (vVVVvvuuVvvu.VuuVvVVuVuvu()) {
            return;
        }
        if (CloneAppListPresenter.VVvuVVVvVvvv().VuuvuuvVVuVVV()) {
            return;
        }

        // The spinner and the shared flag stay on until the main-thread runnable below clears
        // them.
        showLoadingAnimation();

        vVVVvvuuVvvu.VuuvuvvvVuuuV(true);
        // Load the app list in the background, then show it on the main thread
        VVvVuuVvVVVv.vuuVuvvu(new Runnable() {
            @Override
            public void run() {
                // Runs on the background thread, so no views are touched here.
                final List<AppItemModel> apps = CloneAppListPresenter.VVvuVVVvVvvv().vuvVVvvVVv();

                VVvVuuVvVVVv.vvVVvvuVvVuV(new Runnable() {
                    @Override
                    public void run() {
                        // The activity may have been destroyed while the list loaded; returning
                        // skips touching its views and leaves the flag as it is.
                        if (!isAlive()) {
                            return;
                        }
                        vVVVvvuuVvvu.VuuvuvvvVuuuV(false);
                        hideLoadingAnimation();
                        vVvVvuuV(apps);
                    }
                });
            }
        });
    }

    public void hideLoadingAnimation() {
        loadingAnimation.cancelAnimation();
        loadingAnimation.setVisibility(View.GONE);
    }

    /**
     * This override and the two other rename toasts further down only report a rename result:
     * here, a name over the length limit.
     */
    @Override
    public void VVuuvvvuVuv() {
        Toast.makeText(this, getString(R.string.txt_rename_length_limit), Toast.LENGTH_SHORT).show();
    }

    /**
     * Order matters: the presenter is prepared, this activity is registered with the list
     * singleton (unregistered in onDestroy), and only then is the list loaded.
     */
    @Override
    public void initData() {
        if (CloneAppListPresenter.VVvuVVVvVvvv().VuuvuuvVVuVVV()) {
            CloneAppListPresenter.VVvuVVVvVvvv().VVuuuvuvuvu();
        }
        presenter.vuvVVvvVVv();
        CloneAppListPresenter.VVvuVVVvVvvv().vuVvVuvvvuvuv(this);
        refreshMainScreen();
    }

    /**
     * Shows the first-run bottom guide that points at the add button. After the first inflate the
     * ViewStub is gone from the layout, so findViewById returns null and later calls do nothing.
     */
    public void showTipDialog() {
        ViewStub viewStub = (ViewStub) findViewById(R.id.viewstub_bottom_tips);
        if (viewStub != null) {
            viewStub.inflate();
            bottomTipsView = findViewById(R.id.ll_bottom_tips);
            bottomImage = findViewById(R.id.bottom_img);
            bottomTipsView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    hideBottomTips();
                }
            });
            // The status bar takes the guide colour while the overlay is up; hideBottomTips
            // restores the translucent black.
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.color_top_guide));
            bottomTipsView.setVisibility(View.VISIBLE);
            // Persists that the guide was shown, so initView skips it on later launches.
            vVVVvvuuVvvu.setMainGuideBottom(true);
            bottomTipsShown = true;

            VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("newusers_first_guide", "newusers_add_guide_show", false);
            vVVVvvuuVvvu.VuuvuvvvVuuuV(true);
            addButtonGuideListener = new AddButtonGuideListener();
            // The add button's screen position is only known after layout, so placement waits for
            // the next global layout pass.
            bottomTipsView.getViewTreeObserver().addOnGlobalLayoutListener(addButtonGuideListener);
        }
    }

    /**
     * Returns true whenever dialogHelper says an update dialog is due, even if it then builds
     * none; returns false when VuuVvVVuVuvu() reports true or nothing is due.
     */
    public boolean showTipDialog3() {
        if (vVVVvvuuVvvu.VuuVvVVuVuvu()) {
            return false;
        }
        if (dialogHelper.vuVvVuvvvuvuv()) {
            dialogHelper.vuVvVuvvvuvuv("main_page");

            UpdateInfo fromServer = vuuvVVVuvuVu.vVVuuvVuuV();
            UpdateDialog dialog = dialogHelper.vuVvVuvvvuvuv(fromServer, false, new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {
                }
            });
            tipDialog = dialog;
            if (dialog != null) {
                // Dismissing the update dialog resets the shared flag set by other overlays.
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        vVVVvvuuVvvu.VuuvuvvvVuuuV(false);
                    }
                });
            }
            return true;
        }
        return false;
    }

    /**
     * Inflates the main content once, wires the album, add and settings buttons, then shows the
     * bottom guide on first run, sets up the grid and builds the long-press menu.
     */
    @Override
    public void initView() {
        ViewStub viewStub = (ViewStub) findViewById(R.id.viewstub_main_content);
        if (viewStub != null) {
            viewStub.inflate();

            gridview = (CustomDragGridView) findViewById(R.id.drag_grid_view);
            mainContentView = findViewById(R.id.ll_main_content);
            // Kept hidden until initGridView makes it visible.
            mainContentView.setVisibility(View.GONE);
            albumButton = (ImageView) findViewById(R.id.home_gallery);
            albumButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each bottom button logs its click, then starts its screen only if this
                    // activity is on top of the task.
                    isMainTopActivity();
                    VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("main_page", "privacy_album_click", false);
                    if (isMainTopActivity()) {
                        PrivacyAlbumMainActivity.start((Context) MainActivity.this);
                    }
                }
            });

            addButton = (ImageView) findViewById(R.id.home_add);
            addButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    isMainTopActivity();
                    VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("main_page", "add_button_click", false);
                    if (isMainTopActivity()) {
                        AppCloneActivity.startSelf(MainActivity.this);
                    }
                }
            });

            settingButton = (ImageView) findViewById(R.id.home_setting);
            settingButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    isMainTopActivity();
                    VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("main_page", "setting_click", false);
                    if (isMainTopActivity()) {
                        SettingActivity.start(MainActivity.this);
                    }
                }
            });

            mailDot = (ImageView) findViewById(R.id.main_mail_dot);
            updateMailDot();
        }

        // The bottom guide appears only until vVVVvvuuVvvu.setMainGuideBottom(true) has been
        // recorded.
        if (!vVVVvvuuVvvu.isMainGuideBottom()) {
            showTipDialog();
        }
        initGridView();
        // Inflated without a parent; showItemMenu later casts its layout params to
        // FrameLayout.LayoutParams.
        menuView = LayoutInflater.from(this).inflate(R.layout.dialog_main_menu_layout, null);
        menuPopup = new VvuVVVvVuvuV(menuView, this);
    }

    /**
     * Clears both flags even when the guide view was never inflated; colour and visibility change
     * only when it exists.
     */
    public void hideBottomTips() {
        bottomTipsShown = false;
        vVVVvvuuVvvu.VuuvuvvvVuuuV(false);
        if (bottomTipsView != null) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.black_transparent_percent_30));
            bottomTipsView.setVisibility(View.GONE);
        }
    }

    public void showLoadingAnimation() {
        loadingAnimation.setVisibility(View.VISIBLE);
        loadingAnimation.playAnimation();
    }

    /**
     * A visible bottom guide consumes the back press; otherwise normal back handling runs and
     * startupTask is told afterwards.
     */
    @Override
    public void onBackPressed() {
        if (bottomTipsShown) {
            hideBottomTips();
            return;
        }
        super.onBackPressed();
        if (startupTask != null) {
            startupTask.vuVvVuvvvuvuv();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Built before super.onCreate because updateMailDot, reached from initView, dereferences
        // dialogHelper without a check.
        dialogHelper = UpdateDialogHelper.vuVvVuvvvuvuv(this);
        startupTask = vVVVuuuuVVVvu.vuVvVuvvvuvuv(this, vVVVuuuuVVVvu.vVVVVvVvuVvvV.MAIN, permissionListener);

        super.onCreate(savedInstanceState);

        getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.transparent));

        showGuideDialog();

        vVvuvvVvvu.vVVVVvVvuVvvV();
        VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("main_page", "main_page_show", false);

        vuVuvVVuuuVV.vvVVvvuVvVuV().vVVVVvVvuVvvV();

        // Logs whether the Play Store entry is available: all three packages must be installed in
        // the virtual space and both flag checks must pass.
        if (VirtualCore.get().isAppInstalled("com.google.android.gms")
                && VirtualCore.get().isAppInstalled("com.google.android.gsf")
                && VirtualCore.get().isAppInstalled("com.android.vending")
                && vVVVvvuuVvvu.vVVvuuvVvVuu()
                && vvvuvvVVuvuVv.vVVVVvVvuVvvV("com.android.vending")) {
            VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("main_page", "googleplay_show", false);
        } else {
            VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("main_page", "googleplay_not_show", false);
        }

        // Must be assigned before initData, since showStartupGuide may start the loading
        // animation.
        loadingAnimation = (LottieAnimationView) findViewById(R.id.anim_loading);
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the menu makes later drag callbacks and showItemMenu return early.
        menuPopup = null;
        vVVVvvuuVvvu.VuuvuvvvVuuuV(false);
        // Undoes the registration done in initData so the singleton no longer calls back into this
        // activity.
        CloneAppListPresenter.VVvuVVVvVvvv().vVVVVvVvuVvvV(this);

        if (startupTask != null) {
            startupTask.vVVVVvVvuVvvV();
            startupTask = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Any overlay flag is reset when leaving, and the presenter gets the same vuVvVuvvvuvuv()
        // call onDragEnd uses to commit ordering.
        vVVVvvuuVvvu.VuuvuvvvVuuuV(false);
        CloneAppListPresenter.VVvuVVVvVvvv().vuVvVuvvvuvuv();
        CloneAppListPresenter.VVvuVVVvVvvv().VvvuvuVVVVvVu();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateMailDot();
        // Resuming syncs server config and lets startupTask resume before the storage check
        // starts.
        ServerTalkHelper.syncServerConfig();
        if (startupTask != null) {
            startupTask.vVvVvuuV();
        }

        // Check storage access for the current SD card off the main thread
        VVvVuuVvVVVv.vuuVuvvu(() -> {
            // Runs on a background thread.
            String currentPath = HiddenFileUtils.VuvuuvVVVvvuv.vuvVVvvVVv();
            boolean needPermission = DocumentsUtils.INSTANCE.needsStorageAccess(this);
            // An empty path skips the check and counts as false.
            boolean hasPathAccess = TextUtils.isEmpty(currentPath) ? false
                    : DocumentsUtils.INSTANCE.needsAccess(this, new File(currentPath));
            // Example: with an empty path and needsStorageAccess false, both values are false, so
            // persisted access is cleared and needPermission becomes true for the log line.
            if (!needPermission && !hasPathAccess) {
                DocumentsUtils.INSTANCE.clearPersistedAccess(this);
                needPermission = true;
            }
            vVuVuuVVVvuv.vuVvVuvvvuvuv("FileManager", "Current SD Card: " + currentPath + " , need permission:" + needPermission);
            FileScanner.vuVvVuvvvuvuv(this);
        });
        // The long-press guide is offered on resume until setMainGuideTop(true) has been recorded.
        if (!vVVVvvuuVvvu.isMainGuideTop()) {
            showLongPressGuide(CloneAppListPresenter.VVvuVVVvVvvv().vVVuuvVuuV());
        }
    }

    @Override
    public void vvuVuuvuuvVVv() {
        Toast.makeText(this, getString(R.string.txt_rename_repeated), Toast.LENGTH_SHORT).show();
    }

    /**
     * Either branch ends in CloneAppTransitionActivity.launch(userId, pkgName); the first goes
     * through startCloneTransition, which also skips a null model.
     */
    private void startAppFromActivity(AppItemModel model) {
        if (!VirtualAppManager.getInstance().needsUpdate(model.pkgName) && vvvuvvVVuvuVv.vVVVVvVvuVvvV(model.getPackageName())) {
            startCloneTransition(model);
        } else {
            CloneAppTransitionActivity.launch(model.userId, model.pkgName);
        }
    }

    private void startCloneTransition(AppItemModel model) {
        if (model != null) {
            CloneAppTransitionActivity.launch(model.userId, model.pkgName);
        }
    }

    /**
     * Returns the first installed item that is not the Play Store, or null when the adapter is
     * empty or nothing matches. Example: [Play Store (installed), A (not installed), B
     * (installed)] returns B.
     */
    private AppItemModel findFirstInstalledApp(List<AppItemModel> models) {
        if (appAdapter.getCount() <= 0) {
            return null;
        }
        for (int i = 0; i < models.size(); i++) {
            AppItemModel model = models.get(i);
            if (model.installed && !TextUtils.equals(model.getPackageName(), "com.android.vending")) {
                return model;
            }
        }
        return null;
    }

    /**
     * Lets the presenter ask whether this activity can still take UI updates.
     */
    @Override
    public boolean VuVuvvVVvVVvv() {
        return isAlive();
    }

    @Override
    public void VuuvuuvVVuVVV() {
        Toast.makeText(this, getString(R.string.txt_rename_not_empty), Toast.LENGTH_SHORT).show();
    }

    /**
     * Refills the grid from the presenter's current list.
     */
    @Override
    public void VuuvuvvuVu() {
        appAdapter.vuVvVuvvvuvuv(((VVuvvvVvVvv) presenter).VVuuuvuvuvu());
    }

    /**
     * Needs at least one model. Builds a fresh dialog, then shows it only when an installed
     * non-Play-Store app exists and VuuVvVVuVuvu() reports false, using that app's logo and
     * recording setMainGuideTop(true) so it is not offered again.
     */
    public void showLongPressGuide(List<AppItemModel> models) {
        if (models != null && models.size() >= 1) {
            longPressGuideDialog = new vVVuuVVuvV(this);
            longPressGuideDialog.vuVvVuvvvuvuv(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    longPressGuideDialog.dismiss();
                    VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("newusers_first_guide", "newusers_long_press_guide_click", false);
                }
            });
            longPressGuideDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    vVVVvvuuVvvu.VuuvuvvvVuuuV(false);
                }
            });

            vVVVvvuuVvvu.VuuVvVVuVuvu();
            if (findFirstInstalledApp(models) != null && !vVVVvvuuVvvu.VuuVvVVuVuvu()) {
                longPressGuideDialog.vuVvVuvvvuvuv(findFirstInstalledApp(models).getLogoDrawable());
                vVVVvvuuVvvu.VuuvuvvvVuuuV(true);
                vVVVvvuuVvvu.setMainGuideTop(true);
                VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("newusers_first_guide", "newusers_long_press_guide_show", false);
                longPressGuideDialog.show();
            }
        }
    }

    /**
     * Other methods cast presenter to VVuvvvVvVvv, which holds because this is the instance
     * returned.
     */
    @Override
    public VVuvvvVvVvv createPresenter() {
        return new VVuvvvVvVvv(this);
    }

    /**
     * Only one copy of this dialog is shown at a time; its single button just dismisses it.
     */
    private void showUnsupported32bitDialog(AppItemModel model) {
        if (unsupported32bitDialog != null && unsupported32bitDialog.isShowing()) {
            return;
        }
        unsupported32bitDialog = new GeneralDialog.Builder(this).setDesc(R.string.txt_app_32bit_version_limmit)
                .setOneButtonStyle(true).setOneButtonText(R.string.txt_i_know_it).setCloseVisible(false).setDescGravity(Gravity.CENTER)
                .setOneButtonListener(new GeneralDialog.OneButtonListener() {
            @Override
            public void onOneButtonClick() {
                unsupported32bitDialog.dismiss();
            }

            @Override
            public void onCloseClick() {
            }
        }).build();
        VVvVVuvVVuVVv.vVvVvuuV()
                .vuVvVuvvvuvuv("clone_page", "32bit_not_support_dialog_show", model.getPackageName(), false);
        unsupported32bitDialog.show();
    }

    /**
     * Checks in order: below Android N a package flagged by VirtualCore.VuVuvuuuVuv gets the
     * 32-bit dialog; then a package needing the plugin gets the install dialog; otherwise the
     * shortcut popup path runs. Example: on API 23 a flagged package shows the 32-bit dialog even
     * if it also needs the plugin.
     */
    public void launchModel(AppItemModel model) {
        boolean needsPlugin = VirtualAppManager.getInstance().needsPluginInstall(model.getPackageName());
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N && VirtualCore.get().VuVuvuuuVuv(model.getPackageName())) {
            showUnsupported32bitDialog(model);
            return;
        }
        // When the app needs the plugin, the plugin-install dialog is shown instead of a launch.
        if (needsPlugin) {
            vuVvVuvvvuvuv(model.appName, model.pkgName, model.drawable);
            return;
        }
        showShortcutPopup(model);
    }

    /**
     * Called with a freshly loaded list; the long-press guide is offered until it has been shown
     * once.
     */
    @Override
    public void vVvVvuuV(List<AppItemModel> models) {
        appAdapter.vuVvVuvvvuvuv(models);
        if (!vVVVvvuuVvvu.isMainGuideTop()) {
            showLongPressGuide(models);
        }
    }

    /**
     * Confirms removal of an item. The title uses a fixed label for built-in icons and the alias
     * for apps; confirming logs which item went, asks the presenter to remove it, then dismisses.
     */
    private void showRemoveDialog(final AppItemModel model) {
        String appName = model.isGuideIcon ? getString(R.string.txt_setting_guide_app)
                : model.isPermissionIcon ? getString(R.string.txt_setting_permissions)
                : model.isDisguiseIcon ? getString(R.string.txt_setting_disguise) : model.alias;
        String msg = String.format(getString(R.string.txt_remove_dialog_title1), appName);
        removeDialog = new GeneralDialog.Builder(this).setOneButtonStyle(false)
                .setFirstButtonText(R.string.txt_dialog_cancel).setFirstButtonBackground(R.drawable.bg_dialog_button)
                .setFirstButtonTextColor(R.color.color_272727).setSecondButtonText(R.string.txt_remove)
                .setSecondButtonBackground(R.drawable.bg_button_confirm_new).setSecondButtonTextColor(R.color.color_FFE8AB).setTitle(msg)
                .setTwoButtonListener(new GeneralDialog.TwoButtonListener() {
            @Override
            public void onFirstButtonClick() {
                removeDialog.dismiss();
            }

            @Override
            public void onSecondButtonClick() {
                if (model.isGuideIcon) {
                    VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("long_press_menu", "delete_success", new String[]{"how_to_hide", "-1"});
                } else if (model.isPermissionIcon) {
                    VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("long_press_menu", "delete_success", new String[]{"permissions_management", "-1"});
                } else if (model.isDisguiseIcon) {
                    VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("long_press_menu", "delete_success", new String[]{"calculator_disguise", "-1"});
                } else {
                    VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("long_press_menu", "delete_success",
                            new String[]{model.getPackageName(), vvVVuvVvuVv.vuVvVuvvvuvuv(new StringBuilder(), model.userId, "")});
                }
                ((VVuvvvVvVvv) presenter).vVVVVvVvuVvvV(model);
                removeDialog.dismiss();
            }
        }).build();
        // Show and dismiss listeners toggle the shared overlay flag for as long as the dialog is
        // up.
        removeDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                vVVVvvuuVvvu.VuuvuvvvVuuuV(false);
            }
        });
        removeDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                vVVVvvuuVvvu.VuuvuvvvVuuuV(true);
            }
        });
        removeDialog.show();
    }

    /**
     * Passes a single item's update with its error code to the adapter, then offers the long-press
     * guide if it is still pending.
     */
    @Override
    public void vuVvVuvvvuvuv(final AppItemModel model, int error) {
        appAdapter.vuVvVuvvvuvuv(model, error);
        if (!vVVVvvuuVvvu.isMainGuideTop()) {
            showLongPressGuide(CloneAppListPresenter.VVvuVVVvVvvv().vVVuuvVuuV());
        }
    }

    /**
     * 显示桌面详情
     *
     * @param model
     */
    private void showShortcutPopup(final AppItemModel model) {
        // When VVuVVvvvv.vuVvVuvvvuvuv(pkgName) is true, the launch waits for the popup's
        // callback; an already open popup means this tap does nothing. Other packages launch at
        // once.
        if (model == null) {
            return;
        }
        if (VVuVVvvvv.vuVvVuvvvuvuv(model.pkgName)) {
            if (shortcutPopup == null) {
                shortcutPopup = new VVuVVvvvv();
                shortcutPopup.vuVvVuvvvuvuv(this, model.pkgName, model.drawable);
                shortcutPopup.vuVvVuvvvuvuv(new VVuVVvvvv.vVvVvuuV() {
                    @Override
                    public void onDismiss() {
                        shortcutPopup = null;
                    }

                    @Override
                    public void vuVvVuvvvuvuv() {
                        launchApp(model);
                    }
                });
            }
            return;
        }
        launchApp(model);
    }

    /**
     * 显示详情的menu
     *
     * @param view
     */
    private void showItemMenu(final View view) {
        // Gives up when the menu was cleared in onDestroy.
        if (menuPopup == null) {
            return;
        }

        // The cast throws for any other view type, so once it succeeds the instanceof checks below
        // always pass.
        MainItemView itemView = (MainItemView) view;

        if (TextUtils.equals(itemView.getModel().getPackageName(), "com.android.vending")) {
            return;
        }

        AppItemModel model = itemView.getModel();

        // Any entry for the same package with isInstalling 1 or 3 blocks the menu with a toast;
        // other values, such as 2, move on to the next entry.
        for (AppItemModel item : CloneAppListPresenter.VVvuVVVvVvvv().vVVuuvVuuV()) {
            if (TextUtils.equals(item.getPackageName(), model.getPackageName())) {
                int isInstalling = item.isInstalling;
                if (isInstalling != 3 && isInstalling != 1) {
                    continue;
                }
                ToastUtils.showToast(getString(R.string.txt_app_installing_wait));
                return;
            }
        }

        // Menu actions: vVVVVvVvuVvvV renames, vVvVvuuV opens the hide dialog, vuVvVuvvvuvuv asks
        // for removal, and vuuVuvvu either launches or hands the item to the presenter.
        menuPopup.vuVvVuvvvuvuv(new VvuVVVvVuvuV.vvVVvvuVvVuV() {
            @Override
            public void vVVVVvVvuVvvV() {
                final VuVVVVuvvV renameDialog = new VuVVVVuvvV(MainActivity.this);

                if (view instanceof MainItemView) {
                    final AppItemModel itemModel = ((MainItemView) view).getModel();
                    renameDialog.vuVvVuvvvuvuv(itemModel.getAlias());

                    renameDialog.vuVvVuvvvuvuv(new VuVVVVuvvV.vuVvVuvvvuvuv() {
                        @Override
                        public void vuVvVuvvvuvuv(String name) {
                            // The dialog closes only when the presenter's name check returns true,
                            // but the rename request is sent either way.
                            if (((VVuvvvVvVvv) presenter).vuVvVuvvvuvuv(name, false)) {
                                renameDialog.dismiss();
                            }
                            ((VVuvvvVvVvv) presenter).vuVvVuvvvuvuv(itemModel, name);
                        }

                        @Override
                        public void vuVvVuvvvuvuv() {
                            if (!isAlive()) {
                                return;
                            }
                            renameDialog.dismiss();
                        }
                    });
                    // Skips showing the dialog once the activity is no longer alive.
                    if (!isAlive()) {
                        return;
                    }
                    renameDialog.show();
                }
            }

            @Override
            public void vVvVvuuV() {
                if (view instanceof MainItemView) {
                    final AppItemModel itemModel = ((MainItemView) view).getModel();

                    VVvVVuvVVuVVv.vVvVvuuV()
                            .vuVvVuvvvuvuv("long_press_menu", "click_hide", itemModel.getPackageName(), false);
                    MainActivity.this.vuVvVuvvvuvuv(itemModel.getPackageName(), itemModel.drawable, itemModel.appName);
                }
            }

            @Override
            public void vuVvVuvvvuvuv() {
                if (view instanceof MainItemView) {
                    final AppItemModel itemModel = ((MainItemView) view).getModel();
                    if (itemModel != null) {
                        showRemoveDialog(itemModel);
                    }
                }
            }

            @Override
            public void vuuVuvvu() {
                if (view instanceof MainItemView) {
                    final AppItemModel itemModel = ((MainItemView) view).getModel();
                    if (itemModel == null) {
                        return;
                    }
                    // Recommended apps not yet installed go through launchModel when
                    // vvvuvvVVuvuVv.vVVVVvVvuVvvV is false for the package; every other case is
                    // passed to the presenter.
                    if (!vvvuvvVVuvuVv.vVVVVvVvuVvvV(itemModel.getPackageName()) && itemModel.isRecommend
                            && !VirtualAppManager.getInstance().isInstalled(itemModel.getPackageName())) {
                        launchModel(itemModel);
                    } else {
                        ((VVuvvvVvVvv) presenter).vuVvVuvvvuvuv(itemModel);
                    }
                }
            }
        });
        if (view instanceof MainItemView) {
            final AppItemModel menuModel = itemView.getModel();
            // Ordinary app cells configure the menu with two flags; cells tagged as guide,
            // disguise or permission icons use the no-argument setup.
            if (view.getTag(R.id.guide_sign_tag) != Boolean.TRUE
                    && view.getTag(R.id.disguise_sign_tag) != Boolean.TRUE
                    && view.getTag(R.id.permission_sign_tag) != Boolean.TRUE) {
                if (menuModel != null) {
                    menuPopup.vuVvVuvvvuvuv(vvvuvvVVuvuVv.vVVVVvVvuVvvV(menuModel.pkgName) && menuModel.installed
                            && vVVVvvuuVvvu.isHiderShow(), VirtualAppManager.getInstance().isInstalled(menuModel.pkgName));
                }
            } else {
                menuPopup.vuVvVuvvvuvuv();
            }
        }

        menuPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                vVVVvvuuVvvu.VuuvuvvvVuuuV(false);
            }
        });
        // A screen x of 0 leaves the menu hidden, without logging a show or setting the flag.
        int[] position = new int[2];
        view.getLocationOnScreen(position);

        if (position[0] == 0) {
            return;
        }
        VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("long_press_menu", "show", false);

        // Shows the menu at the view, sets the flag, then grows menuView from 0 to the popup's
        // width and height together over 200 ms.
        menuPopup.vuVvVuvvvuvuv(view);
        vVVVvvuuVvvu.VuuvuvvvVuuuV(true);
        final FrameLayout.LayoutParams bottomParams = (FrameLayout.LayoutParams) menuView.getLayoutParams();
        widthAnimator = ValueAnimator.ofInt(0, menuPopup.getWidth());
        widthAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int currentValue = (Integer) animation.getAnimatedValue();
                bottomParams.width = currentValue;
                menuView.setLayoutParams(bottomParams);
            }
        });
        heightAnimator = ValueAnimator.ofInt(0, menuPopup.getHeight());
        heightAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int currentValue = (Integer) animation.getAnimatedValue();
                System.out.println(currentValue);
                bottomParams.height = currentValue;
                menuView.setLayoutParams(bottomParams);
            }
        });
        // Cancelling the previous set stops an earlier grow animation from still writing into the
        // same layout params.
        animatorSet.cancel();
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(heightAnimator, widthAnimator);
        animatorSet.setDuration(200L);
        animatorSet.start();
    }

    /**
     * Apps installed in VirtualCore launch through startupTask (model first, then vuuVuvvu);
     * without startupTask, or for packages not installed there, startAppFromActivity is used.
     */
    private void launchApp(AppItemModel model) {
        if (startupTask != null && VirtualCore.get().isAppInstalled(model.pkgName)) {
            startupTask.vuVvVuvvvuvuv(model);
            startupTask.vuuVuvvu();
            return;
        }
        startAppFromActivity(model);
    }

    /**
     * Reads the platform status_bar_height dimension; it returns 0 when that resource is not
     * found.
     */
    private int getStatusBarHeightFrom(Context context) {
        int statusBarHeight = 0;
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(resId);
        }
        return statusBarHeight;
    }

    /**
     * Reports a deletion by app name.
     */
    @Override
    public void vuVvVuvvvuvuv(String appName) {
        Toast.makeText(this, String.format(getString(R.string.txt_app_deleted), appName), Toast.LENGTH_SHORT).show();
    }

    /**
     * Offers the 64-bit plugin install; returns while one is already showing. Install dismisses
     * the dialog and calls vVvuuVvvuVu.vuVvVuvvvuvuv with vvVvVvuuuvu.vVVVVvVvuVvvV; close and
     * cancel both log the same close event.
     */
    @Override
    public void vuVvVuvvvuvuv(String appName, final String pkgName, Drawable icon) {
        String message = String.format(getString(R.string.txt_install_64_bit_plugin_desc), appName);
        SpannableString span = new SpannableString(message);
        if (pluginInstallDialog != null && pluginInstallDialog.isShowing()) {
            return;
        }
        pluginInstallDialog = new GeneralDialog.Builder(this).setOneButtonStyle(true).setOneButtonText(R.string.txt_install)
                .setTitle(R.string.txt_install_32bit_title).setOneButtonListener(new GeneralDialog.OneButtonListener() {
            @Override
            public void onOneButtonClick() {
                if (pluginInstallDialog != null && pluginInstallDialog.isShowing()) {
                    pluginInstallDialog.dismiss();
                }
                VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("32_plugin", "install_dialog_click_install", pkgName, false);
                vVvuuVvvuVu.vuVvVuvvvuvuv(MainActivity.this, vvVvVvuuuvu.vVVVVvVvuVvvV, "", false);
            }

            @Override
            public void onCloseClick() {
                VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("32_plugin", "install_dialog_close", pkgName, false);
                pluginInstallDialog.dismiss();
            }
        }).setIcon(icon).setCloseVisible(true).setDesc(span).build();

        // The dialog is built every time but shown only while the activity is neither finishing
        // nor marked destroyed.
        if (!isFinishing() && !isMarkedDestroyed()) {
            pluginInstallDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("32_plugin", "install_dialog_close", pkgName, false);
                }
            });
            VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("32_plugin", "install_dialog_show", pkgName, false);
            pluginInstallDialog.show();
        }
    }

    /**
     * The confirm callback calls vvvuvvVVuvuVv.vVVVVvVvuVvvV(this, pkgName) and dismisses; close
     * and cancel both log hide_dialog_close.
     */
    @Override
    public void vuVvVuvvvuvuv(final String pkgName, Drawable drawable, String appName) {
        hideAppDialog = new VuVuuuVuuVV(this, drawable, appName);
        hideAppDialog.vuVvVuvvvuvuv(new VuVuuuVuuVV.vuVvVuvvvuvuv() {
            @Override
            public void vVVVVvVvuVvvV() {
                VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("long_press_menu", "hide_dialog_click_uninstall", pkgName, false);
                vvvuvvVVuvuVv.vVVVVvVvuVvvV(MainActivity.this, pkgName);
                hideAppDialog.dismiss();
            }

            @Override
            public void vuVvVuvvvuvuv() {
                VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("long_press_menu", "hide_dialog_close", pkgName, false);
                hideAppDialog.dismiss();
            }
        });
        hideAppDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("long_press_menu", "hide_dialog_close", pkgName, false);
            }
        });
        hideAppDialog.show();
    }

    /**
     * Delegates to launchModel, so callers get the same 32-bit, plugin and popup checks.
     */
    @Override
    public void vuVvVuvvvuvuv(AppItemModel model) {
        launchModel(model);
    }

    @Override
    public void onHidden() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void onStateUnchanged() {
    }

    /**
     * Lays the guide image over the add button once layout is done. Example: a button at screen
     * (840, 2100) with a 63 px status bar gives translations (840, 2037), since the overlay sits
     * below the status bar. It then removes itself, so later layouts do not move the image again.
     */
    public class AddButtonGuideListener implements ViewTreeObserver.OnGlobalLayoutListener {

        public AddButtonGuideListener() {
        }

        @Override
        public void onGlobalLayout() {
            int[] position = new int[2];
            addButton.getLocationOnScreen(position);
            int iconX = position[0];
            int iconY = position[1] - getStatusBarHeightFrom(getContext());

            bottomImage.setTranslationX(iconX);
            bottomImage.setTranslationY(iconY);

            bottomImage.setScaleX(1.2f);
            bottomImage.setScaleY(1.2f);

            // Tapping the image does what the add button does, closes the guide and logs the
            // click.
            bottomImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppCloneActivity.startSelf(MainActivity.this);
                    hideBottomTips();
                    VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("newusers_first_guide", "newusers_add_guide_click", false);
                }
            });

            bottomTipsView.getViewTreeObserver().removeOnGlobalLayoutListener(addButtonGuideListener);
        }
    }
}
