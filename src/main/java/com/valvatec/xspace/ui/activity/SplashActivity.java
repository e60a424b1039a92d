/*
 * Startup screen that routes the user as soon as it is created. onCreate turns off the enter
 * animation, sets VirtualAppManager's mode, and passes the private-notification setting to
 * vuvvvVuuVuuvV. It then routes first and queues the three package installs second. checkAndRoute
 * has three outcomes. If both strings from VVvuvuuvVuVvv are empty, it launches for a result and
 * waits in onActivityResult. If vVVVvvuuVvvu.VVuuvvvuVuv() returns 3, it restarts MainActivity in
 * a fresh task. Otherwise openNextScreen picks MainActivity or DisguiseCalculatorActivity from the
 * vVVVvvuuVvvu.vuuVuvvu() flag.
 */
package com.valvatec.xspace.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.elrozo.virtual.client.core.VirtualCore;
import com.valvatec.xspace.R;
import com.valvatec.xspace.base.BaseActivity;
import com.valvatec.xspace.model.AppItemModel;
import com.valvatec.xspace.notification.NotificationServiceConfigManager;
import com.valvatec.xspace.ui.main.MainActivity;

import app.core.VVVuvVVvVvuu;
import app.core.VVvuvuuvVuVvv;
import app.core.CloneAppListPresenter;
import app.core.vVVVvvuuVvvu;
import app.core.vVVuVVvuv;
import app.core.VirtualAppManager;
import app.core.vuvvvVuuVuuvV;
import app.core.vvVVvuuuVvV;
import app.core.vvuvuVuVVvvuv;
import app.core.vvvuvvVVuvuVv;

public class SplashActivity extends BaseActivity
{
    /**
     * Decimal 1001. onActivityResult reacts only to this code, and results with any other code
     * just finish the activity.
     */
    public static final int REQUEST_CODE = 0x3E9;

    public static final String WAKE_FROM_SPLASH_KEY = "waked_by_splash_activity_start_service";

    private void launchForResult()
    {
        // REQUEST_CODE is handed along so that the result tagged with it is the one
        // onActivityResult acts on.
        VVVuvVVvVvuu.vVvVvuuV().vuVvVuvvvuvuv(this,
                VVvuvuuvVuVvv.vVvVuvvvVVv().vuVvVuvvvuvuv(), REQUEST_CODE);
    }

    private void checkAndRoute()
    {
        // Both strings must be empty to take this branch. If either has text, routing falls
        // through to the value check below.
        if (TextUtils.isEmpty(VVvuvuuvVuVvv.vVvVuvvvVVv().vVvVvuuV()) &&
                TextUtils.isEmpty(VVvuvuuvVuVvv.vVvVuvvvVVv().vVVVVvVvuVvvV()))
        {
            launchForResult();
            // Returns without finish() so the activity stays alive to receive the result in
            // onActivityResult.
            return;
        } else if (vVVVvvuuVvvu.VVuuvvvuVuv() == 3)
        {
            // A value of exactly 3 skips openNextScreen. startMainActivity clears the task, and
            // finish() closes this screen as well.
            startMainActivity(this);
            finish();
            return;
        }
        openNextScreen();
    }

    private void openNextScreen()
    {
        // When vuuVuvvu() is false, MainActivity is opened through VVVuvVVvVvuu with a wrapper
        // built from its intent and the app's package name. When it is true, the calculator screen
        // opens instead.
        if (!vVVVvvuuVvvu.vuuVuvvu())
        {
            if (SplashActivity.class.getName().equals(XspaceLockVerifyActivity.class.getName()))
            {
                return;
            }
            vvVVvuuuVvV param =
                    vvVVvuuuVvV.vuVvVuvvvuvuv(new Intent(this, MainActivity.class), "com.valvatec.xspace");
            VVVuvVVvVvuu.vVvVvuuV().vuVvVuvvvuvuv(this, param);
        } else
        {
            if (SplashActivity.class.getName().equals(DisguiseCalculatorActivity.class.getName()))
            {
                return;
            }
            DisguiseCalculatorActivity.start(vVVuVVvuv.vVVVVvVvuVvvV(), "from_splash");
        }
        // Finishing after either launch keeps the back button from returning to the splash.
        finish();
    }

