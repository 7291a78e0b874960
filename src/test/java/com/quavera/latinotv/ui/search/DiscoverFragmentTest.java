/*
 * Robolectric tests of the Discover tab. Before each test the demo user is signed in, the base
 * activity is built, its bottom navigation is switched to Discover, and the fragment is fetched
 * from the main container. Genre tiles and search results load asynchronously, so each test first
 * waits with waitFor, which alternates advancing the main looper and sleeping. It then checks
 * adapters and view visibility. The last test drives the recent-search mapper directly to check
 * the suggestion list's size and order.
 */
package com.quavera.latinotv.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.quavera.latinotv.ContentServerStarter;
import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.base.BaseActivity;
import com.quavera.latinotv.ui.moviedetails.MovieDetailsActivity;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The Discover tab over the content server, signed in as the splash and login leave the app. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverFragmentTest {

    private DiscoverFragment fragment;

    @BeforeClass
    public static void server() {
        ContentServerStarter.start();
    }

    /** Lets the main looper and the app's own threads run until {@code done} (at most 8 s). */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // The deadline is wall-clock, 8000 ms after the call. On timeout the method returns
        // quietly, and the caller's assertion reports the failure.
        long end = System.currentTimeMillis() + 8000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // Each round advances the main looper 50 ms and runs the tasks that are due, then
            // sleeps 50 ms of real time so other threads can post their results.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    @Before
    public void discover() {
        SignIn.demo();
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // Selecting the Discover item and idling the looper commits the fragment transaction, so
        // findFragmentById returns the Discover fragment.
        activity.binding.bottomNavigation.setSelectedItemId(R.id.navigation_discover);
        shadowOf(Looper.getMainLooper()).idle();
        fragment = (DiscoverFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    @Test
    public void discoverShowsTheGenreTiles() throws Exception {
        waitFor(() -> fragment.discoverStyleAdapter.getItemCount() > 0);
        // Genre order comes from the server, with Action first.
        assertEquals("Action", fragment.discoverStyleAdapter.genres.get(0).getName());
        assertEquals(View.VISIBLE, fragment.binding.genresList.getVisibility());
    }

    @Test
    public void aGenreTileOpensThePagedTitlesOfThatGenre() throws Exception {
        waitFor(() -> fragment.binding.genresList.getChildCount() > 0);
        // Clicking the first tile opens a dialog whose grid loads that genre's titles. The wait
        // needs at least one title.
        fragment.binding.genresList.getChildAt(0).performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        androidx.recyclerview.widget.RecyclerView grid = dialog.findViewById(R.id.rv_movies_genres);
        waitFor(() -> grid.getAdapter().getItemCount() > 0);
        assertTrue(dialog.isShowing());
        assertTrue(grid.getAdapter().getItemCount() > 0);
    }

    @Test
    public void searchListsTheMatchesAndATapOpensTheirDetails() throws Exception {
        fragment.binding.searchInput.setText("Noche");
        // The wait needs both adapter items and laid-out rows, because the click below targets the
        // first row view.
        waitFor(() -> fragment.searchAdapter.getItemCount() > 0 && fragment.binding.searchResults.getChildCount() > 0);
        Media first = fragment.searchAdapter.items.get(0);
        assertEquals("Noche de Neon", first.getName());
        assertEquals(View.VISIBLE, fragment.binding.searchResults.getVisibility());

        fragment.binding.searchResults.getChildAt(0).performClick();
        Intent next = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        assertEquals(MovieDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The details intent must carry the tapped Media under "movie", with the same id.
        assertEquals(first.getId(), ((Media) next.getParcelableExtra("movie")).getId());
    }

    @Test
    public void aQueryWithNoMatchShowsTheEmptyView() throws Exception {
        fragment.binding.searchInput.setText("Zzyzx");
        // A query with no match must show the empty view and hide the results list.
        waitFor(() -> fragment.binding.emptyView.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, fragment.binding.emptyView.getVisibility());
        assertEquals(View.GONE, fragment.binding.searchResults.getVisibility());
    }

    @Test
    public void searchingTheSameTextAgainAfterClosingShowsTheResults() throws Exception {
        fragment.binding.searchInput.setText("Noche");
        waitFor(() -> fragment.binding.searchResults.getVisibility() == View.VISIBLE);
        // After closing the search, typing the same text again must still finish loading and show
        // the results, not leave the loading bar on.
        fragment.binding.closeSearch.performClick();

        fragment.binding.searchInput.setText("Noche");
        waitFor(() -> fragment.binding.loadingBar.getVisibility() == View.GONE);
        assertEquals(View.GONE, fragment.binding.loadingBar.getVisibility());
        assertEquals(View.VISIBLE, fragment.binding.searchResults.getVisibility());
    }

    @Test
    public void recentSearchesKeepTheLastEightNewestFirst() throws Exception {
        // Nine distinct queries, then query5 again. The list keeps 8 entries, newest first: query5
        // moves to the front, query9 follows, query1 drops off, and query2 ends up last.
        SearchQueryMapper mapper = new SearchQueryMapper(fragment);
        for (int i = 1; i <= 9; i++) {
            mapper.apply("query" + i);
        }
        mapper.apply("query5");
        // Clearing the input shows the recent-search suggestions.
        fragment.binding.searchInput.setText("");
        List<String> shown = fragment.suggestionAdapter.suggestions;
        assertEquals(8, shown.size());
        assertEquals("query5", shown.get(0));
        assertEquals("query9", shown.get(1));
        assertEquals("query2", shown.get(7));
    }
}
