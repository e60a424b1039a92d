/*
 * Shows one web page, named by the intent's URL and title extras, inside a WebView, with a toolbar
 * button that closes the screen and a WebsiteStateView overlay for loading and errors. initView
 * looks up the views, reads the extras and configures the WebView, then starts the first load;
 * setupLoading has to run last because it loads url and uses stateView. Each load pairs with
 * timeoutTask handed to VVvVuuVvVVVv.vuVvVuvvvuvuv with a 10000 ms delay. The hasError and
 * timedOut flags are shared between the timeout task, the client callbacks and the retry listener,
 * so a late onPageFinished cannot hide an error screen.
 */
package com.valvatec.xspace.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvatec.xspace.R;
import com.valvatec.xspace.base.BaseActivity;
import com.valvatec.xspace.ui.widget.WebsiteStateView;

import app.core.VVvVuuVvVVVv;
import app.core.vuuuuVvuVVvu;
import app.core.vvuvuVuVVvvuv;

public class WebsiteActivity extends BaseActivity {
    public static final String TAG = "WebActivity";
    public static final String URL_EXTRA = "ARG_URL";
    public static final String TITLE_EXTRA = "ARG_TITLE";
    public static final int TIMEOUT_MS = 10000;

    public static final String PRIVACY_POLICY_URL = "https://api.vaultapp.example/cms/private_policy.html";
    public static final String TERMS_URL = "https://api.vaultapp.example/cms/terms_service.html";

    public String title;
    public String url;
    public ImageView navButton;
    public TextView titleView;
    public WebView webView;
    /**
     * Set by either error callback and cleared in onPageFinished or on retry; while it is set,
     * onPageFinished leaves the overlay visible.
     */
    public boolean hasError = false;
    /**
     * Set only by timeoutTask and cleared only on retry, so once a load has timed out a later
     * onPageFinished keeps the error overlay instead of hiding it.
     */
    public boolean timedOut = false;
    public WebsiteStateView stateView;

