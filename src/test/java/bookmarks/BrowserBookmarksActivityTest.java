/*
 * Drives the browser bookmarks list and its edit screen against the app's Room database. Bookmarks
 * are inserted directly, the activity's selection tracker and action-mode callback are worked as
 * taps would work them, and the database is read back after the delete and the edit. pick() runs a
 * menu action through the callback and idles the main looper, so its effects land before the
 * asserts. All tests share one database instance, and the first and third tests remove the rows
 * they insert.
 */
package bookmarks;

import static com.quavera.latinotv.MainLooper.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.view.View;

import com.quavera.latinotv.R;
import com.quavera.latinotv.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.quavera.latinotv.ui.downloadmanager.core.storage.AppDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** The bookmarks list; edit, share, select all and delete from its action mode. */
@RunWith(RobolectricTestRunner.class)
public class BrowserBookmarksActivityTest {

    /**
     * Builds an unsaved bookmark with only its URL and name set.
     */
    private static BrowserBookmark bookmark(String url, String name) {
        BrowserBookmark b = new BrowserBookmark();
        b.url = url;
        b.name = name;
        return b;
    }

    private static void pick(BrowserBookmarksActivity activity, int id) {
        // Needs an active action mode, which exists only once something is selected, so it must be
        // called after a select.
        Menu menu = activity.actionMode.getMenu();
        // Calls the callback directly with the menu item, as a tap on that item would.
        activity.actionModeCallback.onActionItemClicked(activity.actionMode, menu.findItem(id));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void theStoredBookmarksAreListedEditedSharedSelectedAndDeleted() throws Exception {
        AppDatabase db = AppDatabase.getInstance(RuntimeEnvironment.getApplication());
        // The insert runs on the io scheduler and blockingGet waits for it, so the rows exist
        // before the activity starts.
        db.browserBookmarksDao().insertBookmarks(Arrays.asList(
                bookmark("https://example.org/a", "Page A"), bookmark("https://example.org/b", "Page B"))).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).blockingGet();
        BrowserBookmarksActivity activity = Robolectric.buildActivity(BrowserBookmarksActivity.class).setup().get();
        // Waits for the list to load from the database before counting.
        until(() -> activity.adapter.getItemCount() == 2);
        assertEquals(2, activity.adapter.getItemCount());
        assertEquals(View.GONE, activity.binding.emptyView.getVisibility());

        // One selected: the action mode; Edit opens the edit screen with that bookmark.
        activity.selectionTracker.select(activity.adapter.getCurrentList().get(0));
        // Selecting one bookmark starts the action mode.
        assertTrue(activity.actionMode != null);
        pick(activity, R.id.edit_bookmark_menu);
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditBookmarkActivity.class.getName(), edit.getComponent().getClassName());
        // The edit intent carries the first bookmark as a parcelable under the bookmark extra.
        assertEquals("https://example.org/a", ((BrowserBookmark) edit.getParcelableExtra("bookmark")).url);

        // Share: the bookmarks go to the app the user picks.
        activity.selectionTracker.select(activity.adapter.getCurrentList().get(1));
        // Only the second bookmark's URL is checked in the shared text, which may hold more than
        // one bookmark.
        pick(activity, R.id.share_bookmark_menu);
        Intent share = shadowOf(activity).getNextStartedActivity();
        // The send may come wrapped in a chooser whose EXTRA_INTENT holds it; otherwise the
        // started intent is the send itself.
        Intent sent = share.getParcelableExtra(Intent.EXTRA_INTENT) != null ? share.getParcelableExtra(Intent.EXTRA_INTENT) : share;
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("https://example.org/b"));

        // Select all, then delete: the list is empty.
        activity.selectionTracker.select(activity.adapter.getCurrentList().get(0));
        pick(activity, R.id.select_all_menu);
        // Select all covers both bookmarks, whatever was selected before.
        assertEquals(2, activity.selectionTracker.getSelection().size());
        pick(activity, R.id.delete_bookmark_menu);
        until(() -> activity.adapter.getItemCount() == 0);
        assertEquals(0, activity.adapter.getItemCount());
        // Reads the table back on the io scheduler to confirm the delete reached the database, not
        // only the adapter.
        assertFalse(db.browserBookmarksDao().getAllBookmarks().subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).blockingFirst().iterator().hasNext());
    }

    @Test
    public void aFailedDeleteSaysTheBookmarksCouldNotBeDeleted() {
        BrowserBookmarksActivity activity = Robolectric.buildActivity(BrowserBookmarksActivity.class).setup().get();
        // The error consumer that deleteBookmarks subscribes with the list it deletes.
        new app.viewmodel.sources.StreamEventHandler(1, activity, Arrays.asList(
                bookmark("https://example.org/d", "D"), bookmark("https://example.org/e", "E"))).accept(new IllegalStateException("disk full"));
        // The snackbar is posted to the main looper, so the looper is idled before the view is
        // read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The message is read from the Material snackbar's text view within the activity.
        android.widget.TextView message = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("The bookmarks could not be deleted", message.getText().toString());
    }

    @Test
    public void theEditScreenRefusesAnEmptyNameAndSavesANewOne() throws Exception {
        AppDatabase db = AppDatabase.getInstance(RuntimeEnvironment.getApplication());
        BrowserBookmark page = bookmark("https://example.org/c", "Page C");
        db.browserBookmarksDao().insertBookmark(page).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).blockingGet();
        EditBookmarkActivity activity = Robolectric.buildActivity(EditBookmarkActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EditBookmarkActivity.class).putExtra("bookmark", page)).setup().get();
        // Idling lets the activity show its edit dialog fragment, which is then looked up by its
        // tag.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        EditBookmarkDialogFragment editor = (EditBookmarkDialogFragment) activity.getSupportFragmentManager().findFragmentByTag(EditBookmarkActivity.TAG_EDIT_DIALOG);
        android.widget.Button apply = editor.alertDialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE);

        // An empty name sets an error on the name field, and the screen stays open.
        editor.binding.nameInput.setText("");
        apply.performClick();
        assertEquals(activity.getString(R.string.browser_bookmark_error_empty_name), editor.binding.nameLayout.getError().toString());

        editor.binding.nameInput.setText("Renamed page");
        apply.performClick();
        // Saving finishes the activity with RESULT_OK once the change is written, and until()
        // waits for that finish.
        until(activity::isFinishing);
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The row is found again by its URL, which the edit leaves unchanged.
        BrowserBookmark saved = db.browserBookmarksDao().getBookmarkByUrl("https://example.org/c").subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).blockingGet();
        assertEquals("Renamed page", saved.name);
        // Deletes the row, so the shared database keeps nothing from this test.
        db.browserBookmarksDao().deleteBookmarks(Arrays.asList(saved)).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).blockingGet();
    }
}
