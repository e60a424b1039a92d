/*
 * Registers interceptors on the "activity_task" system service so that activity lifecycle calls
 * are reported to ActivityRecordManager before the base call runs. installHooks installs the base
 * hooks and then adds one ArgumentInterceptor per method name. For finishActivity, it may also
 * swap an Intent argument for the one IconSettings redirects to. finishActivityAffinity is
 * answered by ActivityRecordManager alone. PictureInPictureParamsHook prunes action icons from
 * picture-in-picture params, and ActivityClientControllerHook replaces the controller returned by
 * getActivityClientController. Every handler shown here that reads a token takes it from args[0].
 */
package app.core;

import android.annotation.TargetApi;
import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.IBinder;
import android.os.IInterface;
import android.text.TextUtils;

import com.elrozo.virtual.client.ad.AdProxyManager;
import com.elrozo.virtual.client.core.VirtualCore;
import com.elrozo.virtual.client.hook.annotations.Inject;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

/**
 * Hooks the "activity_task" system service.
 */
@TargetApi(Build.VERSION_CODES.Q)
@Inject(StubRegistry.class)
public class ActivityTaskManagerHook extends BaseSystemService {
    /**
     * Tag passed to every Logger.log call in this class.
     */
    public static final String LOG_TAG = "VATM";
    /**
     * Follows the build flag, so the verbose finishActivity log is written only in debug builds.
     */
    public static final boolean DEBUG = BuildConfig.DEBUG;

    public static boolean isDebug() {
        return DEBUG;
    }

    public ActivityTaskManagerHook() {
        // Binds to the service registered under "activity_task", using the stub's asInterface to
        // wrap its binder.
        super(ActivityTaskStubs.Stub.asInterface, "activity_task");
    }

    @Override
    public void installHooks() {
        // Base-class hooks are installed before any of the method-specific interceptors below are
        // added.
        super.installHooks();
        addHook(new ArgumentInterceptor("activityDestroyed") {
            @Override
            public Object call(Object who, Method method, final Object... args) {
                // The first argument is cast to IBinder, so a call whose first argument is not a
                // token throws ClassCastException here.
                final IBinder token = (IBinder) args[0];
                ActivityRecordManager.getInstance().onActivityDestroyed(token);

                // The record manager is updated before the base call runs, so it sees the event
                // whatever the base call does.
                return super.call(who, method, args);
            }
        });
        addHook(new ArgumentInterceptor("activityStopped") {
            @Override
            public Object call(Object who, Method method, final Object... args) {
                final IBinder token = (IBinder) args[0];
                ActivityRecordManager.getInstance().onActivityStopped(token);

                return super.call(who, method, args);
            }
        });
        addHook(new ArgumentInterceptor("activityResumed") {
            @Override
            public Object call(Object who, Method method, final Object... args) {
                final IBinder token = (IBinder) args[0];
                ActivityRecordManager.getInstance().onActivityResumed(token);

                return super.call(who, method, args);
            }
        });
        addHook(new ArgumentInterceptor("finishActivity") {
            @Override
            public boolean isEnabled() {
                // Limits this hook to calls from a virtual package; for other callers it is not
                // enabled.
                return VirtualHookBase.isFromVirtualPackage();
            }

            @Override
            public Object call(Object who, Method method, final Object... args) {
                // This call, with the finish action and the current package, is made only while
                // AdProxyManager reports it is not initialised.
                if (!AdProxyManager.get().isInited()) {
                    VirtualCore.VVuvvvVvuuu().vuVvVuvvvuvuv("com.valvatec.xspace.app.FINISH_ACTIVITY", "resume_activity_pkg_name", AppHolder.get().getCurrentPackage());
                }

                final IBinder token = (IBinder) args[0];
                ActivityRecordManager.getInstance().onActivityFinished(token);

                // Finds the position of the first Intent argument, searching from position 0.
                int index = ArrayArgs.indexOfArg(args, Intent.class, 0);
                // Position 0 holds the token, so only a match after it is used; 0 or a negative
                // result skips the rewrite and the log.
                if (index > 0) {
                    // A null result from redirectIntent leaves the original Intent in place.
                    final Intent intent = IconSettings.getInstance().redirectIntent((Intent) args[index]);
                    if (intent != null) {
                        args[index] = intent;
                    }

                    if (isDebug()) {
                        Logger.log(LOG_TAG, MessageBuilder.of("finishActivity ")
                                .append(args[index]).append(", to ").append(intent).toString());
                    }
                }

                return super.call(who, method, args);
            }
        });
        addHook(new ArgumentInterceptor("finishActivityAffinity") {
            @Override
            public boolean isEnabled() {
                return VirtualHookBase.isFromVirtualPackage();
            }

            @Override
            public Object call(Object who, Method method, final Object... args) {
                final IBinder token = (IBinder) args[0];
                // Returns the manager's result and never calls super.call, so no base handling
                // runs for this method.
                return ActivityRecordManager.getInstance().finishActivityAffinity(
                        VirtualHookBase.getUserId(), token
                );
            }
        });

        // move back
        addHook(new ArgumentInterceptor("moveActivityTaskToBack") {
            @Override
            public Object call(Object who, Method method, final Object... args) {
                // Same guarded call as in finishActivity, but with the move-to-back action.
                if (!AdProxyManager.get().isInited()) {
                    VirtualCore.VVuvvvVvuuu().vuVvVuvvvuvuv("com.valvatec.xspace.app.ACTION_ACTIVITY_TO_BACK", "resume_activity_pkg_name", AppHolder.get().getCurrentPackage());
                }
                return super.call(who, method, args);
            }
        });

        addHook(new ActivityClientControllerHook());

        // Both picture-in-picture entry points share the same icon filtering.
        addHook(new PictureInPictureParamsHook("enterPictureInPictureMode"));
        addHook(new PictureInPictureParamsHook("setPictureInPictureParams"));
    }

