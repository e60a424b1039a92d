/*
 * Watches the "navigationbar_is_min" system setting and reports to registered listeners whether
 * the navigation bar is shown. One shared instance is used: register binds it to an Application
 * and subscribes it to that setting's Uri once, and addListener and removeListener maintain the
 * callback list. When the setting changes, onChange reads the current value through the stored
 * Application and calls each listener in turn. Listeners added before register is called are kept,
 * but they only start to hear of changes once registration has succeeded.
 */
package app.core;

import android.app.Application;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * <p>
 * 底部导航栏（虚拟按键）发生变化时的监听器
 */
public final class NavigationBarObserver extends ContentObserver {


    /**
     * Null until the first addListener call. removeListener and onChange treat null the same as an
     * empty list.
     */
    public ArrayList<NavigationBarListener> listeners;
    public Boolean registered = false;
    public Application app;

    /**
     * 获取监听器对象
     */
    public static NavigationBarObserver getInstance() {
        // Goes through the holder class, so the instance is created only when the holder is first
        // loaded, and every caller gets that same object.
        return SingletonHolder.getInstance();
    }

    public static class SingletonHolder {
        public static final NavigationBarObserver INSTANCE = new NavigationBarObserver();

        public static NavigationBarObserver getInstance() {
            return INSTANCE;
        }
    }

    public NavigationBarObserver() {
        // The observer is bound to a main-looper Handler, so onChange is delivered on the main
        // thread.
        super(new Handler(Looper.getMainLooper()));
    }

    public void register(Application contextWrapper) {
        // The Application is stored before the registered check. A second call therefore replaces
        // the Application that onChange reads even though no new subscription is made, and a null
        // argument leaves onChange returning early.
        app = contextWrapper;
        if (app == null) return;
        if (app.getContentResolver() == null) return;
        if (registered) return;
        final Uri uri = android.provider.Settings.System.getUriFor(
                "navigationbar_is_min"
        );
        if (uri == null) return;
        app.getContentResolver().registerContentObserver(
                uri,     // 要观察的 Uri
                true,    // 同时监听子路径
                this     // 自身作为ContentObserver
        );
        // Set only after the subscription succeeds. If the Uri lookup yields null, a later call
        // can still retry.
        registered = true;
    }

    /**
     * 添加监听器，虚拟按键隐藏、显示之后回调
     *
     * @param listener 导航栏变化监听
     */
    public void addListener(NavigationBarListener listener) {
        if (listener == null) return;
        if (listeners == null) listeners = new ArrayList<>();
        // Duplicates, judged by equals, are ignored, so a listener is called at most once per
        // change.
        if (!listeners.contains(listener))
            listeners.add(listener);
    }

    /**
     * <p>
     * 移除监听器
     *
     * @param listener 移除导航栏变化监听
     */
    public void removeListener(NavigationBarListener listener) {
        if (listener == null) return;
        if (listeners == null) return;
        listeners.remove(listener);
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        if (app == null) return;
        if (app.getContentResolver() == null) return;

        if (listeners == null || listeners.isEmpty()) return;

        // Falls back to 0 when the setting is absent. Listeners receive true unless the value is
        // exactly 1: a value of 1 gives false, while 0 or an absent setting gives true.
        int is_min = android.provider.Settings.System
                .getInt(app.getContentResolver(), "navigationbar_is_min", 0);

        // The loop walks a copy of this list, so a listener may call addListener or removeListener
        // inside onResult; such changes take effect from the next change.
        Iterator<NavigationBarListener> iterator = new ArrayList<>(listeners).iterator();
        while (iterator.hasNext()) {
            NavigationBarListener listener = iterator.next();
            listener.onResult(is_min != 1);
        }
    }
}
