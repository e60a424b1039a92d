/*
 * Collects an email address, validates and saves it, asks ServerTalkHelper to mail a locally
 * generated six-digit code, then replaces itself with VerifyEmailCodeFragment. When vVVVvvuuVvvu
 * already returns an email, the field is filled and locked and the button is enabled at once.
 * Otherwise a text watcher enables the button only while the field holds non-blank text. The
 * button and the keyboard Done action both lead to onSubmit. lastSendTime throttles repeat sends;
 * it is updated only after a successful send.
 */
package app.core;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.valvatec.xspace.R;
import com.valvatec.xspace.ui.activity.FindPasswordActivity;
import com.valvatec.xspace.ui.widget.AutoCompleteEmailTextView;

import java.security.SecureRandom;

/**
 * 输入邮箱
 */
public class EmailInputFragment extends Fragment implements View.OnClickListener {

    public static final int REQUEST_SEND_CODE = 1;
    public AutoCompleteEmailTextView emailInput;
    public Button confirmButton;
    public String email;
    public EmailRepository emailRepository;
    public LoadingDialog progressDialog;
    /**
     * Milliseconds of the last successful send. It starts at zero, so the first submit always
     * reaches the sending branch.
     */
    public long lastSendTime;

    /**
     * Only the Done action submits; returning false for other actions leaves them to default
     * handling.
     */
    public TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onSubmit();
                return true;
            }
            return false;
        }
    };

    @Override
    public void onCreate(@Nullable2 Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here, before the view exists, because onSubmit depends on it.
        emailRepository = new EmailRepository();
    }

    @Nullable2
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable2 ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_input_email, null);
        initViews(view);
        return view;
    }

    private void initViews(View view) {
        emailInput = view.findViewById(R.id.edit_email);
        confirmButton = view.findViewById(R.id.btn_confirm);
        email = vVVVvvuuVvvu.getRetrieveEmail();
        if (!TextUtils.isEmpty(email)) {
            emailInput.setText(email);
            emailInput.setEnabled(false);
            // Posted to the view's queue, so the dismissal runs after the work queued by setText
            // rather than immediately.
            emailInput.post(new Runnable() {
                @Override
                public void run() {
                    emailInput.dismissDropDown();
                }
            });
            // No watcher is attached in this branch, so the button must be enabled here.
            confirmButton.setEnabled(true);
        } else {
            emailInput.setEnabled(true);
            emailInput.addTextChangedListener(new EmailTextWatcher());
            emailInput.setOnEditorActionListener(editorActionListener);
            // Stays disabled until EmailTextWatcher sees non-blank text.
            confirmButton.setEnabled(false);
        }
        confirmButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_confirm) {
            onSubmit();
        }
    }

    private void onSubmit() {
        // When this check returns false, a network error toast is shown and nothing is validated
        // or sent.
        if (!vuuuuVvuVVvu.vuVvVuvvvuvuv()) {
            Toast.makeText(getActivity(), getString(R.string.txt_network_send_error), Toast.LENGTH_SHORT).show();
            return;
        }
        // Re-reads the field even in prefilled mode; trimming drops surrounding spaces before
        // validation.
        email = emailInput.getText().toString().trim();
        if (emailRepository.isValidEmail(email)) {
            // Saved before sending, so it is kept even if the send later fails.
            emailRepository.saveEmail(email);
            sendVerificationCode();
            // The cast throws if the host activity is not FindPasswordActivity. The catch only
            // prints the exception, and the code has already been requested by then.
            try {
                if (!TextUtils.isEmpty(((FindPasswordActivity) getActivity()).getForgetPassword())) {
                    VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("lock",
                            "forgot_password_email_submit",
                            ((FindPasswordActivity) getActivity()).getForgetPassword(), false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            ToastUtils.showToast(getString(R.string.txt_please_enter_valid_email));
        }
    }

    private void sendVerificationCode() {
        final long now = System.currentTimeMillis();
        // Integer division truncates to whole minutes, so any gap under 120 s skips sending. For
        // example, 119 000 ms gives 119 s, which gives 1 minute, and 1 <= 1 skips. A gap of 120
        // 000 ms gives 2 minutes and sends.
        if (((now - lastSendTime) / 1000 / 60) <= 1) {
            replaceWithVerifyFragment();//一分钟内不重复发送
            return;
        }
        final String verifyCode = generateVerifyCode();
        showProgress();
        // now is captured before the request, so lastSendTime records when sending began, not when
        // it finished.
        ServerTalkHelper.sendPasswordMail(email, verifyCode, new PasswordMailCallback() {
            @Override
            public void onSuccess() {
                // The answer may come after the user has left this page.
                if (!isAdded()) return;
                hideProgress();
                ToastUtils.showToast(getString(R.string.txt_send_email_success));
                // Set only on success, so after a failure the next submit sends again immediately.
                lastSendTime = now;
                vVVVvvuuVvvu.setRetrieveEmailCode(verifyCode);
                replaceWithVerifyFragment();
            }

            @Override
            public void onFailure() {
                if (!isAdded()) return;
                hideProgress();
                ToastUtils.showToast(getString(R.string.txt_send_email_failure));
            }
        });
    }

    /**
     * Appends six independent digits from 0 to 9, each from SecureRandom. Building a string keeps
     * leading zeros, as in "042917".
     */
    private String generateVerifyCode() {
        StringBuilder builder = new StringBuilder();
        final SecureRandom random = new SecureRandom();
        for (int i = 0; i < 6; i++) {
            builder.append(random.nextInt(10));
        }
        return builder.toString();
    }

    private void replaceWithVerifyFragment() {
        FragmentManager manager = getFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        VerifyEmailCodeFragment verifyEmailCodeFragment = new VerifyEmailCodeFragment();
        transaction.replace(R.id.container, verifyEmailCodeFragment);
        // Adding to the back stack lets Back return to this email screen.
        transaction.addToBackStack(null);
        transaction.commit();
    }

    public void hideProgress() {
        // Skips dismissing if the activity is finishing, the dialog was never created, or it is
        // already hidden.
        if (!getActivity().isFinishing() && progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void showProgress() {
        if (getActivity().isFinishing()) {
            return;
        }
        // Created lazily once and reused on later sends.
        if (progressDialog == null) {
            progressDialog = new LoadingDialog(getActivity(), null);
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public class EmailTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            final String email = emailInput.getText().toString();
            // Checks the trimmed text as well, so a field holding only spaces keeps the button
            // disabled.
            if (!TextUtils.isEmpty(email) && !TextUtils.isEmpty(email.trim())) {
                confirmButton.setEnabled(true);
            } else {
                confirmButton.setEnabled(false);
            }
        }
    }

}
