/*
 * Dispatches ad requests that arrive through the IAdProxyManager binder interface to one of two
 * reflectively loaded ad classes, chosen by a platform id string. init must run first: it binds
 * the application if it is not running, stores the two binder listeners, and hands each loaded
 * class a dynamic proxy of its listener interface that forwards each call by method name to the
 * stored listener. Only after init succeeds does the inited flag let isInsertEnable, preLoad and
 * show reach the ad classes; before that they all return false. The single shared instance
 * gManager holds the listeners that the proxies read at call time.
 */
package com.elrozo.virtual.client.ad;

import android.text.TextUtils;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import app.core.AppHolder;
import app.core.vVvvvVvVVvVvV;

public class AdProxyManager extends IAdProxyManager.Stub {
    /**
     * Singleton shared by get(); the proxies built in init read mListener and mFbListener from
     * this instance on each call, so replacing them later redirects forwarding.
     */
    public static final AdProxyManager gManager = new AdProxyManager();
    /**
     * Platform ids compared with TextUtils.equals, so a null platformId matches neither and the
     * request is rejected.
     */
    public static final String AD_SOURCE_ADMOBPROXY = "1007";
    public static final String AD_SOURCE_FBPROXY = "1009";
    public boolean inited = false;
    public IAdProxyListener mListener;
    public IFbProxyListener mFbListener;

    public static AdProxyManager get() {
        return gManager;
    }

    @Override
    public boolean init(IAdProxyListener listener, IFbProxyListener fbListener) {
        // The ad classes are loaded through the current application's class loader, so the
        // application is bound first from the client config's package and process names.
        if (!AppHolder.get().isAppRunning()) {
            AppHolder.get().bindApplication(AppHolder.get().getClientConfig().packageName, AppHolder.get().getClientConfig().processName);
        }
        mListener = listener;
        mFbListener = fbListener;
        try {
            // Register proxies for the loaded ad listener interfaces that forward every call to the binder listeners
            vVvvvVvVVvVvV.vVVVVvVvuVvvV(AdManager.ClassName, AppHolder.get().getCurrentApplication().getClassLoader())
                .vuVvVuvvvuvuv(AdManager.initListener, Proxy.newProxyInstance(AppHolder.get().getCurrentApplication().getClassLoader(), new Class[]{Class.forName("com.proxy.AdProxyListener", true, AppHolder.get().getCurrentApplication().getClassLoader())}, new InvocationHandler() {
                    @Override
                    public Object invoke(Object o, Method method, Object[] objects) {
                        try {
                            // Forwards the intercepted method by name with the same argument array
                            // to the binder listener; a failure is printed and reported to the
                            // crash handler instead of propagating into the ad class.
                            vVvvvVvVVvVvV.vuVvVuvvvuvuv(mListener).vuVvVuvvvuvuv(method.getName(), objects);
                        } catch (Throwable e) {
                            e.printStackTrace();
                            AppHolder.get().getCrashHandler().onError(e);
                        }
                        // The proxy returns null for every call, whatever the listener method
                        // declares.
                        return null;
                    }
                }));

            vVvvvVvVVvVvV.vVVVVvVvuVvvV(FbManager.ClassName, AppHolder.get().getCurrentApplication().getClassLoader())
                .vuVvVuvvvuvuv(FbManager.initListener, Proxy.newProxyInstance(AppHolder.get().getCurrentApplication().getClassLoader(), new Class[]{Class.forName("com.proxy.FbProxyListener", true, AppHolder.get().getCurrentApplication().getClassLoader())}, new InvocationHandler() {
                    @Override
                    public Object invoke(Object o, Method method, Object[] objects) {
                        try {
                            vVvvvVvVVvVvV.vuVvVuvvvuvuv(mFbListener).vuVvVuvvvuvuv(method.getName(), objects);
                        } catch (Throwable e) {
                            e.printStackTrace();
                            AppHolder.get().getCrashHandler().onError(e);
                        }
                        return null;
                    }
                }));
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return false;
        }

        inited = true;
        return inited;
    }

    public boolean isInited() {
        return inited;
    }

    @Override
    public boolean isInsertEnable(String platformId, String key, String spaceId) {
        // Example: platformId "1009" routes to FbManager, "1007" to AdManager, any other id
        // returns false.
        if (!inited) return false;
        if (TextUtils.equals(platformId, AD_SOURCE_FBPROXY)) {
            return FbManager.isInsertEnable.call(key, spaceId);
        } else if (TextUtils.equals(platformId, AD_SOURCE_ADMOBPROXY)) {
            return AdManager.isInsertEnable.call(key, spaceId);
        }
        return false;
    }

    @Override
    public boolean preLoad(String platformId, String key, String spaceId) {
        // Returns true only when a known platform was matched and the reflective call finished
        // without throwing; an unknown id or any Throwable gives false.
        if (!inited) return false;
        try {
            if (TextUtils.equals(platformId, AD_SOURCE_FBPROXY)) {
                FbManager.preLoad.callWithException(key, spaceId);
            } else if (TextUtils.equals(platformId, AD_SOURCE_ADMOBPROXY)) {
                AdManager.preLoad.callWithException(key, spaceId);
            } else {
                return false;
            }
        } catch (Throwable e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    @Override
    public boolean show(String platformId, String key, String spaceId, boolean immediately) {
        // Same routing and result rules as preLoad.
        if (!inited) return false;
        try {
            if (TextUtils.equals(platformId, AD_SOURCE_FBPROXY)) {
                FbManager.show.callWithException(key, spaceId);
            } else if (TextUtils.equals(platformId, AD_SOURCE_ADMOBPROXY)) {
                AdManager.show.callWithException(key, spaceId);
            } else {
                return false;
            }
        } catch (Throwable e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

}
