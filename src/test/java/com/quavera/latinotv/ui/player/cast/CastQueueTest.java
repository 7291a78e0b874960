/*
 * Robolectric tests of casting. Each test runs inside a Cast session that is started before it and
 * ended after it. The tests drive the movie-details play flow, the queue menu listener, the
 * expanded controls screen, or a session restart. Queue state is read from the CastQueueManager
 * singleton, whose items and currentItem are expected to follow what the RemoteMediaClient is told
 * to load, insert or remove. The helpers at the end build media values keyed by content id and map
 * a queue back to its ids, so orderings compare as plain lists.
 */
package com.quavera.latinotv.ui.player.cast;

import static com.quavera.latinotv.MainLooper.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.quavera.latinotv.ContentServerStarter;
import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.data.model.auth.UserAuthInfo;
import com.quavera.latinotv.ui.moviedetails.MovieDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import animedetails.CastQueueMenuListener;
import app.injection.AppComponent;
import app.network.ApiService;
import castqueue.CastQueueManager;
import network.HttpClientFactory;

/** Casting to the stand-in's cast device: the movie's queue popup and the cast queue menu. */
@RunWith(RobolectricTestRunner.class)
public class CastQueueTest {

    /**
     * The test application context, used for the CastContext singleton and for
     * CastQueueManager.getInstance.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Set in connect before every test and used in disconnect to end that same session.
     */
    private SessionManager sessions;

    /** A session with the cast device, connected, as the cast button starts it. */
    @Before
    public void connect() {
        sessions = CastContext.getSharedInstance(app).getSessionManager();
        sessions.startSession();
        // Idling the main looper runs the session-start callbacks, so the tests can read the
        // current cast session.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void disconnect() {
        // Passing true also stops casting on the receiver, so no session carries over into the
        // next test.
        sessions.endCurrentSession(true);
    }

    @Test
    public void aMoviePlayedWhileCastingShowsTheQueuePopupAndPlayNowOpensTheCastControls() throws Exception {
        // Only this test starts the content server and signs in, because it opens the movie
        // details screen on server data.
        ContentServerStarter.start();
        AppComponent component = new AppComponent(RuntimeEnvironment.getApplication());
        ApiService api = component.apiServiceProvider.get();
        component.appSettingsProvider.get().saveSettings(api.getSettings("local").blockingFirst());
        component.configStoreProvider.get().saveUser(api.login("demo@example.com", "demo1234").blockingFirst());
        UserAuthInfo user = api.getUser().blockingFirst();
        component.apiConfigProvider.get().saveUser(user);
        SharedPreferences prefs = component.sharedPreferencesProvider.get();
        prefs.edit().putInt("profile_id", user.getProfiles().get(0).getId())
                .putString(HttpClientFactory.getKey(), "test").commit();
        Media row = api.getMediaDetail("1", "local").blockingFirst();
        MovieDetailsActivity movie = Robolectric.buildActivity(MovieDetailsActivity.class,
                new Intent(app, MovieDetailsActivity.class).putExtra("movie", row)).setup().get();
        // Waiting for the play layout keeps the click below from happening before the screen has
        // shown it.
        assertTrue(runUntil(() -> movie.binding.playLayout.getVisibility() == View.VISIBLE));

        // The play button opens a chooser dialog, and clicking its first list row picks the first
        // option, which while casting leads to the queue popup.
        movie.binding.playButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // The queue popup is a PopupWindow whose content view is a ListView of menu items. It must
        // hold two entries, with "Play now" first.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView items = (ListView) popup.getContentView();
        assertTrue(popup.isShowing());
        assertEquals(2, items.getAdapter().getCount());
        assertEquals("Play now", ((android.view.MenuItem) items.getAdapter().getItem(0)).getTitle().toString());
        // The click passes the adapter's view for position 0, as a real tap would.
        items.performItemClick(items.getAdapter().getView(0, null, items), 0, 0);

        // Play now starts the expanded controls. The test then builds that activity from the same
        // intent and checks its title and casting status.
        Intent controls = shadowOf(movie).getNextStartedActivity();
        assertEquals(ExpandedControlsActivity.class.getName(), controls.getComponent().getClassName());
        ExpandedControlsActivity screen = Robolectric.buildActivity(ExpandedControlsActivity.class, controls).setup().get();
        assertEquals("La Ultima Frontera", ((TextView) screen.findViewById(R.id.expanded_controls_title)).getText().toString());
        assertEquals("Casting", ((TextView) screen.findViewById(R.id.expanded_controls_status)).getText().toString());
    }

