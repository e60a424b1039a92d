/*
 * Base class for the password-entry screens: it keeps the current mode (set, confirm or verify)
 * and a skin flag, and reports events to a listener taken from the host activity. The listener is
 * bound in onAttach, arguments are read in onCreate, and the listener is dropped in onDetach.
 * Because onAttach runs before onCreate, the first status notification from readArguments already
 * reaches the listener. Subclasses move status from MODE_SET to MODE_CONFIRM and call the notify
 * methods as input arrives.
 */
package com.valvatec.xspace.lib.core.ui.fragment;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import app.core.vuvVuvvuvuVvV;
import app.core.vvuVvvvvvuuv;

public abstract class BasePsdFragment extends Fragment {
    public static final String KEY_PWD_STATUS = "key_pwd_status";
    public static final String KEY_SUPPORT_SKIN = "key_support_skin";

    public static final int MODE_SET = 1;
    public static final int MODE_CONFIRM = 2;
    public static final int MODE_VERIFY = 3;

    @Retention(RetentionPolicy.SOURCE)
    public @interface PasswordModeDef {
    }

    /**
     * Holds one of the MODE_ values when arguments were supplied, or 0 when they were not.
     */
    public int status;
    public boolean supportSkin;

    public vuvVuvvuvuVvV listener;

    /**
     * Sent with every notifyChange call; the number fragment returns 1 and the pattern fragment
     * returns 2.
     */
    public abstract int getPasswordType();

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // From API 23 the Context overload binds the listener, so this overload binds it only on
        // older platforms.
        if (Build.VERSION.SDK_INT < 23) {
            attachListener(activity);
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        attachListener(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readArguments();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Once this is null, every notify method does nothing, so late callbacks never reach a
        // detached activity.
        if (listener != null) {
            listener = null;
        }
    }

    private void readArguments() {
        Bundle args = getArguments();
        // Without arguments, status stays 0 and supportSkin stays false, and no status
        // notification is sent.
        if (args == null) {
            return;
        }
        status = args.getInt(KEY_PWD_STATUS);
        supportSkin = args.getBoolean(KEY_SUPPORT_SKIN);
        notifyStatusChanged();
    }

    /**
     * Call this before the fragment is attached so that onCreate reads these values.
     */
    public void putArguments(int status, boolean support) {
        Bundle args = new Bundle();
        args.putInt(KEY_PWD_STATUS, status);
        args.putBoolean(KEY_SUPPORT_SKIN, support);
        setArguments(args);
    }

    public int getStatus() {
        return status;
    }

    public void notifyStatusChanged() {
        // Only listeners that also implement vvuVvvvvvuuv receive the status; other listeners are
        // skipped.
        if (listener != null && listener instanceof vvuVvvvvvuuv) {
            ((vvuVvvvvvuuv) listener).vVVuuvVuuV(status);
        }
    }

    public void notifyPasswordError(String msg) {
        if (listener != null) {
            listener.notifyChange(status, getPasswordType(), msg);
        }
    }

    public void notifyPasswordStatus() {
        if (listener != null) {
            listener.notifyChange(status, getPasswordType());
        }
    }

    public void notifyInputStarted() {
        if (listener != null && listener instanceof vvuVvvvvvuuv) {
            ((vvuVvvvvvuuv) listener).vVVVvuVVuu();
        }
    }

    public void attachListener(Context context) {
        // A host that does not implement the listener type leaves the field unchanged.
        if (context instanceof vuvVuvvuvuVvV) {
            listener = (vuvVuvvuvuVvV) context;
        }
    }
}
