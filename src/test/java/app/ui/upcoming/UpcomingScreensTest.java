/*
 * Checks the upcoming titles over the content server. It follows the home tab's upcoming section
 * to the full list, a card to its title screen, and back to home. It also checks that the title
 * screen loads a title from its id alone and hands the trailer to the player.
 * GenreScreensTest.waitFor() lets the main looper and background loads settle between steps.
 */
package app.ui.upcoming;

import static app.ui.category.GenreScreensTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quavera.latinotv.ContentServerStarter;
import com.quavera.latinotv.R;
import com.quavera.latinotv.ui.base.BaseActivity;
import com.quavera.latinotv.data.model.upcoming.Upcoming;
import com.quavera.latinotv.ui.search.SignIn;
import com.quavera.latinotv.ui.upcoming.UpcomingTitlesActivity;

import app.home.HomeFragment2;


import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The upcoming titles over the content server. */
@RunWith(RobolectricTestRunner.class)
public class UpcomingScreensTest {

    @BeforeClass
    public static void server() {
        ContentServerStarter.start();
    }

    @Test
    public void homesUpcomingSeeAllOpensTheListAndACardOpensItsTitle() throws Exception {
        SignIn.demo();
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // The activity opens with the home fragment in its main container.
        HomeFragment2 home = (HomeFragment2) activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
        // Content binding is started by hand here, and the header is only checked after
        // isConfigured turns true.
        home.bindContent();
        waitFor(() -> home.isConfigured);
        assertEquals(View.VISIBLE, home.binding.upcomingHeader.getVisibility());
        home.binding.upcomingMore.performClick();
        // A full wait lets the fragment transaction started by the see-all tap complete before the
        // container is read.
        waitFor(() -> false);
        UpcomingFragment fragment = (UpcomingFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
        RecyclerView list = fragment.binding.recyclerView;
        // Waits for rows to be laid out, so the first child view can be clicked.
        waitFor(() -> list.getChildCount() > 0);
        UpcomingAdapter adapter = (UpcomingAdapter) list.getAdapter();
        assertEquals(2, adapter.getItemCount());
        // The first upcoming title the server returns.
        assertEquals("Marea Roja", adapter.items.get(0).getTitle());
        assertEquals(View.GONE, fragment.binding.emptyView.getVisibility());
        assertEquals(View.GONE, fragment.binding.loadingView.getVisibility());

        list.getChildAt(0).performClick();
        // The card starts the title screen with the upcoming item under the movie extra, and only
        // its id is compared.
        Intent opened = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        assertEquals(UpcomingTitlesActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(adapter.items.get(0).getId(), ((Upcoming) opened.getParcelableExtra("movie")).getId());

        // Back returns to the home tab.
        activity.getOnBackPressedDispatcher().onBackPressed();
        // Gives the back stack time to pop before the container is read.
        waitFor(() -> false);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof HomeFragment2);
    }

    @Test
    public void theOverviewLoadsOneUpcomingTitleById() throws Exception {
        SignIn.demo();
        // The title travels by id only; the screen loads the rest from the server.
        Upcoming picked = new com.google.gson.Gson().fromJson("{\"id\": 402}", Upcoming.class);
        // Gson fills only the id, and every other field keeps its default until the screen loads
        // the title.
        UpcomingTitlesActivity activity = Robolectric.buildActivity(UpcomingTitlesActivity.class,
                new Intent().putExtra("movie", picked)).setup().get();
        // The title text stays empty until the server's reply has been shown.
        waitFor(() -> activity.binding.titleText.getText().length() > 0);
        assertEquals("Kaze no Michi: The Movie", activity.binding.titleText.getText().toString());
        assertEquals("2027-07-01", activity.binding.releaseDateText.getText().toString());

        // Its play button plays the trailer in the app's player.
        activity.binding.playButton.performClick();
        // The player intent carries a requests.MediaRequestBuilder under easyplex_media_key, and
        // its title and URL identify the trailer.
        requests.MediaRequestBuilder trailer = shadowOf(activity).getNextStartedActivity().getParcelableExtra("easyplex_media_key");
        assertEquals("Kaze no Michi: The Movie", trailer.getTitle());
        assertTrue(trailer.getUrl().endsWith("videos/trailer-u402.m3u8"));
    }
}
