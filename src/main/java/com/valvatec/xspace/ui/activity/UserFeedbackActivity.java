/*
 * Feedback form that validates the user's text and then sends it by one of two routes. initView
 * binds the views and prefills the contact from vVVVvvuuVvvu.vVVuuvVuuV(). submitFeedback checks
 * the network and length limits and stores text and contact in static fields. With no contact, the
 * text goes to a mail app through FeedbackHelper; with a contact, it is uploaded as a
 * FeedbackRequest through VvVvvVvvvuV. The upload's JSON answer reaches responseCallback, which
 * closes the wait dialog and then either finishes or clears the stored message. The static fields
 * are shared with FeedbackRequest.buildBody, which reads whatever values were last stored.
 */
package com.valvatec.xspace.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.valvatec.xspace.R;
import com.valvatec.xspace.application.XspaceApplication;
import com.valvatec.xspace.base.BaseActivity;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import app.core.VVVvvVvvVVuuv;
import app.core.UploadTask;
import app.core.VVuVvuvuvuvVu;
import app.core.VVvVVuvVVuVVv;
import app.core.FeedbackHelper;
import app.core.VuuvVuVVV;
import app.core.MailAppInfo;
import app.core.VuvVvVVuVVVu;
import app.core.VvVvvVvvvuV;
import app.core.VvuuuVuuVVVV;
import app.core.VvuvuuvuuVuu;
import app.core.vVVVvvuuVvvu;
import app.core.vVVuVVvuv;
import app.core.vVvvvvvVvVV;
import app.core.LoadingDialog;
import app.core.vuuuuVvuVVvu;
import app.core.vuuuuvvuuuvV;
import app.core.vuuvVvvVVuvvu;
import app.core.GeneralDialog;
import app.core.vvuvuVuVVvvuv;
import app.core.vvvuvvVVuvuVv;
import app.core.vvvvvVuuuVvuV;

import org.json.JSONException;
import org.json.JSONObject;

