/*
 * Drives the download browser in two tests. The first opens the browser from the downloads
 * screen's menu and loads a content-server URL. It bookmarks the page, follows the snackbar to the
 * edit screen, then goes through the bookmarks list back to the browser, and finally deletes its
 * bookmark. The second uses the link-options dialog to copy the URL and to open the add-download
 * dialog with it. Activities that would start are never launched: the shadows record their
 * intents, and the test either checks those intents or builds the next activity from them.
 */
package com.quavera.latinotv.ui.downloadmanager.ui.browser;

import static com.quavera.latinotv.MainLooper.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.quavera.latinotv.ContentServerStarter;
import com.quavera.latinotv.R;
import com.quavera.latinotv.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.quavera.latinotv.ui.downloadmanager.core.storage.AppDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import app.download.ui.DownloadMainActivity;
import app.settings.AddDownloadDialog;
import bookmarks.BrowserBookmarksActivity;

/** The download browser (from the downloads screen) shows a page of the content server and bookmarks it. */
@RunWith(RobolectricTestRunner.class)
public class BrowserActivityTest {

    @Test
    public void aPageIsShownThenBookmarkedAndItsBookmarkOffersTheEditScreen() throws Exception {
        // The downloads screen's options open the browser; an address typed there is shown.
        DownloadMainActivity downloads = Robolectric.buildActivity(DownloadMainActivity.class).setup().get();
        // The menu click only records the start intent. The browser is then built from that same
        // intent, so any extras the downloads screen adds reach it.
        shadowOf(downloads).clickMenuItem(R.id.browser_menu);
        Intent browsing = shadowOf(downloads).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), browsing.getComponent().getClassName());
        // start() returns the running server, whose base URL plus a video path gives the page
        // address.
        String url = ContentServerStarter.start().baseUrl() + "videos/movie-1-dl-1.m3u8";
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, browsing).setup().get();
        browser.addressInput.setText(url);
        browser.findViewById(R.id.go_button).performClick();
        // The shadow WebView records the URL instead of fetching anything.
        assertEquals(url, shadowOf(browser.webView).getLastLoadedUrl());
        // The shadow never fires page callbacks, so the test calls the client's onPageStarted and
        // onPageFinished itself. Only after them does viewModel.url hold the page address.
        shadowOf(browser.webView).getWebViewClient().onPageStarted(browser.webView, url, null);
        shadowOf(browser.webView).getWebViewClient().onPageFinished(browser.webView, url);
        assertEquals(url, browser.viewModel.url);

        shadowOf(browser).clickMenuItem(R.id.add_bookmark_menu);
        AppDatabase db = AppDatabase.getInstance(browser);
        // The bookmark is saved asynchronously. Its snackbar's action view appearing is the sign
        // that the save is done, so the query runs only after it shows up.
        until(() -> browser.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_action) != null);
        // The query is subscribed on the io scheduler and blocked on, so the database read runs
        // off the main thread.
        BrowserBookmark saved = db.browserBookmarksDao().getBookmarkByUrl(url).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).blockingGet();
        assertNotNull(saved);
        // The bookmark's name is the URL itself.
        assertEquals(url, saved.name);

        // The snackbar's Edit opens the bookmark's edit screen.
        View edit = browser.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_action);
        edit.performClick();
        Intent opened = shadowOf(browser).getNextStartedActivity();
        // The edit screen is checked by its class name only, and its bookmark extra must carry the
        // same URL.
        assertEquals("bookmarks.EditBookmarkActivity", opened.getComponent().getClassName());
        assertEquals(url, ((BrowserBookmark) opened.getParcelableExtra("bookmark")).url);

        shadowOf(browser).clickMenuItem(R.id.bookmarks_menu);
        Intent list = shadowOf(browser).getNextStartedActivity();
        assertEquals("bookmarks.BrowserBookmarksActivity", list.getComponent().getClassName());
        // A bookmark of the list opens in the browser.
        BrowserBookmarksActivity bookmarks = Robolectric.buildActivity(BrowserBookmarksActivity.class, list).setup().get();
        // until waits for the list to load its rows asynchronously before the first row is
        // clicked.
        until(() -> bookmarks.binding.bookmarkList.getChildCount() > 0);
        bookmarks.binding.bookmarkList.getChildAt(0).performClick();
        Intent back = shadowOf(bookmarks).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), back.getComponent().getClassName());
        // The row opens the browser with the URL in the TAG_URL extra. That is the same extra the
        // second test uses to build a browser directly.
        assertEquals(url, back.getStringExtra(BrowserActivity.TAG_URL));
        // Removes the bookmark this test added, again on the io scheduler.
        db.browserBookmarksDao().deleteBookmarks(Collections.singletonList(saved)).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).blockingGet();
    }

    /** The page's link options: copied to the clipboard, or downloaded in the add-download dialog. */
    @Test
    public void thePagesLinkIsCopiedOrDownloaded() {
        // The URL reaches the browser only through the TAG_URL extra and is never loaded by this
        // test.
        String url = "http://127.0.0.1/videos/movie-2-dl-1.m3u8";
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BrowserActivity.class).putExtra(BrowserActivity.TAG_URL, url)).setup().get();

        shadowOf(browser).clickMenuItem(R.id.link_options_menu);
        // Idling lets the link-options dialog show, so getLatestDialog returns it.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.copy_link).performClick();
        ClipboardManager clipboard = (ClipboardManager) browser.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy option puts the page URL as the first item of the primary clip.
        assertEquals(url, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // (The link is not fetched: automatic fetching is off.)
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(browser).edit()
                .putBoolean(browser.getString(R.string.pref_key_auto_connect), false).commit();
        // The menu is opened a second time, and getLatestDialog then returns the newer dialog.
        shadowOf(browser).clickMenuItem(R.id.link_options_menu);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.download_from_link).performClick();
        // Idling commits the dialog fragment's transaction, so findFragmentByTag can find it.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        AddDownloadDialog add = (AddDownloadDialog) browser.getSupportFragmentManager().findFragmentByTag("add_download_dialog");
        // The add-download dialog's params start with the page's URL.
        assertEquals(url, add.viewModel.params.url);
    }
}
