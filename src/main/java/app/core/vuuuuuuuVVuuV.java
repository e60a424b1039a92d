package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ToggleButton;

import com.valvatec.xspace.R;
import androidx.viewbinding.ViewBinding;

/**
 * Holds typed references to the views of R.layout.activity_notification_setting.
 */
public final class vuuuuuuuVVuuV implements ViewBinding {
    @vvVuVVuvVvuu
    public final LinearLayout vuVvVuvvvuvuv;
    @vvVuVVuvVvuu
    public final RadioButton vVVVVvVvuVvvV;
    @vvVuVVuvVvuu
    public final ImageView vVvVvuuV;
    @vvVuVVuvVvuu
    public final ToggleButton vuuVuvvu;
    @vvVuVVuvVvuu
    public final RadioButton vvVVvvuVvVuV;
    @vvVuVVuvVvuu
    public final LinearLayout vVVuuvVuuV;
    @vvVuVVuvVvuu
    public final RadioGroup vuvVVvvVVv;
    @vvVuVVuvVvuu
    public final vuuVVVVvVuVVv VuVuvvVVvVVvv;

    public vuuuuuuuVVuuV(@vvVuVVuvVvuu LinearLayout rootView,
            @vvVuVVuvVvuu RadioButton detailsButton,
            @vvVuVVuvVvuu ImageView detailsImg,
            @vvVuVVuvVvuu ToggleButton enableButton,
            @vvVuVVuvVvuu RadioButton numberButton,
            @vvVuVVuvVvuu LinearLayout numberImg,
            @vvVuVVuvVvuu RadioGroup radioGroup,
            @vvVuVVuvVvuu vuuVVVVvVuVVv toolbar) {
        this.vuVvVuvvvuvuv = rootView;
        this.vVVVVvVvuVvvV = detailsButton;
        this.vVvVvuuV = detailsImg;
        this.vuuVuvvu = enableButton;
        this.vvVVvvuVvVuV = numberButton;
        this.vVVuuvVuuV = numberImg;
        this.vuvVVvvVVv = radioGroup;
        this.VuVuvvVVvVVvv = toolbar;
    }

    @Override
    @vvVuVVuvVvuu
    public LinearLayout getRoot() {
        return vuVvVuvvvuvuv;
    }

    @vvVuVVuvVvuu
    public static vuuuuuuuVVuuV vuVvVuvvvuvuv(@vvVuVVuvVvuu LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return vuVvVuvvvuvuv(inflater, null, false);
    }

    @vvVuVVuvVvuu
    public static vuuuuuuuVVuuV vuVvVuvvvuvuv(@vvVuVVuvVvuu LayoutInflater inflater,
            @VVVvuVvvuVV ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added by hand, so the binding root is the inflated
        // view, not the parent. parent must be non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.activity_notification_setting, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return vuVvVuvvvuvuv(view);
    }

    @vvVuVVuvVvuu
    public static vuuuuuuuVVuuV vuVvVuvvvuvuv(@vvVuVVuvVvuu View rootView) {
        // Views are looked up in a fixed order. The exception names the first one that is missing.
        String missingId;
        RadioButton detailsButton = rootView.findViewById(R.id.notification_details);
        if (detailsButton == null) {
            missingId = "notificationDetails";
        } else {
            ImageView detailsImg = rootView.findViewById(R.id.notification_details_img);
            if (detailsImg == null) {
                missingId = "notificationDetailsImg";
            } else {
                ToggleButton enableButton = rootView.findViewById(R.id.notification_enable_button);
                if (enableButton == null) {
                    missingId = "notificationEnableButton";
                } else {
                    RadioButton numberButton = rootView.findViewById(R.id.notification_number);
                    if (numberButton == null) {
                        missingId = "notificationNumber";
                    } else {
                        LinearLayout numberImg = rootView.findViewById(R.id.notification_number_img);
                        if (numberImg == null) {
                            missingId = "notificationNumberImg";
                        } else {
                            RadioGroup radioGroup = rootView.findViewById(R.id.notification_RGroup);
                            if (radioGroup == null) {
                                missingId = "notificationRGroup";
                            } else {
                                View toolbarChild = rootView.findViewById(R.id.toolbar);
                                if (toolbarChild == null) {
                                    missingId = "toolbar";
                                } else {
                                    // The toolbar is wrapped in its own binding built from the
                                    // matched view.
                                    vuuVVVVvVuVVv toolbar = vuuVVVVvVuVVv.vuVvVuvvvuvuv(toolbarChild);
                                    // The root must be a LinearLayout, or the cast throws
                                    // ClassCastException.
                                    return new vuuuuuuuVVuuV((LinearLayout) rootView, detailsButton,
                                            detailsImg, enableButton, numberButton, numberImg, radioGroup, toolbar);
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message uses the field-style name, not the resource ID name, for example
        // "notificationRGroup" for notification_RGroup.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
