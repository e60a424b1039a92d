package app.core;

import android.graphics.drawable.Drawable;

import com.valvatec.xspace.model.AppItemModel;

/**
 * The contract between the main screen and its presenter.
 */
public interface VVuvvuVVuvVuu {

    /**
     * The main screen.
     */
    interface vVVVVvVvuVvvV extends vuvuVVVuvvv {

        /** Loads the clone list once the screen is set up. */
        void initData();

        void onHidden();

        void onStateUnchanged();

        /** Whether the screen can still show results. */
        boolean VuVuvvVVvVVvv();

        /** The presenter's list changed. */
        void VuuvuvvuVu();

        /** The presenter starts loading the list. */
        default void vuvVuuuvuuv() {
        }

        /** A new name is too long. */
        void VVuuvvvuVuv();

        /** A new name is empty. */
        void VuuvuuvVVuVVV();

        /** A new name is used already. */
        void vvuVuuvuuvVVv();

        /** A clone was removed. */
        void vuVvVuvvvuvuv(String appName);

        /** The app needs the 64-bit plugin. */
        void vuVvVuvvvuvuv(String appName, String pkgName, Drawable icon);

        /** Offers to uninstall the original app from the phone. */
        void vuVvVuvvvuvuv(String pkgName, Drawable drawable, String appName);

        /** Launches the clone. */
        void vuVvVuvvvuvuv(AppItemModel model);
    }

    /**
     * The main screen's presenter.
     */
    interface vuVvVuvvvuvuv {

        /** Removes the clone. */
        void vVVVVvVvuVvvV(AppItemModel item);

        /** Installs the clone again, or another copy of it. */
        void vuVvVuvvvuvuv(AppItemModel item);

        /** Loads the clone list. */
        void vuvVVvvVVv();

        /** Renames the clone. */
        void vuVvVuvvvuvuv(AppItemModel item, String alias);
    }
}
