package com.quavera.latinotv.ui.downloadmanager.ui.browser;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.handlers.BrowserResultObserver;

/**
 * The download manager's web browser: shows the page given as the "url" extra (a blank page
 * without one) so the user can find files to download. Page loads are reported through
 * {@link BrowserViewModel#pageState} (BrowserResultObserver keeps the menu in step with them), and
 * {@link #bookmarkLauncher} opens a bookmark's edit screen.
 */
public class BrowserActivity extends AppCompatActivity {

    public static final String TAG_URL = "url";

    public WebView webView;
    public BrowserViewModel viewModel;
    /** True from the start of a page load until BrowserResultObserver sees it end. */
    public boolean isPageLoading;
    /** Opens a bookmark's edit screen; the browser needs nothing back from it. */
    public ActivityResultLauncher<Intent> bookmarkLauncher;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(BrowserViewModel.class);
        bookmarkLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                isPageLoading = true;
                viewModel.pageState.setValue(BrowserViewModel.PageState.PAGE_STARTED);
                invalidateOptionsMenu();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                viewModel.pageState.setValue(BrowserViewModel.PageState.PAGE_FINISHED);
            }
        });
        setContentView(webView);
        viewModel.pageState.observe(this, new BrowserResultObserver(this, 2));
        String url = getIntent().getStringExtra(TAG_URL);
        webView.loadUrl(url != null && !url.isEmpty() ? url : "about:blank");
    }

    /** A page finished loading: its address and title become the browser's current ones. */
    public void onPageFinished() {
        viewModel.url = webView.getUrl();
        viewModel.title = webView.getTitle();
        if (viewModel.title != null) {
            setTitle(viewModel.title);
        }
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
