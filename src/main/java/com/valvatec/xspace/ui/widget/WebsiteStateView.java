/*
 * A full-area status overlay that inflates its own layout and switches between a spinning loading
 * icon, three error-style screens and being hidden. Callers drive it through setState, which
 * records the state and the two texts. It then either renders loading or hiding at once, or posts
 * one of the error renderers to run after 100 ms on a Handler bound to the calling thread. The
 * error renderers stop the spin, swap in the error image and fill the message and tips views,
 * falling back to string resources when the stored text is empty. Taps on the whole view reach the
 * error listener only while the state is one of the error kinds.
 */
package com.valvatec.xspace.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvatec.xspace.R;

public class WebsiteStateView extends LinearLayout implements View.OnClickListener {
    public final int defaultDelay = 100;
    public Context context;
    public View.OnClickListener errorClickListener;
    /**
     * Read by initView during construction, after field initializers have run, so this default
     * drawable spins first; setLoadingImage affects only later LOADING states.
     */
    public int loadingImageId = R.drawable.loading_animator;
    public int errorImageId = R.drawable.icon_error;
    public TextView errorMessageView = null;
    public TextView errorTipsView = null;
    public ImageView errorIconView = null;
    public String errorMsg = "";
    /**
     * In showDataError a null value has its own meaning: the tips view is hidden instead of
     * showing a default text.
     */
    public String errorTipsText = "";
    public TextView explanationView = null;

    public ViewState state = ViewState.LOADING;
    public boolean hasExplanation = false;

    /**
     * onClick and setState switch on ordinal(), so the order is 0 LOADING, 1 NETWORK_ERROR, 2
     * HINDDEN, 3 DATA_ERROR, 4 NO_DATA; reordering the constants changes which branch runs.
     */
    public enum ViewState {
        LOADING,
        NETWORK_ERROR,
        HINDDEN,
        DATA_ERROR,
        NO_DATA;

        private ViewState() {
        }
    }

    /**
     * Clears the endless rotation started by startLoadingAnimation; each error renderer calls it
     * first so the error image does not keep spinning.
     */
    private void stopErrorIconAnimation() {
        getErrorImageView().clearAnimation();
    }

    private ImageView getErrorImageView() {
        return this.errorIconView;
    }

