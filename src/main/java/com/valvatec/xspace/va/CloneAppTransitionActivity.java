/*
 * Shows a dimmed loading screen with a cloned app's label and icon, then starts that app through
 * VirtualAppManager. The static launch method puts a user id and package name into the intent.
 * onCreate reads them, picks one of three launch paths and fills the screen, and onResume runs the
 * chosen path through startLaunchFlow. launchState, skipFinishOnPause and isActive are shared by
 * the lifecycle callbacks: once a launch has begun, a later pause finishes this activity, and
 * startLaunchFlow never repeats a finished launch.
 */
package com.valvatec.xspace.va;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.elrozo.virtual.client.core.VirtualCore;
import com.elrozo.virtual.server.pm.PackageSetting;
import com.valvatec.xspace.R;
import com.valvatec.xspace.application.XspaceApplication;
import com.valvatec.xspace.base.BaseActivity;
import com.valvatec.xspace.model.AppItemModel;

import app.core.VVVuVVuVVv;
import app.core.VVvVuuVvVVVv;
import app.core.CloneAppListPresenter;
import app.core.vVVVvvuuVvvu;
import app.core.VirtualAppManager;
import app.core.ToastUtils;
import app.core.vVvuuVvvuVu;
import app.core.vvuvuVuVVvvuv;

public class CloneAppTransitionActivity extends BaseActivity {
    /*
     * Launch states; 0 means the launch has not started yet.
     */
    public static final int STATE_LAUNCHING = 1, STATE_WAITING = 2, STATE_DONE = 3;

    /**
     * Virtual user id from the launching intent; -1 marks it as missing and makes onCreate finish.
     */
    public int userId;
    public String packageName;
    public String appName;
    public Drawable appIcon;
    public LottieAnimationView loadingAnimation;
    /**
     * When true, one onPause leaves the activity open instead of finishing it; onPause then clears
     * the flag, so it covers only that single pause.
     */
    public boolean skipFinishOnPause = false;
    /**
     * Set false in onPause; onResume takes its direct-launch branch only while this is false.
     */
    public boolean isActive = true;
    /**
     * Holds 0 or one of the STATE_ constants; startLaunchFlow moves it to STATE_LAUNCHING or
     * STATE_DONE, and any nonzero value lets onPause finish the activity.
     */
    public int launchState = 0;
    /**
     * True when VirtualAppManager.canInstall accepts the package; the label and icon then come
     * from com.android.vending, and startLaunchFlow takes its first branch.
     */
    public boolean useGooglePlay = false;
    /**
     * Computed only when useGooglePlay is false, so the Play branch takes precedence; when true,
     * startLaunchFlow goes through installAndLaunch.
     */
    public boolean requires64BitPlugin = false;
    /**
     * Milliseconds at onCreate, compared in onBackPressed.
     */
    public long startTime;

    @Override
    public int getLayoutId() {
        return R.layout.activity_vapp_loading;
    }

    @Override
    public void initView() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        startTime = System.currentTimeMillis();

        // Zero for both animations turns off the entry transition, matching
        // FLAG_ACTIVITY_NO_ANIMATION set in launch.
        overridePendingTransition(0, 0);

        super.onCreate(savedInstanceState);

