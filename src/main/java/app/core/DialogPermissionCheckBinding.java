/*
 * Holds typed references to the views of the permission-check dialog: a LinearLayout root, three
 * TextView buttons, an icon, a permanentDenied frame, and title and description text. Both inflate
 * methods inflate the layout unattached, add it to the parent only when asked, then pass it to
 * bind. bind looks up each child by ID and constructs the binding. It fails fast on the first
 * absent view, so the constructor only receives views that were found.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valvatec.xspace.R;

public final class DialogPermissionCheckBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnGoSetting;

    @NonNull
    public final TextView btnTurnOn;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final FrameLayout permanentDenied;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvTitle;

    public DialogPermissionCheckBinding(@NonNull LinearLayout root, @NonNull TextView btnCancel,
            @NonNull TextView btnGoSetting, @NonNull TextView btnTurnOn, @NonNull ImageView icon,
            @NonNull FrameLayout permanentDenied, @NonNull TextView tvDesc,
            @NonNull TextView tvTitle) {
        this.root = root;
        this.btnCancel = btnCancel;
        this.btnGoSetting = btnGoSetting;
        this.btnTurnOn = btnTurnOn;
        this.icon = icon;
        this.permanentDenied = permanentDenied;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogPermissionCheckBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout is inflated unattached and no parent layout params are
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPermissionCheckBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView below, so the inflated view returned here is the layout
        // root that bind expects rather than the parent.
        View root = inflater.inflate(R.layout.dialog_permission_check, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPermissionCheckBinding bind(@NonNull View rootView) {
        // Each lookup records its view's name so the error reports the first missing view.
        String missingId;
        // Breaking out of this block skips the return and reaches the throw; for example, if
        // btn_go_setting is absent, the message ends with btnGoSetting.
        missingId: {
            missingId = "btnCancel";
            TextView btnCancel = rootView.findViewById(R.id.btn_cancel);
            if (btnCancel == null) {
                break missingId;
            }

            missingId = "btnGoSetting";
            TextView btnGoSetting = rootView.findViewById(R.id.btn_go_setting);
            if (btnGoSetting == null) {
                break missingId;
            }

            missingId = "btnTurnOn";
            TextView btnTurnOn = rootView.findViewById(R.id.btn_turn_on);
            if (btnTurnOn == null) {
                break missingId;
            }

            missingId = "icon";
            ImageView icon = rootView.findViewById(R.id.icon);
            if (icon == null) {
                break missingId;
            }

            missingId = "permanentDenied";
            FrameLayout permanentDenied = rootView.findViewById(R.id.permanent_denied);
            if (permanentDenied == null) {
                break missingId;
            }

            missingId = "tvDesc";
            TextView tvDesc = rootView.findViewById(R.id.tv_desc);
            if (tvDesc == null) {
                break missingId;
            }

            missingId = "tvTitle";
            TextView tvTitle = rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a root of another type throws
            // ClassCastException.
            return new DialogPermissionCheckBinding((LinearLayout) rootView, btnCancel,
                    btnGoSetting, btnTurnOn, icon, permanentDenied, tvDesc, tvTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
