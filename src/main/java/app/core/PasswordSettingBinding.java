/*
 * Holds typed references to the views of the activity_password_setting layout. inflate creates the
 * view tree and passes it to bind, bind finds each required child by id and hands them to the
 * constructor, and getRoot gives back the LinearLayout root. The toolbar is stored not as a raw
 * view but as a vuuVVVVvVuVVv built from it.
 */
package app.core;

import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.viewbinding.ViewBinding;

import com.valvatec.xspace.R;

public final class PasswordSettingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout LlPasswordFingerprint;

    @NonNull
    public final ToggleButton passwordFingerprint;

    @NonNull
    public final LinearLayout passwordMail;

    @NonNull
    public final ImageView passwordMailDot;

    @NonNull
    public final LinearLayout passwordReset;

    @NonNull
    public final ImageView passwordSettingImg;

    @NonNull
    public final LinearLayout passwordType;

    @NonNull
    public final TextView passwordTypeText;

    /**
     * Set in bind from vuuVVVVvVuVVv.vuVvVuvvvuvuv applied to the toolbar view.
     */
    @NonNull
    public final vuuVVVVvVuVVv toolbar;

    /**
     * Only stores its arguments; bind has already checked that none of the looked-up views is
     * null.
     */
    public PasswordSettingBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout LlPasswordFingerprint,
            @NonNull ToggleButton passwordFingerprint, @NonNull LinearLayout passwordMail,
            @NonNull ImageView passwordMailDot, @NonNull LinearLayout passwordReset,
            @NonNull ImageView passwordSettingImg, @NonNull LinearLayout passwordType,
            @NonNull TextView passwordTypeText, @NonNull vuuVVVVvVuVVv toolbar) {
        this.rootView = rootView;
        this.LlPasswordFingerprint = LlPasswordFingerprint;
        this.passwordFingerprint = passwordFingerprint;
        this.passwordMail = passwordMail;
        this.passwordMailDot = passwordMailDot;
        this.passwordReset = passwordReset;
        this.passwordSettingImg = passwordSettingImg;
        this.passwordType = passwordType;
        this.passwordTypeText = passwordTypeText;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PasswordSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no layout params from a parent and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PasswordSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable2 ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching so that root is the inflated layout itself; attaching
        // through inflate would return the parent instead. If attachToParent is true, parent must
        // not be null, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_password_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PasswordSettingBinding bind(@NonNull View rootView) {
        // Each lookup first records the field name, so a missing view can be reported by it.
        String missingId;
        missingView: {
            missingId = "LlPasswordFingerprint";
            LinearLayout LlPasswordFingerprint = rootView.findViewById(R.id.Ll_password_fingerprint);
            if (LlPasswordFingerprint == null) {
                break missingView;
            }

            missingId = "passwordFingerprint";
            ToggleButton passwordFingerprint = rootView.findViewById(R.id.password_fingerprint);
            if (passwordFingerprint == null) {
                break missingView;
            }

            missingId = "passwordMail";
            LinearLayout passwordMail = rootView.findViewById(R.id.password_mail);
            if (passwordMail == null) {
                break missingView;
            }

            missingId = "passwordMailDot";
            ImageView passwordMailDot = rootView.findViewById(R.id.password_mail_dot);
            if (passwordMailDot == null) {
                break missingView;
            }

            missingId = "passwordReset";
            LinearLayout passwordReset = rootView.findViewById(R.id.password_reset);
            if (passwordReset == null) {
                break missingView;
            }

            missingId = "passwordSettingImg";
            ImageView passwordSettingImg = rootView.findViewById(R.id.password_setting_img);
            if (passwordSettingImg == null) {
                break missingView;
            }

            missingId = "passwordType";
            LinearLayout passwordType = rootView.findViewById(R.id.password_type);
            if (passwordType == null) {
                break missingView;
            }

            missingId = "passwordTypeText";
            TextView passwordTypeText = rootView.findViewById(R.id.password_type_text);
            if (passwordTypeText == null) {
                break missingView;
            }

            missingId = "toolbar";
            // Looked up as a plain View because it is passed on to vuuVVVVvVuVVv rather than
            // stored directly.
            View toolbar = rootView.findViewById(R.id.toolbar);
            if (toolbar == null) {
                break missingView;
            }
            vuuVVVVvVuVVv binding_toolbar = vuuVVVVvVuVVv.vuVvVuvvvuvuv(toolbar);

            // rootView is cast to LinearLayout, so a layout with any other root type throws
            // ClassCastException here.
            return new PasswordSettingBinding((LinearLayout) rootView, LlPasswordFingerprint,
                    passwordFingerprint, passwordMail, passwordMailDot, passwordReset,
                    passwordSettingImg, passwordType, passwordTypeText, binding_toolbar);
        }
        // Reports the field name rather than the resource name, e.g. "Missing required view with
        // ID: passwordMail".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