    @Test
    public void playNextGoesAfterTheCurrentItemAddToQueueAtTheEndAndPlayNowBeforeIt() {
        RemoteMediaClient client = sessions.getCurrentCastSession().getRemoteMediaClient();
        CastQueueManager queue = CastQueueManager.getInstance(app);
        // The queue starts as a then b, with a current (index 0) and a start position of 0.
        client.queueLoad(new MediaQueueItem[]{item("a"), item("b")}, 0, 0, null);
        android.app.Activity screen = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        // A PopupMenu on a throwaway view supplies a Menu to inflate the add-to-queue resource
        // into, so the listener receives real MenuItems.
        Menu menu = new PopupMenu(screen, new View(screen)).getMenu();
        screen.getMenuInflater().inflate(R.menu.popup_add_to_queue, menu);

        // Play next inserts c right after the current item a, and add to queue appends d. The
        // result is a, c, b, d, with a still current.
        new CastQueueMenuListener(screen, info("c"), client).onMenuItemClick(menu.findItem(R.id.action_play_next));
        assertEquals("Item will play next", ShadowToast.getTextOfLatestToast());
        new CastQueueMenuListener(screen, info("d"), client).onMenuItemClick(menu.findItem(R.id.action_add_to_queue));
        assertEquals("Item added to the queue", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("a", "c", "b", "d"), ids(queue.items));
        assertEquals("a", queue.currentItem.getMedia().getContentId());

        // Play now puts e before the current item, makes it current, and also starts the expanded
        // controls.
        new CastQueueMenuListener(screen, info("e"), client).onMenuItemClick(menu.findItem(R.id.action_play_now));
        assertEquals(List.of("e", "a", "c", "b", "d"), ids(queue.items));
        assertEquals("e", queue.currentItem.getMedia().getContentId());
        assertEquals(ExpandedControlsActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /** The cast controls list the queue; a tap on a later item plays it. */
    @Test
    public void theCastControlsListTheQueueAndATapPlaysAnotherItem() {
        RemoteMediaClient client = sessions.getCurrentCastSession().getRemoteMediaClient();
        client.queueLoad(new MediaQueueItem[]{titled("a", "First"), titled("b", "Second")}, 0, 0, null);
        // The controls screen is built after the queue load, so once the looper idles its list
        // shows both items.
        ExpandedControlsActivity screen = Robolectric.buildActivity(ExpandedControlsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The queue view is a container whose first child is the RecyclerView. It lays out one row
        // per queued item.
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView)
                ((android.view.ViewGroup) screen.findViewById(R.id.expanded_controls_queue)).getChildAt(0);
        assertEquals(2, list.getChildCount());
        assertEquals("Second", ((TextView) list.getChildAt(1).findViewById(R.id.queue_title)).getText().toString());

        // Tapping the second row's container must make b current, change the screen title to its
        // title, and show that row's play/pause control.
        list.getChildAt(1).findViewById(R.id.container).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("b", CastQueueManager.getInstance(app).currentItem.getMedia().getContentId());
        assertEquals("Second", ((TextView) screen.findViewById(R.id.expanded_controls_title)).getText().toString());
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.play_pause).getVisibility());
    }

    @Test
    public void aDetachedQueueIsKeptWhenTheNextSessionReportsAnEmptyQueue() {
        // Loading a and b, then ending and restarting the session, leaves the manager holding the
        // old queue.
        CastQueueManager queue = CastQueueManager.getInstance(app);
        sessions.getCurrentCastSession().getRemoteMediaClient().queueLoad(new MediaQueueItem[]{item("a"), item("b")}, 0, 0, null);
        sessions.endCurrentSession(true);
        sessions.startSession();
        shadowOf(Looper.getMainLooper()).idle();

        // Removing no items makes the new session report an empty queue. The manager keeps a and b
        // and marks itself detached instead of clearing them.
        sessions.getCurrentCastSession().getRemoteMediaClient().queueRemoveItems(new int[0], null);
        assertEquals(List.of("a", "b"), ids(queue.items));
        assertTrue(queue.detached);
    }

    /**
     * Adds movie metadata with a title, which the controls screen shows; the id becomes the
     * content id.
     */
    private static MediaQueueItem titled(String id, String title) {
        com.google.android.gms.cast.MediaMetadata metadata = new com.google.android.gms.cast.MediaMetadata(
                com.google.android.gms.cast.MediaMetadata.MEDIA_TYPE_MOVIE);
        metadata.putString(com.google.android.gms.cast.MediaMetadata.KEY_TITLE, title);
        return new MediaQueueItem.Builder(new MediaInfo.Builder(id).setMetadata(metadata).build()).build();
    }

    /**
     * A MediaInfo carrying only a content id, which is all the queue comparisons use.
     */
    private static MediaInfo info(String id) {
        return new MediaInfo.Builder(id).build();
    }

    private static MediaQueueItem item(String id) {
        return new MediaQueueItem.Builder(info(id)).build();
    }

    /**
     * Maps a queue to its content ids in order, so a whole ordering is checked with one equals.
     */
    private static List<String> ids(List<MediaQueueItem> items) {
        List<String> ids = new ArrayList<>();
        for (MediaQueueItem item : items) {
            ids.add(item.getMedia().getContentId());
        }
        return ids;
    }
}
