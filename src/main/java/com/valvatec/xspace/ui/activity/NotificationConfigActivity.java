/*
 * Shows a screen where the user turns private-message notification display on or off and picks
 * between a number mode and a details mode, storing each choice through
 * NotificationServiceConfigManager. initView registers every listener before it restores the
 * stored switch state and radio choice, so a restore that changes a button's state runs the same
 * listener a tap would. refreshNotificationState derives the radio choice from the stored simple
 * flag together with NotificationListenerHelper.vVvVvuuV(), and runs again on every window focus
 * gain. permissionDialog is shared: the radio listener shows it, and its own handlers and
 * onActivityResult close it.
 */
package com.valvatec.xspace.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.valvatec.xspace.R;
import com.valvatec.xspace.base.BaseActivity;
import com.valvatec.xspace.notification.NotificationServiceConfigManager;

import app.core.VVuvVVvvVvuv;
import app.core.VVvVVuvVVuVVv;
import app.core.NotificationListenerHelper;
import app.core.vuvvvVuuVuuvV;
import app.core.vvuvuVuVVvvuv;

/**
 * 设置通知显示状态
 */
public class NotificationConfigActivity extends BaseActivity<vvuvuVuVVvvuv>
        implements View.OnClickListener {
    public static final String TAG = "NotificationSettingActivity";
    /**
     * Matched in onActivityResult to recognise the return from the intent that the dialog's second
     * click handler starts.
     */
    public static final int REQUEST_CODE_PERMISSION = 1;
    public TextView toolbarTitle;
    public ImageView toolbarNavButton;

    public ToggleButton notificationToggle;
    public RadioButton numberRadioButton;
    public RadioButton detailsRadioButton;
    public RadioGroup notificationRadioGroup;
    public LinearLayout numberImageLayout;
    public ImageView detailsImageView;

    /**
     * Created once in initView. It is shown only when number mode is chosen while vVvVvuuV() is
     * false.
     */
    public VVuvVVvvVvuv permissionDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_notification_setting;
    }

    @Override
    public vvuvuVuVVvvuv createPresenter() {
        return null;
    }

    /**
     * Starts this screen with an explicit intent and no extras; no result is expected back.
     */
    public static void launch(Activity from) {
        Intent intent = new Intent(from, NotificationConfigActivity.class);
        from.startActivity(intent);
    }

    @Override
    public void initView() {
        VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv(
                "notification_settings",
                "notification_settings_page_show",
                false);
        toolbarNavButton = findViewById(R.id.toolbar_nav_button);
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setText(getResources().getString(R.string.txt_notification_Setting));
        notificationToggle = findViewById(R.id.notification_enable_button);
        numberRadioButton = findViewById(R.id.notification_number);
        detailsRadioButton = findViewById(R.id.notification_details);
        numberImageLayout = findViewById(R.id.notification_number_img);
        detailsImageView = findViewById(R.id.notification_details_img);
        notificationRadioGroup = findViewById(R.id.notification_RGroup);

        toolbarNavButton.setOnClickListener(this);

        permissionDialog = new VVuvVVvvVvuv(this);

        // The first handler only dismisses the dialog. The stored simple flag stays true, but once
        // the window regains focus, refreshNotificationState checks details again because
        // vVvVvuuV() is still false.
        permissionDialog.vuVvVuvvvuvuv(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                permissionDialog.dismiss();
            }
        });
        // The second handler reports the event, then starts the intent from
        // NotificationListenerHelper.vuVvVuvvvuvuv() for a result. The outcome is handled in
        // onActivityResult under REQUEST_CODE_PERMISSION.
        permissionDialog.vVVVVvVvuVvvV(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv(
                        "permission_open_rate",
                        "notification_access_permission_request",
                        "from_message_box",
                        false);
                Intent intent = NotificationListenerHelper.vuVvVuvvvuvuv();
                startActivityForResult(intent, REQUEST_CODE_PERMISSION);
            }
        });

        // This fires both for taps and for setChecked calls from refreshNotificationState.
        // isPressed() tells them apart, so message_type_choose is reported only for a touch, while
        // the stored flags are written in both cases.
        notificationRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.notification_number:
                        if(notificationRadioGroup.findViewById(checkedId).isPressed()) {
                            if(NotificationListenerHelper.vVvVvuuV()) {
                                VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv(
                                        "notification_settings",
                                        "message_type_choose",
                                        "message_box",
                                        false);
                            }

                        }
                        // The simple flag is saved before the check. So it stays true even when
                        // the dialog is shown, and only the manual flag depends on vVvVvuuV().
                        NotificationServiceConfigManager.setNotificationPrivateMsgIsSimple(true);
                        if (!NotificationListenerHelper.vVvVvuuV()) {
                            VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv(
                                    "permission_open_rate",
                                    "notification_access_permission_dialog_show",
                                    "from_message_box",
                                    false);
                            permissionDialog.show();
                        }else {
                            NotificationServiceConfigManager.setHideAppPrivateMsgEnableManually(true);
                        }
                        break;
                    case R.id.notification_details:
                        if(notificationRadioGroup.findViewById(checkedId).isPressed()) {
                            VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv(
                                    "notification_settings",
                                    "message_type_choose",
                                    "detailed_message",
                                    false);
                        }
                        // Choosing details clears both flags. Number mode has to set the manual
                        // flag again later.
                        NotificationServiceConfigManager.setNotificationPrivateMsgIsSimple(false);
                        NotificationServiceConfigManager.setHideAppPrivateMsgEnableManually(false);
                        break;
                }
            }
        });

        //设置通知开关按钮的点击效果，监听
        notificationToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // On turn-on, the four mode views are enabled, and the stored show flag and
                // vuvvvVuuVuuvV.vuvVVvvVVv().vuVvVuvvvuvuv receive true. Turn-off mirrors this
                // with false.
                if (isChecked) {
                    VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv(
                            "notification_settings",
                            "notification_switch_click",
                            "turn_on",
                            false);
                    // The logged type follows NotificationListenerHelper.vVvVvuuV() alone, not which radio
                    // button is currently checked.
                    if(NotificationListenerHelper.vVvVvuuV()) {
                        VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv(
                                "notification_settings",
                                "message_type_choose",
                                "message_box",
                                false);
                    }else {
                        VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv(
                                "notification_settings",
                                "message_type_choose",
                                "detailed_message",
                                false);
                    }
                    numberRadioButton.setEnabled(true);
                    numberImageLayout.setEnabled(true);
                    detailsRadioButton.setEnabled(true);
                    detailsImageView.setEnabled(true);
                    NotificationServiceConfigManager.setNotificationPrivateShow(true);
                    vuvvvVuuVuuvV.vuvVVvvVVv().vuVvVuvvvuvuv(true);
                } else {
                    VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv(
                            "notification_settings",
                            "notification_switch_click",
                            "turn_off",
                            false);
                    numberRadioButton.setEnabled(false);
                    numberImageLayout.setEnabled(false);
                    detailsRadioButton.setEnabled(false);
                    detailsImageView.setEnabled(false);
                    NotificationServiceConfigManager.setNotificationPrivateShow(false);
                    vuvvvVuuVuuvV.vuvVVvvVVv().vuVvVuvvvuvuv(false);
                    // 保证关闭后重新开启仍是隐藏状态。
                    if(!NotificationServiceConfigManager.isNotificationHideAppPrivateMsgEnableManually()) {
                        NotificationServiceConfigManager.setHideAppPrivateMsgEnableManually(true);
                    }
                }
            }
        });
        // The listener is already registered, so if the stored value differs from the toggle's
        // current state, this call runs it, reporting a switch click and rewriting the same
        // settings.
        notificationToggle.setChecked(NotificationServiceConfigManager.isNotificationPrivateShow());
        // The enabled states are set directly because setChecked does not run the listener when
        // the toggle already holds the stored value.
        detailsRadioButton.setEnabled(NotificationServiceConfigManager.isNotificationPrivateShow());
        numberRadioButton.setEnabled(NotificationServiceConfigManager.isNotificationPrivateShow());
        numberImageLayout.setEnabled(NotificationServiceConfigManager.isNotificationPrivateShow());
        detailsImageView.setEnabled(NotificationServiceConfigManager.isNotificationPrivateShow());

        // This runs after the radio listener is attached. A restore that changes the checked
        // button therefore also rewrites the simple and manual flags through that listener.
        refreshNotificationState();
    }
    /**
     * Number mode is selected only when the stored simple flag and NotificationListenerHelper.vVvVvuuV() are
     * both true. For example, simple true with the check false selects details.
     */
    private void refreshNotificationState(){
        // Both conditions are needed for number mode. For example, simple true with vVvVvuuV()
        // true checks number, while simple false with vVvVvuuV() true checks details.
        if(NotificationServiceConfigManager.isNotificationPrivateMsgIsSimple() &&
            NotificationListenerHelper.vVvVvuuV()){
            numberRadioButton.setChecked(true);
        }else{
            detailsRadioButton.setChecked(true);
        }
    }

    /**
     * Only REQUEST_CODE_PERMISSION is handled; other request codes go only to the superclass.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_PERMISSION) {
            // The null and isShowing guards let this run safely even when the dialog was already
            // closed.
            if (permissionDialog != null && permissionDialog.isShowing()) {
                permissionDialog.dismiss();
            }
            // When the check is true, the simple flag was already saved as true before the dialog
            // appeared. So only the manual flag is set here, and the radio buttons catch up on the
            // next focus gain.
            if (NotificationListenerHelper.vVvVvuuV()) {
                // 获取权限成功，默认显示模式为“仅显示消息条数”
                VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv(
                        "permission_open_rate",
                        "notification_access_permission_allow",
                        "from_message_box",
                        false);
                VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv(
                        "notification_settings",
                        "message_type_choose",
                        "message_box",
                        false);
                NotificationServiceConfigManager.setHideAppPrivateMsgEnableManually(true);
            } else {
                // When the check is false, only the deny event is reported. No setting changes,
                // and the next refresh leaves details checked.
                VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv(
                        "permission_open_rate",
                        "notification_access_permission_deny",
                        "from_message_box",
                        false);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The toolbar nav button is the only view registered with this listener, so other ids do
        // nothing.
        switch (v.getId()) {
            case R.id.toolbar_nav_button:
                finish();
                break;
            default:
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Gaining focus, for example after returning from the intent or after the dialog closes,
     * recomputes the radio choice. If the checked button changes, that also re-enters the radio
     * listener and rewrites the stored flags.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if(hasFocus){
           refreshNotificationState();
        }
    }
}
