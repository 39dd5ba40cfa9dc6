/*
 * Shows a web page in an in-app browser. initView configures the web view and its two clients: the
 * page client hides the progress bar when a page finishes, and the chrome client drives the bar
 * and sets the screen title from the page title. initData loads the "url" extra. Back walks the
 * page history before leaving. The lifecycle callbacks pass resume, pause and destroy on to the
 * web view.
 */
package com.briberex.business.ui.activity.common;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.briberex.business.R;
import com.briberex.business.base.MyBaseActivity;
import com.briberex.business.util.WebViewLifecycleUtils;
import com.briberex.business.widget.LollipopFixedWebView;

/**
 * 网页浏览：加载 "url" 额外参数指向的页面，标题取网页标题。
 * The two fields are assigned by WebActivity_ViewBinding.
 */
public class WebActivity extends MyBaseActivity {

    /**
     * Must be assigned before initView runs, since initView dereferences both fields.
     */
    ProgressBar mProgressBar;
    LollipopFixedWebView mWebView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected int getTitleId() {
        return R.id.titbar;
    }

    @Override
    protected void initView() {
        WebSettings settings = mWebView.getSettings();
        // Pages get script and DOM storage, which many pages need to render at all.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Hides the bar even when a page finishes without reporting 100 through
                // onProgressChanged.
                mProgressBar.setVisibility(View.GONE);
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mProgressBar.setProgress(newProgress);
                // Visible only while loading, e.g. 40 shows the bar at 40 and 100 hides it.
                mProgressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Titles of later pages, reached by links or by going back, replace the one shown.
                setTitle(title);
            }
        });
    }

    @Override
    protected void initData() {
        String url = getIntent().getStringExtra("url");
        // With no "url" extra the web view stays blank.
        if (url != null) {
            mWebView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // Steps back through the pages opened in this view before back closes the activity.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        WebViewLifecycleUtils.onResume(mWebView);
    }

    @Override
    protected void onPause() {
        // The web view pauses before the activity does, and in onDestroy it is torn down before
        // super.onDestroy.
        WebViewLifecycleUtils.onPause(mWebView);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        WebViewLifecycleUtils.onDestroy(mWebView);
        super.onDestroy();
    }
}
