package app.core;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.valvatec.xspace.R;
import com.valvatec.xspace.lib.core.ui.activity.BasePsdVerifyActivity;
import com.valvatec.xspace.ui.activity.DisguiseCalculatorActivity;
import com.valvatec.xspace.ui.activity.FindPasswordActivity;
import com.valvatec.xspace.ui.widget.SplitEditText;

public class VerifyEmailCodeFragment extends Fragment implements SplitEditText.VerifyCodeActionListener {
    public SplitEditText VuVuvuuuVuv;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null root means the XML root's layout params are not applied.
        View rootView = inflater.inflate(R.layout.fragment_verify_email_code, null);
        this.VuVuvuuuVuv = (SplitEditText) rootView.findViewById(R.id.edit_code);
        this.VuVuvuuuVuv.setVerifyCodeActionListener(this);
        // The soft keyboard is toggled when the view is created, so it hides again if it was
        // already showing.
        vuVvVuvvvuvuv(getActivity());
        return rootView;
    }

    @Override // com.valvatec.xspace.ui.widget.SplitEditText.VerifyCodeActionListener
    public void onCodeComplete(final String code) {
        // The check runs 200 ms later on the looper of the calling thread.
        new Handler().postDelayed(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                if (TextUtils.equals(vVVVvvuuVvvu.VuvuVuuvvu(), code)) {
                    // The delayed run may fire after the fragment detaches or the activity
                    // finishes, so nothing is done then.
                    if (VerifyEmailCodeFragment.this.getActivity() != null && !VerifyEmailCodeFragment.this.getActivity().isFinishing()) {
                        ToastUtils.showToast(VerifyEmailCodeFragment.this.getString(R.string.txt_send_email_success));
                        try {
                            // This assumes the host is FindPasswordActivity. Any exception,
                            // including a failed cast, is only logged, so the steps after it still
                            // run.
                            if (!TextUtils.isEmpty(((FindPasswordActivity) VerifyEmailCodeFragment.this.getActivity()).getForgetPassword())) {
                                VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("lock", "forgot_password_verify_success", ((FindPasswordActivity) VerifyEmailCodeFragment.this.getActivity()).getForgetPassword(), false);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        VVVuvVVvVvuu.vVvVvuuV().vuVvVuvvvuvuv(VerifyEmailCodeFragment.this.getActivity(), VVvuvuuvVuVvv.vVvVuvvvVVv().vuVvVuvvvuvuv(), false);
                        // The broadcast and the next call run after finish(), still using this
                        // fragment's context.
                        VerifyEmailCodeFragment.this.getActivity().finish();
                        BasePsdVerifyActivity.sendFinishBroadcast(VerifyEmailCodeFragment.this.getContext());
                        vuvVVuuvVVVuv.vuVvVuvvvuvuv(DisguiseCalculatorActivity.class.getName());
                    }
                } else if (VerifyEmailCodeFragment.this.isAdded()) {
                    // On a mismatch the entered code is cleared so it can be typed again.
                    ToastUtils.showToast(VerifyEmailCodeFragment.this.getString(R.string.txt_verify_code_not_match));
                    VerifyEmailCodeFragment.this.VuVuvuuuVuv.clearCode();
                }
            }
        }, 200L);
    }

    public void vuVvVuvvvuvuv(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.toggleSoftInput(1, 2);
        }
    }
}