public class UserFeedbackActivity extends BaseActivity<vvuvuVuVVvvuv> implements View.OnClickListener,
        VuvVvVVuVVVu.vVVVVvVvuVvvV {
    public ImageView navButton;
    public TextView titleView4;
    public EditText contentEdit;
    public EditText emailEdit;
    public Button submitButton;
    public GeneralDialog exitDialog;

    /**
     * Static so that the static nested FeedbackRequest can read it through getMessage() while
     * building the body. The value outlives any one activity instance.
     */
    public static String message;
    public static String contact;
    /**
     * submitFeedback picks ROUTE_VIA_APP when the contact is empty and ROUTE_SELF otherwise.
     */
    public static final int ROUTE_VIA_APP = 1;
    public static final int ROUTE_SELF = 2;
    /**
     * Created lazily by showAppChooser and then reused for the life of the activity.
     */
    public VuvVvVVuVVVu appChooserDialog;
    public LoadingDialog waitDialog;

    /**
     * Set once validation passes. From then on, back exits without the confirm dialog, even if the
     * upload later fails.
     */
    public boolean submitted;

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initView() {
        VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("feedback_page", "feedback_page_show", false);
        navButton = findViewById(R.id.toolbar_nav_button);
        titleView4 = findViewById(R.id.toolbar_title);
        titleView4.setText(getResources().getString(R.string.txt_setting_feedback));

        contentEdit = findViewById(R.id.edit_feedback_content);
        emailEdit = findViewById(R.id.edit_feedback_mail);
        submitButton = findViewById(R.id.submit_feedback);

        navButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);

        // Created once here. showWaitDialog and dismissWaitDialog both tolerate it being null.
        waitDialog = new LoadingDialog(this, getString(R.string.txt_feedback_dialog_wait));

        String contact = vVVVvvuuVvvu.vVVuuvVuuV();
        if (!TextUtils.isEmpty(contact)) {
            emailEdit.setText(contact);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initModules();
    }

    public void submitFeedback() {
        // The network check comes first, so an offline user sees no validation messages.
        if (!vuuuuVvuVVvu.vuVvVuvvvuvuv()) {
            Toast.makeText(UserFeedbackActivity.this, getString(R.string.txt_network_send_error), Toast.LENGTH_SHORT).show();
            return;
        }
        final String content = contentEdit.getText().toString().trim();
        final String mail = emailEdit.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {

            Toast.makeText(UserFeedbackActivity.this, getString(R.string.txt_empty_feedback), Toast.LENGTH_SHORT).show();
            return;
        }
        // Length is measured after trimming, so 20 to 1000 characters are accepted. For example,
        // 12 characters give diff 20 - 12 = 8, which fills the lack-words message.
        if (content.length() < 20) {
            int diff = 20 - content.length();
            String tip = String.format(getString(R.string.txt_feedback_lack_words), diff);
            Toast.makeText(UserFeedbackActivity.this, tip, Toast.LENGTH_SHORT).show();
            return;
        }
        if (content.length() > 1000) {
            Toast.makeText(UserFeedbackActivity.this, getString(R.string.txt_feedback_limit_words), Toast.LENGTH_SHORT).show();
            return;
        }
        this.submitted = true;

        // Stored before routing because both routes read the static fields rather than these
        // locals.
        message = content;
        contact = mail;
        vVVVvvuuVvvu.vVvVvuuV(mail);


        // Hides the keyboard before a dialog or another app comes to the front. A missing service
        // is skipped.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow( getWindow().getDecorView().getWindowToken(), 0);
        }

        int route = TextUtils.isEmpty(mail) ? ROUTE_VIA_APP : ROUTE_SELF;
        switch (route) {
            case ROUTE_SELF: {
                submitFeedbackRequest();
                break;
            }
            case ROUTE_VIA_APP: {
                routeFeedback();
                break;
            }
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_nav_button: {
                onBackPressed();
                break;
            }
            case R.id.submit_feedback: {
                VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv
                        ("feedback_page", "feedback_submit", false);
                submitFeedback();
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    public vuuuuvvuuuvV createPresenter()
    {
        return null;
    }


    @Override
    public void onBackPressed() {

        // Trimmed, so whitespace-only text counts as empty and exits without a prompt.
        String content = contentEdit.getText().toString().trim();
        if (this.submitted || TextUtils.isEmpty(content)) {
            finish();
            return;
        }

        exitDialog = new GeneralDialog.Builder(this)
                .setOneButtonStyle(false)
                .setFirstButtonText(R.string.txt_dialog_cancel)
                .setFirstButtonBackground(R.drawable.bg_dialog_button)
                .setFirstButtonTextColor(R.color.color_272727)
                .setSecondButtonText(R.string.txt_confirm)
                .setSecondButtonBackground(R.drawable.bg_button_confirm_new)
                .setSecondButtonTextColor(R.color.color_FFE8AB)
                .setDesc(R.string.txt_feedback_exit_prompt_msg)
                .setDescGravity(Gravity.CENTER)
                .setTwoButtonListener(new GeneralDialog.TwoButtonListener() {
                    // The second button confirms leaving and finishes. The first button only
                    // closes the dialog and keeps the text.
                    @Override
                    public void onSecondButtonClick() {
                        finish();
                    }

                    @Override
                    public void onFirstButtonClick() {
                        exitDialog.dismiss();
                    }
                }).build();
        exitDialog.show();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Closes the chooser whenever the activity stops, for example after a mail app comes to
        // the front.
        dismissAppChooserDialog();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Closes any showing wait dialog on every resume, not only after a response.
        dismissWaitDialog();
    }

    private void showWaitDialog() {
        if (waitDialog != null) {
            waitDialog.show();
        }
    }

    private void dismissWaitDialog() {
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }

    public static String getMessage() {
        return message;
    }

    public static String getContact() {
        return contact;
    }

    private void initModules() {
        VVuVvuvuvuvVu.vVvVvuuV();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Sends the hardware back key through onBackPressed and consumes it, so the exit prompt
        // covers both back paths.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, UserFeedbackActivity.class);
        activity.startActivity(intent);
    }

    private void routeFeedback() {
        List<MailAppInfo> mailAppInfos = FeedbackHelper.getInstance().queryMailApps();
        // A null or empty list falls back to the upload. Exactly one app receives the message
        // directly. Two or more open the chooser.
        if (mailAppInfos == null || mailAppInfos.size() == 0) {
            submitFeedbackRequest();
        } else {
            if (mailAppInfos.size() == 1) {
                MailAppInfo info = mailAppInfos.get(0);
                FeedbackHelper.getInstance().sendFeedback(info, message);
            } else {
                showAppChooser();
            }
        }
    }

    private void showAppChooser() {
        if (appChooserDialog == null) {
            // The activity is passed in and implements VuvVvVVuVVVu.vVVVVvVvuVvvV. Its
            // vuVvVuvvvuvuv(MailAppInfo) override sends the message with the picked app.
            appChooserDialog = new VuvVvVVuVVVu(this);
            appChooserDialog.vuVvVuvvvuvuv(this);
        }

        // Acts as a toggle: if the chooser is already showing, a second call closes it instead.
        if (appChooserDialog.isShowing()) {
            appChooserDialog.dismiss();
            return;
        }

        appChooserDialog.show();
    }

    private void submitFeedbackRequest() {
        VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv
                ("feedback_page", "self_feedback_click", false);
        vvvvvVuuuVvuV.vuVvVuvvvuvuv();
        // The inner callback reads the responseCallback field only when the response arrives, and
        // skips it if that field is null.
        FeedbackRequest request = new FeedbackRequest(new vVvvvvvVvVV<JSONObject, Void>() {
            @Override
            public Void vuVvVuvvvuvuv(JSONObject jsonObject) {
                if (responseCallback != null) {
                    responseCallback.vuVvVuvvvuvuv(jsonObject);
                }
                return null;
            }
        });
        VvVvvVvvvuV.getInstance().reportModules(Collections.singletonList(request));

        // Shown after the request is handed off. It is closed by responseCallback or by the next
        // onResume.
        showWaitDialog();
    }

    private void dismissAppChooserDialog() {
        if (appChooserDialog == null) {
            return;
        }

        if (!appChooserDialog.isShowing()) {
            return;
        }
        appChooserDialog.dismiss();
    }

    /**
     * Only a response whose "errno" value is 0 counts as success. A null response, one without the
     * key, or one with a non-zero value counts as failure.
     */
    public vVvvvvvVvVV<JSONObject, Void> responseCallback = new vVvvvvvVvVV<JSONObject, Void>() {
        @Override
        public Void vuVvVuvvvuvuv(JSONObject jsonObject) {
            // Once the activity is finishing, the response is ignored: no toast, and the message
            // is not cleared.
            if (isFinishing()) {
                return null;
            }

            dismissWaitDialog();

            boolean success = false;
            if (jsonObject != null && jsonObject.has("errno") && jsonObject.optInt("errno", -1) == 0) {
                success = true;
            }
            if (success) {
                // The "data" string is passed to VvuuuVuuVVVV under the "feedback" key.
                String log = jsonObject.optString("data");
                VvuuuVuuVVVV.vuVvVuvvvuvuv().vuVvVuvvvuvuv("feedback", log, null);

                // The application context keeps the toast valid after finish() closes this
                // activity.
                Toast.makeText(XspaceApplication.getInstance(), getString(R.string.txt_feedback_suc), Toast.LENGTH_SHORT).show();
                finish();
            } else {
                // Only the static message is cleared. The text field keeps its content, and
                // submitted stays true.
                message = setMessage("");
                Toast.makeText(XspaceApplication.getInstance(), getString(R.string.txt_feedback_fail), Toast.LENGTH_SHORT).show();
            }

            return null;
        }
    };

    @Override
    public void vuVvVuvvvuvuv(MailAppInfo appInfo) {
        // A null selection does nothing.
        if (appInfo == null) {
            return;
        }

        FeedbackHelper.getInstance().sendFeedback(appInfo, message);
    }

    /**
     * Sets the static field and returns the new value, which lets callers assign it in one
     * expression.
     */
    public static String setMessage(String message) {
        UserFeedbackActivity.message = message;
        return UserFeedbackActivity.message;
    }

    /**
     * Upload task named "uploadFeedback". Its body comes from device fields plus the static
     * message and contact, and every response is forwarded to the callback given at construction.
     */
    public static class FeedbackRequest implements UploadTask {
        public static final String API_NAME = "uploadFeedback";
        public static final String MODULE_NAME = "FeedbackModule";

        public vVvvvvvVvVV<JSONObject, Void> callback;

        public FeedbackRequest(vVvvvvvVvVV<JSONObject, Void> callback) {
            this.callback = callback;
        }

        @Override
        public JSONObject buildBody() {
            JSONObject json = new JSONObject();
            // On a JSONException, the keys put before the failure stay in the returned object.
            try {
                json.put("model", Build.MODEL);
                json.put("firmware_info", "");
                json.put("sys_version", Build.VERSION.RELEASE);
                // Locale.ENGLISH keeps the digits ASCII. For example, the values 1080 and 2340
                // give "1080x2340", with the first call's value before the x.
                String resolution = String.format(Locale.ENGLISH, "%dx%d",
                        vuuvVvvVVuvvu.vuVvVuvvvuvuv(vVVuVVvuv.vVVVVvVvuVvvV()),
                        vuuvVvvVVuvvu.vVVVVvVvuVvvV(vVVuVVvuv.vVVVVvVvuVvvV()));
                json.put("screen_resolution", resolution);
                json.put("mid", VvuvuuvuuVuu.vVvVvuuV());
                json.put("update_log", VuuvVuVVV.vVVVVvVvuVvvV().vuVvVuvvvuvuv());

                json.put("cpu_id", VVVvvVvvVVuuv.vvVVvvuVvVuV());
                json.put("cpu_core", VVVvvVvvVVuuv.VuVuvuuuVuv());
                json.put("cpu_model", VVVvvVvvVVuuv.vVvVvuuV());
                json.put("cpu_freq", VVVvvVvvVVuuv.VuVuvvVVvVVvv());
                json.put("cpu_hd", VVVvvVvvVVuuv.vVVVVvVvuVvvV());

                // Read at build time, so the body carries the values stored most recently by
                // submitFeedback or setMessage.
                json.put("message", getMessage());
                json.put("contact", getContact());
                json.put("gpu", "");
                json.put("signature", vvvuvvVVuvuVv.vVvVvuuV());


            } catch (JSONException e) {
                Log.getStackTraceString(e);
            }


            return json;
        }

        @Override
        public String getName() {
            return API_NAME;
        }

        @Override
        public boolean onResponse(boolean isOK, JSONObject json) {
            // The JSON is forwarded whatever isOK is, and true is returned in every case.
            if (this.callback != null) {
                this.callback.vuVvVuvvvuvuv(json);
            }
            return true;
        }
    }
}
