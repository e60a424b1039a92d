/*
 * Lets the user set a security email address. The field is prefilled from
 * vVVVvvuuVvvu.getRetrieveEmail(), and the confirm button is enabled only while the text is not
 * blank. Confirming by the button or by the keyboard's Done action both reach saveSecurityMail,
 * which trims the text and checks it with EmailRepository; on success it reports an event, saves
 * the address, toasts and finishes, and on failure it only toasts. A global layout listener
 * compares the visible window height with the one stored in keyboardHeight and moves the
 * suggestion drop-down above the field when too little room is left below it.
 */
package com.valvatec.xspace.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvatec.xspace.R;
import com.valvatec.xspace.base.BaseActivity;
import com.valvatec.xspace.ui.widget.AutoCompleteEmailTextView;

import app.core.EmailRepository;
import app.core.ToastUtils;
import app.core.VVvVVuvVVuVVv;
import app.core.vVVVvvuuVvvu;
import app.core.EmailSettingContract;
import app.core.vuuvVvvVVuvvu;
import app.core.vvuuuuuvVuvuV;
import app.core.EmailSettingPresenter;

public class EmailSettingActivity extends BaseActivity<EmailSettingPresenter>
        implements
        EmailSettingContract.vVVVVvVvuVvvV,
        View.OnClickListener {

    public ImageView navButton;

    public TextView titleText;

    public Button confirmButton;

    public AutoCompleteEmailTextView emailEdit;

    /**
     * Set in onPause from isPopupShowing and read in onResume to decide whether to reopen the
     * suggestion list.
     */
    public boolean dropDownShowing;

    public TextView descriptionText;

    /**
     * Holds the visible window frame height recorded on the first layout pass, not a keyboard
     * height; zero means no baseline has been taken yet.
     */
    public int keyboardHeight = 0;

    /**
     * Launches with no extras; the starting value comes from vVVVvvuuVvvu.getRetrieveEmail() in
     * initView.
     */
    public static void start(final Activity activity) {

        final Intent intent = new Intent(activity, EmailSettingActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {

        return R.layout.activity_security_mail;
    }

    @Override
    public EmailSettingPresenter createPresenter() {

        return new EmailSettingPresenter();
    }

    @Override
    public void initView() {

        this.navButton = findViewById(R.id.toolbar_nav_button);
        this.titleText = findViewById(R.id.toolbar_title);

        this.titleText.setText(getResources().getString(R.string.txt_password_mail));
        this.confirmButton = findViewById(R.id.confirm_mail);
        this.emailEdit = findViewById(R.id.edit_mail);
        this.descriptionText = findViewById(R.id.dec_mail);
        highlightDescription();

        this.confirmButton.setOnClickListener(this);
        this.navButton.setOnClickListener(this);
        // The watcher is added before the prefill below, so setting a saved address also enables
        // the confirm button.
        this.emailEdit.addTextChangedListener(new MailTextWatcher());
        this.emailEdit.setOnEditorActionListener(this.editorActionListener);

        String email = vVVVvvuuVvvu.getRetrieveEmail();
        if (!TextUtils.isEmpty(email)) {

            this.emailEdit.setText(email);
            this.emailEdit.setSelection(email.length());
            // Posted so it runs after setText has triggered filtering, which keeps the suggestion
            // list closed for a prefilled address.
            this.emailEdit.post(new Runnable() {

                @Override
                public void run() {

                    emailEdit.dismissDropDown();
                }
            });
        }
    }

    /**
     * Colours a fixed 10-character run that starts where the placeholder 11223344 appears in the
     * description; a placeholder at index 20 gives a span over characters 20 to 29. When
     * vvuuuuuvVuvuV.vvVVvvuVvVuV equals "ar" ignoring case, the reversed form 44332211 is searched
     * instead.
     */
    private void highlightDescription() {

        String security_desc = getResources().getString(R.string.txt_security_mail_desc);
        int highlightStart = security_desc.indexOf("11223344");
        if (vvuuuuuvVuvuV.vvVVvvuVvVuV.equalsIgnoreCase("ar")) {

            highlightStart = security_desc.indexOf("44332211");
        }

        // colour the 10 characters starting at the placeholder
        SpannableStringBuilder style = new SpannableStringBuilder(
                getResources().getString(R.string.txt_security_mail_desc)
        );
        // The end index is exclusive, so exactly 10 characters are coloured, and
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the colour from spreading to text inserted at either
        // edge.
        style.setSpan(
                new ForegroundColorSpan(getResources().getColor(R.color.color_ffc825)),
                highlightStart,
                highlightStart + 10,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        this.descriptionText.setText(style);
    }

    @Override
    public void onClick(final View view) {

        switch (view.getId()) {

            case R.id.toolbar_nav_button:

                finish();
                break;

            case R.id.confirm_mail:

                saveSecurityMail();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        vVVVvvuuVvvu.VVVvVvuvvuvvu();
        // Registered on the decor view before super.onCreate, so the listener is already in place
        // for the first layout pass that records the baseline height.
        getWindow()
                .getDecorView()
                .getViewTreeObserver()
                .addOnGlobalLayoutListener(this.globalLayoutListener);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {

        // Captured before pausing so that onResume knows whether the list was open.
        this.dropDownShowing = this.emailEdit.isPopupShowing();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (this.dropDownShowing) {
            // Posted so that showDropDown runs after the view has been laid out again on resume.
            this.emailEdit.post(new Runnable() {
                @Override
                public void run() {
                    emailEdit.showDropDown();
                }
            });
        }
    }

    /*
     * Remembers the first visible window height; when it changes, moves the
     * drop-down above the field if there is no room for it below.
     */
    public ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            // The visible display frame shrinks when the soft keyboard covers part of the window,
            // so its height changes between layout passes.
            Rect r = new Rect();
            getWindow().getDecorView().getWindowVisibleDisplayFrame(r);

            int height = r.height();

            // On the first pass there is no baseline, so the current height is stored; the getter
            // call after it changes nothing.
            if (getKeyboardHeight(EmailSettingActivity.this) == 0) {
                setKeyboardHeight(EmailSettingActivity.this, height);
                getKeyboardHeight(EmailSettingActivity.this);
            } else {
                // the keyboard was opened
                if (getKeyboardHeight(EmailSettingActivity.this) != height) {

                    int[] location = new int[2];
                    AutoCompleteTextView editText = emailEdit;
                    if (editText != null) {
                        editText.getLocationOnScreen(location);
                        final int x = location[0];
                        final int y = location[1];

                        final int screenHeight = height;
                        // This is the space below the field: visible height minus field top minus
                        // field height. With height 1200, top 800 and field height 100 it is 300;
                        // with a drop-down height of 400 the check below holds and the list is
                        // shifted up by 500.
                        final int distance = screenHeight - location[1] - emailEdit.getHeight();

                        final int listHeight = emailEdit.getDropDownHeight();
                        // The margin added here is whatever vuuvVvvVVuvvu.vuVvVuvvvuvuv returns
                        // for 10.0F.
                        if (distance < (listHeight + vuuvVvvVVuvvu.vuVvVuvvvuvuv(10.0F))) {
                            // The vertical offset is measured from the field's bottom edge. Moving
                            // up by the field height plus the list height puts the bottom of the
                            // list at the top of the field.
                            emailEdit.setDropDownVerticalOffset(-(emailEdit.getHeight() + emailEdit.getDropDownHeight()));
                        }
                    }

                    // Baseline minus current height; the value is only printed and never stored.
                    int sof_key_board_height = getKeyboardHeight(EmailSettingActivity.this) - height;
                    System.out.println("SoftKeyboard height = " + sof_key_board_height);
                }
            }
        }
    };

    //get KeyboardHeight
    public static int getKeyboardHeight(EmailSettingActivity activity) {

        return activity.keyboardHeight;
    }

    //set KeyboardHeight
    public static int setKeyboardHeight(EmailSettingActivity activity, int height) {

        return activity.keyboardHeight = height;
    }

    public TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

            // Only the Done action submits, and it returns true to consume the action; other
            // actions return false, so their default handling continues.
            if (actionId == EditorInfo.IME_ACTION_DONE) {

                submitFromEditor(EmailSettingActivity.this);
                return true;
            }

            return false;
        }
    };

    public static void submitFromEditor(final EmailSettingActivity activity) {

        activity.saveSecurityMail();
    }

    /**
     * The text is trimmed before both the check and the save, so surrounding spaces are never
     * stored. The event is reported before the address is saved.
     */
    private void saveSecurityMail() {

        if (new EmailRepository().isValidEmail(this.emailEdit.getText().toString().trim())) {
            VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("password_settings","security_mail_set_success",false);
            new EmailRepository().saveEmail(this.emailEdit.getText().toString().trim());
            VVuuuvuvuvu();
        } else {
            VVvuVVVvVvvv();
        }
    }

    @Override
    public void VVuuuvuvuvu() {

        ToastUtils.showToast(getString(R.string.txt_email_saved));
        finish();
    }

    @Override
    public void VVvuVVVvVvvv() {

        ToastUtils.showToast(getString(R.string.txt_please_enter_valid_email));
    }

    @Override
    public void VuuvuvvvVuuuV() {

        // Shows the same invalid-address message as VVvuVVVvVvvv.
        ToastUtils.showToast(getString(R.string.txt_please_enter_valid_email));
    }

    /**
     * Keeps the confirm button enabled only while the field holds something other than whitespace:
     * "  " disables it and " a " enables it.
     */
    public class MailTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            String editStr = emailEdit.getText().toString();
            if (TextUtils.isEmpty(editStr) || TextUtils.isEmpty(editStr.trim())) {

                confirmButton.setEnabled(false);
            } else {

                confirmButton.setEnabled(true);
            }
        }
    }
}
