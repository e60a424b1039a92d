package app.core;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportActivity;

/**
 * A fragment of a SupportActivity's fragment stack: it knows its host, can start another fragment
 * on top of itself and is asked first when back is pressed.
 */
public abstract class BaseFragment extends Fragment implements ISupportFragment {

    public SupportActivity hostActivity;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        hostActivity = (SupportActivity) activity;
    }

    /**
     * Starts the fragment on top of this one; launch mode 1 does not start a second fragment of
     * the same class.
     */
    public void start(ISupportFragment toFragment, int launchMode) {
        hostActivity.start(toFragment, launchMode);
    }

    /**
     * True when the fragment handled back itself; false lets the host pop the stack or finish.
     */
    public boolean onBackPressed3() {
        return false;
    }

    @Override
    public boolean onBackPressedSupport() {
        return onBackPressed3();
    }
}
