package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valvatec.xspace.R;

/**
 * A view binding class for the layout file activity_permission_setting.xml.
 *
 * This class provides direct access to the views in the layout without needing to use findViewById().
 */
public final class PermissionSettingBinding implements ViewBinding {
    
    /**
     * The root view of the layout.
     */
    @NonNull
    public final LinearLayout root;
    
    /**
     * Button for camera permission.
     */
    @NonNull
    public final Button cameraButton;
    
    /**
     * Image view for camera permission icon.
     */
    @NonNull
    public final ImageView cameraIcon;
    
    /**
     * Text view for camera permission title.
     */
    @NonNull
    public final TextView cameraTitle;
    
    /**
     * Button for file permission.
     */
    @NonNull
    public final Button fileButton;
    
    /**
     * Text view for file permission content.
     */
    @NonNull
    public final TextView fileContent;
    
    /**
     * Image view for file permission icon.
     */
    @NonNull
    public final ImageView fileIcon;
    
    /**
     * Text view for file permission title.
     */
    @NonNull
    public final TextView fileTitle;
    
    /**
     * Button for notification permission.
     */
    @NonNull
    public final Button notificationButton;
    
    /**
     * Image view for notification permission icon.
     */
    @NonNull
    public final ImageView notificationIcon;
    
    /**
     * Text view for notification permission title.
     */
    @NonNull
    public final TextView notificationTitle;
    
    /**
     * Button for SD card permission.
     */
    @NonNull
    public final Button sdButton;
    
    /**
     * Image view for SD card permission icon.
     */
    @NonNull
    public final ImageView sdIcon;
    
    /**
     * Text view for SD card permission title.
     */
    @NonNull
    public final TextView sdTitle;
    
    /**
     * Relative layout for SD card section.
     */
    @NonNull
    public final RelativeLayout sdCardLayout;
    
    /**
     * Binding for the toolbar.
     */
    @NonNull
    public final vuuVVVVvVuVVv toolbar;
    
    /**
     * Constructor to initialize the binding with all view references.
     *
     * @param root The root view of the layout.
     * @param cameraButton Button for camera permission.
     * @param cameraIcon Image view for camera permission icon.
     * @param cameraTitle Text view for camera permission title.
     * @param fileButton Button for file permission.
     * @param fileContent Text view for file permission content.
     * @param fileIcon Image view for file permission icon.
     * @param fileTitle Text view for file permission title.
     * @param notificationButton Button for notification permission.
     * @param notificationIcon Image view for notification permission icon.
     * @param notificationTitle Text view for notification permission title.
     * @param sdButton Button for SD card permission.
     * @param sdIcon Image view for SD card permission icon.
     * @param sdTitle Text view for SD card permission title.
     * @param sdCardLayout Relative layout for SD card section.
     * @param toolbar Binding for the toolbar.
     */
    public PermissionSettingBinding(@NonNull LinearLayout root, @NonNull Button cameraButton,
            @NonNull ImageView cameraIcon, @NonNull TextView cameraTitle,
            @NonNull Button fileButton, @NonNull TextView fileContent,
            @NonNull ImageView fileIcon, @NonNull TextView fileTitle,
            @NonNull Button notificationButton, @NonNull ImageView notificationIcon,
            @NonNull TextView notificationTitle, @NonNull Button sdButton,
            @NonNull ImageView sdIcon, @NonNull TextView sdTitle,
            @NonNull RelativeLayout sdCardLayout, @NonNull vuuVVVVvVuVVv toolbar) {
        // References are stored as passed; the @NonNull annotations are not checked here, so
        // bind() is where missing views are caught.
        this.root = root;
        this.cameraButton = cameraButton;
        this.cameraIcon = cameraIcon;
        this.cameraTitle = cameraTitle;
        this.fileButton = fileButton;
        this.fileContent = fileContent;
        this.fileIcon = fileIcon;
        this.fileTitle = fileTitle;
        this.notificationButton = notificationButton;
        this.notificationIcon = notificationIcon;
        this.notificationTitle = notificationTitle;
        this.sdButton = sdButton;
        this.sdIcon = sdIcon;
        this.sdTitle = sdTitle;
        this.sdCardLayout = sdCardLayout;
        this.toolbar = toolbar;
    }

