/*
 * Bundles an activity, an icon, an optional app name, a vVVVuuuuVVVvu.vVVVVvVvuVvvV state, an
 * optional next VvuVVVvvvuV, and an optional AppItemModel and package name into one value. The
 * constructor sets every field and the getters return them unchanged, though the fields are also
 * public.
 */
package com.valvatec.xspace.model;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.VvuVVVvvvuV;
import app.core.vVVVuuuuVVVvu;

public class CheckStateBean {

    @NonNull
    public Activity mActivity;
    @NonNull
    public Drawable mIcon;
    @Nullable
    public String mAppName;
    @NonNull
    public vVVVuuuuVVVvu.vVVVVvVvuVvvV mState;
    @Nullable
    public VvuVVVvvvuV mNextCheckState;
    @Nullable
    public AppItemModel mInfo;
    @Nullable
    public String mPkgName;


    /**
     * appName comes after state here, not in field order. The nullability annotations are not
     * enforced at runtime, so a null icon or state is stored as given.
     */
    public CheckStateBean(@NonNull Activity context, @NonNull Drawable icon, @NonNull vVVVuuuuVVVvu.vVVVVvVvuVvvV state,
                          @Nullable String appName, @Nullable AppItemModel appInfo, @Nullable String pkgName, @Nullable VvuVVVvvvuV nextState) {

        mActivity = context;
        mIcon = icon;
        mState = state;
        mAppName = appName;
        mInfo = appInfo;
        mPkgName = pkgName;
        mNextCheckState = nextState;
    }

    @NonNull
    public Activity getActivity() {
        return mActivity;
    }

    @Nullable
    public String getAppName() {
        return mAppName;
    }

    @NonNull
    public Drawable getIcon() {
        return mIcon;
    }

    @Nullable
    public AppItemModel getInfo() {
        return mInfo;
    }

    @Nullable
    public VvuVVVvvvuV getNextCheckState() {
        return mNextCheckState;
    }

    @Nullable
    public String getPkgName() {
        return mPkgName;
    }

    @NonNull
    public vVVVuuuuVVVvu.vVVVVvVvuVvvV getState() {
        return mState;
    }

}
