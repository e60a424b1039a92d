/*
 * Collects a numeric PIN from a keypad view and runs the set, confirm and verify flow. Digits
 * accumulate in inputNumbers up to a configured length. When the list is full, the pad is locked
 * and processPassword runs 200 ms later. It either keeps the encoded PIN and switches to
 * MODE_CONFIRM, saves it when the confirmation matches, or compares it with the stored value. On a
 * mismatch the pad shows an error, and one second later resetRunnable empties the input, resets
 * the pad and reports the unchanged status again.
 */
package com.valvatec.xspace.lib.core.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.valvatec.xspace.lib.R;
import com.valvatec.xspace.lib.core.ui.view.numpad.NumberPsdView;

import java.util.LinkedList;
import java.util.List;

import app.core.VVVuvVVvVvuu;
import app.core.PasswordStringUtils;
import app.core.VVvuvuuvVuVvv;

public class NumberPsdFragment extends BasePsdFragment implements NumberPsdView.OnNumPadListener {

    public String firstPassword;
    /**
     * Digits in the order they were entered; onDigit never grows the list past the configured
     * length.
     */
    public List<Integer> inputNumbers = new LinkedList<>();

    public NumberPsdView numPadView;

    public Runnable resetRunnable = new Runnable() {
        @Override
        public void run() {
            // Delayed posts can fire after removal, so the reset is skipped once the fragment is
            // no longer added.
            if (!isAdded()) return;
            inputNumbers.clear();
            numPadView.reset();
            // Status is unchanged after an error, so this reports the same mode again and the
            // prompt stays on the current step.
            notifyStatusChanged();
        }
    };

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        int resource = supportSkin ? R.layout.view_lock_number_skin : R.layout.view_lock_number;
        LayoutInflater inflate = LayoutInflater.from(getActivity());
        // Inflated with no parent, so the root element of both layouts must be a NumberPsdView or
        // the cast fails.
        numPadView = (NumberPsdView) inflate.inflate(resource, null);
        numPadView.setTactileFeedbackEnabled(VVvuvuuvVuVvv.vVvVuvvvVVv().VVuVVuuvVuuV());
        numPadView.setOnNumPadListener(this);
        return numPadView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cancels only the reset; the processing post below checks isAdded itself instead.
        numPadView.removeCallbacks(resetRunnable);
    }

    @Override
    public void onDelete() {
        // Deleting from an empty entry does nothing.
        if (inputNumbers.size() > 0) {
            inputNumbers.remove(inputNumbers.size() - 1);
        }
    }

    @Override
    public void onClear() {
        if (inputNumbers.size() > 0) {
            inputNumbers.clear();
        }
    }

    @Override
    public void onDigit(int digit) {
        // The first digit of each attempt, including the first after a reset, reports that input
        // has started.
        if (inputNumbers.size() == 0) {
            notifyInputStarted();
        }
        // With a configured length of 4, digits one to four are added and any further digit is
        // dropped.
        if (inputNumbers.size() < VVVuvVVvVvuu.vVvVvuuV().vuVvVuvvvuvuv().vuVvVuvvvuvuv) {
            inputNumbers.add(digit);
        }
        // Processing starts only when the entry reaches exactly the configured length; for a
        // length of 4, the fourth digit passes this check.
        if (inputNumbers.size() != VVVuvVVvVvuu.vVvVvuuV().vuVvVuvvvuvuv().vuVvVuvvvuvuv) {
            return;
        }
        numPadView.lock();
        // Processing runs 200 ms later on the view's thread, and is skipped if the fragment was
        // detached in the meantime.
        numPadView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isAdded()) return;
                processPassword();
            }
        }, 200);
    }

    private void processPassword() {
        String lockPassword;
        switch (status) {
            case MODE_SET:
                firstPassword = PasswordStringUtils.vuVvVuvvvuvuv(inputNumbers);
                // Cleared after encoding so that the confirmation entry starts empty.
                inputNumbers.clear();
                status = MODE_CONFIRM;
                notifyStatusChanged();
                numPadView.reset();
                break;
            case MODE_CONFIRM:
                lockPassword = PasswordStringUtils.vuVvVuvvvuvuv(inputNumbers);
                if (TextUtils.equals(firstPassword, lockPassword)) {
                    // The PIN is saved only when both entries encode to the same string; otherwise
                    // the error path resets the input.
                    VVvuvuuvVuVvv.vVvVuvvvVVv().vuVvVuvvvuvuv(firstPassword);
                    notifyPasswordStatus();
                } else {
                    showError(getString(R.string.number_password_do_not_match));
                }
                break;
            case MODE_VERIFY:
                lockPassword = VVvuvuuvVuVvv.vVvVuvvvVVv().vVVVVvVvuVvvV();
                // The entry is kept in firstPassword here only for the comparison; verify mode
                // never reads it again.
                firstPassword = PasswordStringUtils.vuVvVuvvvuvuv(inputNumbers);
                if (TextUtils.equals(firstPassword, lockPassword)) {
                    notifyPasswordStatus();
                } else {
                    showError(getString(R.string.number_password_do_not_match));
                }
                break;
        }
    }

    private void showError(String msg) {
        numPadView.showError();
        // Removing before posting keeps at most one reset pending, and the delay is a fixed 1000
        // ms here, unlike the configured delay used for patterns.
        numPadView.removeCallbacks(resetRunnable);
        numPadView.postDelayed(resetRunnable, 1000);
        notifyPasswordError(msg);
    }

    @Override
    public int getPasswordType() {
        // Identifies numeric input in the listener's notifyChange calls.
        return 1;
    }
}
