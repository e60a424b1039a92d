/*
 * Builds a popup menu view from an inflated layout and forwards user actions to one MenuListener.
 * Clicks on the settings and forgot-password rows call the matching listener method, while a back
 * key release or a touch reaching this view's own onTouchEvent asks the listener to dismiss. The
 * listener can be unset; every call checks it for null first, so events before setListener are
 * simply dropped.
 */
package app.core;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.valvatec.xspace.lib.R;

public class PopupMenuView extends RelativeLayout implements View.OnKeyListener, View.OnClickListener {

    public LinearLayout settingsLayout;
    public LinearLayout forgetPwdLayout;
    public View divider;

    public MenuListener listener;

    public PopupMenuView(Context context) {
        this(context, true);
    }

    public PopupMenuView(Context context, boolean isRestore) {
        super(context);
        // Making the view focusable in touch mode lets it hold focus, which the key listener needs
        // to receive the back key.
        setFocusableInTouchMode(true);
        setOnKeyListener(this);
        initViews(context);
    }

    private void initViews(Context context) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with this view as the root adds the layout's content as children, so the
        // lookups below search inside this view.
        View inflatedView = inflater.inflate(R.layout.window_popup_menu, this);
        settingsLayout = (LinearLayout) inflatedView.findViewById(R.id.ll_settings);
        forgetPwdLayout = (LinearLayout) inflatedView.findViewById(R.id.ll_forget_pwd);
        divider = inflatedView.findViewById(R.id.line);
        settingsLayout.setOnClickListener(this);
        forgetPwdLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ll_forget_pwd) {
            if (listener != null)
                listener.onForgetPwdClick();
        } else if (view.getId() == R.id.ll_settings){
            if (listener != null)
                listener.onSettingsClick();
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Back is consumed on both down and up so it goes no further, but only the up action calls
        // onDismiss, so one press dismisses once.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP && listener != null)
                listener.onDismiss();
            return true;
        }
        return false;
    }

    /**
     * Hides the settings row and its divider, leaving the forgot-password row; GONE also frees the
     * space they took.
     */
    public void hideOptions() {
        settingsLayout.setVisibility(View.GONE);
        divider.setVisibility(View.GONE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Runs for every touch event action delivered here, so onDismiss may be called several
        // times during one gesture.
        if (listener != null)
            listener.onDismiss();
        return super.onTouchEvent(event);
    }

    public void setListener(MenuListener listener) {
        this.listener = listener;
    }

    public interface MenuListener {
        void onDismiss();
        void onForgetPwdClick();
        void onSettingsClick();
    }
}
