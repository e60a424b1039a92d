/*
 * Every constructor passes its context through compatContext before it reaches WebView. Below API
 * 23 the WebView is therefore built on a context derived from a fresh Configuration; on 23 and
 * later it gets the given context unchanged.
 */
package com.valvatec.xspace.ui.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

public class SafeWebView extends WebView {

    public static Context compatContext(Context context) {
        // createConfigurationContext returns a new context whose resources use the supplied
        // Configuration, leaving the caller's context as it was.
        if (Build.VERSION.SDK_INT < 23) {
            Configuration configuration = new Configuration();
            return context.createConfigurationContext(configuration);
        } else {
            return context;
        }
    }

    public SafeWebView(Context context) {
        super(compatContext(context));
    }

    public SafeWebView(Context context, AttributeSet attributeSet) {
        super(compatContext(context), attributeSet);
    }

    public SafeWebView(Context context, AttributeSet attributeSet, int defStyle) {
        super(compatContext(context), attributeSet, defStyle);
    }

    @TargetApi(21)
    public SafeWebView(Context context, AttributeSet attributeSet, int defStyle, int defStyleRes) {
        super(compatContext(context), attributeSet, defStyle, defStyleRes);
    }

    public SafeWebView(Context context, AttributeSet attributeSet, int defStyle, boolean privateBrowsing) {
        super(compatContext(context), attributeSet, defStyle, privateBrowsing);
    }
}