        // Animation
        loadingAnimation = (LottieAnimationView) findViewById(R.id.vapp_start);
        loadingAnimation.playAnimation();

        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }
        packageName = intent.getStringExtra("_VA_|pkg_name");
        // -1 is the default when the extra is absent, so a missing user id finishes the activity
        // below.
        userId = intent.getIntExtra("_VA_|user_id", -1);
        if (packageName == null || userId == -1) {
            finish();
            return;
        }
        useGooglePlay = VirtualAppManager.getInstance().canInstall(packageName);

        if (!useGooglePlay) {
            requires64BitPlugin = VirtualAppManager.getInstance().needsUpdate(packageName);
        }
        prepareLaunchScreen(packageName);
    }

    @Override
    public vvuvuVuVVvvuv createPresenter() {
        return null;
    }

    private void prepareLaunchScreen(String pkg) {
        // White window background, with the content behind the window dimmed at 0.4 through
        // FLAG_DIM_BEHIND.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#FFFFFF")));
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.dimAmount = 0.4f;
        getWindow().setAttributes(params);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        if (pkg == null)
            return;
        PackageManager packageManager = VirtualCore.get().vvuVuuuVvvu();
        // With useGooglePlay set, the label and icon shown are those of com.android.vending rather
        // than those of the target package.
        String pkgToUse = (useGooglePlay) ? "com.android.vending" : pkg;
        try {
            PackageSetting packageSetting = VirtualCore.get().vVvVvuuV(pkgToUse);
            // A non-null setting whose VuuvuuvVVuVVV field is 0 reads its info for the first user
            // from getPackageInstalledUsers; any other case asks the host PackageManager. An empty
            // user list leaves appName and appIcon null, so nothing is shown below.
            if (packageSetting != null && packageSetting.VuuvuuvVVuVVV == 0) {
                int[] userIdList = VirtualCore.get().getPackageInstalledUsers(pkgToUse);
                if (userIdList.length > 0) {
                    String appNameS = VVVuVVuVVv.vVVuuvVuuV()
                            .vVvVvuuV(pkgToUse, 0, userIdList[0]).applicationInfo.loadLabel(packageManager)
                            .toString();
                    appName = appNameS;
                    appIcon = VVVuVVuVVv.vVVuuvVuuV().vVvVvuuV(pkgToUse, 0, userIdList[0]).applicationInfo
                            .loadIcon(packageManager);
                }
            } else {
                String appNameS = packageManager.getPackageInfo(pkgToUse, 0).applicationInfo.loadLabel(packageManager)
                        .toString();
                appName = appNameS;
                appIcon = packageManager.getPackageInfo(pkgToUse, 0).applicationInfo.loadIcon(packageManager);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // A package unknown to the host PackageManager ends setup here, leaving the default
            // text and image.
            return;
        }

        // When this check passes, loadAppInfoFromApk may replace the name and icon with ones read
        // from the archive of packageName itself, not pkgToUse.
        if (VirtualCore.get().VuVuvuuuVuv(packageName)) {
            loadAppInfoFromApk(packageName);
        }
        // Text and icon are set together only when both were found, so a label without an icon
        // shows neither.
        if (!TextUtils.isEmpty(appName) && appIcon != null) {
            showStartText(appName);
            ImageView imageView = (ImageView) findViewById(R.id.iv_loading);
            imageView.setImageDrawable(appIcon);
        }

    }

    private void startLaunchFlow() {
        // A finished launch is not repeated when the activity resumes again.
        if (launchState == STATE_DONE)
            return;
        launchState = STATE_LAUNCHING;
        if (useGooglePlay) {
            showStartText(appName);
            // launchState stays STATE_LAUNCHING in this branch; the Runnable and 50L are handed to
            // VVvVuuVvVVVv.vuVvVuvvvuvuv.
            VVvVuuVvVVVv.vuVvVuvvvuvuv(new Runnable() {
                @Override
                public void run() {
                    vVvuuVvvuVu.vuVvVuvvvuvuv(packageName);
                }
            }, 50L);
        } else if (requires64BitPlugin) {
            showUpdatingText(appName);
            // launchState stays STATE_LAUNCHING until the install callback reports success.
            installAndLaunch(packageName);
        } else {
            showStartText(appName);
            // Marked done before launchApp, so a resume after this point returns early from
            // startLaunchFlow instead of launching again.
            launchState = STATE_DONE;
            VirtualAppManager.getInstance().launchApp(packageName, userId, null);
            // incrementEnterAppCount follows every launchApp call in this class.
            vVVVvvuuVvvu.incrementEnterAppCount();
        }
    }

    public void installAndLaunch(String pkgName) {
        // The AppItemModel supplies the APK source path passed to installPackage.
        final AppItemModel appModel = CloneAppListPresenter.VVvuVVVvVvvv().vVvVvuuV(pkgName);
        if (appModel == null) {// invalid app model
            finish();
        } else {
            VirtualAppManager.getInstance().installPackage(appModel.getSourceDir(), true,
                    new VirtualAppManager.InstallCallback() {
                        @Override
                        public void onFailure() {
                            // Both callbacks return at once when isAlive() is false, so no toast,
                            // state change or launch follows.
                            if (!isAlive())
                                return;

                            Toast.makeText(CloneAppTransitionActivity.this,
                                    getString(R.string.txt_app_install_failed),
                                    Toast.LENGTH_SHORT).show();
                            finish();
                        }

                        @Override
                        public void onSuccess(AppItemModel model) {
                            if (!isAlive())
                                return;
                            // The appModel from the earlier lookup, not the model passed to
                            // onSuccess, is handed back to the presenter.
                            CloneAppListPresenter.VVvuVVVvVvvv().vVvVvuuV(appModel);
                            launchState = STATE_DONE;
                            // When needsPluginInstall is true, the activity finishes with a toast
                            // naming the app instead of launching; launchState is already
                            // STATE_DONE, so startLaunchFlow will not retry.
                            if (VirtualAppManager.getInstance()
                                    .needsPluginInstall(packageName)) {
                                finish();
                                ToastUtils.showToast(String.format(getString(
                                        R.string.txt_install_64_bit_plugin_desc),
                                        appName));
                                return;
                            }
                            VirtualAppManager.getInstance().launchApp(packageName, userId,
                                    null);
                            vVVVvvuuVvvu.incrementEnterAppCount();
                        }
                    });
        }
    }

    private void showUpdatingText(String appName) {
        // Both text helpers format a string resource with the app name and write it into
        // tv_open_text through setOpenText.
        setOpenText(String.format(getString(R.string.txt_update_app), appName));
    }

    private void showStartText(String appName) {
        setOpenText(String.format(getString(R.string.txt_app_start), appName));
    }

    private void setOpenText(String text) {
        TextView openText = (TextView) findViewById(R.id.tv_open_text);
        openText.setText(text);
    }

    private void loadAppInfoFromApk(String packageName) {
        String pkg = packageName;
        int[] userIdList = VirtualCore.get().getPackageInstalledUsers(pkg);
        // Uses the first virtual user that has the package; when there is none, the name and icon
        // stay as they were.
        if (userIdList.length <= 0)
            return;
        String apkPath = VVVuVVuVVv.vVVuuvVuuV()
                .vuVvVuvvvuvuv(pkg, 0, userIdList[0]);
        if (TextUtils.isEmpty(apkPath))
            return;
        Context context = XspaceApplication.getAppContext();
        PackageManager packageManager = context.getPackageManager();
        // getPackageArchiveInfo returns null for an archive it cannot parse; the dereference below
        // then throws and is caught, keeping the earlier name and icon.
        PackageInfo packageInfo = packageManager.getPackageArchiveInfo(apkPath, 0);
        try {
            ApplicationInfo appInfo = packageInfo.applicationInfo;
            // An ApplicationInfo parsed from an archive has no source paths, and the label and
            // icon load from its resources, so both paths are pointed at the APK first.
            appInfo.sourceDir = apkPath;
            appInfo.publicSourceDir = apkPath;
            String appNameX = packageManager.getApplicationLabel(appInfo).toString();
            appName = appNameX;
            appIcon = packageManager.getApplicationIcon(appInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * The extra keys must match those read in onCreate. Starting an activity from a context that
     * is not an Activity requires FLAG_ACTIVITY_NEW_TASK.
     */
    public static void launch(int userId, String packageName) {
        Context context = VirtualCore.get().getContext();
        Intent intent = new Intent(context, CloneAppTransitionActivity.class);
        intent.putExtra("_VA_|user_id", userId);
        intent.putExtra("_VA_|pkg_name", packageName);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();

        // A resume in STATE_WAITING after a pause launches directly; with skipFinishOnPause set,
        // the Runnable and 1000L go to VVvVuuVvVVVv.vuVvVuvvvuvuv instead. Every other resume goes
        // through startLaunchFlow.
        if (launchState == STATE_WAITING && !isActive) {
            if (skipFinishOnPause) {
                VVvVuuVvVVVv.vuVvVuvvvuvuv(new Runnable() {
                    @Override
                    public void run() {
                        VirtualAppManager.getInstance().launchApp(
                                packageName, userId, null);

                        vVVVvvuuVvvu.incrementEnterAppCount();
                    }
                }, 1000L);
            } else {
                VirtualAppManager.getInstance().launchApp(packageName,
                        userId, null);
                vVVVvvuuVvvu.incrementEnterAppCount();
            }
        } else {
            startLaunchFlow();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        isActive = false;
        // Example: after startLaunchFlow sets launchState to 1 or 3, the next pause finishes this
        // activity; if skipFinishOnPause was true, that one pause keeps it open and resets the
        // flag.
        if (launchState > 0 && !skipFinishOnPause) {
            finish();
        } else {
            skipFinishOnPause = false;
        }
    }

    @Override
    public void onBackPressed() {
        // Back is ignored during the first 5000 milliseconds after the activity is opened
        if (System.currentTimeMillis() - startTime > 5000) {
            finish();
        }
    }
}
