package com.callatra.go.vacancy.app.ui;

import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.widget.FrameLayout;

/**
 * Shows the page of the "url" extra in a WebView that the subclass gives its clients.
 */
public abstract class WebviewBaseActivity extends AppCompatActivity {

    public static final String EXTRA_URL = "url";

    protected WebView webView;

    protected abstract void setupWebViewClient();

    protected void populateWebview(FrameLayout container) {
        webView = new WebView(this);
        container.addView(webView);
        setupWebViewClient();
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }
}