    /**
     * Removes remote actions whose icon is a resource from the current package before passing the
     * params on.
     */
    public static class PictureInPictureParamsHook extends ArgumentInterceptor {

        public PictureInPictureParamsHook(String name) {
            super(name);
        }

        @Override
        public Object call(final Object who, final Method method, final Object... args) {
            int index = ArrayArgs.indexOfArg(args, PictureInPictureParams.class, 0);
            boolean appUseOutsideAPK = AppHolder.get().isAppUseOutsideAPK();
            // Filtering runs only when a params argument is present and the app does not use an
            // outside APK.
            if (index >= 0 && !appUseOutsideAPK) {
                String currentPackage = AppHolder.get().getCurrentPackage();
                final PictureInPictureParams params = (PictureInPictureParams) args[index];
                // The hidden action list is read by reflection and edited in place, so the params
                // object still in args carries the pruned list.
                final List<RemoteAction> userActions = PipParamsReflector.mUserActions.get(params);
                if (!ArrayArgs.isEmpty(userActions)) {
                    // An explicit iterator is used so that items can be removed during the walk
                    // without a ConcurrentModificationException.
                    final Iterator<RemoteAction> iterator = userActions.iterator();
                    while (iterator.hasNext()) {
                        final RemoteAction action = iterator.next();
                        final Icon icon = action.getIcon();
                        // A null icon maps to type 0, which never equals TYPE_RESOURCE, so actions
                        // without icons are kept and getResPackage is reached only on non-null
                        // resource icons.
                        if ((icon != null ? icon.getType() : 0) == Icon.TYPE_RESOURCE
                                && TextUtils.equals(currentPackage, icon.getResPackage())) {
                            iterator.remove();
                            Logger.log(LOG_TAG, method.getName() + " remove icon " + action.getIcon());
                        }
                    }
                }
            }
            return super.call(who, method, args);
        }
    }

    /**
     * Watches the result of getActivityClientController and, for an IInterface result, returns a
     * value taken from AccessibilityStub instead.
     */
    public static class ActivityClientControllerHook extends VirtualHookBase {

        @Override
        public String getHookName() {
            return "getActivityClientController";
        }

        @Override
        public Object onResult(final Object who, final Method method, final Object[] args,
                               final Object result) {
            if (result instanceof IInterface) {
                Logger.log(LOG_TAG, "getActivityClientController " + result);
                try {
                    // On the first call no holder exists, so a stub is created from the result,
                    // installed, and its holder's value is returned.
                    ClientControllerHolder holder = AccessibilityStub.getInstance();
                    if (holder == null) {
                        AccessibilityStub stub = AccessibilityStub.initInstance((IInterface) result);
                        stub.install();
                        return stub.getHolder().incrementErrorCount();
                    } else if (holder.getController().getBinder() == result) {
                        return holder.getController().incrementErrorCount();
                    }
                } catch (Throwable ignore) {
                }
            }
            // Reached for non-IInterface results, for unmatched binders, and after any exception,
            // which is swallowed above.
            return super.onResult(who, method, args, result);
        }
    }
}
