/*
 * Robolectric tests that launch the embed screen from an intent and check either the URL its web
 * view loads or that the screen finishes when the intent has no link.
 */
package com.quavera.latinotv.ui.player.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.quavera.latinotv.HostSigning;
import com.quavera.latinotv.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An embed link opens in the web player; without a link the screen closes. */
@RunWith(RobolectricTestRunner.class)
public class EmbedActivityTest {

    @Before
    public void signing() {
        HostSigning.install();
    }

    /**
     * Puts the link under the "link" extra and drives the activity through setup(), so onCreate
     * has already read the extra when this returns. A null link stores the extra with a null
     * value.
     */
    private static EmbedActivity open(String link) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EmbedActivity.class).putExtra("link", link);
        return Robolectric.buildActivity(EmbedActivity.class, intent).setup().get();
    }

    @Test
    public void theLinkOpensInTheWebPlayer() {
        EmbedActivity activity = open("http://127.0.0.1/embed/movie-1");

        WebView web = activity.findViewById(R.id.embed_web_view);
        // Robolectric's WebView shadow records the last URL passed to loadUrl, so this checks that
        // the link is loaded unchanged.
        assertEquals("http://127.0.0.1/embed/movie-1", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void withoutALinkTheScreenCloses() {
        // isFinishing turns true once finish() has been called, which the screen does during setup
        // when the link is null.
        assertTrue(open(null).isFinishing());
    }
}
