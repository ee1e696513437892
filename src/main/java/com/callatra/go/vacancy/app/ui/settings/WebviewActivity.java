/*
 * Shows a web page under a toolbar whose label comes from the launching intent's title extra.
 * onCreate inflates the layout, binds the views and installs the toolbar as a bare action bar. It
 * then hands the container to the base class's populateWebview. setupWebViewClient overrides the
 * base class hook and attaches a client that shows the loading view when a page starts and hides
 * it when the page finishes.
 */
package com.callatra.go.vacancy.app.ui.settings;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.callatra.go.vacancy.app.R;
import com.callatra.go.vacancy.app.ui.WebviewBaseActivity;
import com.callatra.go.vacancy.app.widget.HasBasicToolbar;
import com.callatra.go.vacancy.app.widget.LoadingView;
import com.callatra.go.vacancy.app.widget.ToolbarBasicView;

import timber.log.Timber;

public class WebviewActivity extends WebviewBaseActivity implements HasBasicToolbar {
    @Bind(R.id.toolbar) ToolbarBasicView toolbar;
    @Bind(R.id.webview_container)FrameLayout webViewContainer;
    @Bind(R.id.loading_view) LoadingView loadingView;

    /**
     * Intent extra key for the toolbar label. When the extra is absent, getStringExtra returns
     * null and that null is passed to setTitleLabel.
     */
    public static final String EXTRA_TITLE = "title";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview_with_toolbar);
        // Binding must come after setContentView, because the views are looked up in the inflated
        // layout, and before toolbar is used below.
        ButterKnife.bind(this);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        setupToolbar(toolbar);
        toolbar.setTitleLabel(title);
        toolbar.setHasToolbarCallback(this);

        populateWebview(webViewContainer);
    }

    private void setupToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns null only if the toolbar was not installed; throwing here
        // keeps the calls below from failing with a NullPointerException.
        if ( actionBar == null ) {
            throw new IllegalStateException("Action bar must not be null.");
        }
        // Home/up and the built-in title are turned off, so the only label shown is the one set
        // through setTitleLabel.
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setHomeButtonEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
    }

    @Override
    protected void setupWebViewClient() {
        webView.setWebViewClient(new MyWebLegalClient());
        webView.setWebChromeClient(new WebChromeClient());
    }

    public class MyWebLegalClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            Timber.i("Load url : %s", url);
            loadingView.show();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Timber.i("Overloading url : %s", url);
            // Returning false lets the WebView load every link itself instead of handing it
            // elsewhere, so each navigation passes through onPageStarted and shows the loading
            // view again.
            return false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            Timber.i("Load finished, url : %s", url);
            loadingView.hide();
            super.onPageFinished(view, url);
        }
    }
}
