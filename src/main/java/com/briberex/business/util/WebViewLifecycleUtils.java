/*
 * Forwards lifecycle events to a WebView: resume and pause switch both the view and the WebView
 * timers, and destroy detaches the view and tears it down.
 */
package com.briberex.business.util;

import android.view.ViewGroup;
import android.webkit.WebView;

/***
 * WebView生命周期工具类
 */
public final class WebViewLifecycleUtils {

    public static void onResume(WebView webView) {
        webView.onResume();
        // resumeTimers and pauseTimers act on all WebViews in the process, so pausing one page
        // pauses JavaScript timers for every WebView.
        webView.resumeTimers();
    }

    public static void onPause(WebView webView) {
        webView.onPause();
        webView.pauseTimers();
    }

    /**
     * The view must have a ViewGroup parent; it is detached first, loading is stopped and replaced
     * with about:blank, and both clients are cleared so no callbacks arrive during teardown, with
     * destroy called last because the view cannot be used afterwards.
     */
    public static void onDestroy(WebView webView) {
        ((ViewGroup) webView.getParent()).removeView(webView);
        webView.clearHistory();
        webView.stopLoading();
        webView.loadUrl("about:blank");
        webView.setWebChromeClient(null);
        webView.setWebViewClient(null);
        webView.removeAllViews();
        webView.destroy();
    }
}
