/*
 * A fluent builder collects a launch step's activity, type, app name, package, icon, app item and
 * parent step, and setMode turns them into a VvuVVVvvvuV wrapped around a CheckStateBean. Each
 * setter returns the same builder, so calls chain and setMode ends the chain.
 */
package app.core;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import com.valvatec.xspace.model.AppItemModel;
import com.valvatec.xspace.model.CheckStateBean;

/**
 * Builds the launch check steps of vVVVuuuuVVVvu.
 */
public class vVvuvvuvuVuVV {

    /**
     * The fields are public and start as null, so a setter that is never called leaves its value
     * null and setMode passes it on unchecked.
     */
    public static class Builder {
        public Activity activity;
        public vVVVuuuuVVVvu.vVVVVvVvuVvvV type;
        public String appName;
        public String pkgName;
        public Drawable icon;
        public AppItemModel appItem;
        public VvuVVVvvvuV parent;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setType(vVVVuuuuVVVvu.vVVVVvVvuVvvV type) {
            this.type = type;
            return this;
        }

        public Builder setAppName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder setPkgName(String pkgName) {
            this.pkgName = pkgName;
            return this;
        }

        public Builder setIcon(Drawable icon) {
            this.icon = icon;
            return this;
        }

        public Builder setAppItem(AppItemModel appItem) {
            this.appItem = appItem;
            return this;
        }

        /** The step that must be passed before this one. */
        public Builder setParent(VvuVVVvvvuV parent) {
            this.parent = parent;
            return this;
        }

        /** Builds the step; mode 1 is the main step, 0 the one that launches. */
        public VvuVVVvvvuV setMode(int mode) {
            // CheckStateBean takes the values in its own order (activity, icon, type, appName,
            // appItem, pkgName, parent), which differs from the field order, so both sides must
            // stay matched.
            return new VvuVVVvvvuV(new CheckStateBean(activity, icon, type, appName, appItem, pkgName, parent), mode);
        }
    }
}