    /**
     * Trace: setState(DATA_ERROR, "", null) shows the default loading-error string as the message
     * and hides the tips view, while tips "" shows the default reload string instead. The
     * explanation view, hidden by setState, is shown again only here, and only when setExplanation
     * was given non-empty text.
     */
    private void showDataError() {
        stopErrorIconAnimation();
        setVisibility(View.VISIBLE);
        postInvalidate();
        if (this.hasExplanation) {
            this.explanationView.setVisibility(View.VISIBLE);
        }
        getErrorTipsTextView().setVisibility(View.VISIBLE);
        getErrorImageView().setBackgroundResource(this.errorImageId);
        this.errorMessageView.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(this.errorMsg)) {
            setErrorMessag(this.errorMsg);
        } else {
            setErrorMessag((int) R.string.txt_network_loading_error);
        }
        if (this.errorTipsText == null) {
            getErrorTipsTextView().setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(this.errorTipsText)) {
            setErrorTipsMsg(this.errorTipsText);
        } else {
            setErrorTipsMsg((int) R.string.txt_re_load);
        }
    }

    private void postShowDataError() {
        // new Handler() binds to the Looper of the thread calling setState, so that thread needs
        // one, normally the UI thread.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                WebsiteStateView.this.showDataError();
            }
        }, 100);
    }

    private TextView getErrorTipsTextView() {
        return this.errorTipsView;
    }

    private void showNetworkError() {
        stopErrorIconAnimation();
        setVisibility(View.VISIBLE);
        postInvalidate();
        getErrorTipsTextView().setVisibility(View.VISIBLE);
        getErrorImageView().setBackgroundResource(this.errorImageId);
        this.errorMessageView.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(this.errorMsg)) {
            setErrorMessag(this.errorMsg);
        } else {
            setErrorMessag((int) R.string.txt_network_loading_error);
        }
        // Unlike showDataError, a null tips text counts as empty here and gets the default reload
        // string.
        if (!TextUtils.isEmpty(this.errorTipsText)) {
            setErrorTipsMsg(this.errorTipsText);
        } else {
            setErrorTipsMsg((int) R.string.txt_re_load);
        }
    }

    private void postShowNetworkError() {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                // Re-checks the state when the delay ends, so switching to another state within
                // the 100 ms drops this render; the data-error and no-data runnables have no such
                // check.
                if (WebsiteStateView.this.state == ViewState.NETWORK_ERROR) {
                    WebsiteStateView.this.showNetworkError();
                }
            }
        }, 100);
    }

    private void startLoadingAnimation(int backgroundId) {
        getErrorImageView().setBackgroundResource(backgroundId);
        // Pivot type 1 is RELATIVE_TO_SELF, so the icon turns about its own centre; repeat mode 1
        // is RESTART and count -1 is INFINITE, giving one full turn every 2000 ms until cleared.
        Animation operatingAnim = new RotateAnimation(0.0f, 360.0f, 1, 0.5f, 1, 0.5f);
        operatingAnim.setDuration(2000);
        operatingAnim.setRepeatMode(1);
        operatingAnim.setRepeatCount(-1);
        operatingAnim.setInterpolator(new LinearInterpolator());
        getErrorImageView().startAnimation(operatingAnim);
    }

    /**
     * Here errorMsg goes into the tips view and errorTipsText into the message view, and an empty
     * value leaves whatever text that view already holds instead of loading a default.
     */
    private void showNoData() {
        stopErrorIconAnimation();
        setVisibility(View.VISIBLE);
        postInvalidate();
        getErrorTipsTextView().setVisibility(View.VISIBLE);
        getErrorImageView().setBackgroundResource(this.errorImageId);
        if (!TextUtils.isEmpty(this.errorMsg)) {
            setErrorTipsMsg(this.errorMsg);
        }
        this.errorMessageView.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(this.errorTipsText)) {
            setErrorMessag(this.errorTipsText);
        }
    }

    private void postShowNoData() {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                WebsiteStateView.this.showNoData();
            }
        }, 100);
    }

    public void setErrorListener(View.OnClickListener listener) {
        this.errorClickListener = listener;
    }

    public void setLoadingImage(int imageId) {
        this.loadingImageId = imageId;
    }

    public WebsiteStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public WebsiteStateView(Context context) {
        super(context, null);
        this.context = context;
        initView();
    }

    private void initView() {
        // Attaches the inflated layout as children of this view; every setter dereferences the
        // fields found below, so initView must finish before any of them runs.
        LayoutInflater.from(this.context).inflate(R.layout.err_page, this, true);
        this.errorMessageView = (TextView) findViewById(R.id.errorMessage);
        this.errorTipsView = (TextView) findViewById(R.id.errorTips);
        this.errorIconView = (ImageView) findViewById(R.id.iv_hint_icon);
        this.explanationView = (TextView) findViewById(R.id.detailed_explanation);
        setBackgroundResource(R.color.black);
        // Registering itself as listener makes the whole overlay clickable, which lets onClick
        // filter taps by state.
        setOnClickListener(this);
        startLoadingAnimation(this.loadingImageId);
    }

    public TextView getErrorTextView() {
        return this.errorMessageView;
    }

    @Override
    public void onClick(View v) {
        // Ordinals 1, 3 and 4 are NETWORK_ERROR, DATA_ERROR and NO_DATA; taps in LOADING or
        // HINDDEN are ignored, as are error taps when no listener is set.
        switch (this.state.ordinal()) {
            case 1:
            case 3:
            case 4:
                if (this.errorClickListener != null) {
                    this.errorClickListener.onClick(v);
                    return;
                }
                return;
            default:
                return;
        }
    }

    public void setErrorBgColor(int resId) {
        setBackgroundColor(resId);
    }

    public void setErrorImageResourceId(int resid) {
        this.errorImageId = resid;
    }

    public void setErrorMessag(int resid) {
        this.errorMessageView.setText(resid);
    }

    public void setExplanation(String text) {
        boolean visible;
        // TextUtils.isEmpty treats null and "" alike, so either one hides the explanation view and
        // clears hasExplanation.
        this.hasExplanation = !TextUtils.isEmpty(text);
        TextView textView = this.explanationView;
        if (this.hasExplanation) {
            visible = true;
        } else {
            visible = false;
        }
        textView.setVisibility(visible ? View.VISIBLE : View.GONE);
        this.explanationView.setText(text);
    }

    public void setExplanationListener(View.OnClickListener onClickListener) {
        this.explanationView.setOnClickListener(onClickListener);
    }

    public void setErrorMsgColor(int color) {
        this.errorMessageView.setTextColor(color);
    }

    public void setErrorMessag(String message) {
        this.errorMessageView.setText(message);
    }

    public void setErrorTipsMsg(int resid) {
        this.errorTipsView.setText(resid);
    }

    public void setErrorTipsMsg(String message) {
        this.errorTipsView.setText(message);
    }

    public void setState(ViewState state) {
        setState(state, "", "");
    }

    /**
     * Both strings are stored before dispatch because the delayed renderers read the fields, not
     * these parameters; the explanation view is hidden on every call.
     */
    public void setState(ViewState viewState, String message, String str) {
        this.state = viewState;
        this.errorMsg = message;
        this.errorTipsText = str;
        this.explanationView.setVisibility(View.GONE);
        switch (viewState.ordinal()) {
            case 0:
                setVisibility(View.VISIBLE);
                postInvalidate();
                // LOADING renders synchronously and restarts the rotation with the current
                // loadingImageId; an empty message falls back to the loading string resource.
                startLoadingAnimation(this.loadingImageId);
                getErrorTipsTextView().setVisibility(View.GONE);
                if (!TextUtils.isEmpty(message)) {
                    setErrorMessag(message);
                } else {
                    setErrorMessag((int) R.string.txt_loadding);
                }
                this.errorMessageView.setVisibility(View.VISIBLE);
                return;
            case 1:
                postShowNetworkError();
                return;
            case 2:
                // Hiding is immediate, but a data-error or no-data render posted by an earlier
                // call can still run afterwards and make the view visible again.
                setVisibility(View.GONE);
                return;
            case 3:
                postShowDataError();
                return;
            case 4:
                postShowNoData();
                return;
            default:
                return;
        }
    }
}
