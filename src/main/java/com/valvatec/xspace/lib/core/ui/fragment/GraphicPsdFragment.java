/*
 * Draws an unlock pattern and runs the same set, confirm and verify flow as the other fragments,
 * using pattern strings instead of digits. GraphicPsdView is built in code and calls back into
 * this fragment. On completion, the pattern is encoded with PasswordStringUtils and then either
 * kept as firstPattern, compared with firstPattern and saved, or compared with the stored lock
 * value. Each failure notifies the listener, shakes the host activity's app icon, shows the
 * wrong-pattern display and schedules resetRunnable to clear the grid after a configured delay.
 */
package com.valvatec.xspace.lib.core.ui.fragment;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.valvatec.xspace.lib.R;
import com.valvatec.xspace.lib.core.ui.view.pattern.GraphicPsdView;

import java.util.List;

import app.core.VVVuvVVvVvuu;
import app.core.PasswordStringUtils;
import app.core.VVvuvuuvVuVvv;

@SuppressWarnings("WeakerAccess")
public class GraphicPsdFragment extends BasePsdFragment implements GraphicPsdView.OnPatternListener {
    public GraphicPsdView patternView;

    /**
     * Holds the encoded pattern from the set step, which the confirm step compares against.
     */
    public String firstPattern;
    public ImageView appIcon;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        // The view is created directly rather than inflated, and container is ignored; supportSkin
        // was already read in onCreate, which runs before onCreateView.
        patternView = new GraphicPsdView(getActivity(), supportSkin);
        patternView.setTactileFeedbackEnabled(VVvuvuuvVuVvv.vVvVuvvvVVv().VVuVVuuvVuuV());
        patternView.setOnPatternListener(this);
        patternView.setInvisiblePatterns(VVvuvuuvVuVvv.vVvVuvvvVVv().vuvVVvvVVv());

        return patternView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cancels a pending clear so it cannot run after the fragment has left its activity.
        patternView.removeCallbacks(resetRunnable);
    }

    @Override
    public void onPatternChanged(List<GraphicPsdView.Cell> pattern) {

    }

    @Override
    public void onPatternReset() {

    }

    @Override
    public void onPatternComplete(List<GraphicPsdView.Cell> pattern) {
        // Fewer than four dots is only accepted while confirming
        if (pattern == null || pattern.size() < 4) {
            // In confirm mode a short pattern is not rejected here and falls through to the
            // comparison below.
            if (status != MODE_CONFIRM) {
                showError(getString(R.string.draw_at_least_four_dots));
                return;
            }
        }

        switch (status) {
            case MODE_SET:
                // Listeners get notifyChange while status is still MODE_SET, and then get the new
                // MODE_CONFIRM status.
                firstPattern = PasswordStringUtils.vVVVVvVvuVvvV(pattern);
                notifyPasswordStatus();
                status = MODE_CONFIRM;
                notifyStatusChanged();
                // Empties the grid so the same pattern can be drawn again for confirmation.
                patternView.clearPattern();
                break;
            case MODE_CONFIRM: {
                String patternString = PasswordStringUtils.vVVVVvVvuVvvV(pattern);
                if (TextUtils.equals(firstPattern, patternString)) {
                    // The pattern is stored only when both drawings encode to the same string;
                    // status stays MODE_CONFIRM.
                    VVvuvuuvVuVvv.vVvVuvvvVVv().vVVVVvVvuVvvV(firstPattern);
                    notifyPasswordStatus();
                } else {
                    showError(getString(R.string.pattern_do_not_match));
                }
            }
            break;
            case MODE_VERIFY: {
                firstPattern = PasswordStringUtils.vVVVVvVvuVvvV(pattern);
                // Compares against the stored lock value; this code sets no limit on failed
                // attempts.
                String lockPassword = VVvuvuuvVuVvv.vVvVuvvvVVv().vVvVvuuV();
                if (TextUtils.equals(firstPattern, lockPassword)) {
                    notifyPasswordStatus();
                } else {
                    showError(getString(R.string.pattern_do_not_match));
                }
            }
            break;
        }

    }

    @Override
    public void onPatternStart() {
        // Touching the grid starts a new attempt and is reported as the start of input.
        notifyInputStarted();
    }

    private void showError(String msg) {
        notifyPasswordError(msg);
        appIcon = (ImageView) getActivity().findViewById(R.id.iv_app_icon);
        // The eleven keyframes move the icon 50 px right and left in turn, ending at 0, over the
        // 800 ms set below.
        ObjectAnimator animator = ObjectAnimator.ofFloat(appIcon, "translationX",
                0, 50, 0, -50, 0, 50, 0, -50, 0, 50, 0);
        animator.setDuration(800);
        animator.start();
        patternView.setDisplayMode(GraphicPsdView.DisplayMode.Wrong);
        // Removing before posting means repeated errors restart the delay instead of queuing
        // several clears.
        patternView.removeCallbacks(resetRunnable);
        patternView.postDelayed(resetRunnable, VVVuvVVvVvuu.vVvVvuuV().vuVvVuvvvuvuv().vVVVVvVvuVvvV);
    }

    public Runnable resetRunnable = new Runnable() {
        @Override
        public void run() {
            patternView.clearPattern();
        }
    };


    @Override
    public int getPasswordType() {
        // Identifies pattern input in the listener's notifyChange calls.
        return 2;
    }

}