    @Override
    public boolean isRedirectEnabled()
    {
        return false;
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_splash;
    }

    @Override
    public void initView()
    {
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Zero animation resources switch off the transition into this screen. The call runs
        // before super.onCreate.
        overridePendingTransition(0, 0);
        super.onCreate(savedInstanceState);
        VirtualAppManager.getInstance().setMode(true);
        vuvvvVuuVuuvV.vuvVVvvVVv().vuVvVuvvvuvuv(
                NotificationServiceConfigManager.isNotificationPrivateShow());
        checkAndRoute();
        // Runs after routing, so installs are queued even when the activity has already called
        // finish(). The install callback checks isReady for that reason.
        installGoogleApps();
    }

    public void installGoogleApps()
    {
        // The three packages are checked independently. Each is installed only when
        // vvvuvvVVuvuVv.vVVVVvVvuVvvV reports true and VirtualCore's vVVuuvVuuV reports false for
        // it, so any subset may be installed.
        if (vvvuvvVVuvuVv.vVVVVvVvuVvvV("com.google.android.gms") &&
                !VirtualCore.VVuvvvVvuuu().vVVuuvVuuV("com.google.android.gms"))
        {
            installApp(new AppItemModel("com.google.android.gms", false, 0), false);
        }

        if (vvvuvvVVuvuVv.vVVVVvVvuVvvV("com.google.android.gsf") &&
                !VirtualCore.VVuvvvVvuuu().vVVuuvVuuV("com.google.android.gsf"))
        {
            installApp(new AppItemModel("com.google.android.gsf", false, 0), false);
        }

        if (vvvuvvVVuvuVv.vVVVVvVvuVvvV("com.android.vending") &&
                !VirtualCore.VVuvvvVvuuu().vVVuuvVuuV("com.android.vending"))
        {
            installApp(new AppItemModel("com.android.vending", false, 0), false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK result for REQUEST_CODE opens MainActivity. The finish() below runs for
        // every result.
        if (requestCode == REQUEST_CODE)
        {
            if (resultCode == Activity.RESULT_OK)
            {
                startActivity(new Intent(this, MainActivity.class));
            }
        }

        finish();
    }


    private void installApp(final AppItemModel appItem, final boolean isAutoInstall)
    {
        VirtualAppManager.getInstance()
                .installApp(appItem, isAutoInstall, new VirtualAppManager.InstallCallback()
                {
                    @Override
                    public void onSuccess(AppItemModel model)
                    {
                        // The install can complete after this screen is gone. In that case the
                        // model is neither marked installed nor passed to CloneAppListPresenter.
                        if (!isReady(SplashActivity.this))
                        {
                            return;
                        }
                        appItem.installed = true;
                        // When this check passes for com.android.vending, the model is added only
                        // if vVVVvvuuVvvu.vVVvuuvVvVuu() is true. Otherwise it is always added.
                        if (vvvuvvVVuvuVv.vVVVVvVvuVvvV("com.android.vending"))
                        {
                            if (vVVVvvuuVvvu.vVVvuuvVvVuu())
                            {
                                CloneAppListPresenter.VVvuVVVvVvvv().vVVVVvVvuVvvV(model);
                            }
                        } else
                        {
                            CloneAppListPresenter.VVvuVVVvVvvv().vVVVVvVvuVvvV(model);
                        }
                    }

                    @Override
                    public void onFailure()
                    {
                        if (!isActive(SplashActivity.this))
                        {
                        }
                    }
                }, true);
    }

    public static boolean isReady(SplashActivity activity)
    {
        return activity.isAlive();
    }

    public static boolean isActive(SplashActivity activity)
    {
        return activity.isAlive();
    }

    public static void startMainActivity(Context context)
    {
        Intent intent = new Intent(context, MainActivity.class);
        // NEW_TASK lets a non-Activity context start the screen. CLEAR_TASK, which needs NEW_TASK,
        // removes the task's existing activities first.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }


    @Override
    public vvuvuVuVVvvuv createPresenter()
    {
        return null;
    }


}
