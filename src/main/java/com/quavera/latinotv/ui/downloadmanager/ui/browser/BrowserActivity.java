package com.quavera.latinotv.ui.downloadmanager.ui.browser;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.snackbar.Snackbar;
import com.quavera.latinotv.R;
import com.quavera.latinotv.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.quavera.latinotv.ui.downloadmanager.core.storage.AppDatabase;
import com.quavera.latinotv.ui.downloadmanager.ui.adddownload.AddInitParams;

import app.details.ActionClickListener2;
import app.handlers.BrowserResultObserver;
import app.links.LinkOptionsDialog;
import app.permissions.DialogOptions;
import app.settings.AddDownloadDialog;
import bookmarks.BrowserBookmarksActivity;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The download manager's web browser (opened from the downloads screen's options): shows the page
 * given as the "url" extra (a blank page without one), or the address typed in its address field,
 * so the user can find files to download. Page loads are reported through
 * {@link BrowserViewModel#pageState} (BrowserResultObserver keeps the menu in step with them), and
 * {@link #bookmarkLauncher} opens a bookmark's edit screen. Its options bookmark the page on screen
 * (then a snackbar offers to edit the new bookmark: ActionClickListener2, action 2), open the
 * bookmarks list (BrowserBookmarksActivity; a bookmark picked there comes back as the "url" of a new
 * intent and is shown) and offer what to do with the page's link (LinkOptionsDialog: share it,
 * download from it in the add-download dialog, or copy it).
 */
public class BrowserActivity extends AppCompatActivity implements DialogOptions {

    public static final String TAG_URL = "url";

    public WebView webView;
    public EditText addressInput;
    public BrowserViewModel viewModel;
    /** True from the start of a page load until BrowserResultObserver sees it end. */
    public boolean isPageLoading;
    /** Opens a bookmark's edit screen; the browser needs nothing back from it. */
    public ActivityResultLauncher<Intent> bookmarkLauncher;
    private final CompositeDisposable disposables = new CompositeDisposable();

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
                addressInput.setText("about:blank".equals(url) ? "" : url);
                viewModel.pageState.setValue(BrowserViewModel.PageState.PAGE_STARTED);
                invalidateOptionsMenu();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                viewModel.pageState.setValue(BrowserViewModel.PageState.PAGE_FINISHED);
            }
        });
        setContentView(R.layout.activity_browser);
        setSupportActionBar((Toolbar) findViewById(R.id.browser_toolbar));
        setTitle(R.string.download_browser);
        ((FrameLayout) findViewById(R.id.web_container)).addView(webView);
        addressInput = findViewById(R.id.address_input);
        addressInput.setOnEditorActionListener((v, actionId, event) -> {
            open(addressInput.getText().toString().trim());
            return true;
        });
        findViewById(R.id.go_button).setOnClickListener(v -> open(addressInput.getText().toString().trim()));
        viewModel.pageState.observe(this, new BrowserResultObserver(this, 2));
        String url = getIntent().getStringExtra(TAG_URL);
        open(url != null && !url.isEmpty() ? url : "about:blank");
    }

    /** A bookmark picked in the bookmarks list: its page is shown here. */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String url = intent.getStringExtra(TAG_URL);
        if (url != null && !url.isEmpty()) {
            open(url);
        }
    }

    /** Shows the page at {@code url} (an address without a scheme is taken as http). */
    public void open(String url) {
        if (url.isEmpty()) {
            return;
        }
        if (!url.contains(":")) {
            url = "http://" + url;
        }
        addressInput.setText("about:blank".equals(url) ? "" : url);
        webView.loadUrl(url);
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
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.browser_options, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.add_bookmark_menu) {
            addBookmark();
            return true;
        } else if (item.getItemId() == R.id.bookmarks_menu) {
            startActivity(new Intent(this, BrowserBookmarksActivity.class));
            return true;
        } else if (item.getItemId() == R.id.link_options_menu) {
            String url = webView.getUrl();
            if (url != null && !url.isEmpty() && !"about:blank".equals(url)) {
                LinkOptionsDialog.newInstance(url).show(getSupportFragmentManager(), "link_options_dialog");
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** Keeps the page on screen as a bookmark (its title as the name), then offers to edit it. */
    public void addBookmark() {
        String url = webView.getUrl();
        if (url == null || url.isEmpty() || "about:blank".equals(url)) {
            return;
        }
        BrowserBookmark bookmark = new BrowserBookmark();
        bookmark.url = url;
        bookmark.name = webView.getTitle() != null && !webView.getTitle().isEmpty() ? webView.getTitle() : url;
        disposables.add(AppDatabase.getInstance(getApplicationContext()).browserBookmarksDao().insertBookmark(bookmark)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(id -> Snackbar.make(webView, R.string.browser_bookmark_added, Snackbar.LENGTH_LONG)
                        .setAction(R.string.menu_edit, new ActionClickListener2(2, this, bookmark))
                        .show(), error -> { }));
    }

    /** The choice made in the link options: share the link, download from it, or copy it. */
    @Override
    public void onDialogResult(Intent intent, DialogOption option) {
        String url = intent.getStringExtra("url");
        if ("action_share".equals(intent.getAction())) {
            startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, url), getString(R.string.link_share)));
        } else if ("action_download".equals(intent.getAction())) {
            AddInitParams params = new AddInitParams();
            params.url = url;
            AddDownloadDialog.newInstance(params).show(getSupportFragmentManager(), "add_download_dialog");
        } else if ("action_copy".equals(intent.getAction())) {
            ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText(url, url));
            Toast.makeText(this, R.string.browser_link_copied, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            addressInput.setText(webView.getUrl());
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
