/*
 * Starts the clipboard-copy activity under Robolectric with a plain-text send intent, then checks
 * the system clipboard, the latest toast and whether the activity finishes. One test carries a
 * text extra and the other carries none.
 */
package app.permissions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Text shared into the app is copied to the clipboard. The plain Application stands
 * in while the manifest's EasyPlexApp is still left out of the build.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ClipboardCopyActivityTest {

    /**
     * Gets the clipboard service from the same Robolectric application the activity runs in, so
     * the test reads whatever the activity put there.
     */
    private ClipboardManager clipboard() {
        Context context = RuntimeEnvironment.getApplication();
        return (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    @Test
    public void sharedTextIsCopiedAndConfirmed() {
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "https://example.org/movie/7");
        // setup() takes the activity through create, start and resume, so its handling of the
        // intent is complete before the asserts run.
        ClipboardCopyActivity activity = Robolectric.buildActivity(ClipboardCopyActivity.class, share).setup().get();

        // The first item of the primary clip holds the shared string unchanged.
        assertEquals("https://example.org/movie/7", clipboard().getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void nothingSharedLeavesClipboardAlone() {
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain");
        ClipboardCopyActivity activity = Robolectric.buildActivity(ClipboardCopyActivity.class, share).setup().get();

        // With no EXTRA_TEXT, the primary clip stays null and no toast is shown, yet the activity
        // still finishes, so an empty share closes quietly.
        assertNull(clipboard().getPrimaryClip());
        assertNull(ShadowToast.getLatestToast());
        assertTrue(activity.isFinishing());
    }
}