    /**
     * Runs after the delay given when a load starts: it marks the load as timed out, stops it and
     * shows the network error state with a reload label. Any Throwable from these calls is
     * swallowed.
     */
    public Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            timedOut = true;
            try {
                webView.stopLoading();
                stateView.setVisibility(View.VISIBLE);
                stateView.setState(WebsiteStateView.ViewState.NETWORK_ERROR,
                        getString(R.string.txt_network_loading_error),
                        getString(R.string.txt_re_load));
            } catch (Throwable e) {
            }
        }
    };

    @Override
    public void initView() {
        webView = (WebView) findViewById(R.id.webview);
        stateView = (WebsiteStateView) findViewById(R.id.hint);
        navButton = (ImageView) findViewById(R.id.toolbar_nav_button);
        titleView = (TextView) findViewById(R.id.toolbar_title);

        // readArguments must run before the title text is set and before setupLoading, which loads
        // url.
        readArguments();
        configureWebView();

        titleView.setText(title);
        navButton.setOnClickListener(view -> WebsiteActivity.this.finish());
        setupLoading();
    }

    private void configureWebView() {
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setSupportZoom(true);
        // Page text is drawn at 200 percent of its normal size.
        webView.getSettings().setTextZoom(200);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webView.requestFocus(View.FOCUS_DOWN);

        // remove accessibility service injection interface
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");

        webView.setWebChromeClient(new WebChromeClient());

        // Every callback below hands timeoutTask to VVvVuuVvVVVv.vVVVVvVvuVvvV, except
        // onPageFinished after a failed or timed-out load.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                // Only a clean load hides the overlay. hasError is reset afterwards so the next
                // load starts without a stale error, while timedOut stays set until a retry.
                if (!hasError && !timedOut) {
                    VVvVuuVvVVVv.vVVVVvVvuVvvV(timeoutTask);
                    stateView.setVisibility(View.GONE);
                }
                hasError = false;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Set before the overlay is shown so that an onPageFinished following this failure
                // keeps the error visible.
                hasError = true;

                VVvVuuVvVVVv.vVVVVvVvuVvvV(timeoutTask);
                try {
                    view.stopLoading();
                } catch (Exception ignore) {
                }
                try {
                    view.clearView();
                } catch (Exception ignore) {
                }
                stateView.setVisibility(View.VISIBLE);
                stateView.setState(WebsiteStateView.ViewState.NETWORK_ERROR,
                        getString(R.string.txt_network_loading_error),
                        getString(R.string.txt_re_load));
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                hasError = true;
                // Cancelling refuses the page on any certificate error; the overlay then shows the
                // error's toString text and a blank button label.
                handler.cancel();
                VVvVuuVvVVVv.vVVVVvVvuVvvV(timeoutTask);
                stateView.setVisibility(View.VISIBLE);
                stateView.setState(WebsiteStateView.ViewState.NETWORK_ERROR, error.toString(), "   ");
            }
        });
    }

    /**
     * Reads the URL and title extras. An empty url requests back navigation, and a missing title
     * becomes "" so setText gets a non-null value.
     */
    private void readArguments() {
        url = getIntent().getStringExtra(URL_EXTRA);
        title = getIntent().getStringExtra(TITLE_EXTRA);

        if (TextUtils.isEmpty(url)) {
            // firing back if target url is empty
            onBackPressed();
        }
        if (TextUtils.isEmpty(title)) {
            title = "";
        }

        if (!TextUtils.equals(url, PRIVACY_POLICY_URL)) {
            TextUtils.equals(url, TERMS_URL);
        }
    }

    private void setupLoading() {
        // Retry clears both flags before any new attempt, so the onPageFinished of the new load
        // can hide the overlay again.
        stateView.setErrorListener(view -> {
            stateView.setVisibility(View.VISIBLE);
            stateView.setState(WebsiteStateView.ViewState.LOADING);
            hasError = false;
            timedOut = false;
            // reload only when the check passes, otherwise show the error again shortly
            if (vuuuuVvuVVvu.vuVvVuvvvuvuv()) {
                webView.loadUrl(url);
                VVvVuuVvVVVv.vuVvVuvvvuvuv(timeoutTask, 10000L);
            } else {
                VVvVuuVvVVVv.vuVvVuvvvuvuv(timeoutTask, 500L);
            }
        });

        // First load, with the same 10000L timeout as the retry path.
        stateView.setState(WebsiteStateView.ViewState.LOADING);
        webView.loadUrl(url);
        VVvVuuVvVVVv.vuVvVuvvvuvuv(timeoutTask, 10000L);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public vvuvuVuVVvvuv createPresenter() {
        // No presenter is used for this screen.
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // timeoutTask is handed to VVvVuuVvVVVv.vVVVVvVvuVvvV, as in the error callbacks, before
        // the WebView is destroyed.
        VVvVuuVvVVVv.vVVVVvVvuVvvV(timeoutTask);
        if (webView != null) {
            webView.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The WebView pauses and resumes with the activity; the null checks guard against webView
        // not yet being assigned.
        if (webView != null) {
            webView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
    }

    /**
     * Opens this screen on the privacy policy page when showPrivacyPolicy is true, otherwise on
     * the terms page, each with its matching title string.
     */
    public static void start(Activity activity, boolean showPrivacyPolicy) {
        Intent intent = new Intent(activity, WebsiteActivity.class);
        if (showPrivacyPolicy) {
            intent.putExtra(URL_EXTRA, PRIVACY_POLICY_URL);
            intent.putExtra(TITLE_EXTRA, activity.getString(R.string.txt_setting_privacy_policy));
        } else {
            intent.putExtra(URL_EXTRA, TERMS_URL);
            intent.putExtra(TITLE_EXTRA, activity.getString(R.string.txt_setting_terms));
        }
        activity.startActivity(intent);
    }
}
