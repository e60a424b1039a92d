package com.valvatec.xspace.model;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import app.core.VVVvuVvvuVV;
import app.core.VvuVVVvvvuV;
import app.core.vVVVuuuuVVVvu;

/**
 * Carries one check step: the activity, the shown icon and name, the current state, the app being
 * checked and the next step. The constructor stores every reference as given, without copying or
 * null checks. Public fields let callers bypass the getters.
 */
public class CheckStateBean {

    @NonNull
    public Activity mActivity;
    @NonNull
    public Drawable mIcon;
    @VVVvuVvvuVV
    public String mAppName;
    @NonNull
    public vVVVuuuuVVVvu.vVVVVvVvuVvvV mState;
    @VVVvuVvvuVV
    public VvuVVVvvvuV mNextCheckState;
    @VVVvuVvvuVV
    public AppItemModel mInfo;
    @VVVvuVvvuVV
    public String mPkgName;


    public CheckStateBean(@NonNull Activity context, @NonNull Drawable icon, @NonNull vVVVuuuuVVVvu.vVVVVvVvuVvvV state,
                          @VVVvuVvvuVV String appName, @VVVvuVvvuVV AppItemModel appInfo, @VVVvuVvvuVV String pkgName, @VVVvuVvvuVV VvuVVVvvvuV nextState) {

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

    @VVVvuVvvuVV
    public String getAppName() {
        return mAppName;
    }

    @NonNull
    public Drawable getIcon() {
        return mIcon;
    }

    @VVVvuVvvuVV
    public AppItemModel getInfo() {
        return mInfo;
    }

    @VVVvuVvvuVV
    public VvuVVVvvvuV getNextCheckState() {
        return mNextCheckState;
    }

    @VVVvuVvvuVV
    public String getPkgName() {
        return mPkgName;
    }

    @NonNull
    public vVVVuuuuVVVvu.vVVVVvVvuVvvV getState() {
        return mState;
    }

}
