/*
 * Binds the notification settings screen layout: it inflates the layout or takes an existing root
 * and looks up each required child by id. Construction goes through the static factories, which
 * end in the view-based one, so every field is set from a lookup that succeeded. A missing child
 * stops binding with an exception that names it.
 */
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
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class vuuuuuuuVVuuV implements ViewBinding {
    @NonNull
    public final LinearLayout vuVvVuvvvuvuv;
    @NonNull
    public final RadioButton vVVVVvVvuVvvV;
    @NonNull
    public final ImageView vVvVvuuV;
    @NonNull
    public final ToggleButton vuuVuvvu;
    @NonNull
    public final RadioButton vvVVvvuVvVuV;
    @NonNull
    public final LinearLayout vVVuuvVuuV;
    @NonNull
    public final RadioGroup vuvVVvvVVv;
    @NonNull
    public final vuuVVVVvVuVVv VuVuvvVVvVVvv;

    /**
     * Stores views already found by the factory, and does no lookups of its own.
     */
    public vuuuuuuuVVuuV(@NonNull LinearLayout rootView,
            @NonNull RadioButton detailsButton,
            @NonNull ImageView detailsImg,
            @NonNull ToggleButton enableButton,
            @NonNull RadioButton numberButton,
            @NonNull LinearLayout numberImg,
            @NonNull RadioGroup radioGroup,
            @NonNull vuuVVVVvVuVVv toolbar) {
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
    @NonNull
    public LinearLayout getRoot() {
        return vuVvVuvvvuvuv;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a parent and is not
     * attached.
     */
    @NonNull
    public static vuuuuuuuVVuuV vuVvVuvvvuvuv(@NonNull LayoutInflater inflater) {
        return vuVvVuvvvuvuv(inflater, null, false);
    }

    @NonNull
    public static vuuuuuuuVVuuV vuVvVuvvvuvuv(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here, but passing the parent still lets it create layout params
        // for the root.
        View view = inflater.inflate(R.layout.activity_notification_setting, parent, false);
        // When attachToParent is true, parent must be non-null, or the addView call throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        return vuVvVuvvvuvuv(view);
    }

    /**
     * Checks the children in a fixed order: details button, details image, enable toggle, number
     * button, number image, radio group, then toolbar. The first one not found decides the error
     * message.
     */
    @NonNull
    public static vuuuuuuuVVuuV vuVvVuvvvuvuv(@NonNull View rootView) {
        // Only set on failure paths, each of which falls through to the throw at the end.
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
                                // The toolbar is found as a plain view, then bound by its own
                                // binding's factory.
                                View toolbarChild = rootView.findViewById(R.id.toolbar);
                                if (toolbarChild == null) {
                                    missingId = "toolbar";
                                } else {
                                    vuuVVVVvVuVVv toolbar = vuuVVVVvVuVVv.vuVvVuvvvuvuv(toolbarChild);
                                    // The root is cast to LinearLayout, so a root of another type
                                    // fails with a ClassCastException.
                                    return new vuuuuuuuVVuuV((LinearLayout) rootView, detailsButton,
                                            detailsImg, enableButton, numberButton, numberImg, radioGroup, toolbar);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if the details button is found but the details image is not, the message
        // ends with notificationDetailsImg.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
