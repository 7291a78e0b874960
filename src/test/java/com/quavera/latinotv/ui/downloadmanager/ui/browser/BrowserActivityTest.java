package com.quavera.latinotv.ui.downloadmanager.ui.browser;

import static com.quavera.latinotv.MainLooper.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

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

import java.util.Collections;

/** LIBRARY-9: the download browser shows a page of the content server and bookmarks it. */
@RunWith(RobolectricTestRunner.class)
public class BrowserActivityTest {

    @Test
    public void aPageIsShownThenBookmarkedAndItsBookmarkOffersTheEditScreen() throws Exception {
        String url = ContentServerStarter.start().baseUrl() + "videos/movie-1-dl-1.m3u8";
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BrowserActivity.class).putExtra(BrowserActivity.TAG_URL, url)).setup().get();
        assertEquals(url, shadowOf(browser.webView).getLastLoadedUrl());
        shadowOf(browser.webView).getWebViewClient().onPageStarted(browser.webView, url, null);
        shadowOf(browser.webView).getWebViewClient().onPageFinished(browser.webView, url);
        assertEquals(url, browser.viewModel.url);

        shadowOf(browser).clickMenuItem(R.id.add_bookmark_menu);
        AppDatabase db = AppDatabase.getInstance(browser);
        until(() -> browser.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_action) != null);
        BrowserBookmark saved = db.browserBookmarksDao().getBookmarkByUrl(url).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).blockingGet();
        assertNotNull(saved);
        assertEquals(url, saved.name);

        // The snackbar's Edit opens the bookmark's edit screen.
        View edit = browser.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_action);
        edit.performClick();
        Intent opened = shadowOf(browser).getNextStartedActivity();
        assertEquals("bookmarks.EditBookmarkActivity", opened.getComponent().getClassName());
        assertEquals(url, ((BrowserBookmark) opened.getParcelableExtra("bookmark")).url);

        shadowOf(browser).clickMenuItem(R.id.bookmarks_menu);
        assertEquals("bookmarks.BrowserBookmarksActivity", shadowOf(browser).getNextStartedActivity().getComponent().getClassName());
        db.browserBookmarksDao().deleteBookmarks(Collections.singletonList(saved)).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).blockingGet();
    }
}