    /**
     * @return The root view of the layout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        // This is the same view bind() received as rootView, cast to LinearLayout.
        return root;
    }

    /**
     * Inflates the layout and creates a new binding instance.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @return A new PermissionSettingBinding instance with all views bound.
     */
    @NonNull
    public static PermissionSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the inflated root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, optionally attaches it to a parent ViewGroup, and creates a new binding instance.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param parent The parent ViewGroup to attach the layout to (if attachToParent is true).
     * @param attachToParent Whether the inflated layout should be attached to the parent.
     * @return A new PermissionSettingBinding instance with all views bound.
     */
    @NonNull
    public static PermissionSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate() return the layout root, not the
        // parent, which bind() needs. A non-null parent still supplies the layout params.
        View view = inflater.inflate(R.layout.activity_permission_setting, parent, false);
        if (attachToParent) {
            // Passing attachToParent true with a null parent throws NullPointerException here.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds the layout views to a new PermissionSettingBinding instance.
     *
     * @param rootView The root view of the layout.
     * @return A new PermissionSettingBinding instance with all views bound.
     * @throws NullPointerException If any of the required views are not found in the layout.
     */
    @NonNull
    public static PermissionSettingBinding bind(@NonNull View rootView) {
        String id;
        // Every failed lookup breaks out of this labelled block to the throw below. Only a
        // complete set of views reaches the return inside it.
        missingId: {
            // Find views by their IDs
            id = "perCameraBt";
            Button cameraButton = rootView.findViewById(com.valvatec.xspace.R.id.per_camera_bt);
            if (cameraButton == null) break missingId;

            id = "perCameraImg";
            ImageView cameraIcon = rootView.findViewById(com.valvatec.xspace.R.id.per_camera_img);
            if (cameraIcon == null) break missingId;

            id = "perCameraTitleText";
            TextView cameraTitle = rootView.findViewById(com.valvatec.xspace.R.id.per_camera_title_text);
            if (cameraTitle == null) break missingId;

            id = "perFileBt";
            Button fileButton = rootView.findViewById(com.valvatec.xspace.R.id.per_file_bt);
            if (fileButton == null) break missingId;

            id = "perFileContentText";
            TextView fileContent = rootView.findViewById(com.valvatec.xspace.R.id.per_file_content_text);
            if (fileContent == null) break missingId;

            id = "perFileImg";
            ImageView fileIcon = rootView.findViewById(com.valvatec.xspace.R.id.per_file_img);
            if (fileIcon == null) break missingId;

            id = "perFileTitleText";
            TextView fileTitle = rootView.findViewById(com.valvatec.xspace.R.id.per_file_title_text);
            if (fileTitle == null) break missingId;

            id = "perNotificationBt";
            Button notificationButton = rootView.findViewById(com.valvatec.xspace.R.id.per_notification_bt);
            if (notificationButton == null) break missingId;

            id = "perNotificationImg";
            ImageView notificationIcon = rootView.findViewById(com.valvatec.xspace.R.id.per_notification_img);
            if (notificationIcon == null) break missingId;

            id = "perNotificationTitleText";
            TextView notificationTitle = rootView.findViewById(com.valvatec.xspace.R.id.per_notification_title_text);
            if (notificationTitle == null) break missingId;

            id = "perSdBt";
            Button sdButton = rootView.findViewById(com.valvatec.xspace.R.id.per_sd_bt);
            if (sdButton == null) break missingId;

            id = "perSdImg";
            ImageView sdIcon = rootView.findViewById(com.valvatec.xspace.R.id.per_sd_img);
            if (sdIcon == null) break missingId;

            id = "perSdTitleText";
            TextView sdTitle = rootView.findViewById(com.valvatec.xspace.R.id.per_sd_title_text);
            if (sdTitle == null) break missingId;

            id = "sdCardRl";
            // The resource name is mixed case (sd_card_Rl), while the reported name is "sdCardRl".
            RelativeLayout sdCardLayout = rootView.findViewById(com.valvatec.xspace.R.id.sd_card_Rl);
            if (sdCardLayout == null) break missingId;

            // Find the toolbar view
            id = "toolbar";
            View viewToolbar = rootView.findViewById(com.valvatec.xspace.R.id.toolbar);
            if (viewToolbar == null) {
                break missingId;
            }
            // Bind the toolbar view to a vuuVVVVvVuVVv instance
            vuuVVVVvVuVVv toolbar = vuuVVVVvVuVVv.vuVvVuvvvuvuv(viewToolbar);

            // Return a new PermissionSettingBinding instance with all views bound
            return new PermissionSettingBinding((LinearLayout) rootView, cameraButton, cameraIcon,
                    cameraTitle, fileButton, fileContent, fileIcon, fileTitle, notificationButton,
                    notificationIcon, notificationTitle, sdButton, sdIcon, sdTitle, sdCardLayout, toolbar);
        }
        // If a required view is not found, throw a NullPointerException with the missing view's name
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }
}
