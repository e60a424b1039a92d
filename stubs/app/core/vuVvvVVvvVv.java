package app.core;

import android.content.ComponentName;
import android.content.Intent;

import com.elrozo.virtual.remote.BadgerInfo;

/**
 * Stand-in for a part of the sandbox engine (com.elrozo.virtual), which can't be had: handlers of
 * the launcher badge broadcasts that name a component.
 */
public class vuVvvVVvvVv {

    /**
     * HTC's launcher, by flattened component name.
     */
    public static class vuVvVuvvvuvuv extends vVvvVvVVvVVu {
        @Override
        public String vuVvVuvvvuvuv() {
            return "com.htc.launcher.action.SET_NOTIFICATION";
        }

        @Override
        public BadgerInfo vuVvVuvvvuvuv(Intent intent) {
            BadgerInfo info = new BadgerInfo();
            info.userId = VirtualHookBase.getUserId();
            String component = intent.getStringExtra("com.htc.launcher.extra.COMPONENT");
            ComponentName name = component == null ? null : ComponentName.unflattenFromString(component);
            if (name != null) {
                info.packageName = name.getPackageName();
                info.className = name.getClassName();
            }
            info.badgerCount = intent.getIntExtra("com.htc.launcher.extra.COUNT", 0);
            return info;
        }
    }
}
